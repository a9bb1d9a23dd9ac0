/*
 * Full-screen filter popup that edits a price range and a single user-type flag held in
 * SearchPresenter's search condition. On creation it copies the saved condition into the min/max
 * inputs and the two selectable grids, and highlights the anchor text view. Confirm writes the
 * typed range and type back through the presenter and reloads, while reset clears everything and
 * reloads. Dismissing sets the anchor's selected state to whether any condition is still saved.
 * Edits to either input go through a debounced check that clears a price-grid selection no longer
 * matching the typed bounds.
 */
package com.dradelin.main.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.baseproduct.callback2.ResultCallback;
import com.app.baseproduct.model.bean.AmountRangeB;
import com.app.baseproduct.model.bean.SearchConditionB;
import com.app.baseproduct.views.NoScrollGridView;
import com.app.util.AppUtils;
import com.dradelin.main.R;
import com.dradelin.main.adapter.AmountRangeAdapter;
import com.dradelin.main.presenter.SearchPresenter;

import java.util.ArrayList;
import java.util.List;

public class PriceFilterPopup extends PopupWindow implements View.OnClickListener {


    View contentView;
    View bgView;
    NoScrollGridView typeGrid;
    EditText minPriceInput;
    EditText maxPriceInput;
    NoScrollGridView priceGrid;
    LinearLayout choiceLayout;
    /**
     * priceAdapter and typeAdapter are built in restoreConditions; confirm ignores clicks until
     * both exist.
     */
    private AmountRangeAdapter priceAdapter;
    private AmountRangeAdapter typeAdapter;
    private TextView anchorView;
    private TextView resetButton;
    private TextView confirmButton;
    private Context context;
    private SearchPresenter presenter;
    /**
     * Preset ranges shown in the price grid, as passed in by the caller.
     */
    private List<AmountRangeB> priceRanges;

