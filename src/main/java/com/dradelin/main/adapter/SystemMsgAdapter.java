/*
 * Shows system messages in a list, choosing one of two row layouts per message. A message with no
 * image URL gets a text row with a sender avatar, and any other gets an image row with a title.
 * getItemViewType picks the type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the holder by the same test, so the three must agree. Tapping a row opens
 * the message's URL when it has one. Data grows through addMessages or is swapped wholesale
 * through setMessages, and each call is followed by a full redraw.
 */
package com.dradelin.main.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.model.bean.SystemMsgB;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.utils.ImageLoader2;
import com.app.baseproduct.views.CircleImageView;
import com.dradelin.main.R;

import java.util.ArrayList;
import java.util.List;

public class SystemMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used both to inflate rows and as the context for image loading.
     */
    private Context context;
    private List<SystemMsgB> messages;
    /**
     * Type codes returned by getItemViewType: text rows are 0 and image rows are 1.
     */
    private int textViewType=0;
    private int imageViewType=1;

    public SystemMsgAdapter(Context context){
        this.context=context;
        messages=new ArrayList<>();
    }

    /**
     * Appends to whichever list is currently held and redraws every row, not only the new ones.
     */
    public void addMessages(List<SystemMsgB> messages){
        this.messages.addAll(messages);
        notifyDataSetChanged();
    }

    /**
     * The incoming list replaces the adapter's list, so later appends write into the caller's
     * list; clearing first also empties whatever other list was held before.
     */
    public void setMessages(List<SystemMsgB> messages){
        if (this.messages!=messages){
            this.messages.clear();
        }
        this.messages=messages;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An empty or null image URL selects the text row; for example, a message whose image URL
        // is "" gets type 0.
        if (TextUtils.isEmpty(messages.get(position).getImage_url())){
            return textViewType;
        }
        return imageViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SystemMsgB message=messages.get(position);
        // The cast below holds only because onCreateViewHolder built this holder for the same type
        // code.
        if (getItemViewType(position)==textViewType){
            TextViewHolder textViewHolder= (TextViewHolder) holder;
            // Without an avatar URL the launcher icon is loaded, so a recycled row does not keep
            // an earlier sender's picture.
            if (!TextUtils.isEmpty(message.getSender_avatar_url())){
                ImageLoader2.loadUrlWithPlaceholderId(context,message.getSender_avatar_url(),textViewHolder.ivMsgIcon,0);
            }else {
                ImageLoader2.loadResource(context, R.mipmap.ic_launcher,textViewHolder.ivMsgIcon);
            }
            textViewHolder.tvMsgContent.setText(message.getContent());
            textViewHolder.tvMsgTime.setText(message.getCreated_at_text());
            // The listener closes over this message and replaces the old one on each bind, so a
            // recycled row opens its current message's URL.
            textViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(message.getUrl())){
                        BaseUtils.openWeexUrl(message.getUrl());
                    }
                }
            });
        }else if (getItemViewType(position)==imageViewType){
            ImageViewHolder imageViewHolder= (ImageViewHolder) holder;
            // The corner radius is applied again on every bind of an image row.
            imageViewHolder.ivMsgImg.setCornerRadius(10,10);
            ImageLoader2.loadUrlWithPlaceholderId(context,message.getImage_url(),imageViewHolder.ivMsgImg,0);
            // Image rows parse title and content as HTML, while text rows set the content as plain
            // text.
            imageViewHolder.tvMsgTitle.setText(Html.fromHtml(message.getTitle()));
            imageViewHolder.tvMsgContent.setText(Html.fromHtml(message.getContent()));
            imageViewHolder.tvMsgTime.setText(message.getCreated_at_text());
            imageViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(message.getUrl())){
                        BaseUtils.openWeexUrl(message.getUrl());
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type code other than the text one gets the image layout.
        if (viewType==textViewType){
           View view= LayoutInflater.from(context).inflate(R.layout.item_sys_msg_text,parent,false);
           return new TextViewHolder(view);
        }
        View view=LayoutInflater.from(context).inflate(R.layout.item_sys_msg_image,parent,false);
        return new ImageViewHolder(view);
    }

    /**
     * Holds the time, avatar and content views of a text row, filled by ButterKnife.bind in the
     * constructor.
     */
    static class TextViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_msg_time)
        TextView tvMsgTime;
        @BindView(R.id.iv_msg_icon)
        CircleImageView ivMsgIcon;
        @BindView(R.id.tv_msg_content)
        TextView tvMsgContent;

        TextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds an image row's views; the layout must provide all five bound ids or binding throws.
     */
    static class ImageViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_msg_time)
        TextView tvMsgTime;
        @BindView(R.id.tv_msg_title)
        TextView tvMsgTitle;
        @BindView(R.id.iv_msg_img)
        CircleImageView ivMsgImg;
        @BindView(R.id.tv_msg_content)
        TextView tvMsgContent;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        ImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
