/*
 * Binds the four image views of LoginActivateCardActivity by ID and sends a click on any of them
 * to its onViewClicked(View). The constructor needs the activity's layout to be set already.
 * unbind clears the activity's fields and detaches the four listeners, and it may be called only
 * once.
 */
package com.dradelin.main.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class LoginActivateCardActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, so a second unbind call throws IllegalStateException.
     */
    private LoginActivateCardActivity target;

    /**
     * Kept apart from the activity's fields so the listeners can still be removed after those
     * fields are cleared.
     */
    private View viewAccountGeneralBackBtn;

    private View viewAccountHintFirst;

    private View viewAccountHintSecond;

    private View viewAccountHintThird;

    @UiThread
    public LoginActivateCardActivity_ViewBinding(LoginActivateCardActivity target) {
        // Searches the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivateCardActivity_ViewBinding(final LoginActivateCardActivity target, View source) {
        this.target = target;

        View view;
        // A missing view or a view of the wrong class makes binding throw, with the quoted field
        // named in the message.
        view = Utils.findRequiredView(source, R.id.iv_account_general_back_btn, "field 'ivAccountGeneralBackBtn' and method 'onViewClicked'");
        target.ivAccountGeneralBackBtn = Utils.castView(view, R.id.iv_account_general_back_btn, "field 'ivAccountGeneralBackBtn'", ImageView.class);
        viewAccountGeneralBackBtn = view;
        // Each listener passes the clicked view, so onViewClicked can tell the four apart by ID;
        // debouncing collapses quick repeated taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_account_hint_first, "field 'ivAccountHintFirst' and method 'onViewClicked'");
        target.ivAccountHintFirst = Utils.castView(view, R.id.iv_account_hint_first, "field 'ivAccountHintFirst'", ImageView.class);
        viewAccountHintFirst = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_account_hint_second, "field 'ivAccountHintSecond' and method 'onViewClicked'");
        target.ivAccountHintSecond = Utils.castView(view, R.id.iv_account_hint_second, "field 'ivAccountHintSecond'", ImageView.class);
        viewAccountHintSecond = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_account_hint_third, "field 'ivAccountHintThird' and method 'onViewClicked'");
        target.ivAccountHintThird = Utils.castView(view, R.id.iv_account_hint_third, "field 'ivAccountHintThird'", ImageView.class);
        viewAccountHintThird = view;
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
        LoginActivateCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at the check above.
        this.target = null;

        target.ivAccountGeneralBackBtn = null;
        target.ivAccountHintFirst = null;
        target.ivAccountHintSecond = null;
        target.ivAccountHintThird = null;

        // Detaching each listener drops the view's hold on the activity, which each anonymous
        // listener captured as target.
        viewAccountGeneralBackBtn.setOnClickListener(null);
        viewAccountGeneralBackBtn = null;
        viewAccountHintFirst.setOnClickListener(null);
        viewAccountHintFirst = null;
        viewAccountHintSecond.setOnClickListener(null);
        viewAccountHintSecond = null;
        viewAccountHintThird.setOnClickListener(null);
        viewAccountHintThird = null;
    }
}
