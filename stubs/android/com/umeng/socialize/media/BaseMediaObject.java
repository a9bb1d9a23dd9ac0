// Stand-in for Umeng share's media base type (not served by any registry): what ShareAction
// takes, with its thumbnail and the link a platform app is handed.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    private UMImage thumb;

    /** The link shared: the page, the mini program's page or the image (none for a bitmap). */
    public abstract String toUrl();

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public UMImage getThumb() {
        return thumb;
    }
}
