/*
 * Shows a booking dialog that only closes through its close image: the back key and outside touch
 * are disabled, and the click handler dismisses for that one view id. The window opens with a zoom
 * animation.
 */
package com.app.baseproduct.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.app.baseproduct.R;

/**
 * 预定
 */
public class BookingDialog extends Dialog implements View.OnClickListener {

    private ImageView closeButton;

    public BookingDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.layout_dialog_booking);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        getWindow().setWindowAnimations(R.style.custom_dialog_room_animation_zoom);

        closeButton = findViewById(R.id.image_dialog_colse);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.image_dialog_colse) {
            dismiss();
        }
    }
}
