/*
 * Looks up the title, list, refresh layout and empty image of SystemMsgActivity under a root view
 * and wires the back icon to onViewClicked. unbind, which may run only once, nulls those fields
 * and detaches the listener.
 */
package com.dradelin.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dradelin.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views and click handlers that SystemMsgActivity declares with @BindView and @OnClick, and clears
 * them again on unbind.
 */
public class SystemMsgActivity_ViewBinding implements Unbinder {
  private SystemMsgActivity target;

  private View viewiv_title_back;

  @UiThread
  public SystemMsgActivity_ViewBinding(final SystemMsgActivity target, View source) {
    this.target = target;

    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_system_msg, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.image_empty, "field 'imgEmpty'", ImageView.class);
    // The back icon is held only here, not in the activity, so that unbind can remove its
    // listener.
    viewiv_title_back = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
    viewiv_title_back.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMsgActivity target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleContent = null;
    target.recyclerView = null;
    // Once this is null, showSystemMessage and requestDataFinish skip their view updates.
    target.refreshLayout = null;
    target.imgEmpty = null;
    viewiv_title_back.setOnClickListener(null);
    viewiv_title_back = null;
  }
}
