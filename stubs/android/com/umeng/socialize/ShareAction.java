// Stand-in for Umeng share's com.umeng.socialize.ShareAction (not served by any registry).
// It is not Umeng: share() hands the media's link to the platform's app when it is installed (an
// ACTION_SEND intent to that package) and answers the registered listener with its result; without
// the app it answers with an error.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {
    private final Activity activity;
    private BaseMediaObject media;
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (UMShareAPI.get(activity).isInstall(activity, platform)) {
            activity.startActivity(new Intent(Intent.ACTION_SEND).setPackage(UMShareAPI.packageOf(platform))
                    .setType("text/plain").putExtra(Intent.EXTRA_TEXT, media.toUrl()));
            // Umeng calls onStart first and onResult once the share ends; this stub never calls
            // onStart and calls onResult as soon as the app opens.
            if (listener != null) {
                listener.onResult(platform);
            }
        } else if (listener != null) {
            listener.onError(platform, new Throwable(UMShareAPI.NOT_INSTALLED));
        }
    }
}
