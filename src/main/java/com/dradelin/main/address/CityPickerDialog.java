/*
 * Bottom-anchored dialog hosting an address picker view built by AddressContract. Each constructor
 * ends in an init that creates the presenter, uses its root view as content, and sizes the window
 * to full width and a fixed 256 dp height at the bottom of the screen. setListener forwards to
 * that presenter, which every constructor path creates.
 */
package com.dradelin.main.address;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.app.baseproduct.model.bean.CityLinkageB;
import com.app.baseproduct.utils.BaseUtils;
import com.dradelin.main.R;

public class CityPickerDialog extends Dialog {

    private AddressContract addressPresenter;

    /**
     * Uses the bottom_dialog style by default; the themed constructor lets a caller pick another.
     */
    public CityPickerDialog(Context context, AddressContract.AddressCallback addressCallback) {
        this(context, R.style.bottom_dialog, addressCallback);
    }

    public CityPickerDialog(Context context, int themeResId, AddressContract.AddressCallback addressCallback) {
        super(context, themeResId);
        init(context, addressCallback);
    }

    /**
     * Same default style, but also seeds the presenter with a CityLinkageB, which the other
     * constructors don't pass.
     */
    public CityPickerDialog(Context context, AddressContract.AddressCallback addressCallback, CityLinkageB cityLinkageB) {
        super(context, R.style.bottom_dialog);
        init(context, addressCallback, cityLinkageB);
    }

    private void init(Context context, AddressContract.AddressCallback addressCallback, CityLinkageB cityLinkageB) {
        addressPresenter = new AddressContract(context, addressCallback, cityLinkageB);
        setContentView(addressPresenter.getRootView());
        Window window = getWindow();
        // The attributes are edited and then written back with setAttributes, which is what makes
        // the new size take effect.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Fixed height, not wrapped to content, converted from dp through BaseUtils.
        params.height = BaseUtils.dpToPx(context, 256.0F);
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
    }

    /**
     * Same steps as the three-argument init, without the linkage data.
     */
    private void init(Context context, AddressContract.AddressCallback addressCallback) {
        addressPresenter = new AddressContract(context, addressCallback);
        setContentView(addressPresenter.getRootView());
        Window window = getWindow();
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = BaseUtils.dpToPx(context, 256.0F);
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
    }

    /**
     * Goes straight to the presenter, which holds the listener and calls it.
     */
    public void setListener(AddressSelectListener addressSelectListener) {
        addressPresenter.setCallback(addressSelectListener);
    }
}
