/*
 * Base activity for screens that take a photo or pick one from the gallery, delegating the work to
 * a lazily created PhotoPickerPresenter. camera, selectAlbum and takePicture each store the
 * caller's DataCallback and return class on the presenter before anything starts. takePicture
 * offers the choice as an AlertDialog or a full-screen PopupWindow menu. Only the menu's camera
 * button requests CAMERA at run time, and onRequestPermissionsResult starts the camera once it is
 * granted.
 */
package com.app.baseproduct.activity;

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
import app.ui.presenter.BasePresenter;
import app.ui.presenter.PhotoPickerPresenter;

import com.app.baseproduct.R;

/**
 * 基础相机Activity
 * 
 */
public abstract class BaseCameraActivity extends BaseActivity implements PickerView {
    protected PhotoPickerPresenter presenter = null;
private String[] cameraPermissions = { Manifest.permission.CAMERA};
    private final int cameraRequestCode = 200;
    /**
     * Values for takePicture's mode: 0 shows the popup menu, 1 the dialog.
     */
    protected final int menuModeValue = 0x0;
    protected final int dialogModeValue = 0x1;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {// 客户授权回调
        // Only the first grant result is checked: a grant starts the camera, and a denial shows a
        // toast without notifying the presenter.
        if (requestCode == cameraRequestCode && grantResults.length > 0) {
            boolean cameraAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (cameraAccepted) {
                presenter.takePhoto();
            } else {
                showToast(R.string.no_permissions);
            }
        }
    }

    /**
     * 打开摄像头
     * 
     */
    public void camera(DataCallback<String> callback, Class<?> returnClass) {
        initPresenter();
        presenter.setCallback(callback, returnClass);
        presenter.takePhoto();
    }

    public void selectAlbum(DataCallback<String> callback, Class<?> returnClass) {
        initPresenter();
        presenter.setCallback(callback, returnClass);
        presenter.pickFromGallery();
    }


    public void takePicture(DataCallback<String> callback, Class<?> returnClass, int mode) {
        initPresenter();
        presenter.setCallback(callback, returnClass);
        // Any other mode shows nothing, although the callback has already been stored.
        if (mode == dialogModeValue) {
            // 对话框选择样式
            showTakePictureDialog();
        } else if (mode == menuModeValue) {
            // 动画菜单选择样式
            showTakePictureMenu();
        }
    }

    /**
     * 打开对话框选择图片
     */
    public void showTakePictureDialog() {
        String[] items = getResources().getStringArray(R.array.array_takepic);
        new AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int item) {
                // Positions follow R.array.array_takepic: 0 camera, 1 gallery, 2 cancel. Since the
                // dialog is not cancelable, item 2 is the way out, and it reports failure to the
                // presenter. The camera starts here without a runtime permission request.
                switch (item) {
                case 0:
                    presenter.takePhoto();
                    break;
                case 1:
                    presenter.pickFromGallery();
                    break;
                case 2:
                    dialogInterface.cancel();
                    presenter.notifyFailure();
                default:
                    break;
                }
            }
        }).setCancelable(false).show();
    }

    /**
     * 打开动画效果
     */
    @Override
    public void showTakePictureMenu() {
        View parentLayout = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // 获取自定义布局文件camera_pop_menu.xml的视图
        View menuView = View.inflate(this, R.layout.camera_pop_menu, null);
        final Button cameraButton = (Button) menuView.findViewById(R.id.btn_camera_pop_camera);
        final Button albumButton = (Button) menuView.findViewById(R.id.btn_camera_pop_album);
        Button cancelButton = (Button) menuView.findViewById(R.id.btn_camera_pop_cancel);
        // 创建PopupWindow实例,宽高为屏幕宽高
        int popWidth = getResources().getDisplayMetrics().widthPixels;
        int popHeight = getResources().getDisplayMetrics().heightPixels;
        
        // Sized to the full display and anchored to the root layout, so the popup's background
        // covers the whole screen.
        final PopupWindow popupWindow = new PopupWindow(menuView, popWidth, popHeight);
        // 设置动画效果
        popupWindow.setAnimationStyle(R.style.animation_camera_pop_menu);
        // 使其获得焦点，要想监听菜单里控件的事件就必须要调用此方法
        popupWindow.setFocusable(true);
        // 不允许在外点击消失
        popupWindow.setOutsideTouchable(false);
        // 根据点击的按钮处理

        View.OnClickListener listener = new View.OnClickListener() {
            // Each button dismisses the popup after acting. Cancel does only that, so the
            // presenter gets no result. On API 23+ the camera button just requests permission.
            public void onClick(View v) {
                if (v == cameraButton) {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {// 6.0才用动态权限
                        requestPermissions(cameraPermissions, cameraRequestCode);
                    } else {
                        presenter.takePhoto();
                    }
                } else if (v == albumButton) {
                    presenter.pickFromGallery();
                }
                popupWindow.dismiss();
            }
        };

        cameraButton.setOnClickListener(listener);
        albumButton.setOnClickListener(listener);
        cancelButton.setOnClickListener(listener);

        // 设置popWindow的背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x90000000));
        // 0x90000000 is black at alpha 0x90, roughly 56% opaque.
        popupWindow.showAtLocation(parentLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    /**
     * 初始化
     * 
     */
    protected void initPresenter() {
        // Creates and registers the presenter for activity results only once; later calls reuse it
        // with the new callback.
        if (presenter == null) {
            presenter = new PhotoPickerPresenter(this, this);
            setActivityResult(presenter);
        }
    }

    @Override
    // 相机绑定
    protected BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new PhotoPickerPresenter(this, this);
        }
        return presenter;
    }

}
