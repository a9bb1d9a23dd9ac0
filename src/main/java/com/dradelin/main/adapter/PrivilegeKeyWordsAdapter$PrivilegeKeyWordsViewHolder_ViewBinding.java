/*
 * Binds the one keyword text view of a hot-keyword chip to its holder and clears it on unbind; a
 * second unbind throws because the target is already null.
 */
package com.dradelin.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class PrivilegeKeyWordsAdapter$PrivilegeKeyWordsViewHolder_ViewBinding implements Unbinder {
  private PrivilegeKeyWordsAdapter.PrivilegeKeyWordsViewHolder target;

  @UiThread
  public PrivilegeKeyWordsAdapter$PrivilegeKeyWordsViewHolder_ViewBinding(
      PrivilegeKeyWordsAdapter.PrivilegeKeyWordsViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no tv_privilege_key_words view or that view is not a TextView.
    target.tvPrivilegeKeyWords = Utils.findRequiredViewAsType(source, R.id.tv_privilege_key_words, "field 'tvPrivilegeKeyWords'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivilegeKeyWordsAdapter.PrivilegeKeyWordsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrivilegeKeyWords = null;
  }
}
