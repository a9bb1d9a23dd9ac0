/*
 * Shows a one-button tip whose title, message and button text come from the constructor, and
 * passes this dialog to an OnConfirmListener when the button is tapped. When mustConfirm is true
 * the back key and outside touch are disabled. The tap does not dismiss by itself; the listener
 * has to dismiss the dialog, or it stays up.
 */
package com.app.baseproduct.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.baseproduct.R;

/**
 * 包含标题、内容和一个确定按钮的Dialog弹框对象<br/>
 * mustConfirm为true时不可通过返回键或点击外部关闭<br/>
 *
 */
public class TipDialog extends Dialog {

    /**
     * When true, the dialog can only be left through the confirm button and the listener's
     * handling of it.
     */
    private boolean mustConfirm = false;

    private String title;
    private String message;
    private String confirmText;

    TextView titleText;
    TextView messageText;
    TextView confirmButton;

    private OnConfirmListener confirmListener;

    public TipDialog(@NonNull Context context, boolean mustConfirm, String title, String message, String confirmText) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_one_bnt);
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.mustConfirm = mustConfirm;
        // The texts are applied only here, after setContentView, so they have to be given to the
        // constructor.
        initViews();
        setCanceledOnTouchOutside(!mustConfirm);
        setCancelable(!mustConfirm);
    }

    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    private void initViews() {
        titleText = findViewById(R.id.txt_title);
        messageText = findViewById(R.id.txt_content);
        confirmButton = findViewById(R.id.txt_sure_event);

        // A null or empty title hides the title view instead of leaving a blank line above the
        // message.
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(TextUtils.isEmpty(title) ? "" : title);
        } else {
            titleText.setVisibility(View.GONE);
        }

        // A null message shows as empty text.
        messageText.setText(TextUtils.isEmpty(message) ? "" : message);
        // Unlike the title and message, the button text gets no empty check.
        confirmButton.setText(confirmText);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onConfirm(TipDialog.this);
                }
            }
        });


    }

    /**
     * 确认回调监听
     *
     */
    public interface OnConfirmListener {
        void onConfirm(Dialog dialog);
    }

}
