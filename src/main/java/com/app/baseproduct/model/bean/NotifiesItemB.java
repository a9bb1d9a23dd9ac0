/*
 * Carries one record as a Serializable bean: string fields for ids, text, a JSON body string and
 * URLs, two int fields, and a boolean flag. The accessors only copy values in and out, and
 * toString builds a one-line summary for inspection. No field is transient, so every field, the
 * flag included, takes part in Java serialization.
 */
package com.app.baseproduct.model.bean;

import java.io.Serializable;

public class NotifiesItemB implements  Serializable{

    private String id;
    /**
     * created_at and user_id are ints, so they read 0 when never set and cannot hold values above
     * 2147483647.
     */
    private int created_at;
    private int user_id;
    private String sid;
    private String title;
    private String body;
    /**
     * body_json is held as raw text and nothing here parses it, so a caller that reads it must
     * parse it and handle malformed content itself.
     */
    private String body_json;
    private String push_type;
    private String model;
    private String action;
    private String client_url;
    private String icon_url;

    public String getAction() {
        return action;
    }

    public String getBody() {
        return body;
    }

    public String getBody_json() {
        return body_json;
    }

    public String getClient_url() {
        return client_url;
    }

    public int getCreated_at() {
        return created_at;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getId() {
        return id;
    }

    public String getModel() {
        return model;
    }

    public String getPush_type() {
        return push_type;
    }

    public String getSid() {
        return sid;
    }

    public String getTitle() {
        return title;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setBody_json(String body_json) {
        this.body_json = body_json;
    }

    public void setClient_url(String client_url) {
        this.client_url = client_url;
    }

    public void setCreated_at(int created_at) {
        this.created_at = created_at;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPush_type(String push_type) {
        this.push_type = push_type;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * The accessor pair isWebSocket and setWebSocket names the JavaBeans property webSocket, not
     * the field name isWebSocket.
     */
    private boolean isWebSocket = false; //是否是WebSocket推送,默认不是

    public boolean isWebSocket() {
        return isWebSocket;
    }
    public void setWebSocket(boolean webSocket) {
        isWebSocket = webSocket;
    }


    /**
     * Quotes every string field except id, prints the ints bare, and leaves out isWebSocket, so
     * two items that differ only in that flag print the same. A null field prints as the word
     * null, for example title='null'.
     */
    @Override
    public String toString() {
        return "NotifiesItemB{" +
                "id=" + id +
                ", created_at=" + created_at +
                ", user_id=" + user_id +
                ", sid='" + sid + '\'' +
                ", title='" + title + '\'' +
                ", body='" + body + '\'' +
                ", body_json='" + body_json + '\'' +
                ", push_type='" + push_type + '\'' +
                ", model='" + model + '\'' +
                ", action='" + action + '\'' +
                ", client_url='" + client_url + '\'' +
                ", icon_url='" + icon_url + '\'' +
                '}';
    }
}
