/*
 * Shows the user's system messages in a pull-to-refresh list, fetched page by page through
 * SystemMsgPresenter. onCreateContent binds the views, passes the form's currency to the presenter
 * as its key, and starts the first load. The presenter answers through showSystemMessage, which
 * replaces the list for the first page and appends to it for later pages. requestDataFinish stops
 * whichever refresh indicator is spinning.
 */
package com.dradelin.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.presenter.BasePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.bean.SystemMsgB;
import com.app.baseproduct.model.protocol.SystemMsgP;
import com.dradelin.main.R;
import com.dradelin.main.adapter.SystemMsgAdapter;
import com.dradelin.main.presenter.SystemMsgPresenter;
import com.dradelin.main.view2.SystemMessageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表 (app://messages/list): the user's system messages, page by page. A currency in the
 * form narrows the list to that currency's messages.
 */
public class SystemMsgActivity extends BaseActivity implements SystemMessageView {
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.recy_system_msg)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.image_empty)
    ImageView imgEmpty;

    private SystemMsgPresenter presenter;
    private SystemMsgAdapter adapter;

    /**
     * Created on the first call and reused after that, so every caller works with the same
     * presenter and its paging state.
     */
    @Override
    protected BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new SystemMsgPresenter(this);
        }
        return presenter;
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.activity_system_msg);
        ButterKnife.bind(this);
        tvTitleContent.setText("消息");
        BaseForm form = getParam();
        if (form != null) {
            presenter.setKey(form.getCurrency());
        }
        adapter = new SystemMsgAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> presenter.load());
        refreshLayout.setOnLoadMoreListener(layout -> {
            SystemMsgP last = presenter.getSystemMsg();
            // Paging stops when nothing has loaded yet or the last page has been reached. For
            // example, with current_page 3 of total_page 3 the footer shows no more data and no
            // request is sent.
            if (last == null || last.getCurrent_page() >= last.getTotal_page()) {
                layout.finishLoadMoreWithNoMoreData();
            } else {
                presenter.loadMore();
            }
        });
        presenter.load();
    }

    @Override
    public void showSystemMessage(SystemMsgP p) {
        // refreshLayout is null before binding and again after the bindings are cleared, so a
        // response that arrives then is ignored.
        if (refreshLayout == null) {
            return;
        }
        // A null list counts as empty, so a first page with no messages still clears the list and
        // shows the empty image.
        List<SystemMsgB> messages = p.getMessages() == null ? new ArrayList<>() : p.getMessages();
        // A page number of 1 or less replaces the adapter's content and decides whether the empty
        // image shows. Page 2 onward is appended and only closes the load-more footer.
        if (p.getCurrent_page() <= 1) {
            adapter.setMessages(messages);
            imgEmpty.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
            refreshLayout.finishRefresh();
        } else {
            adapter.addMessages(messages);
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        // Both indicators are finished because this callback does not know whether a refresh or a
        // load-more just ended.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @OnClick(R.id.iv_title_back)
    public void onViewClicked() {
        finish();
    }
}
