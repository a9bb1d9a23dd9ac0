/*
 * Shows the user's browsing history as a two-column grid of products grouped under time labels,
 * with an empty state, a button back to the main screen's find tab and a title-bar action that
 * clears the history after confirmation. addViewAction sets up the grid and adapter, then asks the
 * presenter to load the list. The view callbacks showProductList and showEmptyProducts switch
 * between grid and empty state. buildItems flattens each group into one time item followed by its
 * products before the list reaches the adapter.
 */
package com.dradelin.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.AppBridgeFacade;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.dialog.RoomOutDialog;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.CardRuntimeData;
import com.app.baseproduct.model.bean.ProductsB;
import com.app.baseproduct.model.protocol.ProductListP;
import com.dradelin.main.R;
import com.dradelin.main.adapter.BrowseAdapter;
import com.dradelin.main.presenter.ProductListPresenter;
import com.dradelin.main.view2.ProductListView;

import java.util.ArrayList;
import java.util.List;

public class BrowseRecordActivity extends BaseActivity
        implements ProductListView, View.OnClickListener {
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rcv_view)
    RecyclerView rcvView;
    @BindView(R.id.txt_browse_go)
    TextView txtBrowseGo;
    @BindView(R.id.view_not_browse)
    LinearLayout viewNotBrowse;

    private ProductListPresenter presenter;
    private BrowseAdapter adapter;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        // The layout is set before super.onCreateContent and ButterKnife.bind so that binding
        // finds the views of this layout.
        setContentView(R.layout.activity_browse_record);
        super.onCreateContent(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        tvTitleContent.setText("浏览记录");

        //设置布局管理器
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        rcvView.setLayoutManager(layoutManager);

        //设置适配器
        adapter   = new BrowseAdapter(this);

        //设置header监听，进行占位
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // An item whose view type is 0 spans the whole row, all 2 columns, while any other
                // item takes one cell. With items of types 0, 1, 1 and 1, the type 0 item fills
                // the first row, two items share the second row and the last sits alone on the
                // third.
                return adapter.getItemViewType(position) == 0 ? layoutManager.getSpanCount() : 1;
            }
        });

        rcvView.setAdapter(adapter);

        // The presenter field is only assigned inside getPresenter, so that must have run before
        // this line.
        presenter.loadProductList();



        txtBrowseGo.setOnClickListener(this);
        ivTitleBack.setOnClickListener(this);
        ivTitleRight.setOnClickListener(this);
        // The clear-history icon is set here; both empty-state paths below hide it.
        ivTitleRight.setImageResource(R.drawable.image_browse_de);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_title_back){
            finish();
        }else if (view.getId() == R.id.txt_browse_go){
            // Closes activities back to the one registered under MainActivity's simple name, then
            // sends a broadcast on action.app.current.tab whose form carries tab type find_tab.
            CardRuntimeData.getInstance().finishActivityTo(MainActivity.class.getSimpleName());
            final Intent intent = new Intent("action.app.current.tab");
            final BaseForm baseForm = new BaseForm();
            baseForm.setTabType("find_tab");
            AppBridgeFacade.getAppBridge().sendFormBroadcast(intent, baseForm);
        }else if (view.getId() == R.id.iv_title_right){
            // Confirming calls the presenter's submitRequest and closes the dialog; cancelling
            // only closes it.
            final RoomOutDialog dialog = new RoomOutDialog(BrowseRecordActivity.this, false, "", "是否清空所有浏览记录", "取消", "清空");
            dialog.setListener(new RoomOutDialog.RoomOutListener() {
                @Override
                public void onConfirm(final Dialog dialogs) {
                    presenter.submitRequest();
                    dialogs.dismiss();
                }

                @Override
                public void onCancel(final Dialog dialogs) {
                    dialogs.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * For each group, a bare ProductsB holding only the group's time_text is added, followed by
     * all of that group's products. Two groups, A with 3 products and B with 1, give 6 items in
     * this order: A's time item, its 3 products, B's time item and its product. An empty list
     * gives an empty adapter.
     */
    private void buildItems(final List<ProductListP> notes) {
        final List<ProductsB> productsBList = new ArrayList<>();
        for (int i = 0; i < notes.size(); i++) {
            final ProductListP productListP = notes.get(i);

            final ProductsB productsB = new ProductsB();
            productsB.setTime_text(productListP.getTime_text());
            productsBList.add(productsB);

            productsBList.addAll(productListP.getProducts());

        }

        // Replaces the adapter's contents with the flattened list.
        adapter.setData(productsBList);
    }

    @Override
    public void showProductList(final List<ProductListP> data) {
        // A null bound view means the views are not bound, so the result is dropped.
        if (viewNotBrowse == null) {
            return;
        }
        // Only null shows the empty state. A non-null list, even an empty one, takes the else
        // branch and shows the grid.
        if (data == null) {
            viewNotBrowse.setVisibility(View.VISIBLE);
            rcvView.setVisibility(View.GONE);
            ivTitleRight.setVisibility(View.GONE);
        }else {
            if (adapter!=null){
                buildItems(data);
            }

            viewNotBrowse.setVisibility(View.GONE);
            rcvView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEmptyProducts() {
        if (viewNotBrowse == null) {
            return;
        }
        // The adapter is emptied so that no old rows remain behind the empty-state view.
        adapter.setData(new ArrayList<>());
        viewNotBrowse.setVisibility(View.VISIBLE);
        rcvView.setVisibility(View.GONE);
        ivTitleRight.setVisibility(View.GONE);
    }

    @Override
    public ProductListPresenter getPresenter() {
        // Created on first call and reused after that; the presenter field is assigned nowhere
        // else.
        if (presenter == null) {
            presenter = new ProductListPresenter(this);
        }
        return presenter;
    }
}
