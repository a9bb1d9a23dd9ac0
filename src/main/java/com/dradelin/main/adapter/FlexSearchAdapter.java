/*
 * Shows keyword strings in a RecyclerView, one TextView per keyword from
 * item_search_guess_words_tv, and hands the tapped keyword and its position to the inherited
 * itemListener. Item storage, count and view type come from BasicRecycleAdapter; the two overrides
 * here only return what the base class gives.
 */
package com.dradelin.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.dradelin.main.R;

/**
 * 关键词流式布局
 */
public class FlexSearchAdapter extends BasicRecycleAdapter<String> {

    public FlexSearchAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();

    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FlexSearchAdapter.FlexSearchViewHolder viewHolder = (FlexSearchAdapter.FlexSearchViewHolder) holder;
        final String keyword = getItem(position);
        viewHolder.tvSearchHistory.setText(keyword);
        // A new listener is set on each bind and replaces the one left from the view's previous
        // item.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    // position is the value captured when this view was bound, so it matches the
                    // list as it stood at that bind.
                    itemListener.onResult(position, keyword);
                }

            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // context is the field inherited from BasicRecycleAdapter and set through super(context).
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_guess_words_tv, parent, false);
        return new FlexSearchAdapter.FlexSearchViewHolder(view);
    }

    static class FlexSearchViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_search_history)
        TextView tvSearchHistory;

        FlexSearchViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
