/*
 * Fills the ten view fields of `CategoryAdapter.CategoryViewHolder` from one item root view and
 * clears them again. The constructor looks up each id under `source`, casts it to the field's type
 * and stores it in the holder. `unbind` hands the holder back by setting every one of those fields
 * to null, and it can succeed only once per binding.
 */
package com.dradelin.main.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CategoryAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it is set to null by the first `unbind` so that a second call can be
   * detected.
   */
  private CategoryAdapter.CategoryViewHolder target;

  @UiThread
  public CategoryAdapter$CategoryViewHolder_ViewBinding(CategoryAdapter.CategoryViewHolder target,
      View source) {
    this.target = target;

    // `findRequiredViewAsType` fails with an exception when the id is not found under `source` or
    // the view is not of the requested class, so a layout lacking any of these ids fails here
    // rather than at first use.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.ll_des = Utils.findRequiredViewAsType(source, R.id.ll_des, "field 'll_des'", LinearLayout.class);
    target.ivFindGoods = Utils.findRequiredViewAsType(source, R.id.iv_find_goods, "field 'ivFindGoods'", RoundedImageView.class);
    target.tvGoodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_desc, "field 'tvGoodsDesc'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvDukePrice = Utils.findRequiredViewAsType(source, R.id.tv_duke_price, "field 'tvDukePrice'", TextView.class);
    target.tvTaoBaoPrice = Utils.findRequiredViewAsType(source, R.id.tv_tao_bao_price, "field 'tvTaoBaoPrice'", TextView.class);
    target.tv_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tv_sale_num'", TextView.class);
    target.tvTaoBaoReference = Utils.findRequiredViewAsType(source, R.id.tv_tao_bao_reference, "field 'tvTaoBaoReference'", TextView.class);
    target.tvSaleBackAgain = Utils.findRequiredViewAsType(source, R.id.tv_sale_back_again, "field 'tvSaleBackAgain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryAdapter.CategoryViewHolder target = this.target;
    // A second `unbind` throws, because the first call has already set `target` to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views; any later access through the
    // holder then sees null.
    target.ll_content = null;
    target.ll_des = null;
    target.ivFindGoods = null;
    target.tvGoodsDesc = null;
    target.tvDiscountPrice = null;
    target.tvDukePrice = null;
    target.tvTaoBaoPrice = null;
    target.tv_sale_num = null;
    target.tvTaoBaoReference = null;
    target.tvSaleBackAgain = null;
  }
}
