/*
 * Connects MainActivity's annotated fields and click handlers to its layout. The constructor looks
 * up each required view id under the given root, casts it into the matching field, and puts a
 * debouncing listener on each clickable view that calls onViewClicked or scrollTop. It keeps its
 * own references to the seven clickable views so that unbind can detach their listeners; unbind
 * also clears the target's fields and works only once.
 */
package com.dradelin.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  private MainActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View viewFindTab;

  private View viewMineTab;

  private View viewSignTab;

  private View viewDiscountTab;

  private View viewPrivilegeTab;

  private View viewScrollToTop;

  private View viewMemberTab;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView or the lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not in the layout; the description string names the field and method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.tv_find_tab, "field 'tvFindTab' and method 'onViewClicked'");
    target.tvFindTab = Utils.castView(view, R.id.tv_find_tab, "field 'tvFindTab'", TextView.class);
    viewFindTab = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the previous one has
    // finished posting, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_tab, "field 'tvMineTab' and method 'onViewClicked'");
    target.tvMineTab = Utils.castView(view, R.id.tv_mine_tab, "field 'tvMineTab'", TextView.class);
    viewMineTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_tab, "field 'tvSignTab' and method 'onViewClicked'");
    target.tvSignTab = Utils.castView(view, R.id.tv_sign_tab, "field 'tvSignTab'", TextView.class);
    viewSignTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_discount_tab, "field 'tvDiscountTab' and method 'onViewClicked'");
    target.tvDiscountTab = Utils.castView(view, R.id.tv_discount_tab, "field 'tvDiscountTab'", TextView.class);
    viewDiscountTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privilege_tab, "field 'tvPrivilegeTab' and method 'onViewClicked'");
    target.tvPrivilegeTab = Utils.castView(view, R.id.tv_privilege_tab, "field 'tvPrivilegeTab'", TextView.class);
    viewPrivilegeTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in a single call.
    target.ivFindNote = Utils.findRequiredViewAsType(source, R.id.iv_find_note, "field 'ivFindNote'", ImageView.class);
    target.ivShopNote = Utils.findRequiredViewAsType(source, R.id.iv_shop_note, "field 'ivShopNote'", ImageView.class);
    target.ivPrivilegeNote = Utils.findRequiredViewAsType(source, R.id.iv_privilege_note, "field 'ivPrivilegeNote'", ImageView.class);
    target.ivDiscountNote = Utils.findRequiredViewAsType(source, R.id.iv_discount_note, "field 'ivDiscountNote'", ImageView.class);
    target.ivMineNote = Utils.findRequiredViewAsType(source, R.id.iv_mine_note, "field 'ivMineNote'", ImageView.class);
    // The only view whose clicks go to scrollTop instead of onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_scroll_to_top, "field 'ivScrollToTop' and method 'scrollTop'");
    target.ivScrollToTop = Utils.castView(view, R.id.iv_scroll_to_top, "field 'ivScrollToTop'", ImageView.class);
    viewScrollToTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scrollTop();
      }
    });
    // The field is typed as a plain View, so no cast is needed.
    target.rlPrivilegeTab = Utils.findRequiredView(source, R.id.rl_privilege_tab, "field 'rlPrivilegeTab'");
    view = Utils.findRequiredView(source, R.id.iv_member_tab, "field 'tvMemberTab' and method 'onViewClicked'");
    // Cast to ImageView to match the field's declared type.
    target.tvMemberTab = Utils.castView(view, R.id.iv_member_tab, "field 'tvMemberTab'", ImageView.class);
    viewMemberTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlMemberTab = Utils.findRequiredViewAsType(source, R.id.rl_member_tab, "field 'rlMemberTab'", RelativeLayout.class);
    target.rlSignInTab = Utils.findRequiredViewAsType(source, R.id.rl_sign_in_tab, "field 'rlSignInTab'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, which is why setScrollToTopVisible and
    // showMainConfigs check for null before touching views.
    target.tvFindTab = null;
    target.tvMineTab = null;
    target.tvSignTab = null;
    target.tvDiscountTab = null;
    target.tvPrivilegeTab = null;
    target.ivFindNote = null;
    target.ivShopNote = null;
    target.ivPrivilegeNote = null;
    target.ivDiscountNote = null;
    target.ivMineNote = null;
    target.ivScrollToTop = null;
    target.rlPrivilegeTab = null;
    target.tvMemberTab = null;
    target.rlMemberTab = null;
    target.rlSignInTab = null;

    // Detaching the listeners stops the views from calling into a target that has been released.
    viewFindTab.setOnClickListener(null);
    viewFindTab = null;
    viewMineTab.setOnClickListener(null);
    viewMineTab = null;
    viewSignTab.setOnClickListener(null);
    viewSignTab = null;
    viewDiscountTab.setOnClickListener(null);
    viewDiscountTab = null;
    viewPrivilegeTab.setOnClickListener(null);
    viewPrivilegeTab = null;
    viewScrollToTop.setOnClickListener(null);
    viewScrollToTop = null;
    viewMemberTab.setOnClickListener(null);
    viewMemberTab = null;
  }
}
