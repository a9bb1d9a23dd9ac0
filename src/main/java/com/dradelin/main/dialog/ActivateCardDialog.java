/*
 * Shows a dialog with a QR image fetched from a URL, and lets the user close it or save the loaded
 * bitmap to the gallery. loadQrCode starts the fetch, and its callback stores the bitmap in
 * qrBitmap and displays it. The save button reads that same field, so it saves only after the
 * fetch has delivered a non-null bitmap.
 */
package com.dradelin.main.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.baseproduct.callback2.BitmapCallback;
import com.app.baseproduct.dialog.BasicDialog;
import com.app.baseproduct.utils.ImageLoader2;
import com.app.baseproduct.utils.ImageSaver;
import com.app.ui.ToastHelper;
import com.dradelin.main.R;

public class ActivateCardDialog extends BasicDialog {


    private String imageUrl;
    /**
     * Null until the load callback delivers a bitmap; the save button checks it to choose between
     * saving and the still-loading toast.
     */
    private Bitmap qrBitmap;

    /* 二维码图片 */
    ImageView qrImage;
    /* 激活卡弹框点击“取消”按钮*/
    ImageView closeButton;
    /* 保存二维码按钮 */
    private TextView keepQrButton;

    private Context context;

    public ActivateCardDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_activate_card;
    }

    @Override
    protected void initViews() {
        qrImage = findViewById(R.id.image_qr);
        closeButton = findViewById(R.id.iv_activate_close);
        keepQrButton = findViewById(R.id.txt_keep_qr);
        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                ActivateCardDialog.this.dismiss();
            }
        });

        keepQrButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (qrBitmap != null) {
                    // Names the saved image after the current time in milliseconds, so saves made
                    // at different moments get different names.
                    ImageSaver.saveBitmapToGallery(context, qrBitmap, String.valueOf(System.currentTimeMillis()));
                    ToastHelper.getInstance().showToast(context, "保存成功");
                } else {
                    ToastHelper.getInstance().showToast(context, "图片加载中");
                }
            }
        });

    }

    public void loadQrCode(String url) {
        imageUrl = url;
        // An empty or null URL starts no load, which leaves qrBitmap as it was, so with no earlier
        // bitmap saving keeps reporting that the image is loading.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader2.loadBitmapIntoListener(context, imageUrl, new BitmapCallback() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap) {
                    // A null result is ignored, which keeps any bitmap from an earlier call;
                    // qrImage must already be bound by initViews when this runs.
                    if (bitmap != null) {
                        qrBitmap = bitmap;
                        qrImage.setImageBitmap(bitmap);
                    }
                }
            });
        }
    }

}
