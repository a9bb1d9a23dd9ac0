/*
 * Shows OilCustomTagB tags as rows of image plus name in a RecyclerView. onCreateViewHolder
 * inflates the label row layout and wraps it in a holder. onBindViewHolder takes the tag at the
 * given position from BasicRecycleAdapter and fills that holder.
 */
package com.dradelin.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.bean.OilCustomTagB;
import com.app.baseproduct.utils.ImageLoader2;
import com.dradelin.main.R;

public class OilLabelAdapter extends BasicRecycleAdapter<OilCustomTagB> {
    public OilLabelAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OilLabelViewHolder labelViewHolder = (OilLabelViewHolder) holder;
        OilCustomTagB oilLabel = getItem(position);
        // The tag's image name is passed to ImageLoader2.loadUrl as the image address, with no
        // placeholder.
        ImageLoader2.loadUrl(context, oilLabel.getTag_image_name(), labelViewHolder.ivOilLabelImg);
        labelViewHolder.tvOilLabelName.setText(oilLabel.getTag_name());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching lets the row use the RecyclerView's
        // layout params, while RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_oil_label, parent, false);
        return new OilLabelViewHolder(view);
    }

    static class OilLabelViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_oil_label_img)
        ImageView ivOilLabelImg;
        @BindView(R.id.tv_oil_label_name)
        TextView tvOilLabelName;

        OilLabelViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
