/*
 * Holds the parameters of one share request: text fields, two bitmaps, a callback, and a URI whose
 * is* predicates pick one of four fixed share targets.
 */
package com.app.model;

import android.graphics.Bitmap;

import app.core.callback.ConfigCallback;

public class ShareB {
    /**
     * Defaults to empty, so every is* check is false until setUri; a null URI would make those
     * checks throw.
     */
    private String uri = "";//微信朋友:app://share/wx/friend
    //微信朋友圈:app://share/wx/moments
    //QQ好友:app://share/qq/friend
    //QQ空间:app://share/qq/zone
    public String title = "";
    public String url = "";
    public String content = "";
    public String icon = "";
    public Bitmap compress_bitmap;
    public Bitmap img_bitmap;


    public ConfigCallback callback = null;

    public Bitmap getCompress_bitmap() {
        return compress_bitmap;
    }

    public Bitmap getImg_bitmap() {
        return img_bitmap;
    }

    public String getUri() {
        return uri;
    }

    /**
     * Exact, case-sensitive string match; any other URI, including one with a query, matches none
     * of the four.
     */
    public boolean isQQFriend() {
        return uri.equals("app://share/qq/friend") ? true : false;
    }

    public boolean isQQZone() {
        return uri.equals("app://share/qq/zone") ? true : false;
    }

    public boolean isWXFriend() {
        return uri.equals("app://share/wx/friend") ? true : false;

    }

    public boolean isWXMoments() {
        return uri.equals("app://share/wx/moments") ? true : false;

    }


    public void setCompress_bitmap(Bitmap compress_bitmap) {
        this.compress_bitmap = compress_bitmap;
    }

    public void setImg_bitmap(Bitmap img_bitmap) {
        this.img_bitmap = img_bitmap;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
