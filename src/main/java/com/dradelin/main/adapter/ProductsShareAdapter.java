/*
 * Shows a list of picture URLs as square cells sized for four per row, lets the caller toggle one
 * cell or select all of them, and hands back the decoded bitmaps of the selected cells. Binding a
 * row both displays its image and, until the bitmap list is as long as the item count, fetches a
 * Bitmap for that position. The fetch callback fills loadedBitmaps by position and appends to
 * bitmaps. Selection lives in selectedPositions keyed by position and is read by the count and
 * bitmap getters, so a selected row contributes a bitmap only after it has been bound and its
 * fetch has finished.
 */
package com.dradelin.main.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.callback2.BitmapCallback;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.utils.DisplayUtils;
import com.app.baseproduct.utils.ImageLoader2;
import com.app.baseproduct.views.CircleImageView;
import com.dradelin.main.R;

import java.util.ArrayList;
import java.util.List;

public class ProductsShareAdapter extends BasicRecycleAdapter<String> {
    /**
     * Positions with no entry read as false, so an unselected row and a row that was never touched
     * look the same.
     */
    private SparseBooleanArray selectedPositions;
    private List<Bitmap> bitmaps;
    /**
     * Keyed by adapter position; the null check in the callback means each position is written
     * once, so a row's bitmap is appended to bitmaps at most once.
     */
    private SparseArray<Bitmap> loadedBitmaps;

    private int itemSize;

    public ProductsShareAdapter(Context mContext) {
        super(mContext);
        selectedPositions = new SparseBooleanArray();
        bitmaps = new ArrayList<>();
        loadedBitmaps = new SparseArray<>();
        // Side length of one square cell: the screen width minus 16dp of padding on each side,
        // split into four. On a 1080px-wide screen at density 3, (1080 - 96) / 4 = 246px.
        itemSize = (DisplayUtils.getScreenWidth() - BaseUtils.dpToPx(context, 16f * 2)) / 4;
    }

    public void toggleSelection(int position) {
        // append falls back to a normal put when the key is not past the largest stored one, so an
        // existing position is overwritten with its flipped flag. notifyDataSetChanged then
        // rebinds every row, which redraws the check icons.
        selectedPositions.append(position, !selectedPositions.get(position));
        notifyDataSetChanged();
    }

    /**
     * Pairs bitmaps with selection flags by the position each bitmap was loaded for; positions
     * whose bitmap has not loaded yet are skipped.
     */
    public List<Bitmap> getSelectedBitmaps() {
        List<Bitmap> selectedPhotos = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            if (selectedPositions.get(i) && loadedBitmaps.get(i) != null)
                selectedPhotos.add(loadedBitmaps.get(i));
        }
        return selectedPhotos;
    }

    public int getSelectedCount() {
        int count = 0;
        for (int i = 0; i < getItemCount(); i++) {
            if (selectedPositions.get(i))
                count++;
        }
        return count;
    }

    public void selectAll() {
        // Loops over the data size, so every current position becomes true, including positions
        // that were deselected before.
        for (int i = 0; i < getData().size(); i++) {
            selectedPositions.append(i, true);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final ProductsShareViewHolder holder = (ProductsShareViewHolder) viewHolder;
        // The cast in applyItemSize requires the picture view's parent in item_products_share_pic
        // to be a FrameLayout.
        applyItemSize(holder.ivProductsSharePic);

        // Bitmaps are fetched only until the list is as long as the item count. Each callback
        // records its bitmap by position, and a position is appended to the list only once.
        if (getBitmaps().size() != getItemCount() && loadedBitmaps.get(position) == null) {
            ImageLoader2.loadBitmapIntoListener(context, getItem(position), new BitmapCallback() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap) {
                    if (loadedBitmaps.get(position) == null) {
                        loadedBitmaps.put(position, bitmap);
                        bitmaps.add(bitmap);
                    }
                }
            });
        }

        // Display is a separate load from the bitmap fetch above, so the cell shows its picture
        // whether or not the bitmap has arrived.
        ImageLoader2.loadUrl(context, getItem(position), holder.ivProductsSharePic);

        // The icon is set in both branches, so a recycled holder never keeps the previous row's
        // selection state.
        if (selectedPositions.get(position))
            holder.ivProductsShareSelect.setImageResource(R.drawable.icon_products_selected);
        else
            holder.ivProductsShareSelect.setImageResource(R.drawable.icon_products_un_select);

        holder.itemView.setOnClickListener(v -> {
            // A click does not change the selection here; only the item listener, if one is set,
            // receives the position and the URL.
            if (itemListener != null)
                itemListener.onResult(position, getItem(position));
        });
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_products_share_pic, parent, false);
        return new ProductsShareViewHolder(view);
    }

    public List<Bitmap> getBitmaps() {
        return bitmaps;
    }

    private void applyItemSize(ImageView view) {
        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        // Width and height both take itemSize, so every cell is square.
        params.width = params.height = itemSize;
        view.setLayoutParams(params);
    }

    /**
     * Replaces the list that bitmaps are appended to and leaves loadedBitmaps as it was, so
     * afterwards the two can hold different sets.
     */
    public void setBitmaps(List<Bitmap> bitmaps) {
        this.bitmaps = bitmaps;
    }

    static class ProductsShareViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_products_share_pic)
        CircleImageView ivProductsSharePic;
        @BindView(R.id.iv_products_share_select)
        ImageView ivProductsShareSelect;

        ProductsShareViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            ivProductsSharePic.setCornerRadius(5, 5);
        }
    }
}
