/*
 * A dialog with three actions, found by id in initViews. The close icon dismisses it, the manage
 * text opens a fixed in-app route and then dismisses, and the quick-search text hands off to a
 * listener set through setListener.
 */
package com.dradelin.main.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.baseproduct.dialog.BasicDialog;
import com.app.baseproduct.utils.BaseUtils;
import com.dradelin.main.R;

public class PhoneSearchDialog extends BasicDialog {
    private TextView hintText, manageText, quicklyText;
    private ImageView closeImage;
    private OnQuickSearchListener listener;
    private Context context;

    public PhoneSearchDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_phone_search;
    }

    @Override
    protected void initViews() {
        hintText = (TextView) findViewById(R.id.tv_phone_search_hint);
        manageText = (TextView) findViewById(R.id.txt_phone_search_manage);
        quicklyText = (TextView) findViewById(R.id.tv_phone_search_quickly);
        closeImage = (ImageView) findViewById(R.id.iv_phone_search_close);

        // Views are looked up by hand, so each id must exist in dialog_phone_search, or these
        // setOnClickListener calls fail on a null view.
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        manageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseUtils.openWeexUrl("url://touch/black_card/app_buy_card");
                dismiss();
            }
        });
        quicklyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap does nothing. The dialog also stays open, so
                // closing it is left to the listener.
                if (listener != null) {
                    listener.onQuickSearch();
                }
            }
        });
    }

    public void setListener(OnQuickSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for the quick-search tap. It runs on the UI thread while the dialog is still
     * showing.
     */
    public interface OnQuickSearchListener {
        void onQuickSearch();
    }
}
