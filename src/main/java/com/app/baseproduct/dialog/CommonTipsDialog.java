package com.app.baseproduct.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Tips dialog with a title, a content and cancel / confirm buttons: the RoomOutDialog under the
 * name and listener its callers use. Neither button dismisses it; the listener does.
 */
public class CommonTipsDialog extends RoomOutDialog {

    public CommonTipsDialog(@NonNull Context context, boolean forced, String title, String content, String cancelLabel, String confirmLabel) {
        super(context, forced, title, content, cancelLabel, confirmLabel);
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        setListener(listener);
    }

    /**
     * Declares no methods of its own, so any OnDialogClickListener is also a RoomOutListener and
     * goes straight to setListener.
     */
    public interface OnDialogClickListener extends RoomOutListener {
    }
}
