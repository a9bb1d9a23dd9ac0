/*
 * Binds the four views of the ranking list's header row to the header holder's fields and clears
 * them again on unbind, which may be called only once.
 */
package com.dradelin.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.baseproduct.views.CircleImageView;
import com.dradelin.main.R;

public class DukeRankListAdapter$HeadDukeRankViewHolder_ViewBinding implements Unbinder {
  private DukeRankListAdapter.HeadDukeRankViewHolder target;

  @UiThread
  public DukeRankListAdapter$HeadDukeRankViewHolder_ViewBinding(
      DukeRankListAdapter.HeadDukeRankViewHolder target, View source) {
    this.target = target;

    // The ids match the ordinary row's, so both layouts must declare all four. The header's badge
    // field is named ivSignInRank but holds a TextView.
    target.ivSignInRank = Utils.findRequiredViewAsType(source, R.id.iv_sign_in_rank, "field 'ivSignInRank'", TextView.class);
    target.ivDukeRankUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_duke_rank_user_icon, "field 'ivDukeRankUserIcon'", CircleImageView.class);
    target.tvDukeRankPhone = Utils.findRequiredViewAsType(source, R.id.tv_duke_rank_phone, "field 'tvDukeRankPhone'", TextView.class);
    target.tvDukeRankCoin = Utils.findRequiredViewAsType(source, R.id.tv_duke_rank_coin, "field 'tvDukeRankCoin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DukeRankListAdapter.HeadDukeRankViewHolder target = this.target;
    // A repeated unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSignInRank = null;
    target.ivDukeRankUserIcon = null;
    target.tvDukeRankPhone = null;
    target.tvDukeRankCoin = null;
  }
}
