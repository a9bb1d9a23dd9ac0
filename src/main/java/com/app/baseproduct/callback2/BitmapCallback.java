/*
 * Callback interface that hands one Bitmap to its implementer through onBitmapLoaded.
 */
package com.app.baseproduct.callback2;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
