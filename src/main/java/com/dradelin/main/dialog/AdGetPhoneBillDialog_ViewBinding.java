/*
 * Binds the views of AdGetPhoneBillDialog from a root view into the dialog's fields, and sends
 * clicks on the tips and button views to its onViewClicked method. The constructor looks up eleven
 * views by resource id. It keeps the two clickable views in this object so that unbind can detach
 * their listeners. unbind then clears the fields and those listeners, and it can run only once per
 * binding.
 */
package com.dradelin.main.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class AdGetPhoneBillDialog_ViewBinding implements Unbinder {
  private AdGetPhoneBillDialog target;

  /**
   * Held only so that unbind can remove the click listener set on the tips view; the same view
   * object is also stored in target.txtDukeAdTips.
   */
  private View txtDukeAdTipsView;

  private View txtDukeAdBntView;

  @UiThread
  public AdGetPhoneBillDialog_ViewBinding(AdGetPhoneBillDialog target) {
    // Uses the dialog window's decor view as the search root, so the dialog's content view must
    // already be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdGetPhoneBillDialog_ViewBinding(final AdGetPhoneBillDialog target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent from the layout, and the AsType variants
    // also throw if the view is not of the given class, so a layout change that drops or retypes a
    // view fails here rather than later.
    target.txtDukeAdTitle = Utils.findRequiredViewAsType(source, R.id.txt_duke_ad_title, "field 'txtDukeAdTitle'", TextView.class);
    target.txtDukeAdExplain = Utils.findRequiredViewAsType(source, R.id.txt_duke_ad_explain, "field 'txtDukeAdExplain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_duke_ad_tips, "field 'txtDukeAdTips' and method 'onViewClicked'");
    target.txtDukeAdTips = Utils.castView(view, R.id.txt_duke_ad_tips, "field 'txtDukeAdTips'", TextView.class);
    txtDukeAdTipsView = view;
    // Both clickable views forward to the same onViewClicked, which must tell them apart by view
    // id; DebouncingOnClickListener drops extra clicks that arrive before the main thread has
    // handled the first.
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
    target.view_all = Utils.findRequiredView(source, R.id.view_all, "field 'view_all'");
    // These three fields are bound from the tv_phone_bill_* and iv_phone_bill_img ids, so the
    // field names and the layout ids do not share a stem.
    target.tvWinTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_bill_title, "field 'tvWinTitle'", TextView.class);
    target.tvWinDesc = Utils.findRequiredViewAsType(source, R.id.tv_phone_bill_desc, "field 'tvWinDesc'", TextView.class);
    target.ivWinImg = Utils.findRequiredViewAsType(source, R.id.iv_phone_bill_img, "field 'ivWinImg'", ImageView.class);
    target.llGuessLove = Utils.findRequiredViewAsType(source, R.id.ll_guess_love, "field 'llGuessLove'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdGetPhoneBillDialog target = this.target;
    // A second unbind call finds target already null and throws, so callers must unbind at most
    // once.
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
    target.tvWinTitle = null;
    target.tvWinDesc = null;
    target.ivWinImg = null;
    target.llGuessLove = null;

    // Listeners are detached through the kept views, not through target fields, because those
    // fields were just set to null above.
    txtDukeAdTipsView.setOnClickListener(null);
    txtDukeAdTipsView = null;
    txtDukeAdBntView.setOnClickListener(null);
    txtDukeAdBntView = null;
  }
}
