/*
 * Shows a full-screen, bottom-anchored dialog that lists repair-card tasks in a vertical
 * RecyclerView, and shows either the user's repair-card count with its expiry or an empty state.
 * initView binds the views and creates the adapter. updateRepairCard then pushes a SignInP result
 * into the adapter and the card panels, so it needs the views bound first. Tapping a task closes
 * the dialog and opens that task's URL, while the close and use buttons only cancel.
 */
package com.dradelin.main.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.callback2.ResultCallback;
import com.app.baseproduct.dialog.BasicDialog;
import com.app.baseproduct.model.bean.RepairCardTaskB;
import com.app.baseproduct.model.protocol.SignInP;
import com.app.baseproduct.utils.BaseUtils;
import com.dradelin.main.R;
import com.dradelin.main.adapter.SignInTaskAdapter;

import java.util.List;

public class SignInRepairDialog extends BasicDialog {
    /**
     * Null until initView runs, which is why updateRepairCard checks it before passing tasks on.
     */
    private SignInTaskAdapter signInTaskAdapter;

    @BindView(R.id.recycler_view_sign_in_repair_task)
    RecyclerView recyclerViewSignInRepairTask;
    @BindView(R.id.tv_sign_in_repair_close)
    ImageView ivRepairClose;
    @BindView(R.id.fl_sign_in_repair)
    FrameLayout flSignInRepair;
    @BindView(R.id.tv_repair_card_expire_time)
    TextView tvRepairCardExpireTime;
    @BindView(R.id.tv_repair_card_use)
    TextView tvRepairCardUse;
    @BindView(R.id.fl_repair_card_have)
    FrameLayout flRepairCardHave;
    @BindView(R.id.ll_repair_card_none)
    LinearLayout llRepairCardNone;
    @BindView(R.id.tv_repair_card_num)
    TextView tvRepairCardNum;

    public SignInRepairDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * When isListEmpty reports the tasks as empty, the adapter keeps the rows it already has.
     * Afterwards exactly one of the two card panels is visible. A count of 3 shows the have panel
     * with "补签卡x3" and the expiry text, while 0 or a negative count shows the none panel and
     * leaves the count and expiry texts untouched.
     */
    public void updateRepairCard(SignInP bean) {
        List<RepairCardTaskB> supplementaryCard = bean.getSupplementary_card();
        if (!BaseUtils.isListEmpty(supplementaryCard) && signInTaskAdapter != null) {
            signInTaskAdapter.setData(supplementaryCard);
        }

        int cardNum = bean.getSupplementary_card_num();
        String cardTime = bean.getSupplementary_card_time();
        if (cardNum > 0) {
            flRepairCardHave.setVisibility(View.VISIBLE);
            llRepairCardNone.setVisibility(View.GONE);
            tvRepairCardExpireTime.setText(cardTime);
            tvRepairCardNum.setText("补签卡x" + cardNum);
        } else {
            llRepairCardNone.setVisibility(View.VISIBLE);
            flRepairCardHave.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initWindow() {
        // These settings apply only if the dialog has a window; without one, the cancel flags are
        // not set here either.
        Window win = this.getWindow();
        if (win != null) {
            win.setWindowAnimations(R.style.Animation_Bottom_Dialog);
            WindowManager.LayoutParams params = win.getAttributes();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            this.setCancelable(true);
            this.setCanceledOnTouchOutside(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sign_in_repair;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerViewSignInRepairTask.setLayoutManager(layoutManager);
        signInTaskAdapter = new SignInTaskAdapter(context);
        recyclerViewSignInRepairTask.setAdapter(signInTaskAdapter);
        // The callback ignores action and casts object to String, so the adapter must pass a
        // String or null. Any other type throws ClassCastException after the dialog has already
        // been cancelled.
        signInTaskAdapter.setItemListener(new ResultCallback() {
            @Override
            public void onResult(int action, Object object) {
                // Cancelling comes first, so the dialog closes even when the URL is empty and
                // nothing is opened.
                SignInRepairDialog.this.cancel();
                String url = (String) object;
                if (!TextUtils.isEmpty(url)) {
                    BaseUtils.openWeexUrl(url);
                }
            }
        });
    }

    /**
     * Close and use share this handler, and it never inspects the view, so pressing use only
     * dismisses the dialog.
     */
    @OnClick({R.id.tv_sign_in_repair_close, R.id.tv_repair_card_use})
    public void onViewClicked(View view) {
        cancel();
    }
}
