/*
 * Binds PosterView's ivPoster field to the iv_poster image in its layout and clears it again on
 * unbind. The lookup throws if the id is absent or the view is not an ImageView, and a second
 * unbind also throws.
 */
package com.dradelin.main.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class PosterView_ViewBinding implements Unbinder {
  private PosterView target;

  @UiThread
  public PosterView_ViewBinding(PosterView target) {
    this(target, target);
  }

  @UiThread
  public PosterView_ViewBinding(PosterView target, View source) {
    this.target = target;

    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPoster = null;
  }
}
