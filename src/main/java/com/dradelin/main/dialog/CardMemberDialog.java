/*
 * Offers joining or activating a membership card. Each of the three clickable areas cancels the
 * dialog first. After that, the join option opens a fixed in-app URL, the have-card option starts
 * ActivateCardActivity, and the outer frame does nothing more.
 */
package com.dradelin.main.dialog;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.bridge.AppBridgeFacade;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.dialog.BasicDialog;
import com.app.baseproduct.utils.BaseUtils;
import com.dradelin.main.R;
import com.dradelin.main.activity.ActivateCardActivity;

public class CardMemberDialog extends BasicDialog {

    @BindView(R.id.tv_join_card_member)
    TextView tvJoinCardMember;
    @BindView(R.id.tv_have_card_member)
    TextView tvHaveCardMember;
    @BindView(R.id.fl_card_member)
    FrameLayout flCardMember;

    public CardMemberDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Supplies the layout whose three ids are bound; the layout must contain all of them or the
     * binding throws.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_join_card_member;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
    }


    @OnClick(R.id.fl_card_member)
    public void onFlCardMember() {
        cancel();
    }

    @OnClick(R.id.tv_join_card_member)
    public void onTvJoinCardMemberClicked() {
        cancel();
        BaseUtils.openWeexUrl("url://touch/black_card/app_buy_card");

    }

    @OnClick(R.id.tv_have_card_member)
    public void onTvHaveCardMemberClicked() {
        cancel();
        AppBridgeFacade.getAppBridge().openActivity(ActivateCardActivity.class, null);

    }
}
