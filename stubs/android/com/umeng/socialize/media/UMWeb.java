// Stand-in for Umeng share's com.umeng.socialize.media.UMWeb (not served by any registry):
// holds the web page to share.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    private final String url;
    private String title;
    private String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toUrl() {
        // Title and description are dropped here and only the link is shared, while Umeng sends
        // them as a web card.
        return url;
    }
}
