/*
 * Holds the list of bottom tab entries under the field menu_image; the list is null until set and
 * is returned by reference.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.BottomTabB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class BottomTabP extends BaseListProtocol {
  private List<BottomTabB> menu_image;

    public List<BottomTabB> getMenu_image() {
        return menu_image;
    }

    public void setMenu_image(List<BottomTabB> menu_image) {
        this.menu_image = menu_image;
    }
}
