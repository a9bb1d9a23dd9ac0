package com.app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Shows one toast at a time: a new one replaces the one on screen.
 */
public class ToastHelper {
    private static ToastHelper instance;
    private Toast toast;

    public static ToastHelper getInstance() {
        if (instance == null) {
            instance = new ToastHelper();
        }
        return instance;
    }

    public void showToast(Context context, String msg) {
        // Cancelling first is what keeps one toast on screen at a time.
        cancel();
        // The application context keeps the toast from holding on to an activity.
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    public void showToastRes(Context context, int resId) {
        showToast(context, context.getString(resId));
    }

    /**
     * A toast drawn from the layout, with the message in its text view, placed at gravity with
     * the given offsets.
     */
    public void show(Context context, String msg, int layoutId, int textId, int gravity, int xOffset, int yOffset) {
        cancel();
        // Inflated with the caller's context so its theme applies. textId must name a TextView in
        // that layout.
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        ((TextView) view.findViewById(textId)).setText(msg);
        toast = new Toast(context.getApplicationContext());
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }

    /**
     * Calling it again with no toast showing does nothing.
     */
    public void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
