/*
 * Title fragment that lets the user get a photo from the camera or the gallery through a
 * PhotoPickerPresenter and hands the outcome to a DataCallback<String>. Each public pick method
 * first creates the presenter lazily with a square crop ratio and registers the callback and
 * target class. It then either starts the camera or gallery directly or shows a chooser: a list
 * dialog for the album type, or a bottom popup menu for the camera type. Subclasses supply
 * onNormalClick for the popup's extra button.
 */
package app.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import app.bridge.DataCallback;
import app.ui.contract.PickerView;
import app.ui.presenter.PhotoPickerPresenter;

import com.app.core.R;

/**
 * 打开系统相机拍照上传
 */
public abstract class PhotoPickFragment extends TitleFragment implements PickerView {
    /**
     * Values for the sourceType argument of pickFromSource; any other value only registers the
     * callback and shows nothing.
     */
    protected final int cameraType = 0;
    protected final int albumType = 1;
    private PhotoPickerPresenter picker = null;

    /**
     * Creates the presenter once per fragment; later calls keep it along with its ratio of 1.0, so
     * crops stay square.
     */
    private void initPicker() {
        if (picker == null) {
            picker = new PhotoPickerPresenter(this, getActivity());
            picker.setRatio(1.0f);//设置裁剪比例为正方型
        }
    }

    /**
     * Opens the gallery directly, with no chooser.
     */
    public void pickFromAlbum(final DataCallback<String> callback, Class<?> target) {
        initPicker();
        picker.setCallback(callback,target);
        picker.pickFromGallery();
    }

    /**
     * Uses picker without creating it, so one of the pick methods must have run first.
     */
    @Override
    public void showTakePictureMenu() {
        View view = View.inflate(getActivity(), R.layout.camera_pop_menu_normal, null);
        final Button btnCamera = (Button) view.findViewById(R.id.btn_camera_pop_camera);//拍照
        final Button btnAlbum = (Button) view.findViewById(R.id.btn_camera_pop_album);//相册
        Button btnCancel = (Button) view.findViewById(R.id.btn_camera_pop_cancel);//取消
        //常规按钮
        final Button btnNormal = (Button) view.findViewById(R.id.btn_camera_pop_normal);
        // The popup spans the full screen size, so its dimmed background covers everything behind
        // the menu buttons.
        int width = getResources().getDisplayMetrics().widthPixels  ;
        int height = getResources().getDisplayMetrics().heightPixels ;
        final PopupWindow popupWindow = new PopupWindow(view, width, height);
        popupWindow.setAnimationStyle(R.style.animation_camera_pop_menu);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //拍照
                if (v == btnCamera) {
                    picker.takePhoto();
                }
                //相册
                else if (v == btnAlbum) {
                    picker.pickFromGallery();
                }
                //取消
                else if (v == btnCancel) {
                }
                //点击常规按钮
                else if (v == btnNormal) {
                    onNormalClick();
                }
                // Runs after every branch, so any button, including cancel, closes the menu.
                popupWindow.dismiss();
            }
        };
        btnCamera.setOnClickListener(listener);
        btnAlbum.setOnClickListener(listener);
        btnCancel.setOnClickListener(listener);
        //设置常规按钮的监听
        btnNormal.setOnClickListener(listener);
        // ARGB black with alpha 0x90 (about 56% opaque), which dims the screen behind the menu.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x90000000));
        popupWindow.showAtLocation(getView(), Gravity.BOTTOM | Gravity.CENTER, 0, 0);
    }

    /**
     * 点击常规按钮时回调
     */
    protected abstract void onNormalClick();

    /**
     * Items come from R.array.array_takepic and are matched by position: 0 takes a photo, 1 opens
     * the gallery and 2 cancels. Like the popup, this relies on picker having been created by an
     * earlier pick call.
     */
    public void showPickDialog() {
        String[] strings = getResources().getStringArray(R.array.array_takepic);
        new AlertDialog.Builder(getActivity()).setItems(strings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0://拍照
                        picker.takePhoto();
                        break;
                    case 1://相册
                        picker.pickFromGallery();
                        break;
                    case 2://取消
                        dialog.cancel();
                        break;
                    default:
                        break;
                }
            }
        }).setCancelable(false).show();
    }

    /**
     * The callback is registered before any chooser appears, so it receives the result whichever
     * option the user picks.
     */
    public void pickFromSource(final DataCallback<String> callback, Class<?> target, int sourceType) {
        initPicker();
        picker.setCallback(callback, target);
        if (sourceType == albumType) {
            showPickDialog();
        } else if (sourceType == cameraType) {
            showTakePictureMenu();
        }
    }

    public void pickFromCamera(final DataCallback<String> callback, Class<?> target) {
        initPicker();
        picker.setCallback(callback, target);
        picker.takePhoto();
    }
}
