/*
 * Connects EditProfileActivity's annotated fields and click handler to the views of its layout,
 * and disconnects them again. The constructor looks up each id under a root view, casts it to the
 * field's type and stores it on the target. Six of the views also get a click listener that
 * forwards to onViewClicked; they are kept here so unbind can remove those listeners. unbind works
 * once: it nulls every target field and listener, and it throws if the bindings were already
 * cleared.
 */
package com.dradelin.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.baseproduct.views.CircleImageView;
import com.dradelin.main.R;

public class EditProfileActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind call is detected.
     */
    private EditProfileActivity target;

    /**
     * Each clickable view is held here so unbind can detach its listener after the target's own
     * fields are nulled.
     */
    private View titleBackView;
    private View titleRightView;
    private View profilePhotoView;
    private View changePhotoView;
    private View cleanView;
    private View sexView;

    @UiThread
    public EditProfileActivity_ViewBinding(EditProfileActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException carrying this description if the id is
        // absent, and castView does the same on a wrong type, so a mismatched layout fails at bind
        // time rather than later with a null.
        view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
        target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
        titleBackView = view;
        // DebouncingOnClickListener drops further clicks until the current one has been handled on
        // the main thread, so a quick double tap does not, for example, open the photo picker
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers are found and cast in one step and need no listener
        // cleanup.
        target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
        target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        titleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_edit_profile_photo, "field 'ivEditProfileProfilePhoto' and method 'onViewClicked'");
        target.ivEditProfileProfilePhoto = Utils.castView(view, R.id.iv_edit_profile_photo, "field 'ivEditProfileProfilePhoto'", CircleImageView.class);
        profilePhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_edit_profile_change_photo, "field 'ivEditProfileChangeProfilePhoto' and method 'onViewClicked'");
        target.ivEditProfileChangeProfilePhoto = Utils.castView(view, R.id.iv_edit_profile_change_photo, "field 'ivEditProfileChangeProfilePhoto'", TextView.class);
        changePhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etEditProfileUserName = Utils.findRequiredViewAsType(source, R.id.et_edit_profile_user_name, "field 'etEditProfileUserName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_edit_profile_clean, "field 'ivEditProfileClean' and method 'onViewClicked'");
        target.ivEditProfileClean = Utils.castView(view, R.id.iv_edit_profile_clean, "field 'ivEditProfileClean'", ImageView.class);
        cleanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_edit_profile_sex, "field 'llEditProfileSex' and method 'onViewClicked'");
        target.llEditProfileSex = Utils.castView(view, R.id.ll_edit_profile_sex, "field 'llEditProfileSex'", LinearLayout.class);
        sexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_edit_profile_sex, "field 'tvSex'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditProfileActivity target = this.target;
        // A second unbind throws instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these fields are nulled, code that runs later, such as the photo callback in the
        // activity, sees null views and must check for them.
        target.ivTitleBack = null;
        target.tvTitleContent = null;
        target.ivTitleRight = null;
        target.tvTitleRight = null;
        target.ivEditProfileProfilePhoto = null;
        target.ivEditProfileChangeProfilePhoto = null;
        target.etEditProfileUserName = null;
        target.ivEditProfileClean = null;
        target.llEditProfileSex = null;
        target.tvSex = null;

        // Listeners are detached through the kept references because the target's fields were just
        // cleared.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        profilePhotoView.setOnClickListener(null);
        profilePhotoView = null;
        changePhotoView.setOnClickListener(null);
        changePhotoView = null;
        cleanView.setOnClickListener(null);
        cleanView = null;
        sexView.setOnClickListener(null);
        sexView = null;
    }
}
