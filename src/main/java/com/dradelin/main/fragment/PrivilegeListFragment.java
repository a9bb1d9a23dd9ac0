/*
 * Shows a vertical product list for one category index and sort type, with pull-to-refresh,
 * load-more, an empty-state label and an optional banner image. newInstance stores both strings in
 * the arguments, and onCreateView reads them back and binds the views. lazyLoad then installs a
 * fresh adapter and asks KeywordProductPresenter for the first page. The presenter reports back
 * through showCategoryProducts and showCategoryEmpty, which replace or append adapter rows and
 * close the matching refresh indicator. onDestroyView clears the bound views, so these callbacks
 * return early when the views are null.
 */
package com.dradelin.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.baseproduct.fragment.BaseLoadingFragment;
import com.app.baseproduct.model.bean.OperateInfoB;
import com.app.baseproduct.model.bean.ProductsB;
import com.app.baseproduct.model.protocol.ProductsP;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.utils.ImageLoader2;
import com.dradelin.main.R;
import com.dradelin.main.adapter.PrivilegeFraAdapter;
import com.dradelin.main.presenter.KeywordProductPresenter;
import com.dradelin.main.view2.CategoryView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PrivilegeListFragment extends BaseLoadingFragment implements CategoryView {
    @BindView(R.id.recy_commonticket)
    RecyclerView recyCommonticket;
    @BindView(R.id.iv_ticket_more_top_img)
    ImageView ivTicketMoreTopImg;
    @BindView(R.id.iv_empty_data)
    TextView iv_empty_data;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    Unbinder unbinder;

    private View rootView;

    private KeywordProductPresenter presenter;

    private PrivilegeFraAdapter adapter;


    /**
     * Category id handed to the presenter on every resetState; onCreateView overwrites it from the
     * arguments, where a missing key yields null.
     */
    private String index = "";

    /**
     * Sort field handed to presenter.setSortField in lazyLoad.
     */
    String modelType;

    /**
     * The keys "index" and "model_type" must match the keys read back in onCreateView.
     */
    public static PrivilegeListFragment newInstance(String index, String modelType) {
        Bundle bundle = new Bundle();
        PrivilegeListFragment fragment = new PrivilegeListFragment();
        bundle.putString("index", index);
        bundle.putString("model_type", modelType);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The views are null before binding or after onDestroyView, and without this check the
        // layout manager and adapter would be set on a missing list.
        if (recyCommonticket == null) {
            return;
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false);
        if (recyCommonticket != null) {
            recyCommonticket.setLayoutManager(layoutManager);
            // A new adapter is made each time lazyLoad runs, so earlier rows are dropped and page
            // one is fetched again.
            adapter = new PrivilegeFraAdapter(getBaseActivity());
            recyCommonticket.setAdapter(adapter);
            presenter.setSortField(modelType);
            resetState();
        }
    }

    /**
     * Reloads page one for the current index; it does nothing if createPresenter has not yet made
     * the presenter.
     */
    public void resetState() {
        if (presenter == null) {
            return;
        }
        presenter.setCategoryId(index);
        presenter.loadFirstPage();

    }


    @Override
    public void showCategoryProducts(ProductsP responseClass) {
        if (refreshLayout == null) {
            return;
        }
        if (adapter == null) {
            return;
        }
        List<ProductsB> list = responseClass.getProducts();
        // presenter.isLoading() picks the mode: true replaces the rows (a null or empty list shows
        // the empty label over an empty list) and ends the refresh animation; false appends
        // non-null rows and ends load-more.
        boolean isLoadingFirstPage = presenter.isLoading();
        if (isLoadingFirstPage) {
            if (list != null && list.size() > 0) {
                iv_empty_data.setVisibility(View.GONE);
                adapter.setProducts(list);
            } else {
                iv_empty_data.setVisibility(View.VISIBLE);
                adapter.setProducts(new ArrayList<ProductsB>());
            }
            refreshLayout.finishRefresh();
        } else {
            if (list != null) {
                adapter.addProducts(list);
            }
            refreshLayout.finishLoadMore();
        }

        // The banner changes only when an image URL is present, otherwise the previous image and
        // click listener stay in place.
        OperateInfoB operate_info = responseClass.getOperate_info();
        if (operate_info != null) {
            String imageUrl = operate_info.getImage_url();
            String url = operate_info.getUrl();
            if (!TextUtils.isEmpty(imageUrl)) {
                ImageLoader2.loadFragment(this, imageUrl, ivTicketMoreTopImg);
                ivTicketMoreTopImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // url is captured when the response arrives, so a tap opens the link from
                        // the latest response that had an image.
                        BaseUtils.openWeexUrl(url);
                    }
                });
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across view recreation and reused, while binding is redone
        // each time because onDestroyView unbinds.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_commonticket, container, false);
        }

        if (getArguments() != null) {
            index = getArguments().getString("index");
            modelType = getArguments().getString("model_type");
        }

        unbinder = ButterKnife.bind(this, rootView);//绑定到注解框架
        return rootView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, so callbacks arriving later see null and return.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pull-down reloads page one through the presenter and pull-up asks for the next page;
        // both results come back through showCategoryProducts.
        refreshLayout.setOnRefreshListener((OnRefreshListener) layout -> {
            presenter.loadFirstPage();
        });
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) layout -> {
            presenter.loadMore();
        });
    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
    }

    @Override
    public void showCategoryEmpty() {
        if (refreshLayout == null) {
            return;
        }
        // With no products only the load-more indicator is closed; the rows and empty label stay
        // as they were.
        refreshLayout.finishLoadMore();
    }

    @Override
    protected KeywordProductPresenter createPresenter() {
        // Made once and reused, so the presenter keeps its category and sort state between calls.
        if (presenter == null) {
            presenter = new KeywordProductPresenter(this);
        }
        return presenter;
    }

}
