/*
 * Shows a grid of common privileges. Once the screen is set up it asks PrivilegePresenter for the
 * list, and showPrivilegeList builds a four-column RecyclerView with a CommonRechargeChildAdapter.
 * Tapping an item that has a URL records the click through the product controller and opens the
 * URL with BaseUtils.openWeexUrl. If the item is flagged as not supported for the city, a confirm
 * dialog with its no-support text comes first, and confirming does the same record-and-open.
 */
package com.dradelin.main.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.callback2.ResultCallback;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.dialog.RoomOutDialog;
import com.app.baseproduct.model.bean.GoodsConfigB;
import com.app.baseproduct.model.protocol.PrivilegeListP;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.views.GridSpacingItemDecoration;
import com.dradelin.main.R;
import com.dradelin.main.adapter.CommonRechargeChildAdapter;
import com.dradelin.main.presenter.PrivilegePresenter;
import com.dradelin.main.view2.PrivilegeListView;

public class CommonPrivilegeActivity extends BaseActivity implements PrivilegeListView {
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.recy_privilege)
    RecyclerView recyPrivilege;
    private PrivilegePresenter presenter;
    private CommonRechargeChildAdapter adapter;


    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_common_privilege);
        super.onCreateContent(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        tvTitleContent.setText("常用特权");
        // presenter is assigned only in getPresenter, so getPresenter must have run before this
        // line.
        presenter.loadPrivileges();
    }

    @OnClick(R.id.iv_title_back)
    public void onViewClicked() {
        finish();
    }

    private void showNoSupportDialog(final GoodsConfigB config) {
        // Without a host activity no dialog is built.
        if (getActivity() == null)return;
        final RoomOutDialog outDialog = new RoomOutDialog(getActivity(), false, config.getNo_support_text(), "", "取消", "确定");
        // Confirming records the click and opens the URL, the same as a direct tap. Cancelling
        // only closes the dialog.
        outDialog.setListener(new RoomOutDialog.RoomOutListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                dialog.cancel();
                ControllerManager.getProductController().recordGoodsClick(config.getId());
                BaseUtils.openWeexUrl(config.getUrl());
            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.cancel();
            }
        });
        outDialog.show();
    }

    @Override
    public PrivilegePresenter getPresenter() {
        if (presenter == null) {
            presenter = new PrivilegePresenter(this);
        }
        return presenter;
    }

    @Override
    public void showPrivilegeList(final PrivilegeListP worthList) {
        // The view is null after unbind, so a late result is ignored.
        if (recyPrivilege == null) {
            return;
        }
        if (worthList != null && worthList.getPrivilege_list() != null && worthList.getPrivilege_list().size() > 0) {
            // The adapter is built only once. Later results that carry a list are ignored, so the
            // first list stays on screen.
            if (adapter != null) {
                return;
            }
            adapter = new CommonRechargeChildAdapter(this, worthList.getPrivilege_list());
            adapter.setOnItemClickListener(new ResultCallback() {
                @Override
                public void onResult(int resultCode, Object objects) {
                    GoodsConfigB config = (GoodsConfigB) objects;
                    // Items with a null config or no URL do nothing when tapped.
                    if (config == null || TextUtils.isEmpty(config.getUrl())) {
                        return;
                    }
                    // Only the flag value 1 goes through the dialog. Any other value opens the URL
                    // at once.
                    if (config.getIs_no_support_city() == 1) {
                        showNoSupportDialog(config);
                    } else {
                        ControllerManager.getProductController().recordGoodsClick(config.getId());
                        BaseUtils.openWeexUrl(config.getUrl());
                    }
                }
            });
            GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
            recyPrivilege.setLayoutManager(layoutManager);
            // The decoration's span count of 4 must match the layout manager's, or the spacing is
            // worked out for the wrong columns.
            recyPrivilege.addItemDecoration(new GridSpacingItemDecoration(4, 20, false));
            recyPrivilege.setAdapter(adapter);
        }
    }
}
