/*
 * Lists the user's addresses from AddressPresenter and, in picking mode, hands one back to the
 * caller. onResume loads the list, and showAddressesInfo fills the adapter, marks the form's id
 * when picking and toggles the empty image. Row taps and new addresses end the screen only in
 * picking mode; in listing mode row taps do nothing here.
 */
package com.dradelin.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.presenter.BasePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.bean.AddressesInfoB;
import com.app.baseproduct.model.protocol.AddressesDetailsP;
import com.app.baseproduct.model.protocol.AddressesInfoP;
import com.dradelin.main.R;
import com.dradelin.main.adapter.AddressListAdapter;
import com.dradelin.main.presenter.AddressPresenter;
import com.dradelin.main.view2.AddressView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收货地址. Form type 0 (settings) only lists and edits the addresses; type 1 (order confirm
 * screens) picks one: the row tapped, or a newly added one, goes back with result code 580 and
 * the address in the "param" extra, as AddAddressActivity answers. The form id marks the
 * address currently chosen.
 */
public class MyAddressActivity extends BaseActivity implements AddressView {
    /**
     * A single result code for a chosen address, both sent from here and expected back from
     * AddAddressActivity.
     */
    private static final int RESULT_ADDRESS = 580;

    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.lv_address)
    ListView lvAddress;
    @BindView(R.id.image_empty)
    ImageView imgEmpty;

    private AddressPresenter presenter;
    private AddressListAdapter adapter;
    private BaseForm form;

    @Override
    protected BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new AddressPresenter(this);
        }
        return presenter;
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.activity_my_address);
        ButterKnife.bind(this);
        tvTitleContent.setText("我的收货地址");
        // A null form counts as listing mode in isPicking.
        form = getParam();
        adapter = new AddressListAdapter(this);
        lvAddress.setAdapter(adapter);
        // Taps act only when picking; the item is cast to AddressesInfoB, the type the adapter is
        // filled with.
        lvAddress.setOnItemClickListener((parent, view, position, id) -> {
            if (isPicking()) {
                returnAddress((AddressesInfoB) adapter.getItem(position));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so edits made on AddAddressActivity show up.
        presenter.loadAddressInfo();
    }

    private boolean isPicking() {
        return form != null && form.type == 1;
    }

    /**
     * The address goes back under "param" with code 580, the same shape as the forwarded
     * AddAddressActivity result, so callers handle both cases alike.
     */
    private void returnAddress(AddressesInfoB address) {
        Intent intent = new Intent();
        intent.putExtra("param", address);
        setResult(RESULT_ADDRESS, intent);
        finish();
    }

    @Override
    public void showAddressesInfo(AddressesInfoP p) {
        // A null list view means the views were unbound, so a late reply is dropped.
        if (lvAddress == null) {
            return;
        }
        // A missing address list is treated as empty, so the adapter and the empty image are still
        // updated.
        List<AddressesInfoB> list = p.getUser_addresses() == null ? new ArrayList<>() : p.getUser_addresses();
        if (isPicking()) {
            adapter.setAddressesWithSelection(list, form.getId());
        } else {
            adapter.setAddresses(list);
        }
        imgEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showAddressDetails(AddressesDetailsP p) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only in picking mode is a new address passed straight through to the caller. In listing
        // mode the screen stays, and onResume reloads the list with the new address in it.
        if (requestCode == 450 && resultCode == RESULT_ADDRESS && isPicking()) {
            setResult(RESULT_ADDRESS, data);
            finish();
        }
    }

    @OnClick({R.id.iv_title_back, R.id.tv_add_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_add_address:
                // Request code 450 matches the check in onActivityResult.
                goToForResult(AddAddressActivity.class, 450);
                break;
        }
    }
}
