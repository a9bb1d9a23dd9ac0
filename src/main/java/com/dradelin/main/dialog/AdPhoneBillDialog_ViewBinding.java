/*
 * Binds AdPhoneBillDialog's eight view fields from a root view and sends clicks on its tips and
 * button views to onViewClicked. The two clickable views are also kept in this object, so unbind
 * can clear their listeners after nulling the dialog's fields. unbind works once and throws on a
 * second call.
 */
package com.dradelin.main.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class AdPhoneBillDialog_ViewBinding implements Unbinder {
  private AdPhoneBillDialog target;

  /**
   * Kept only for unbind, since target.txtDukeAdTips is nulled before the listeners are removed.
   */
  private View txtDukeAdTipsView;

  private View txtDukeAdBntView;

  @UiThread
  public AdPhoneBillDialog_ViewBinding(AdPhoneBillDialog target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdPhoneBillDialog_ViewBinding(final AdPhoneBillDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class throws here, with the field name in the message text.
    target.txtDukeAdTitle = Utils.findRequiredViewAsType(source, R.id.txt_duke_ad_title, "field 'txtDukeAdTitle'", TextView.class);
    target.txtDukeAdExplain = Utils.findRequiredViewAsType(source, R.id.txt_duke_ad_explain, "field 'txtDukeAdExplain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_duke_ad_tips, "field 'txtDukeAdTips' and method 'onViewClicked'");
    target.txtDukeAdTips = Utils.castView(view, R.id.txt_duke_ad_tips, "field 'txtDukeAdTips'", TextView.class);
    txtDukeAdTipsView = view;
    // Both listeners call the same onViewClicked, which branches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_duke_ad_bnt, "field 'txtDukeAdBnt' and method 'onViewClicked'");
    target.txtDukeAdBnt = Utils.castView(view, R.id.txt_duke_ad_bnt, "field 'txtDukeAdBnt'", TextView.class);
    txtDukeAdBntView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewAdPosition = Utils.findRequiredViewAsType(source, R.id.view_ad_position, "field 'viewAdPosition'", FrameLayout.class);
    target.txtLove = Utils.findRequiredViewAsType(source, R.id.txt_love, "field 'txtLove'", TextView.class);
    // view_all is bound as a plain View, so only its presence is checked, not its class.
    target.view_all = Utils.findRequiredView(source, R.id.view_all, "field 'view_all'");
    target.llGuessLove = Utils.findRequiredViewAsType(source, R.id.ll_guess_love, "field 'llGuessLove'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdPhoneBillDialog target = this.target;
    // Binding state is single-use: after unbind, target is null and any further call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.txtDukeAdTitle = null;
    target.txtDukeAdExplain = null;
    target.txtDukeAdTips = null;
    target.txtDukeAdBnt = null;
    target.viewAdPosition = null;
    target.txtLove = null;
    target.view_all = null;
    target.llGuessLove = null;

    txtDukeAdTipsView.setOnClickListener(null);
    txtDukeAdTipsView = null;
    txtDukeAdBntView.setOnClickListener(null);
    txtDukeAdBntView = null;
  }
}
