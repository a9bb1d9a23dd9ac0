/*
 * Wraps a list of banner records in a BaseProtocol subtype; the list stays null until the setter
 * stores a reference.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.BannerB;
import com.app.model.protocol.BaseProtocol;

import java.util.List;

public class BannerP extends BaseProtocol {
  private List<BannerB> scroll_banners;

    public List<BannerB> getScroll_banners() {
        return scroll_banners;
    }

    public void setScroll_banners(List<BannerB> scroll_banners) {
        this.scroll_banners = scroll_banners;
    }
}
