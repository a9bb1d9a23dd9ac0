/*
 * Shows a full-screen, bottom-anchored dialog with a close icon and a vertical list of FloorMenuP
 * menus driven by TicketMoreAdapter. initView creates the adapter. setMenuList and search forward
 * data and the selected id only once the adapter exists. Before that, search does nothing and
 * getAdapter returns null.
 */
package com.dradelin.main.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.dialog.BasicDialog;
import com.app.baseproduct.model.protocol.FloorMenuP;
import com.dradelin.main.R;
import com.dradelin.main.adapter.TicketMoreAdapter;

import java.util.List;

public class TicketMoreDialog extends BasicDialog {

    @BindView(R.id.iv_dialog_ticket_more_close)
    ImageView ivDialogTicketMoreClose;
    @BindView(R.id.rv_dialog_ticket_more)
    RecyclerView rvDialogTicketMore;

    private TicketMoreAdapter adapter;

    /**
     * Holds the last list passed to setMenuList, kept even when no adapter exists yet.
     */
    private List<FloorMenuP> menuList;

    /**
     * Stores the list and hands the same reference to the adapter if one has been created.
     */
    public void setMenuList(List<FloorMenuP> menuList) {
        this.menuList = menuList;
        if (null != adapter) {
            adapter.setData(menuList);
        }
    }

    public TicketMoreDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initWindow() {
        Window window = this.getWindow();
        // Layout, animation and cancel settings are all skipped when getWindow returns null.
        if (window != null) {
            window.setWindowAnimations(R.style.Animation_Bottom_Dialog);
            WindowManager.LayoutParams wl = window.getAttributes();
            //父容器和宽和高
            wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.gravity = Gravity.BOTTOM;
            this.setCancelable(true);
            // Both the back press and touches outside the content cancel the dialog.
            this.setCanceledOnTouchOutside(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_ticket_more;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvDialogTicketMore.setLayoutManager(layoutManager);
        adapter = new TicketMoreAdapter(context);
        rvDialogTicketMore.setAdapter(adapter);
        ivDialogTicketMoreClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }

    public TicketMoreAdapter getAdapter() {
        return adapter;
    }

    /**
     * Marks the menu with the given id as selected in the adapter; this class does no filtering of
     * its own.
     */
    public void search(final String id) {
        if (null != adapter) {
            adapter.setSelectedId(id);
        }
    }
}
