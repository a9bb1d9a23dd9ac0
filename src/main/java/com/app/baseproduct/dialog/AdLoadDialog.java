/*
 * Shows a cancelable loading dialog whose single image is filled from a drawable resource. It
 * supplies BasicDialog with its layout id through getLayoutId and looks up and fills the image in
 * initViews.
 */
package com.app.baseproduct.dialog;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.app.baseproduct.R;
import com.app.baseproduct.utils.ImageLoader2;

/**
 * 加载框
 */
public class AdLoadDialog extends BasicDialog {
    ImageView loadingImage;

    public AdLoadDialog(@NonNull Context context) {
        super(context);
        // Both the back key and a touch outside the dialog close it, so the loading image never
        // blocks the user.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_dialog_ad_load;
    }

    @Override
    protected void initViews() {
        loadingImage = findViewById(R.id.image_dialog_load);
        ImageLoader2.loadResource(context, R.drawable.ad_login, loadingImage);
    }
}
