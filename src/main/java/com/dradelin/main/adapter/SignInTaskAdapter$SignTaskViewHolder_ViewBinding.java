/*
 * Finds the views of one make-up card task row and stores them in the holder's fields, checking
 * each id and view type. Unbind nulls the same fields and throws if called a second time.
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
import com.dradelin.main.view.CustomProgessView;

public class SignInTaskAdapter$SignTaskViewHolder_ViewBinding implements Unbinder {
   private SignInTaskAdapter.SignTaskViewHolder target;

   @UiThread
   public SignInTaskAdapter$SignTaskViewHolder_ViewBinding(SignInTaskAdapter.SignTaskViewHolder target, View source) {
      this.target = target;
      // The icon must be the app's CircleImageView; the quoted field name only labels the failure
      // if the id or type does not match.
      target.ivRepairTask = Utils.findRequiredViewAsType(source, R.id.iv_repair_task, "field 'ivRepairTask'", CircleImageView.class);
      target.tvSignInRepairTask = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_repair_task, "field 'tvSignInRepairTask'", TextView.class);
      // The field is named customProgressView while the id reads custom_progress_view_repair_task,
      // so a rename must change both sides.
      target.customProgressView = Utils.findRequiredViewAsType(source, R.id.custom_progress_view_repair_task, "field 'customProgressView'", CustomProgessView.class);
      target.tvRepairTaskTime = Utils.findRequiredViewAsType(source, R.id.tv_repair_task_time, "field 'tvRepairTaskTime'", TextView.class);
      target.tvFinishTask = Utils.findRequiredViewAsType(source, R.id.tv_finish_task, "field 'tvFinishTask'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      SignInTaskAdapter.SignTaskViewHolder target = this.target;
      // A second unbind fails here because the first one already nulled the target.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // The target is dropped first, and only then are the row's view references released.
         this.target = null;
         target.ivRepairTask = null;
         target.tvSignInRepairTask = null;
         target.customProgressView = null;
         target.tvRepairTaskTime = null;
         target.tvFinishTask = null;
      }
   }
}
