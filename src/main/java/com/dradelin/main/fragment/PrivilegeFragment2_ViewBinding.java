/*
 * Binds PrivilegeFragment2's views to their layout IDs and routes clicks on the message icon and
 * the search row to click(View) through debouncing listeners. The constructor fills every field
 * the fragment declares with @BindView, throwing if any ID is missing or has another type. unbind
 * nulls all those fields and detaches both listeners. A second unbind throws
 * IllegalStateException, so the fragment calls it once per bind: onViewCreated binds and
 * onDestroyView unbinds.
 */
package com.dradelin.main.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.dradelin.main.R;
import com.dradelin.main.view.PosterView;
import com.dradelin.main.view.ScrollTabBar;
import com.youth.banner.Banner;

public class PrivilegeFragment2_ViewBinding implements Unbinder {
    private PrivilegeFragment2 target;
    /**
     * Held so unbind can detach the listeners from the two clickable views.
     */
    private View messageView;
    private View searchView;

    @UiThread
    public PrivilegeFragment2_ViewBinding(final PrivilegeFragment2 target, View source) {
        this.target = target;

        View view;
        target.scrollBar = Utils.findRequiredViewAsType(source, R.id.scroll_bar, "field 'scrollBar'", ScrollTabBar.class);
        target.recyPrivilege = Utils.findRequiredViewAsType(source, R.id.recy_privilege, "field 'recyPrivilege'", RecyclerView.class);
        target.posterView = Utils.findRequiredViewAsType(source, R.id.poster_view, "field 'posterView'", PosterView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        // Looked up without a type check because the field is a plain View.
        target.view_all = Utils.findRequiredView(source, R.id.view_all, "field 'view_all'");
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.tvSignIn = Utils.findRequiredViewAsType(source, R.id.iv_find_sign_in, "field 'tvSignIn'", ImageView.class);
        // The message icon is both a bound field and a click target, so it is found once and then
        // cast to ImageView.
        view = Utils.findRequiredView(source, R.id.imageView_find_message, "field 'ivFindMessage' and method 'click'");
        target.ivFindMessage = Utils.castView(view, R.id.imageView_find_message, "field 'ivFindMessage'", ImageView.class);
        messageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", ViewGroup.class);
        target.flFindSignin = Utils.findRequiredViewAsType(source, R.id.fl_find_sign_in, "field 'flFindSignin'", FrameLayout.class);
        target.flFindMessageNum = Utils.findRequiredViewAsType(source, R.id.ll_find_message_num, "field 'flFindMessageNum'", FrameLayout.class);
        // The search row has no field; only its listener is kept, through searchView.
        view = Utils.findRequiredView(source, R.id.linear_find_search, "method 'click'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivilegeFragment2 target = this.target;
        // target is the bound flag: null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scrollBar = null;
        target.recyPrivilege = null;
        target.posterView = null;
        target.banner = null;
        target.view_all = null;
        target.appBarLayout = null;
        target.tvSignIn = null;
        target.ivFindMessage = null;
        target.llSearch = null;
        target.flFindSignin = null;
        target.flFindMessageNum = null;

        messageView.setOnClickListener(null);
        messageView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
