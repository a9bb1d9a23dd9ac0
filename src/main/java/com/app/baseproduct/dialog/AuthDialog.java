/*
 * Shows either a consent prompt or a plain message, depending on whether "authorization" is stored
 * as true in PrefsHelper. In consent mode the user is asked to let the app look up discounted
 * products from a title or link, and confirming stores the flag. In message mode only the given
 * message and the confirm button show. Confirm passes the dialog to the ConfirmListener, which
 * decides whether to dismiss it. Close and cancel simply dismiss.
 */
package com.app.baseproduct.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.baseproduct.R;
import com.app.util.PrefsHelper;

public class AuthDialog extends Dialog {

    ImageView closeView;
    /**
     * The default is overwritten in initViews by the stored preference, so the starting value
     * never reaches the UI.
     */
    private boolean authorized = true;
    private String message;
    TextView titleView;
    TextView contentView;
    TextView confirmView;
    TextView cancelView;
    /**
     * Nothing in this class sets this to true, so the constructor always leaves the dialog
     * cancelable by back press and outside touch.
     */
    private boolean forced = false;
    private Context context;

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    private ConfirmListener listener;

    public AuthDialog(@NonNull Context context,String message) {
        super(context, R.style.dialog);
        this.context = context;
        // The layout must be set before initViews, because every findViewById call there searches
        // this content view.
        this.setContentView(R.layout.dialog_seach);
        this.message = message;
        initViews();
        setCanceledOnTouchOutside(!forced);
        setCancelable(!forced);
    }

    private void initViews() {
        // The flag is read once, when the dialog is built, so an instance already open keeps its
        // mode even after another instance stores consent.
        authorized = PrefsHelper.getInstance().getBoolean("authorization");
        titleView = findViewById(R.id.txt_title);
        contentView = findViewById(R.id.txt_content);
        confirmView = findViewById(R.id.txt_sure_event);
        cancelView = findViewById(R.id.txt_sure_cancel);
        closeView = findViewById(R.id.image_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        if (!authorized) {
            if (context == null) {
                return;
            }
            // The prompt embeds the app_name string resource, so it follows the app's localized
            // name.
            contentView.setText("您是否同意授权" + context.getString(R.string.app_name) + "通过商品标题或链接帮你查找优惠商品.");
            confirmView.setText("同意并搜索");
        } else {
            // A null or empty message shows blank text, and hiding cancel leaves only confirm and
            // the close icon.
            contentView.setText(!TextUtils.isEmpty(message) ? message : "");
            cancelView.setVisibility(View.GONE);
        }

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener, tapping confirm does nothing and consent is not stored, so
                // setListener must be called before the dialog is shown.
                if (listener == null) {
                    return;
                }
                if (!authorized) {
                    // Consent is saved before the listener runs, so a dialog constructed later,
                    // even from inside onConfirm, opens in message mode.
                    PrefsHelper.getInstance().putBoolean("authorization",true);
                }
                // Confirm never dismisses by itself; the listener receives the dialog so it can
                // dismiss it or keep it open.
                listener.onConfirm(AuthDialog.this);
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public interface ConfirmListener {
        void onConfirm(Dialog dialog);
    }
}
