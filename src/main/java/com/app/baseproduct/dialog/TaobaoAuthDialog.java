/*
 * Shows a dialog that cannot be cancelled, with a purchase price, a return amount and an image
 * loaded from the gif_auth drawable. The two amounts are appended unformatted after fixed labels
 * ending in "¥". For example, purchase "9.9" shows as "领券后购买价¥9.9", and a null value shows as
 * "null" through Java string concatenation.
 */
package com.app.baseproduct.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.baseproduct.R;
import com.app.baseproduct.utils.ImageLoader2;

public class TaobaoAuthDialog extends Dialog {
    private Context context;
    private TextView purchaseText;
    private TextView returnText;
    private ImageView imageView;

    public TaobaoAuthDialog(@NonNull Context context,String purchase,String returnPrice) {
        super(context,R.style.dialog);
        this.context = context;
        this.setContentView(R.layout.dialog_taobao_auth);
        bindContent(purchase,returnPrice);
        // This class sets no click handlers and ignores back press and outside touch, so closing
        // the dialog is left to the code that holds the instance.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    private void bindContent(String purchase,String returnPrice) {
        purchaseText = this.findViewById(R.id.txt_auth_purchase);
        returnText = this.findViewById(R.id.txt_auth_return);
        imageView = this.findViewById(R.id.image_top_git);
        purchaseText.setText("领券后购买价¥" + purchase);
        returnText.setText("下单后再返¥" + returnPrice);
        // The image goes through ImageLoader2 with the dialog's constructor context, not through a
        // direct setImageResource call.
        ImageLoader2.loadResource(context, R.drawable.gif_auth,imageView);
    }
}
