// Stand-in for Umeng share's com.umeng.socialize.media.UMMin (not served by any registry):
// holds the WeChat mini program to share.
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {
    private final String webUrl;
    private String userName;

    public UMMin(String webUrl) {
        this.webUrl = webUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toUrl() {
        // The mini program's userName is unused here, so only the web page is shared, while Umeng
        // opens the mini program.
        return webUrl;
    }
}
