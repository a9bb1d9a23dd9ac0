/*
 * Holds the parameters of one notification as a mutable bean: a numeric type and id, a push id and
 * push code, and a client URL, each read and written through its own getter and setter.
 */
package com.app.model.form;

public class NotificationForm extends Form {
    public static final int PUSH_ID_NOTICE=2;
    /**
     * Starts at -1, so getType returns -1 until setType is called, unlike id, which defaults to 0.
     */
    private int type=-1;
    private int id;
    private String pushId;
    private String pushCode;

    private String client_url;

    public String getClient_url() {
        return client_url;
    }

    public void setClient_url(String client_url) {
        this.client_url = client_url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPushCode() {
        return pushCode;
    }

    public void setPushCode(String pushCode) {
        this.pushCode = pushCode;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
