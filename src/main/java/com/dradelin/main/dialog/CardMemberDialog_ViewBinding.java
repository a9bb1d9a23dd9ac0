/*
 * Binds CardMemberDialog's join, have-card and outer frame views from a root view, and routes a
 * click on each to its own handler method. Each view is kept here as well as in the dialog's
 * field, so unbind can remove its listener after nulling the fields; a second unbind throws.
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

public class CardMemberDialog_ViewBinding implements Unbinder {
  private CardMemberDialog target;

  /**
   * joinView, haveView and flView mirror the three bound fields, so their listeners can still be
   * removed after those fields are set to null.
   */
  private View joinView;

  private View haveView;

  private View flView;

  @UiThread
  public CardMemberDialog_ViewBinding(CardMemberDialog target) {
    // Uses the decor view as the root, so the content view must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardMemberDialog_ViewBinding(final CardMemberDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing, and castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_join_card_member, "field 'tvJoinCardMember' and method 'onTvJoinCardMemberClicked'");
    target.tvJoinCardMember = Utils.castView(view, R.id.tv_join_card_member, "field 'tvJoinCardMember'", TextView.class);
    joinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvJoinCardMemberClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_have_card_member, "field 'tvHaveCardMember' and method 'onTvHaveCardMemberClicked'");
    target.tvHaveCardMember = Utils.castView(view, R.id.tv_have_card_member, "field 'tvHaveCardMember'", TextView.class);
    haveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvHaveCardMemberClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_card_member, "field 'flCardMember' and method 'onFlCardMember'");
    target.flCardMember = Utils.castView(view, R.id.fl_card_member, "field 'flCardMember'", FrameLayout.class);
    flView = view;
    // A tap on the frame reaches onFlCardMember; the debouncing listener also drops a quick second
    // tap on any of the three views until the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFlCardMember();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardMemberDialog target = this.target;
    // Guards against a double unbind by throwing once target has already been cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvJoinCardMember = null;
    target.tvHaveCardMember = null;
    target.flCardMember = null;

    joinView.setOnClickListener(null);
    joinView = null;
    haveView.setOnClickListener(null);
    haveView = null;
    flView.setOnClickListener(null);
    flView = null;
  }
}
