/*
 * Holds display content with button text and a protocol_url, all Strings, each null until its
 * setter runs.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

public class FindContentB  extends Form {
    private String button_text;
    private String content;
    /**
     * Stored unchecked, so an empty or malformed link is kept as given.
     */
    private String protocol_url;

    public String getButton_text() {
        return button_text;
    }

    public String getContent() {
        return content;
    }

    public String getProtocol_url() {
        return protocol_url;
    }

    public void setButton_text(String button_text) {
        this.button_text = button_text;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setProtocol_url(String protocol_url) {
        this.protocol_url = protocol_url;
    }
}
