package com.app.ui;

import android.content.DialogInterface;

/**
 * Click on a dialog button: which is the button index the dialog helper passes (0 first, 1 second).
 */
public interface DialogClickListener {
    /**
     * These indices are not DialogInterface's BUTTON_ constants, which are negative.
     */
    void onClick(DialogInterface dialog, int which);
}
