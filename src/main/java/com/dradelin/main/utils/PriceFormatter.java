package com.dradelin.main.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

import com.app.util.AppUtils;

/**
 * Formats a price for the list cells: a small "¥" sign followed by the amount.
 */
public class PriceFormatter {

    public static CharSequence format(Context context, String amount) {
        SpannableString price = new SpannableString("¥" + amount);
        // The span covers only index 0, the "¥" sign, so the amount keeps the view's own text
        // size.
        price.setSpan(new AbsoluteSizeSpan((int) AppUtils.dpToPx(context, 11)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return price;
    }
}
