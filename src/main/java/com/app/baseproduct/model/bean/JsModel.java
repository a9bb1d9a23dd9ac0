/*
 * Carries title, url and text as public fields, read and written directly.
 */
package com.app.baseproduct.model.bean;

public class JsModel {
    public String title;
    public String url;
    public String text;
}
