/*
 * ButterKnife binding for NoticeRewardDialog. The constructor looks up six views by id in a source
 * view and writes them into the dialog's package-visible fields, and unbind nulls them.
 * NoticeRewardDialog.initViews creates it through ButterKnife.bind(this).
 */
package com.dradelin.main.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class NoticeRewardDialog_ViewBinding implements Unbinder {
    private NoticeRewardDialog target;

    @UiThread
    public NoticeRewardDialog_ViewBinding(NoticeRewardDialog target) {
        // Searches the dialog window's decor view, so the dialog's layout must already be
        // inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoticeRewardDialog_ViewBinding(NoticeRewardDialog target, View source) {
        this.target = target;

        // A missing id, or a view of the wrong type, makes the lookup throw, with the quoted field
        // name in the message.
        target.tvNoticeRewardTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_reward_title, "field 'tvNoticeRewardTitle'", TextView.class);
        target.tvNoticeRewardContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_reward_content, "field 'tvNoticeRewardContent'", TextView.class);
        target.tvNoticeRewardContentEnd = Utils.findRequiredViewAsType(source, R.id.tv_notice_reward_content_end, "field 'tvNoticeRewardContentEnd'", TextView.class);
        target.tvNoticeRewardButtonText = Utils.findRequiredViewAsType(source, R.id.tv_notice_reward_button_text, "field 'tvNoticeRewardButtonText'", TextView.class);
        target.ivRandomCoin = Utils.findRequiredViewAsType(source, R.id.iv_random_coin, "field 'ivRandomCoin'", ImageView.class);
        // ll_notice_reward is bound as a plain View, because the dialog only attaches a click
        // listener to it.
        target.ll_notice_reward = Utils.findRequiredView(source, R.id.ll_notice_reward, "field 'll_notice_reward'");
    }

    @Override
    @CallSuper
    public void unbind() {
        NoticeRewardDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNoticeRewardTitle = null;
        target.tvNoticeRewardContent = null;
        target.tvNoticeRewardContentEnd = null;
        target.tvNoticeRewardButtonText = null;
        target.ivRandomCoin = null;
        target.ll_notice_reward = null;
    }
}
