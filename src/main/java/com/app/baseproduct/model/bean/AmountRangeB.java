/*
 * Describes an amount range as min and max strings plus a display text, and decides when two
 * ranges count as the same.
 */
package com.app.baseproduct.model.bean;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class AmountRangeB implements Serializable {
    private String min_amount = "";
    private String max_amount = "";
    private String amount_text;

    /**
     * Compares by bounds when this object has either bound set, otherwise by amount_text; e.g.
     * with this min "100" and max "", b matches only if it has min "100" and max "". It overloads
     * rather than overrides Object.equals, so code calling equals(Object) does not reach it.
     */
    public boolean equals(@Nullable AmountRangeB b) {
        if (b == null){
            return false;
        }
        if (!TextUtils.isEmpty(min_amount) || !TextUtils.isEmpty(max_amount)){
            return TextUtils.equals(b.getMin_amount(),min_amount) &&
                    TextUtils.equals(b.getMax_amount(), max_amount);
        }else {
            if (TextUtils.equals(b.getAmount_text(), amount_text)) {
                return true;
            }
        }
        return false;
    }

    public String getAmount_text() {
        return amount_text;
    }

    public String getMax_amount() {
        return max_amount;
    }

    public String getMin_amount() {
        return min_amount;
    }

    public void setAmount_text(String amount_text) {
        this.amount_text = amount_text;
    }

    public void setMax_amount(String max_amount) {
        this.max_amount = max_amount;
    }

    public void setMin_amount(String min_amount) {
        this.min_amount = min_amount;
    }
}
