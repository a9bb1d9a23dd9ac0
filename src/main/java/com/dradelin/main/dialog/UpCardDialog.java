/*
 * Shows a guide dialog whose only control, a confirm text button, closes it once initView has
 * bound the views and click handler.
 */
package com.dradelin.main.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.dialog.BasicDialog;
import com.dradelin.main.R;

public class UpCardDialog extends BasicDialog {

    @BindView(R.id.tv_up_card_guide_confirm)
    TextView mTvUpCardGuideConfirm;

    public UpCardDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_dialog_up_card;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    /**
     * Takes no view argument; the binding calls it directly on each accepted confirm click.
     */
    @OnClick(R.id.tv_up_card_guide_confirm)
    public void onViewClicked() {
        this.cancel();
    }
}
