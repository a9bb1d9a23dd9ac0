// Stand-in for TopOn (AnyThink) SDK's com.anythink.nativead.api.ATNativeImageView: an image view
// that loads its picture from a URL. The stand-in does not download images.
package com.anythink.nativead.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ATNativeImageView extends ImageView {

    public ATNativeImageView(Context context) {
        super(context);
    }

    public ATNativeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(String url) {
    }
}
