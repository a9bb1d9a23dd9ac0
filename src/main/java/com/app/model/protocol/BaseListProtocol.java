/*
 * Adds paging data to a protocol response: current and total page numbers, the total entry count,
 * a label and an image URL. isLastPaged derives from the two page numbers whether the current page
 * is the last one.
 */
package com.app.model.protocol;

public class BaseListProtocol extends BaseProtocol {
    private static final long serialVersionUID = 1L;
    private int current_page=0;
    private int total_page=0;
    private int total_entries;
    private String label;
    private String image_url;

    public int getCurrent_page() {
        return current_page;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getLabel() {
        return label;
    }

    public int getTotal_entries() {
        return total_entries;
    }

    public int getTotal_page() {
        return total_page;
    }
    /**
     * True when no page total is set (total_page is 0, its default) or the current page equals the
     * total; for example 3 of 5 gives false, 5 of 5 gives true, and a response with neither number
     * set gives true.
     */
    public boolean isLastPaged(){
        return total_page==0||current_page==total_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTotal_entries(int total_entries) {
        this.total_entries = total_entries;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }
}
