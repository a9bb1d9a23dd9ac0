/*
 * Finds the rank badge, avatar, masked phone and coin-total views of an ordinary ranking row
 * inside its root view and assigns them to the holder's fields, then clears those fields on
 * unbind. unbind can run only once after construction.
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

public class DukeRankListAdapter$DukeRankViewHolder_ViewBinding implements Unbinder {
  private DukeRankListAdapter.DukeRankViewHolder target;

  @UiThread
  public DukeRankListAdapter$DukeRankViewHolder_ViewBinding(
      DukeRankListAdapter.DukeRankViewHolder target, View source) {
    this.target = target;

    // The badge is looked up by the iv_sign_in_rank id but typed as TextView, because the adapter
    // writes rank numbers into it as text.
    target.tvSignInRank = Utils.findRequiredViewAsType(source, R.id.iv_sign_in_rank, "field 'tvSignInRank'", TextView.class);
    target.ivDukeRankUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_duke_rank_user_icon, "field 'ivDukeRankUserIcon'", CircleImageView.class);
    target.tvDukeRankPhone = Utils.findRequiredViewAsType(source, R.id.tv_duke_rank_phone, "field 'tvDukeRankPhone'", TextView.class);
    target.tvDukeRankCoin = Utils.findRequiredViewAsType(source, R.id.tv_duke_rank_coin, "field 'tvDukeRankCoin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DukeRankListAdapter.DukeRankViewHolder target = this.target;
    // A second unbind throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSignInRank = null;
    target.ivDukeRankUserIcon = null;
    target.tvDukeRankPhone = null;
    target.tvDukeRankCoin = null;
  }
}
