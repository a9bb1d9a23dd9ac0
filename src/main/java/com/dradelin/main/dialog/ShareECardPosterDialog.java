/*
 * Shows a card-sharing prompt with a close icon and an action area. The close icon just cancels.
 * Tapping the action area passes a fixed route string to BaseUtils.openWeexUrl and then cancels
 * the dialog.
 */
package com.dradelin.main.dialog;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.dialog.BasicDialog;
import com.app.baseproduct.utils.BaseUtils;
import com.dradelin.main.R;

/**
 *  黑金卡 分享 的 dialog
 */

public class ShareECardPosterDialog extends BasicDialog {

    @BindView(R.id.share_card_close)
    ImageView ivClose;

    @BindView(R.id.fl_share_card_get)
    FrameLayout flShareCardGet;

    public ShareECardPosterDialog(@NonNull Context context) {
        super(context);
    }


    @Override
    protected void initView() {
        ButterKnife.bind(this);

        ivClose.setOnClickListener(v -> cancel());

        flShareCardGet.setOnClickListener(v -> {
            // The route is opened before cancel, so the new screen is requested while the dialog
            // still exists.
            BaseUtils.openWeexUrl("url://m/shares/e_card_index?code=black_card");
            cancel();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share_card;
    }
}
