/*
 * Shows a paged list of gas orders, with a help dialog that can dial a service number.
 * onCreateContent binds the views with Butter Knife and asks the presenter for company info.
 * addViewAction sets up the list and the pull-to-refresh and load-more listeners, and triggers the
 * first refresh. The presenter answers through showOilsOrder, which replaces the list while the
 * presenter reports refreshing and appends otherwise. It also answers through showCompanyInfo,
 * whose phone number feeds the help dialog.
 */
package com.dradelin.main.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.dialog.RoomOutDialog;
import com.app.baseproduct.model.bean.CompanyB;
import com.app.baseproduct.model.protocol.OilsOrderP;
import com.dradelin.main.R;
import com.dradelin.main.adapter.AddGasOrderAdapter;
import com.dradelin.main.presenter.OilsOrderPresenter;
import com.dradelin.main.view2.OilsOrderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class AddGasOrderActivity extends BaseActivity implements OilsOrderView {

  @BindView(R.id.iv_title_back)
  ImageView ivTitleBack;
  @BindView(R.id.iv_title_right)
  ImageView ivTitleRight;
  @BindView(R.id.tv_title_content)
  TextView tvTitleContent;
  @BindView(R.id.image_empty)
  ImageView imageEmpty;
  @BindView(R.id.recy_add_gas)
  RecyclerView recyAddGas;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;

  private OilsOrderPresenter presenter;
  private AddGasOrderAdapter orderAdapter;
  /**
   * Empty until showCompanyInfo arrives, so opening the dialog earlier shows and dials an empty
   * number.
   */
  private String serviceTel = "";

  @Override
  protected void addViewAction() {
    super.addViewAction();
    tvTitleContent.setText("加油订单列表");
    ivTitleRight.setImageResource(R.drawable.image_question);
    orderAdapter = new AddGasOrderAdapter(this);
    recyAddGas.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    recyAddGas.setAdapter(orderAdapter);
    // The cast gives the lambda its listener type. The lambda parameter shadows the field of the
    // same name.
    refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
      presenter.refresh();
    });
    refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
      presenter.loadMore();
    });
    // The first page is requested as soon as the list is set up.
    presenter.refresh();
  }

  @Override
  protected void onCreateContent(Bundle savedInstanceState) {
    setContentView(R.layout.activity_add_gas_order);
    super.onCreateContent(savedInstanceState);
    ButterKnife.bind(this);
    presenter.loadCompanyInfo();
  }

  @OnClick(R.id.iv_title_right)
  public void onRightClicked() {
    String msg = "1.订单状态更新可能会延迟，建议稍后查看 \n" +
            "2.如有退款疑问，您可拨打客服电话：" + serviceTel;
    RoomOutDialog roomOutDialog = new RoomOutDialog(AddGasOrderActivity.this, false,
            "订单疑问", msg, "取消", "拨打电话");
    roomOutDialog.setListener(new RoomOutDialog.RoomOutListener() {
      @Override
      public void onConfirm(Dialog dialog) {
        // Dials by passing a "tel:" URI to openWeex, then closes the dialog.
        ControllerManager.getUserController().openWeex("tel:" + serviceTel);
        roomOutDialog.cancel();
      }

      @Override
      public void onCancel(Dialog dialog) {
        roomOutDialog.cancel();
      }
    });
    roomOutDialog.show();
  }

  @OnClick(R.id.iv_title_back)
  public void onViewClicked() {
    finish();
  }

  @Override
  public void resetOilsOrder() {
    // Only stops the load-more indicator; the list is left as it is.
    refreshLayout.finishLoadMore();
  }


  @Override
  public OilsOrderPresenter getPresenter() {
    if (presenter == null)
      presenter = new OilsOrderPresenter(this);
    return presenter;
  }

  @Override
  public void showOilsOrder(OilsOrderP oilsOrderP) {
    // A null imageEmpty means the views are not bound, so the result is ignored.
    if (imageEmpty == null)
      return;
    // A refresh replaces the whole list, and a null or empty result shows the empty image. A
    // load-more appends, skips a null order list, and leaves the empty image as it is.
    if (presenter.isRefreshing()) {
      if (oilsOrderP == null || oilsOrderP.getOrders() == null || oilsOrderP.getOrders().size() <= 0) {
        orderAdapter.replaceOrders(null);
        imageEmpty.setVisibility(View.VISIBLE);
      } else {
        orderAdapter.replaceOrders(oilsOrderP.getOrders());
        if (imageEmpty.getVisibility() == View.VISIBLE)
          imageEmpty.setVisibility(View.GONE);
      }
      refreshLayout.finishRefresh();
    } else {
      if (oilsOrderP != null && oilsOrderP.getOrders() != null)
        orderAdapter.addOrders(oilsOrderP.getOrders());
      refreshLayout.finishLoadMore();
    }
  }

  @Override
  public void showCompanyInfo(CompanyB companyInfo) {
    // Stored for the help dialog built in onRightClicked.
    serviceTel = companyInfo.getCzb_service_phone();
  }

}
