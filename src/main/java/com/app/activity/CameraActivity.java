/*
 * Offers camera capture and album picking through a lazily created PhotoPickerPresenter,
 * delivering each result to the DataCallback passed in. The entry methods camera, selectAlbum and
 * takePicture first create the presenter if needed and set the callback; the presenter is then
 * told to shoot, pick or report failure. takePicture lets the user choose through either an
 * AlertDialog list or a bottom PopupWindow. In the popup, the camera button asks for the CAMERA
 * permission on newer systems, and the grant result arrives in onRequestPermissionsResult, which
 * then starts the shot.
 */
package com.app.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import app.bridge.DataCallback;
import app.ui.contract.PickerView;
import app.ui.presenter.PhotoPickerPresenter;
import app.ui.presenter.BasePresenter;

import com.app.core.R;

/**
 * 照相Activity
 */
public abstract class CameraActivity extends SimpleCoreActivity implements PickerView {

    /**
     * The only permission asked for by the popup's camera button; its result is matched by
     * PERMS_REQUEST_CODE.
     */
    private String[] perms = {Manifest.permission.CAMERA};
    private final int PERMS_REQUEST_CODE = 200;
    /**
     * Values for the style argument of takePicture: 0 shows the popup menu and 1 shows the dialog.
     */
    protected final int CAMERA_STYLE_MENU = 0;
    protected final int CAMERA_STYLE_DIALOG = 1;
    /**
     * Shared by every entry point and by the dialog and popup listeners, which call it without a
     * null check, so one of the creating methods must run first.
     */
    private PhotoPickerPresenter cameraPresenter = null;

    /**
     * Creates the presenter and registers it through setActivityResult once. If getPresenter
     * created it earlier, the field is already set and this registration is skipped.
     */
    private void initPresenter() {
        if (cameraPresenter == null) {
            cameraPresenter = new PhotoPickerPresenter(this, this);
            setActivityResult(cameraPresenter);
        }
    }

    /**
     * Goes straight to takePhoto without asking for the camera permission, unlike the popup's
     * camera button.
     */
    public void camera(DataCallback<String> cameraDataCallBack, Class<?> activityClass) {
        initPresenter();
        cameraPresenter.setCallback(cameraDataCallBack, activityClass);
        cameraPresenter.takePhoto();
    }

    @Override
    protected BasePresenter getPresenter() {
        // Lazily creates the same presenter that initPresenter uses, but does not call
        // setActivityResult.
        if (cameraPresenter == null) {
            cameraPresenter = new PhotoPickerPresenter(this, this);
        }
        return cameraPresenter;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMS_REQUEST_CODE) {
            // Only the first entry is checked, since a single permission is requested; an empty
            // array, as when the request is interrupted, counts as denied.
            boolean writeAccepted = grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (writeAccepted) {
                // Resumes the shot that the popup's camera button deferred while the permission
                // was requested.
                cameraPresenter.takePhoto();
            } else {
                showToast(R.string.no_permissions);
            }
        }
    }

    public void selectAlbum(DataCallback<String> cameraDataCallBack, Class<?> activityClass) {
        initPresenter();
        cameraPresenter.setCallback(cameraDataCallBack, activityClass);
        cameraPresenter.pickFromGallery();
    }

    public void showTakePictureDialog() {
        final String[] items = getResources().getStringArray(R.array.array_takepic);
        // Item positions follow the string array: 0 takes a photo, 1 opens the gallery and 2
        // reports failure to the callback.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this)
            .setItems(items, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                    case 0:
                        cameraPresenter.takePhoto();
                        break;
                    case 1:
                        cameraPresenter.pickFromGallery();
                        break;

                    case 2:
                        cameraPresenter.notifyFailure();
                        dialog.cancel();
                        break;
                    }
                }
            });
        // With cancelable off, the back key cannot close the list, so the user must pick an item
        // and the callback always gets an outcome.
        dialog.setCancelable(false).show();
    }

    @Override
    public void showTakePictureMenu() {
        // 获取根布局
        View parent = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        View pop = View.inflate(this, R.layout.camera_pop_menu, null);
        Button btnCamera = (Button) pop.findViewById(R.id.btn_camera_pop_camera);
        Button btnAlbum = (Button) pop.findViewById(R.id.btn_camera_pop_album);
        Button btnCancel = (Button) pop.findViewById(R.id.btn_camera_pop_cancel);
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;

        // Sized to the whole display, so the popup covers the screen and its layout decides where
        // the buttons sit.
        final PopupWindow popWindow = new PopupWindow(pop, width, height);
        popWindow.setAnimationStyle(R.style.animation_camera_pop_menu);
        // Focus lets the popup take key events such as back, while outside touches are not allowed
        // to dismiss it.
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(false);

        android.view.View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (view == btnCamera) {
                    // Above API 22, runtime permissions apply, so the photo waits for
                    // onRequestPermissionsResult; older systems shoot directly.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                        requestPermissions(perms, PERMS_REQUEST_CODE);
                    } else {
                        cameraPresenter.takePhoto();
                    }
                } else if (view == btnAlbum) {
                    cameraPresenter.pickFromGallery();
                } else if (view == btnCancel) {
                    cameraPresenter.notifyFailure();
                }
                // Every button closes the popup, including the camera button while its permission
                // request is pending.
                popWindow.dismiss();
            }
        };
        btnCamera.setOnClickListener(onClickListener);
        btnAlbum.setOnClickListener(onClickListener);
        btnCancel.setOnClickListener(onClickListener);
        // showAtLocation(View parent, int gravity, int x, int y)
        // 参数：parent：父View //gravity ：弹出窗口的重心 // x, y：相对于重心的x y 坐标
        popWindow.setBackgroundDrawable(new ColorDrawable(0x90000000));
        popWindow.showAtLocation(
            parent,
            Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
            0,
            0);
    }

    /**
     * Sets the callback before showing the chooser; a style other than the two constants shows
     * nothing.
     */
    public void takePicture(DataCallback<String> cameraDataCallBack, Class<?> activityClass, int style) {
        initPresenter();
        cameraPresenter.setCallback(cameraDataCallBack, activityClass);
        if (style == CAMERA_STYLE_DIALOG) {
            showTakePictureDialog();
        } else if (style == CAMERA_STYLE_MENU) {
            showTakePictureMenu();
        }
    }

}
