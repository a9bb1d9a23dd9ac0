/*
 * A notice dialog whose title, content, trailing content and button label are filled in through
 * setters after ButterKnife binds its views in initViews. Tapping the root layout cancels the
 * dialog, so a tap anywhere on that layout closes it.
 */
package com.dradelin.main.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.dialog.BasicDialog;
import com.dradelin.main.R;

public class NoticeRewardDialog extends BasicDialog {
    @BindView(R.id.tv_notice_reward_title)
    TextView tvNoticeRewardTitle;
    @BindView(R.id.tv_notice_reward_content)
    TextView tvNoticeRewardContent;
    @BindView(R.id.tv_notice_reward_content_end)
    TextView tvNoticeRewardContentEnd;
    @BindView(R.id.tv_notice_reward_button_text)
    TextView tvNoticeRewardButtonText;
    @BindView(R.id.iv_random_coin)
    ImageView ivRandomCoin;
    @BindView(R.id.ll_notice_reward)
    View ll_notice_reward;
    private String title;
    private String content;
    private String contentEnd;
    private String buttonText;

    public NoticeRewardDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initViews() {
        // bind(this) resolves the views from the window's decor view, so every setter below needs
        // initViews to have run first or it writes to a null field.
        ButterKnife.bind(this);
        ll_notice_reward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses cancel() rather than dismiss(), so any cancel listener set on the dialog
                // also fires.
                cancel();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_random_ui;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        // Null or empty text leaves the view's current text, such as the layout default, in place.
        // The other three setters follow the same rule.
        if (!TextUtils.isEmpty(buttonText)) {
            tvNoticeRewardButtonText.setText(buttonText);
        }
    }

    public void setContent(String content) {
        this.content = content;
        if (!TextUtils.isEmpty(content)) {
            tvNoticeRewardContent.setText(content);
        }
    }

    public void setContentEnd(String contentEnd) {
        this.contentEnd = contentEnd;
        if (!TextUtils.isEmpty(contentEnd)) {
            tvNoticeRewardContentEnd.setText(contentEnd);
        }
    }

    public void setTitle(String title) {
        this.title = title;
        if (!TextUtils.isEmpty(title)) {
            tvNoticeRewardTitle.setText(title);
        }
    }
}
