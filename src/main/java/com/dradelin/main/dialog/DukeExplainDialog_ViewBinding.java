/*
 * Binds DukeExplainDialog's text view and close image into its fields by id, and clears them again
 * on unbind. The one-argument constructor searches the dialog window's decor view, so the dialog's
 * content must already be set when it runs.
 */
package com.dradelin.main.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradelin.main.R;

public class DukeExplainDialog_ViewBinding implements Unbinder {
    private DukeExplainDialog target;

    @UiThread
    public DukeExplainDialog_ViewBinding(DukeExplainDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DukeExplainDialog_ViewBinding(DukeExplainDialog target, View source) {
        this.target = target;

        target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
        target.imageClose = Utils.findRequiredViewAsType(source, R.id.image_close, "field 'imageClose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DukeExplainDialog target = this.target;
        // A second unbind finds target already null and throws, so each binding is cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtContent = null;
        target.imageClose = null;
    }
}
