/*
 * Looks up every view of a shopping cart row and stores each one in the matching field of its view
 * holder; unbind nulls them all again. Each lookup checks the id and the expected view type. The
 * two methods must stay in step, so a field added to one needs a matching line in the other.
 */
package com.dradelin.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class ShoppingCartAdapter$ShoppingCartViewHolder_ViewBinding implements Unbinder {
   private ShoppingCartAdapter.ShoppingCartViewHolder target;

   @UiThread
   public ShoppingCartAdapter$ShoppingCartViewHolder_ViewBinding(ShoppingCartAdapter.ShoppingCartViewHolder target, View source) {
      this.target = target;
      // Each lookup fails at bind time if the id is missing from the row layout or the view is not
      // of the given class; the quoted string only names the field in that failure.
      target.imgViewCheck = Utils.findRequiredViewAsType(source, R.id.imgView_check, "field 'imgViewCheck'", ImageView.class);
      target.txtLoseEfficacy = Utils.findRequiredViewAsType(source, R.id.txt_lose_efficacy, "field 'txtLoseEfficacy'", TextView.class);
      target.imgViewPreview = Utils.findRequiredViewAsType(source, R.id.imgView_preview, "field 'imgViewPreview'", ImageView.class);
      target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
      target.txtTypeSelect = Utils.findRequiredViewAsType(source, R.id.txt_type_select, "field 'txtTypeSelect'", TextView.class);
      target.txtGoldMemberAmount = Utils.findRequiredViewAsType(source, R.id.txt_gold_member_amount, "field 'txtGoldMemberAmount'", TextView.class);
      target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", TextView.class);
      target.ivMinus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
      // The quantity view is bound as a TextView because the holder field is declared that way,
      // whatever widget the layout actually uses.
      target.edtNum = Utils.findRequiredViewAsType(source, R.id.edt_num, "field 'edtNum'", TextView.class);
      target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
      target.txtDelete = Utils.findRequiredViewAsType(source, R.id.txt_delete, "field 'txtDelete'", TextView.class);
      // The swipe container comes from the external swipe-menu library; the adapter closes it on
      // each bind.
      target.swipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.swipeMenuLayout, "field 'swipeMenuLayout'", SwipeMenuLayout.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      ShoppingCartAdapter.ShoppingCartViewHolder target = this.target;
      // Guards against a second unbind, which throws instead of silently doing nothing.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // The binding drops its own reference first, so any later unbind call hits the guard
         // above.
         this.target = null;
         target.imgViewCheck = null;
         target.txtLoseEfficacy = null;
         target.imgViewPreview = null;
         target.txtName = null;
         target.txtTypeSelect = null;
         target.txtGoldMemberAmount = null;
         target.txtAmount = null;
         target.ivMinus = null;
         target.edtNum = null;
         target.ivPlus = null;
         target.txtDelete = null;
         target.swipeMenuLayout = null;
      }
   }
}
