/*
 * Mutable holder for one SHARE_MEDIA value, set in one place and read later. It is null until set.
 */
package com.dradelin.main.third;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareMediaHolder {
    private SHARE_MEDIA media;

    public void setMedia(SHARE_MEDIA media) {
        this.media = media;
    }

    public SHARE_MEDIA getMedia() {
        return media;
    }
}
