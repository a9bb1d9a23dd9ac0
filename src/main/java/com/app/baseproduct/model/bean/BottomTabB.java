package com.app.baseproduct.model.bean;

/**
 * Bottom tab note picture; type tells which tab it belongs to.
 */
public class BottomTabB {
    /**
     * Reads 0 when never set, which cannot be told apart from a tab type of 0.
     */
    private int type;
    private String image_url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
}
