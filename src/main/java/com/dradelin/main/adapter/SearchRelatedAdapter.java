/*
 * Lists related search words as tappable rows, each item a String from the base adapter's list.
 * onCreateViewHolder inflates item_search_related along with its text view. onBindViewHolder shows
 * the word and attaches a click that reports the position and word to itemListener, a listener
 * held by the base adapter.
 */
package com.dradelin.main.adapter;

import android.content.Context;
import android.text.TextUtils;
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

public class SearchRelatedAdapter extends BasicRecycleAdapter<String> {
    public SearchRelatedAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchRelatedViewHolder viewHolder = (SearchRelatedViewHolder) holder;

        // A null or empty word leaves the text view untouched.
        if (!TextUtils.isEmpty(getItem(position))) {
            viewHolder.tvSearchWords.setText(getItem(position));
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No callback is made when no listener is set or the word is empty, so onResult
                // never receives an empty word. The item is read again at click time, using the
                // position captured at bind.
                if (itemListener != null && !TextUtils.isEmpty(getItem(position))) {
                    itemListener.onResult(position, getItem(position));
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the base adapter's context, without attaching to parent.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_search_related, parent, false);

        return new SearchRelatedViewHolder(view);
    }

    static class SearchRelatedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_search_words)
        TextView tvSearchWords;

        SearchRelatedViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
