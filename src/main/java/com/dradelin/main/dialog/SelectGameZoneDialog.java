/*
 * Shows a dialog with a two-column vertical grid list and a close icon. BasicDialog supplies the
 * layout through getLayoutId and then calls initView. In initView, ButterKnife fills the bound
 * fields before the grid and its adapter are attached. The close icon cancels the dialog.
 */
package com.dradelin.main.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.dialog.BasicDialog;
import com.dradelin.main.R;
import com.dradelin.main.adapter.SelectGameZoneAdapter;

public class SelectGameZoneDialog extends BasicDialog {

    @BindView(R.id.iv_dialog_game_zone_close)
    ImageView ivDialogGameZoneClose;
    @BindView(R.id.rv_dialog_game_zone_more)
    RecyclerView rvDialogGameZoneMore;

    public SelectGameZoneDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        // Two columns, stacked vertically and not reversed. The adapter gets only the context
        // here, so what the grid shows is decided inside SelectGameZoneAdapter.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
        rvDialogGameZoneMore.setLayoutManager(gridLayoutManager);
        SelectGameZoneAdapter selectGameZoneAdapter = new SelectGameZoneAdapter(context);
        rvDialogGameZoneMore.setAdapter(selectGameZoneAdapter);
        ivDialogGameZoneClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_game_zone;
    }
}
