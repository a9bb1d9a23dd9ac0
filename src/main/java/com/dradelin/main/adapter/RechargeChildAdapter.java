/*
 * Renders the goods configs of one recharge category as grid cells with a name, a label, a picture
 * and an optional colored tag, and forwards cell clicks to the main activity. The config list is
 * held by reference and owned by the parent row holder, which refills it and calls
 * notifyDataSetChanged. The parent also updates parentIndex through setParentIndex when it
 * rebinds. A click reports parentIndex together with the cell position that binding stored as the
 * option layout's tag.
 */
package com.dradelin.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.model.bean.GoodsConfigB;
import com.app.baseproduct.utils.ImageLoader2;
import com.app.model.RuntimeData;
import com.dradelin.main.R;
import com.dradelin.main.activity.MainActivity;

import java.util.List;

public class RechargeChildAdapter extends RecyclerView.Adapter<RechargeChildAdapter.ViewHolder> {
    /**
     * Index of the owning category in the parent's data, not counting any header row. The click
     * listener reads it when the click happens, so it reflects the latest setParentIndex.
     */
    private int parentIndex;
    private Context context;
    private List<GoodsConfigB> configs;

    public RechargeChildAdapter(Context context, List<GoodsConfigB> configs, int parentIndex) {
        this.context = context;
        this.configs = configs;
        this.parentIndex = parentIndex;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return configs == null ? 0 : configs.size();
    }

    public void setParentIndex(int parentIndex) {
        this.parentIndex = parentIndex;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_privilege_subchild, parent, false);
        return new RechargeChildAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The click listener is attached once per holder in its constructor, so it reads the bound
        // position back from this tag instead of capturing it.
        holder.layOption.setTag(position);
        holder.txtItemRechargeChildsonname.setText(configs.get(position).getName());
        holder.txtItemRechargeChildsondesc.setText(configs.get(position).getLabel());
        // With an empty URL the image view is reset to the placeholder, so a recycled view does
        // not show the previous config's image.
        if (!TextUtils.isEmpty(configs.get(position).getImage_url())) {
            // URLs ending in .gif, compared case-insensitively, go through the full-quality
            // loader, and all other URLs use the placeholder loader.
            if (configs.get(position).getImage_url().toLowerCase().endsWith(".gif")) {
                ImageLoader2.loadUrlFullQuality(context, configs.get(position).getImage_url(), holder.imgItemRechargeChildsonpic,
                        R.drawable.img_default_place_holder);
            } else {
                ImageLoader2.loadUrlWithPlaceholderId(context, configs.get(position).getImage_url(), holder.imgItemRechargeChildsonpic,
                        R.drawable.img_default_place_holder);
            }
        } else {
            holder.imgItemRechargeChildsonpic.setImageResource(R.drawable.img_default_place_holder);
        }
        if (!TextUtils.isEmpty(configs.get(position).getTag_text())) {
            holder.tvTag.setVisibility(View.VISIBLE);
            holder.tvTag.setText(configs.get(position).getTag_text());
            // Color strings go through Color.parseColor, which throws IllegalArgumentException for
            // a string it cannot parse.
            if (!TextUtils.isEmpty(configs.get(position).getTag_font_color())) {
                holder.tvTag.setTextColor(Color.parseColor(configs.get(position).getTag_font_color()));
            }
            // The tag background has to be a GradientDrawable. mutate() gives this view its own
            // drawable state, so recoloring it does not change other views that share the same
            // background.
            if (!TextUtils.isEmpty(configs.get(position).getTag_bg_color())) {
                ((GradientDrawable) holder.tvTag.getBackground().mutate()).setColor(Color.parseColor(configs.get(position).getTag_bg_color()));
            }
        } else {
            // INVISIBLE rather than GONE keeps the tag's space, so cells with and without a tag
            // keep the same layout.
            holder.tvTag.setVisibility(View.INVISIBLE);
        }

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_item_recharge_childsonpic)
        ImageView imgItemRechargeChildsonpic;
        @BindView(R.id.txt_item_recharge_childsonname)
        TextView txtItemRechargeChildsonname;
        @BindView(R.id.txt_item_recharge_childsondesc)
        TextView txtItemRechargeChildsondesc;
        @BindView(R.id.lay_option)
        LinearLayout layOption;
        @BindView(R.id.image_item_recharge_hot)
        ImageView imageItemRechargeHot;
        @BindView(R.id.tv_operation_tag)
        TextView tvTag;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            layOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click is forwarded only while the current activity is a MainActivity,
                    // and the call itself goes through the adapter's context cast to MainActivity.
                    if (RuntimeData.getInstance().getCurrentActivity() != null && RuntimeData.getInstance().getCurrentActivity() instanceof MainActivity) {
                        ((MainActivity) context).onPrivilegeScrolled(parentIndex, (int) view.getTag());
                    }
                }
            });
        }
    }
}
