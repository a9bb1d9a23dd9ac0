// Stand-in for TopOn (AnyThink) SDK's native ad content (decompiled name
// com.anythink.nativead.d.b.a): the texts, images and views a renderer places.
package com.anythink.nativead.d.b;

import android.view.View;

public class a_2 {

    public View getAdMediaView(Object... args) {
        return null;
    }

    public boolean isNativeExpress() {
        return false;
    }

    public View getAdIconView() {
        return null;
    }

    public String getIconImageUrl() {
        return null;
    }

    public String getAdChoiceIconUrl() {
        return null;
    }

    public String getMainImageUrl() {
        return null;
    }

    public String getTitle() {
        return null;
    }

    public String getDescriptionText() {
        return null;
    }

    public String getCallToActionText() {
        return null;
    }

    public String getAdFrom() {
        return null;
    }
}
