/*
 * Holds one tag as a pair of strings, an image name and a text, with plain accessors. OilLabelMapB
 * keeps a list of these.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

public class OilCustomTagB extends Form {

    private String tag_image_name;//图片地址
    private String tag_name;//标签文字

    public String getTag_image_name() {
        return tag_image_name;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_image_name(String tag_image_name) {
        this.tag_image_name = tag_image_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }
}
