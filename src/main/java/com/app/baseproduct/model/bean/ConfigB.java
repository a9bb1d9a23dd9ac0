package com.app.baseproduct.model.bean;

/**
 * One configurable entry with a name, link and icon, where the icon may be a remote icon_url or a
 * local resource.
 */
public class ConfigB {
    private String icon_url;
    private String name;
    private String url;
    /**
     * Starts at -1 until setResourceId is called, and isLocal starts false; the two are set
     * independently, so nothing ties a local entry to a valid id.
     */
    private int resourceId = -1;
    private boolean isLocal = false;

    public String getIcon_url() {
        return icon_url;
    }

    public String getName() {
        return name;
    }

    public int getResourceId() {
        return resourceId;
    }

    public String getUrl() {
        return url;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
