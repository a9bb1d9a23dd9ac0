// Stand-in for ConvenientBanner's com.bigkoo.convenientbanner.ConvenientBanner (not served by any registry).
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/** Pages sideways through its items, one page each, made by the given holder creator. */
public class ConvenientBanner<T> extends RelativeLayout {
    private final RecyclerView pager;
    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private CBViewHolderCreator creator;
    private List<T> items = new ArrayList<>();
    private OnPageChangeListener pageChangeListener;
    private OnItemClickListener itemClickListener;
    private int currentPage;

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    /**
     * Only a horizontal pager that snaps to pages is built here, with no page indicator and no
     * automatic page turning, unlike ConvenientBanner, which offers both.
     */
    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        pager.setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(pager);
        pager.setAdapter(new PageAdapter());
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (pageChangeListener != null) {
                    pageChangeListener.onScrollStateChanged(recyclerView, newState);
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View page = snapHelper.findSnapView(layoutManager);
                    int position = page == null ? RecyclerView.NO_POSITION : layoutManager.getPosition(page);
                    if (position != RecyclerView.NO_POSITION && position != currentPage) {
                        currentPage = position;
                        if (pageChangeListener != null) {
                            pageChangeListener.onPageSelected(position);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (pageChangeListener != null) {
                    pageChangeListener.onScrolled(recyclerView, dx, dy);
                }
            }
        });
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ConvenientBanner<T> setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        creator = holderCreator;
        items = datas == null ? new ArrayList<>() : datas;
        currentPage = 0;
        pager.getAdapter().notifyDataSetChanged();
        pager.scrollToPosition(0);
        return this;
    }

    /** Shows the given page first. */
    public ConvenientBanner<T> setFirstItemPos(int position) {
        currentPage = position;
        pager.scrollToPosition(position);
        return this;
    }

    public ConvenientBanner<T> setOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListener = listener;
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
        return this;
    }

    private class PageAdapter extends RecyclerView.Adapter<Holder<T>> {
        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Holder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View page = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
            page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return (Holder<T>) creator.createHolder(page);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder<T> holder, int position) {
            holder.updateUI(items.get(position));
            holder.itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            // The page count is just the list size, with no looping, unlike ConvenientBanner,
            // which by default lets paging wrap from the last page back to the first.
            return creator == null ? 0 : items.size();
        }
    }
}
