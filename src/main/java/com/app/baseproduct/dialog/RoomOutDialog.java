/*
 * Builds a confirmation dialog with an optional title, content text, two optional buttons and
 * configurable button text colors. Both constructors store their arguments, then initViews binds
 * them to the views. Then the zoom window animation and cancelability are set. A true forced value
 * blocks dismissal by back press and outside touch. Button taps are only forwarded to the
 * RoomOutListener, so closing the dialog is the listener's job.
 */
package com.app.baseproduct.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.baseproduct.R;

public class RoomOutDialog extends Dialog {
    private String title, content, confirmLabel,cancelLabel;
    private String cancelColor;
    private String confirmColor;

    private RoomOutListener listener;
    TextView titleText, contentText, confirmText,cancelText;
    View middleLine;

    /**
     * This overload fixes the cancel text color to black ("#000000") and the confirm text color to
     * "#FF3D0B".
     */
    public RoomOutDialog(@NonNull Context context, boolean forced, String title, String content, String cancelLabel,String confirmLabel) {
        super(context, R.style.dialog);
        this.setContentView(R.layout.dialog_room_out);
        this.title = title;
        this.content = content;
        this.cancelLabel = cancelLabel;
        this.confirmLabel = confirmLabel;
        this.cancelColor = "#000000";
        this.confirmColor = "#FF3D0B";

        initViews();
        // The zoom animation style is applied to this dialog's window, so it affects how the
        // dialog enters and leaves.
        getWindow().setWindowAnimations(R.style.custom_dialog_room_animation_zoom);
        setCanceledOnTouchOutside(!forced);
        setCancelable(!forced);
    }

    /**
     * cancelColor and confirmColor go straight to Color.parseColor, so they must be strings it
     * accepts, such as "#RRGGBB", or construction fails with IllegalArgumentException.
     */
    public RoomOutDialog(@NonNull Context context, boolean forced, String title, String content, String cancelLabel,String confirmLabel,String cancelColor,String confirmColor) {
        super(context, R.style.dialog);
        this.setContentView(R.layout.dialog_room_out);
        this.title = title;
        this.content = content;
        this.cancelLabel = cancelLabel;
        this.confirmLabel = confirmLabel;
        this.cancelColor = cancelColor;
        this.confirmColor = confirmColor;
        initViews();
        getWindow().setWindowAnimations(R.style.custom_dialog_room_animation_zoom);
        setCanceledOnTouchOutside(!forced);
        setCancelable(!forced);
    }

    public void setListener(RoomOutListener listener) {
        this.listener = listener;
    }

    /**
     * Each label decides visibility: a null or empty title hides the title, and an empty button
     * label hides that button and the divider. For example, cancelLabel "" with confirmLabel "OK"
     * shows a single OK button with no middle line.
     */
    private void initViews() {
        titleText = findViewById(R.id.txt_title);
        contentText = findViewById(R.id.txt_content);
        cancelText = findViewById(R.id.txt_cancle_event);
        confirmText = findViewById(R.id.txt_sure_event);
        middleLine = findViewById(R.id.txt_middle_line);
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(!TextUtils.isEmpty(title) ? title : "");
        }else {
            titleText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(cancelLabel)){
            cancelText.setText(!TextUtils.isEmpty(cancelLabel) ? cancelLabel : "");
        }else {
            cancelText.setVisibility(View.GONE);
            middleLine.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(confirmLabel)){
            confirmText.setText(!TextUtils.isEmpty(confirmLabel) ? confirmLabel : "");
        }else {
            confirmText.setVisibility(View.GONE);
            middleLine.setVisibility(View.GONE);
        }
        // Colors are parsed even for hidden buttons, so an unparseable color fails the constructor
        // whatever the labels are.
        cancelText.setTextColor(Color.parseColor(cancelColor));
        confirmText.setTextColor(Color.parseColor(confirmColor));
        contentText.setText(!TextUtils.isEmpty(content) ? content : "");
        // Neither handler dismisses the dialog, and with no listener set a tap does nothing; a
        // forced dialog with no listener can then only be closed from code.
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCancel(RoomOutDialog.this);
                }
            }
        });
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onConfirm(RoomOutDialog.this);
                }
            }
        });
    }

    /**
     * Both callbacks receive the dialog itself, so the implementer chooses whether to dismiss it.
     */
    public interface RoomOutListener{
        void onConfirm(Dialog dialog);
        void onCancel(Dialog dialog);
    }

}
