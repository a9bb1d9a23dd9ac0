/*
 * Shows hot search keywords as tappable chips. Items come from the BasicRecycleAdapter base
 * through getItem; each chip shows its keyword, and a tap opens the keyword's URL and then asks
 * the HomePresenter to mark that keyword read by its id.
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
import com.app.baseproduct.model.bean.SearchHotB;
import com.app.baseproduct.utils.BaseUtils;
import com.dradelin.main.R;
import com.dradelin.main.presenter.HomePresenter;

public class PrivilegeKeyWordsAdapter extends BasicRecycleAdapter<SearchHotB> {

    private Context context;
    /**
     * May be null; a tap then still opens the URL, but nothing is marked read.
     */
    private HomePresenter listener;

    public PrivilegeKeyWordsAdapter(Context context, HomePresenter listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PrivilegeKeyWordsViewHolder viewHolder = (PrivilegeKeyWordsViewHolder) holder;
        SearchHotB item = getItem(position);
        // An empty keyword leaves the text view unchanged, so a recycled chip keeps the keyword it
        // showed before.
        if (!TextUtils.isEmpty(item.getKeyword())) {
            viewHolder.tvPrivilegeKeyWords.setText(item.getKeyword());
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a URL a tap does nothing at all, and markRead is not called either.
                if (!TextUtils.isEmpty(item.getUrl())) {
                    BaseUtils.openWeexUrl(item.getUrl());
                    if (listener != null) {
                        listener.markRead(item.getId());
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every chip uses item_search_key_words, whatever the view type.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_search_key_words, parent, false);
        return new PrivilegeKeyWordsViewHolder(inflate);
    }


    static class PrivilegeKeyWordsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_privilege_key_words)
        TextView tvPrivilegeKeyWords;

        PrivilegeKeyWordsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
