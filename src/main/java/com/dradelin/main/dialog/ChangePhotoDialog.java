/*
 * Lets the user pick a photo source: the album and take-photo taps pass result codes 1 and 2 to
 * the caller's ResultCallback, while cancel closes the dialog.
 */
package com.dradelin.main.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.dialog.BasicDialog;
import com.app.baseproduct.callback2.ResultCallback;
import com.dradelin.main.R;

public class ChangePhotoDialog extends BasicDialog {


    @BindView(R.id.tv_change_photo_album)
    TextView tvChangePhotoAlbum;
    @BindView(R.id.tv_change_photo_take)
    TextView tvChangePhotoTake;
    @BindView(R.id.tv_change_photo_cancel)
    TextView tvChangePhotoCancel;

    /**
     * Optional; if no listener is set, the album and take-photo taps do nothing, so it must be set
     * before those taps happen.
     */
    private ResultCallback listener;

    public ChangePhotoDialog(@NonNull Context context) {
        super(context);
    }

    public void setListener(ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_change_photo_layout;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
    }


    @OnClick(R.id.tv_change_photo_album)
    public void onTvChangePhotoAlbumClicked() {
        // The album tap sends 1 and the take-photo tap sends 2, each with a null data argument;
        // neither closes the dialog, so the caller must dismiss it.
        if (listener != null)
            listener.onResult(1, null);
    }

    @OnClick(R.id.tv_change_photo_cancel)
    public void onTvChangePhotoCancelClicked() {
        cancel();
    }

    @OnClick(R.id.tv_change_photo_take)
    public void onTvChangePhotoTakeClicked() {
        if (listener != null)
            listener.onResult(2, null);
    }
}
