/*
 * Inflates one layout for every row, whatever the view type, and builds the holder by reflection
 * through its public constructor that takes a View. Binding passes the item at each position in
 * the base list to bindItem, which by default forwards to bindOrderItem, so a subclass may
 * override either one.
 */
package com.app.baseproduct.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter with one item layout and one holder class, built through the holder's (View)
 * constructor; subclasses only bind items.
 */
public abstract class ViewHolderAdapter<T> extends BasicRecycleAdapter<T> {
    private final int layoutId;
    private final Class<? extends RecyclerView.ViewHolder> holderClass;

    public ViewHolderAdapter(Context context, int layoutId, Class<? extends RecyclerView.ViewHolder> holderClass) {
        super(context);
        this.layoutId = layoutId;
        this.holderClass = holderClass;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        try {
            // getConstructor finds only public constructors, so the holder class must be public
            // with a public (View) constructor. A non-static inner class has no such constructor
            // and fails here.
            return holderClass.getConstructor(View.class).newInstance(view);
        } catch (Exception e) {
            // Any reflection failure becomes an unchecked error when the row is created, naming
            // the holder class.
            throw new IllegalStateException("cannot create " + holderClass.getName(), e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem(position, holder, getItem(position));
    }

    /**
     * Binds one item; the order list adapter names it bindOrderItem.
     */
    protected void bindItem(int position, RecyclerView.ViewHolder holder, T item) {
        bindOrderItem(position, holder, item);
    }

    protected void bindOrderItem(int position, RecyclerView.ViewHolder holder, T item) {
    }
}
