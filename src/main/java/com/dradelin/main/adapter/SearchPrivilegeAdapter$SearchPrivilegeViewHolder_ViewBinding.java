/*
 * Binds the four views of a privilege tile to SearchPrivilegeAdapter.SearchPrivilegeViewHolder and
 * releases them. The constructor resolves the icon, title, description and root LinearLayout by id
 * in the source view and stores each one on the holder. unbind nulls the kept target before
 * clearing those same fields, so a second call throws IllegalStateException.
 */
package com.dradelin.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class SearchPrivilegeAdapter$SearchPrivilegeViewHolder_ViewBinding implements Unbinder {
    private SearchPrivilegeAdapter.SearchPrivilegeViewHolder target;

    @UiThread
    public SearchPrivilegeAdapter$SearchPrivilegeViewHolder_ViewBinding(SearchPrivilegeAdapter.SearchPrivilegeViewHolder target, View source) {
        this.target = target;

        target.mIvSearchPrivilege = Utils.findRequiredViewAsType(source, R.id.iv_search_privilege, "field 'mIvSearchPrivilege'", ImageView.class);
        target.mTvSearchPrivilegeTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_privilege_title, "field 'mTvSearchPrivilegeTitle'", TextView.class);
        target.mTvSearchPrivilegeDesc = Utils.findRequiredViewAsType(source, R.id.tv_search_privilege_desc, "field 'mTvSearchPrivilegeDesc'", TextView.class);
        // The LinearLayout type must match the holder field, because the adapter sets this
        // layout's width on every bind.
        target.llSearchPrivilege = Utils.findRequiredViewAsType(source, R.id.ll_search_privilege, "field 'llSearchPrivilege'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchPrivilegeAdapter.SearchPrivilegeViewHolder target = this.target;
        // Reading the target and clearing it before touching the fields is what turns a repeated
        // unbind into an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvSearchPrivilege = null;
        target.mTvSearchPrivilegeTitle = null;
        target.mTvSearchPrivilegeDesc = null;
        target.llSearchPrivilege = null;
    }
}
