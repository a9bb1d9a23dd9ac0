/*
 * Finds the views of one sign-in day cell and stores them in the holder's fields, checking each id
 * and view type. Unbind clears those fields once and refuses a second call.
 */
package com.dradelin.main.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class SignInAdapter$SignInViewHolder_ViewBinding implements Unbinder {
   private SignInAdapter.SignInViewHolder target;

   @UiThread
   public SignInAdapter$SignInViewHolder_ViewBinding(SignInAdapter.SignInViewHolder target, View source) {
      this.target = target;
      // Each lookup fails at bind time if the id is missing or the view is of another class; the
      // quoted field name only labels that failure.
      target.tvSignInDay = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_day, "field 'tvSignInDay'", TextView.class);
      target.ivSignInGift = Utils.findRequiredViewAsType(source, R.id.iv_sign_in_gift, "field 'ivSignInGift'", ImageView.class);
      target.ivSignInSigned = Utils.findRequiredViewAsType(source, R.id.iv_sign_in_signed, "field 'ivSignInSigned'", ImageView.class);
      // The make-up sign-in overlay is a FrameLayout and the last-day block a LinearLayout,
      // matching the types declared on the holder fields.
      target.flSignInRepair = Utils.findRequiredViewAsType(source, R.id.fl_sign_in_repair, "field 'flSignInRepair'", FrameLayout.class);
      target.llSignInSeventh = Utils.findRequiredViewAsType(source, R.id.ll_sign_in_seventh, "field 'llSignInSeventh'", LinearLayout.class);
      target.tvSignInSundayText = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_sunday_text, "field 'tvSignInSundayText'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      SignInAdapter.SignInViewHolder target = this.target;
      // A second unbind throws, because the target reference was already cleared by the first.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // The target is nulled before the fields, so the binding keeps no reference to the holder
         // afterwards.
         this.target = null;
         target.tvSignInDay = null;
         target.ivSignInGift = null;
         target.ivSignInSigned = null;
         target.flSignInRepair = null;
         target.llSignInSeventh = null;
         target.tvSignInSundayText = null;
      }
   }
}
