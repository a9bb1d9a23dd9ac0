/*
 * Shows a two-column grid of products together with the user's coin balance and two links, filled
 * page by page by ProductListPresenter2 through the ProductListPageView callbacks. addViewAction
 * builds the grid and the pull-to-refresh and load-more hooks, then asks the presenter for a first
 * refresh. Each response arrives in showListItem, which replaces the adapter data when the
 * presenter reports a refresh and appends it otherwise. The latest score info and coin tips are
 * cached in fields so that later taps on the links and on help can use them. showListEmpty only
 * ends any pending refresh or load-more animation.
 */
package com.dradelin.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.model.bean.ScoreInfoB;
import com.app.baseproduct.model.protocol.ProductListP;
import com.app.baseproduct.utils.BaseUtils;
import com.dradelin.main.R;
import com.dradelin.main.adapter.DukeCurrencyAdapter;
import com.dradelin.main.dialog.DukeExplainDialog;
import com.dradelin.main.presenter.ProductListPresenter2;
import com.dradelin.main.view2.ProductListPageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class ExchangeCurrencyListActivity extends BaseActivity implements ProductListPageView {

    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.txt_duke_list_duke)
    TextView txtDukeListDuke;
    @BindView(R.id.txt_duke_list_detailed)
    TextView txtDukeListDetailed;
    @BindView(R.id.txt_duke_list_receive)
    TextView txtDukeListReceive;
    @BindView(R.id.txt_duke_list_order)
    TextView txtDukeListOrder;
    @BindView(R.id.recyclerView_duke_list)
    RecyclerView recyclerViewDukeList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private DukeCurrencyAdapter adapter;

    private ProductListPresenter2 presenter;
    private List<String> coinTips;
    private ScoreInfoB scoreInfo;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_duke_currency_list);
        super.onCreateContent(savedInstanceState);
        // bind must come after setContentView, because the binding looks up every required view in
        // the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        tvTitleContent.setText("金币");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        recyclerViewDukeList.setLayoutManager(gridLayoutManager);
        adapter = new DukeCurrencyAdapter(this);
        recyclerViewDukeList.setAdapter(adapter);
        // With nested scrolling off, the grid does not pass its scrolling to a nested-scrolling
        // parent. With focus off, it cannot take focus and scroll itself into view.
        recyclerViewDukeList.setNestedScrollingEnabled(false);
        recyclerViewDukeList.setFocusable(false);
        recyclerViewDukeList.setFocusableInTouchMode(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // The first load passes true and a user pull passes false. In both cases
                // showListItem relies on presenter.isRefreshing() to tell a refresh apart from
                // loadMore.
                presenter.refresh(false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                presenter.loadMore();
            }
        });
        // presenter is used directly here, so getPresenter() must already have created it before
        // addViewAction runs.
        presenter.refresh(true);
    }

    @OnClick(R.id.iv_title_back)
    public void onIvTitleBackClicked() {
        finish();
    }

    @OnClick(R.id.txt_duke_list_detailed)
    public void onTxtDukeListDetailedClicked() {
        // Does nothing until a response that carries score info has arrived.
        if (scoreInfo != null && scoreInfo.getScore() != null) {
            BaseUtils.openWeexUrl(scoreInfo.getScore().getUrl());
        }
    }

    @OnClick(R.id.txt_duke_list_receive)
    public void onTxtDukeListReceiveClicked() {
        if (scoreInfo != null && scoreInfo.getHistory() != null) {
            BaseUtils.openWeexUrl(scoreInfo.getHistory().getUrl());
        }
    }

    @OnClick(R.id.txt_duke_list_order)
    public void onTxtDukeListOrderClicked() {
        goTo(ExchangeOrderListActivity.class);
    }

    @OnClick(R.id.txt_duke_list_help)
    public void onViewHelpClicked() {
        // Tapping help before any coin tips have arrived does nothing.
        if (coinTips == null) {
            return;
        }
        // Each tip becomes one line with a trailing newline; for example, the tips [a, b] give
        // "a\nb\n".
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < coinTips.size(); i++) {
            text.append(coinTips.get(i));
            text.append("\n");
        }
        new DukeExplainDialog(this, text.toString()).show();
    }

    @Override
    public ProductListPresenter2 getPresenter() {
        // Created lazily on first call; later calls return the same instance, which the refresh
        // and load-more listeners share.
        if (presenter == null) {
            presenter = new ProductListPresenter2(this);
        }
        return presenter;
    }

    @Override
    public void showListItem(ProductListP productListP) {
        // The binding's unbind() sets refreshLayout to null, so a response that arrives after
        // unbinding is dropped here.
        if (refreshLayout == null) {
            return;
        }
        // New score info replaces the cached value. Each link is shown with its name, or hidden
        // when the name is empty. If a sub-object is missing, that link keeps its previous state.
        if (productListP.getScore_info() != null) {
            scoreInfo = productListP.getScore_info();
            if (scoreInfo.getScore() != null) {
                if (!TextUtils.isEmpty(scoreInfo.getScore().getName())) {
                    txtDukeListDetailed.setVisibility(View.VISIBLE);
                    txtDukeListDetailed.setText(scoreInfo.getScore().getName());
                } else {
                    txtDukeListDetailed.setVisibility(View.GONE);
                }
            }
            if (scoreInfo.getHistory() != null) {
                if (!TextUtils.isEmpty(scoreInfo.getHistory().getName())) {
                    txtDukeListReceive.setVisibility(View.VISIBLE);
                    txtDukeListReceive.setText(scoreInfo.getHistory().getName());
                } else {
                    txtDukeListReceive.setVisibility(View.GONE);
                }
            }
        }
        // A refresh replaces the list and stops the refresh animation; any other result appends
        // and stops load-more. For example, a refresh with 10 products followed by a load-more
        // with 10 leaves 20 items.
        if (presenter.isRefreshing()) {
            if (productListP != null && productListP.getProducts() != null) {
                adapter.setData(productListP.getProducts());
            }
            refreshLayout.finishRefresh();
        } else {
            if (productListP != null && productListP.getProducts() != null) {
                adapter.addData(productListP.getProducts());
            }
            refreshLayout.finishLoadMore();
        }
        // Tips and the score are overwritten only when present, so a page that lacks them keeps
        // the earlier values.
        if (productListP.getCoin_tips() != null) {
            coinTips = productListP.getCoin_tips();
        }
        if (!TextUtils.isEmpty(productListP.getScore())) {
            txtDukeListDuke.setText(productListP.getScore());
        }
    }

    @Override
    public void showListEmpty() {
        if (refreshLayout != null) {
            // Both animations are ended, after 500 ms, because either kind of request may have
            // produced the empty result.
            refreshLayout.finishRefresh(500);
            refreshLayout.finishLoadMore(500);
        }
    }
}
