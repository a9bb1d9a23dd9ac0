/*
 * Binds ChangePhotoDialog's album, take-photo and cancel text views from a root view, and attaches
 * a debouncing click listener to each that calls its matching handler. The three views are kept in
 * this object so unbind can detach their listeners after the dialog's fields are nulled. unbind
 * may run only once.
 */
package com.dradelin.main.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class ChangePhotoDialog_ViewBinding implements Unbinder {
  private ChangePhotoDialog target;

  /**
   * albumView, takeView and cancelView duplicate the bound fields only so that their listeners can
   * be removed in unbind.
   */
  private View albumView;

  private View takeView;

  private View cancelView;

  @UiThread
  public ChangePhotoDialog_ViewBinding(ChangePhotoDialog target) {
    // Roots the search at the window's decor view, which requires the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhotoDialog_ViewBinding(final ChangePhotoDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the field name in its message if the id is missing, and
    // castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_change_photo_album, "field 'tvChangePhotoAlbum' and method 'onTvChangePhotoAlbumClicked'");
    target.tvChangePhotoAlbum = Utils.castView(view, R.id.tv_change_photo_album, "field 'tvChangePhotoAlbum'", TextView.class);
    albumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvChangePhotoAlbumClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_photo_take, "field 'tvChangePhotoTake' and method 'onTvChangePhotoTakeClicked'");
    target.tvChangePhotoTake = Utils.castView(view, R.id.tv_change_photo_take, "field 'tvChangePhotoTake'", TextView.class);
    takeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvChangePhotoTakeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_photo_cancel, "field 'tvChangePhotoCancel' and method 'onTvChangePhotoCancelClicked'");
    target.tvChangePhotoCancel = Utils.castView(view, R.id.tv_change_photo_cancel, "field 'tvChangePhotoCancel'", TextView.class);
    cancelView = view;
    // Because of the debouncing listener, a cancel tap that closely follows an album or take-photo
    // tap is dropped until the main thread has handled the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvChangePhotoCancelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhotoDialog target = this.target;
    // Throws on a second unbind, since the first one nulled target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvChangePhotoAlbum = null;
    target.tvChangePhotoTake = null;
    target.tvChangePhotoCancel = null;

    // Listeners are removed through the kept views because the target fields were cleared just
    // above.
    albumView.setOnClickListener(null);
    albumView = null;
    takeView.setOnClickListener(null);
    takeView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
