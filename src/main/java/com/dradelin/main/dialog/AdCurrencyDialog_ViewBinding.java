/*
 * Binds AdCurrencyDialog's annotated views by looking up each id in a root view and assigning the
 * dialog's fields. It routes taps on the button and on the close image to onViewClicked through
 * debouncing listeners. The two clickable views are kept so that unbind can detach their
 * listeners; unbind also nulls every bound field and can run only once.
 */
package com.dradelin.main.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class AdCurrencyDialog_ViewBinding implements Unbinder {
    private AdCurrencyDialog target;

    private View dukeAdBntView;
    private View imageCloseView;

    @UiThread
    public AdCurrencyDialog_ViewBinding(AdCurrencyDialog target) {
        // Uses the dialog's decor view as the root, so the dialog's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdCurrencyDialog_ViewBinding(final AdCurrencyDialog target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type throws, and the quoted description names the
        // field or method in the message.
        target.txtDukeAdTitle = Utils.findRequiredViewAsType(source, R.id.txt_duke_ad_title, "field 'txtDukeAdTitle'", TextView.class);
        target.txtDukeAdExplain = Utils.findRequiredViewAsType(source, R.id.txt_duke_ad_explain, "field 'txtDukeAdExplain'", TextView.class);
        target.txtDukeAdTips = Utils.findRequiredViewAsType(source, R.id.txt_duke_ad_tips, "field 'txtDukeAdTips'", TextView.class);
        // The button is both a field and a click target, so it is found untyped first, then cast
        // for the field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.txt_duke_ad_bnt, "field 'txtDukeAdBnt' and method 'onViewClicked'");
        target.txtDukeAdBnt = Utils.castView(view, R.id.txt_duke_ad_bnt, "field 'txtDukeAdBnt'", TextView.class);
        dukeAdBntView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.viewAdPosition = Utils.findRequiredViewAsType(source, R.id.view_ad_position, "field 'viewAdPosition'", FrameLayout.class);
        target.txtLove = Utils.findRequiredViewAsType(source, R.id.txt_love, "field 'txtLove'", TextView.class);
        // view_all is assigned as a plain View, so it needs no cast.
        target.view_all = Utils.findRequiredView(source, R.id.view_all, "field 'view_all'");
        view = Utils.findRequiredView(source, R.id.image_close, "method 'onViewClicked'");
        imageCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AdCurrencyDialog target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtDukeAdTitle = null;
        target.txtDukeAdExplain = null;
        target.txtDukeAdTips = null;
        target.txtDukeAdBnt = null;
        target.viewAdPosition = null;
        target.txtLove = null;
        target.view_all = null;

        dukeAdBntView.setOnClickListener(null);
        dukeAdBntView = null;
        imageCloseView.setOnClickListener(null);
        imageCloseView = null;
    }
}
