package com.app.baseproduct.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.callback2.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Base RecyclerView adapter holding a list of items; subclasses create and bind the holders and
 * report item actions to itemListener.
 */
public abstract class BasicRecycleAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    /**
     * Never null: setData turns null into an empty list.
     */
    protected List<T> list = new ArrayList<>();
    protected ResultCallback itemListener;

    public BasicRecycleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public T getItem(int position) {
        return list.get(position);
    }

    public List<T> getData() {
        return list;
    }

    /**
     * Holds the given list as its items (the caller's later changes show on the next notify); null clears them.
     */
    public void setData(List<T> data) {
        // No copy: the adapter and the caller share this list. addData and clear need it to be
        // mutable.
        list = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        if (data != null) {
            list.addAll(data);
        }
        // Notifies even when nothing was added.
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    public void setItemListener(ResultCallback itemListener) {
        this.itemListener = itemListener;
    }
}
