/*
 * Inflates the cart layout into itself and keeps a reference to its count label. setShopNum shows
 * or hides that label according to the count, and a ResultCallback can be registered to hear taps.
 */
package com.dradelin.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.baseproduct.callback2.ResultCallback;
import com.dradelin.main.R;

/**
 * Floating cart button of the shop page with the number of items in the cart.
 */
public class ShoppingCartView extends FrameLayout {
    private TextView numText;

    public ShoppingCartView(Context context) {
        super(context);
        init(context);
    }

    public ShoppingCartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_shopping_cart, this);
        numText = findViewById(R.id.tv_shop_cart_num);
    }

    public void setShopNum(int num) {
        // A count of zero or less hides the badge; counts above 99 read "99+", so 150 shows as
        // "99+".
        numText.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        numText.setText(num > 99 ? "99+" : String.valueOf(num));
    }

    public void setOnClickListener(final ResultCallback callback) {
        // Registers an ordinary click listener that reports every tap as result 0 with no data.
        setOnClickListener(v -> callback.onResult(0, null));
    }
}
