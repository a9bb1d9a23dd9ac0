/*
 * Shows a cancelable pop-up with text passed in at construction and a close image that dismisses
 * it. The layout is set before initViews so that ButterKnife can bind the views, and the text is
 * set last, once its view exists.
 */
package com.dradelin.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradelin.main.R;

public class DukeExplainDialog extends Dialog {
    @BindView(R.id.image_close)
    ImageView imageClose;
    @BindView(R.id.txt_content)
    TextView txtContent;

    public DukeExplainDialog(@NonNull Context context, String content) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_duke_explain);
        // Must follow setContentView, because binding searches the dialog's decor view for the
        // close image and the content text.
        initViews();
        getWindow().setWindowAnimations(R.style.custom_dialog_room_animation_zoom);
        /**设置点击外部是否可以消失**/
        setCanceledOnTouchOutside(true);//点击外部消失
        setCancelable(true);
        setContent(content);
    }

    private void setContent(String s) {
        // Skips setting the text if the view was not bound; a null content string is passed to
        // setText unchanged.
        if (txtContent != null) {
            txtContent.setText(s);
        }
    }


    protected void initViews() {
        ButterKnife.bind(this);
        imageClose.setOnClickListener(view -> dismiss());
    }
}
