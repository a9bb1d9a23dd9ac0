package com.app.model.protocol.bean;

import android.net.Uri;

/**
 * An app link such as app://module/detail?key=value, taken apart.
 */
public class ClientUrl {
    private final String url;
    private final Uri uri;

    public ClientUrl(String url) {
        // A null url is kept as "", so getFullPath never returns null.
        this.url = url == null ? "" : url;
        this.uri = Uri.parse(this.url);
    }

    public String getFullPath() {
        return url;
    }

    /** The first part after the scheme ("module"). */
    public String getModule() {
        String host = uri.getHost();
        return host == null ? "" : host;
    }

    /** The part after the module ("detail"). */
    public String getModuleDetail() {
        String path = uri.getPath();
        if (path == null) {
            return "";
        }
        return path.startsWith("/") ? path.substring(1) : path;
    }

    public boolean hasParameters() {
        return uri.getQuery() != null;
    }

    public String getQuery(String name) {
        // getQueryParameter throws on non-hierarchical uris such as "mailto:x", so those answer
        // null.
        return uri.isHierarchical() ? uri.getQueryParameter(name) : null;
    }
}
