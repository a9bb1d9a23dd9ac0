/*
 * Offers a choice between picking a photo from the album and taking one, and reports the pick to a
 * ResultCallback as code 1 or 2 with no data object. The listener comes from setOnChoiceListener;
 * initViews looks up the three text buttons and wires them.
 */
package com.app.baseproduct.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.baseproduct.R;
import com.app.baseproduct.callback2.ResultCallback;

/**
 * 更换照片提示窗
 *
 */
public class ChangePhotoDialog extends BasicDialog {

    TextView albumButton;
    TextView takePhotoButton;
    TextView cancelButton;

    private ResultCallback choiceListener;

    public ChangePhotoDialog(@NonNull Context context) {
        super(context);

    }

    @Override
    protected void initViews() {
        albumButton = findViewById(R.id.tv_change_photo_album);
        takePhotoButton = findViewById(R.id.tv_change_photo_take);
        cancelButton = findViewById(R.id.tv_change_photo_cancel);

        albumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, album and camera taps do nothing and the dialog stays
                // open; only the cancel button still closes it.
                if (choiceListener != null) {
                    // Code 1 means album; the take photo button sends 2.
                    choiceListener.onResult(1, null);
                    // cancel runs after the callback, so the listener is called while the dialog
                    // is still showing.
                    cancel();
                }
            }
        });

        takePhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (choiceListener != null) {
                    choiceListener.onResult(2, null);
                    cancel();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without telling the listener, so it hears of neither choice.
                cancel();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_change_photo_layout;
    }

    public void setOnChoiceListener(ResultCallback listener) {
        this.choiceListener = listener;
    }
}
