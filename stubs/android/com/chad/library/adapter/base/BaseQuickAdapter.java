// Stand-in for BaseRecyclerViewAdapterHelper 2.x's com.chad.library.adapter.base.BaseQuickAdapter (not served by any registry).
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter over a list and one item layout: header views come first, each item row
 * is a K (made from its (View) constructor) filled by convert. Binding the last row asks the
 * load-more listener for the next page until loadMoreEnd.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int HEADER_VIEW = 0x10000111;

    private final int layoutResId;
    private List<T> data;
    private final List<View> headers = new ArrayList<>();
    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView recyclerView;
    private boolean loadingMore;
    private boolean loadMoreEnded;

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(@NonNull K helper, T item);

    @NonNull
    public List<T> getData() {
        return data;
    }

    /** Replaces the list; load-more may run again. */
    public void setNewData(List<T> newData) {
        data = newData == null ? new ArrayList<>() : newData;
        loadingMore = false;
        loadMoreEnded = false;
        notifyDataSetChanged();
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        data.addAll(newData);
        notifyItemRangeInserted(headers.size() + data.size() - newData.size(), newData.size());
    }

    public void addHeaderView(View header) {
        headers.add(header);
        notifyDataSetChanged();
    }

    public int getHeaderLayoutCount() {
        return headers.size();
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        this.recyclerView = recyclerView;
    }

    /** The page asked for has arrived; binding the last row may ask for the next one. */
    public void loadMoreComplete() {
        loadingMore = false;
    }

    /** There are no more pages. */
    public void loadMoreEnd() {
        loadingMore = false;
        loadMoreEnded = true;
    }

    /** Rows appear without an animation here. */
    public void openLoadAnimation() {
    }

    @Override
    public int getItemCount() {
        // Counts only header rows and items, with no footer or load-more loading row, unlike
        // BaseQuickAdapter 2.x, whose count includes those rows.
        return headers.size() + data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < headers.size() ? HEADER_VIEW + position : 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType >= HEADER_VIEW && viewType < HEADER_VIEW + headers.size()) {
            View header = headers.get(viewType - HEADER_VIEW);
            if (header.getParent() instanceof ViewGroup) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            return new BaseViewHolder(header);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return createHolder(view);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (position < headers.size()) {
            return;
        }
        convert((K) holder, data.get(position - headers.size()));
        if (position == getItemCount() - 1 && loadMoreListener != null && !loadingMore && !loadMoreEnded) {
            loadingMore = true;
            // Asked after the bind pass, since the listener usually changes the adapter.
            View host = recyclerView != null ? recyclerView : holder.itemView;
            host.post(loadMoreListener::onLoadMoreRequested);
        }
    }

    /** Header rows span the whole width of a grid. */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return position < headers.size() ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    /** Makes the subclass's K through its (View) constructor. */
    @SuppressWarnings("unchecked")
    private K createHolder(View view) {
        Class<?> type = getClass();
        while (type != null) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType
                    && ((ParameterizedType) superType).getRawType() == BaseQuickAdapter.class) {
                Type holderType = ((ParameterizedType) superType).getActualTypeArguments()[1];
                if (holderType instanceof Class) {
                    try {
                        Constructor<?> constructor = ((Class<?>) holderType).getDeclaredConstructor(View.class);
                        constructor.setAccessible(true);
                        return (K) constructor.newInstance(view);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Cannot make " + holderType + " for " + getClass(), e);
                    }
                }
                break;
            }
            type = type.getSuperclass();
        }
        return (K) new BaseViewHolder(view);
    }
}
