/*
 * Models a pushed message with its sender, text, icon, action, chat room data, client link, push
 * id and code, and push type. Only fields marked with the ORMLite DatabaseField annotation map to
 * table columns; the rest live on the object only. Most strings start empty, while user_id,
 * client_url, app_push_id and push_code start null.
 */
package com.app.model.protocol;

import com.j256.ormlite.field.DatabaseField;

public class MsgP extends BaseProtocol {
    /**
     * The two push_type values named in the comment beside that field; push_type starts as
     * TRANSMISSION, so a message counts as a transmission until setPush_type changes it.
     */
    public static final String TRANSMISSION="transmission";
    public static final String NOTIFICATION="notification";
    /**
     * index = true makes ORMLite create a database index on this column, so rows can be looked up
     * by message id without scanning the whole table.
     */
    @DatabaseField(index = true)
    private String id="";// 消息id
    /**
     * Has no DatabaseField annotation, so the model is not written to or read back from the table.
     */
    private String model="";
    @DatabaseField
    private int created_at=0;// 创建时间
    @DatabaseField
    private String title="";// 消息标题
    @DatabaseField
    private String body="";// 消息内容
    @DatabaseField(index = true)
    private String user_id;// 发信人id
    private String action="";// 动作类型
    @DatabaseField
    private String icon_url="";// 消息图标
    /*即时通讯房间的token*/
    private String online_token="";
    /*聊天室id*/
    private String room_id="";
    /*客户端跳转的链接地址*/
    @DatabaseField
    private String client_url;
    /*推送id*/
    private String app_push_id;
    private String push_code;// 推送code
    private String push_type=TRANSMISSION;//透传类型,transmission 透传消息，notification 普通通知

    public String getPush_type() {
        return push_type;
    }

    public void setPush_type(String push_type) {
        this.push_type = push_type;
    }

    public String getAction() {
        return action;
    }

    public String getApp_push_id() {
        return app_push_id;
    }

    public String getBody() {
        return body;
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

    public String getOnline_token() {
        return online_token;
    }

    public String getPush_code() {
        return push_code;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getTitle() {
        return title;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setApp_push_id(String app_push_id) {
        this.app_push_id = app_push_id;
    }

    public void setBody(String body) {
        this.body = body;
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

    public void setOnline_token(String online_token) {
        this.online_token = online_token;
    }

    public void setPush_code(String push_code) {
        this.push_code = push_code;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    @Override
    public String toString() {
        // Builds a readable dump, quoting each string in single quotes and leaving the int
        // created_at bare; push_type is not part of it.
        return "MsgP{" +
                "id='" + id + '\'' +
                ", model='" + model + '\'' +
                ", created_at=" + created_at +
                ", title='" + title + '\'' +
                ", body='" + body + '\'' +
                ", user_id='" + user_id + '\'' +
                ", action='" + action + '\'' +
                ", icon_url='" + icon_url + '\'' +
                ", online_token='" + online_token + '\'' +
                ", room_id='" + room_id + '\'' +
                ", client_url='" + client_url + '\'' +
                ", app_push_id='" + app_push_id + '\'' +
                ", push_code='" + push_code + '\'' +
                '}';
    }
}