    public PriceFilterPopup(TextView view, SearchPresenter presenter, List<AmountRangeB> priceRanges, Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_seach_choice, null);
        this.context = context;
        anchorView = view;
        this.presenter = presenter;
        this.priceRanges = priceRanges;
        // Full-screen, focusable and closed by outside touches; with clipping disabled the window
        // may extend past the screen bounds.
        this.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#99000000")));
        this.setOutsideTouchable(true);
        this.setAnimationStyle(R.style.animation_camera_pop_menu);
        this.setClippingEnabled(false);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setContentView(contentView);
        // The anchor is highlighted while the popup is open; dismiss decides whether it stays
        // highlighted.
        anchorView.setSelected(true);
        // bindViews must run first because the next two calls use the views it finds. Watchers are
        // added after restoring, so filling the inputs from the saved condition does not queue the
        // mismatch check.
        bindViews();
        restoreConditions();
        bindTextWatchers();
    }

    private void restoreConditions() {
        SearchConditionB searchConditionB = presenter.getSearchCondition();
        setupPriceGrid(searchConditionB);
        setupTypeGrid(searchConditionB);
    }

    private void bindViews() {
        bgView = contentView.findViewById(R.id.layout_choice_bg);
        typeGrid = contentView.findViewById(R.id.gridView_search_merchant_type);
        minPriceInput = contentView.findViewById(R.id.layout_min_price);
        maxPriceInput = contentView.findViewById(R.id.layout_max_price);
        priceGrid = contentView.findViewById(R.id.gridView_search_price);
        choiceLayout = contentView.findViewById(R.id.layout_choice);
        resetButton = contentView.findViewById(R.id.text_search_reset);
        resetButton.setOnClickListener(this);
        confirmButton = contentView.findViewById(R.id.text_search_true);
        confirmButton.setOnClickListener(this);
        contentView.findViewById(R.id.view_all).setOnClickListener(this);
    }

    /**
     * Removes a queued mismatch check so it cannot run after the popup is gone.
     */
    public void cancelPendingSearch() {
        if (handler != null) {
            handler.removeCallbacks(searchRunnable);
        }
    }

    @Override
    public void dismiss() {
        SearchConditionB searchConditionB = presenter.getSearchCondition();
        // Example: a saved min of "100" with empty max and type keeps the anchor selected, while
        // all three empty deselects it.
        if (TextUtils.isEmpty(searchConditionB.getMax_amount()) &&
                TextUtils.isEmpty(searchConditionB.getMin_amount()) &&
                TextUtils.isEmpty(searchConditionB.getUser_type())
        ) {
            if (anchorView != null) {
                anchorView.setSelected(false);
            }
        } else {
            if (anchorView != null) {
                anchorView.setSelected(true);
            }
        }
        cancelPendingSearch();
        super.dismiss();
    }

    /**
     * Clears both grid selections and the inputs before the presenter reload. Clearing the inputs
     * fires the watchers, but the queued check then finds no selection and does nothing.
     */
    public void reset() {
        if (priceAdapter != null) {
            priceAdapter.clearSelection();
        }
        if (typeAdapter != null) {
            typeAdapter.clearSelection();
        }
        // If the inputs were never found, reset only clears the grids and neither resets the
        // presenter nor reloads.
        if (minPriceInput == null) {
            return;
        }
        minPriceInput.setText("");
        maxPriceInput.setText("");
        presenter.resetUserType();
        anchorView.setSelected(false);
        presenter.reload();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_all:
                dismiss();
                break;
            case R.id.text_search_reset:
                reset();
                break;
            case R.id.text_search_true:
                // Confirm does nothing until both grids exist; submit runs before dismiss so
                // dismiss sees the newly saved condition when setting the anchor state.
                if (priceAdapter == null) {
                    return;
                }
                if (typeAdapter == null) {
                    return;
                }
                submit();
                dismiss();
                break;
        }
    }

    private void setupPriceGrid(SearchConditionB searchConditionB) {

        // An empty AmountRangeB is the initial selection when neither bound is saved. Otherwise it
        // carries the saved bounds, which are also copied into the inputs.
        AmountRangeB amountRangeB = new AmountRangeB();
        if (!TextUtils.isEmpty(searchConditionB.getMax_amount()) || !TextUtils.isEmpty(searchConditionB.getMin_amount())) {
            amountRangeB.setMax_amount(searchConditionB.getMax_amount());
            amountRangeB.setMin_amount(searchConditionB.getMin_amount());
            minPriceInput.setText(searchConditionB.getMin_amount());
            maxPriceInput.setText(searchConditionB.getMax_amount());
        }
        priceAdapter = new AmountRangeAdapter(priceRanges, context, amountRangeB);
        priceGrid.setAdapter(priceAdapter);
        // Picking a preset range copies its bounds into the inputs; the watchers then queue the
        // check, which finds the inputs matching the selection and keeps it.
        priceAdapter.setListener(new ResultCallback() {
            @Override
            public void onResult(int action, Object data) {
                AmountRangeB model = (AmountRangeB) data;
                minPriceInput.setText(model.getMin_amount());
                maxPriceInput.setText(model.getMax_amount());
            }
        });
    }

    private void setupTypeGrid(SearchConditionB searchConditionB) {
        List<AmountRangeB> types = buildUserTypeList();
        AmountRangeB selected = null;
        // Only a saved user type of "1" preselects the option, using a fresh object with the same
        // text as the single list entry; null means nothing is selected.
        if (TextUtils.equals(searchConditionB.getUser_type(), "1")) {
            selected = new AmountRangeB();
            selected.setAmount_text("仅看天猫");
        }
        typeAdapter = new AmountRangeAdapter(true, types, context, selected);
        typeGrid.setAdapter(typeAdapter);
    }


    /**
     * Builds a new one-entry list on each call; that entry is the only user-type option offered.
     */
    public List<AmountRangeB> buildUserTypeList() {
        List<AmountRangeB> types = new ArrayList<>();
        AmountRangeB amountRangeB = new AmountRangeB();
        amountRangeB.setAmount_text("仅看天猫");
        types.add(amountRangeB);
        return types;
    }

    public void submit() {
        // Blank or whitespace-only inputs become empty strings and are saved as open bounds.
        String minPrice = minPriceInput.getText().toString().trim();
        String maxPrice = maxPriceInput.getText().toString().trim();
        //最小值大于最大值
        if (!TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice)) {
            // Both values must parse as long, or parseLong throws NumberFormatException. Reversed
            // bounds are swapped in the inputs and read again: min "500" and max "100" are saved
            // as "100" and "500".
            if (Long.parseLong(minPrice) > Long.parseLong(maxPrice)) {
                minPriceInput.setText(maxPrice);
                maxPriceInput.setText(minPrice);
                minPrice = minPriceInput.getText().toString().trim();
                maxPrice = maxPriceInput.getText().toString().trim();
            }
        }
        presenter.setAmountRange(minPrice, maxPrice);
        // A selected type option saves "1"; no selection saves an empty type.
        if (typeAdapter.getSelected() != null) {
            presenter.setUserType("1");
        } else {
            presenter.setUserType("");
        }
        presenter.reload();
    }

    /**
     * new Handler() binds to the looper of the thread building the popup, so the popup must be
     * constructed on a looper thread such as the main thread.
     */
    private Handler handler = new Handler();
    /**
     * Runs 800 ms after the last edit. Example: range 100–200 is selected and max is edited to
     * 250, so the inputs no longer match and the selection is cleared; inputs still at 100 and 200
     * keep it.
     */
    private Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            // 输入的价格与选中的区间不一致时取消选中
            String minPrice = minPriceInput.getText().toString().trim();
            String maxPrice = maxPriceInput.getText().toString().trim();
            if (priceAdapter != null && priceAdapter.getSelected() != null) {
                AmountRangeB model = priceAdapter.getSelected();
                if (TextUtils.equals(minPrice, model.getMin_amount()) && TextUtils.equals(maxPrice, model.getMax_amount())
                ) {
                    return;
                } else {
                    priceAdapter.clearSelection();
                }
            }
        }
    };

    /**
     * Each edit cancels any queued check and posts a new one, so only the last edit in a burst
     * triggers the check, 800 ms later; both inputs share one runnable.
     */
    public void bindTextWatchers() {
        //销售价格监听
        minPriceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (searchRunnable != null) {
                    handler.removeCallbacks(searchRunnable);
                }
                handler.postDelayed(searchRunnable, 800);
            }
        });
        maxPriceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (searchRunnable != null) {
                    handler.removeCallbacks(searchRunnable);
                }
                handler.postDelayed(searchRunnable, 800);
            }
        });
    }

    public void showAnchored(View anchor) {
        // On API 24 and up the popup is placed at an absolute screen y just below the anchor, and
        // on API 25 its height is also cut to the space below. Example: anchor top 300 px, height
        // 120 px gives y = 420 and, on API 25, height = screen height − 420. Older versions use
        // showAsDropDown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            int y = location[1];
            y += anchor.getHeight();
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                setHeight(AppUtils.getScreenHeight(context) - y);
            }
            showAtLocation(anchor, Gravity.NO_GRAVITY, 0, y);
        } else {
            showAsDropDown(anchor);
        }
    }

}
