/*
 * Lists ticket groups, each row showing a group name above a nested four-column grid of that
 * group's options. Every bind builds a fresh inner TicketItemAdapter and forwards its clicks to
 * this adapter's listener. If setSelectedId left an id pending, the bind marks the matching option
 * in the first bound group that contains it.
 */
package com.dradelin.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.callback2.ResultCallback;
import com.app.baseproduct.model.protocol.FloorMenuP;
import com.app.baseproduct.utils.BaseUtils;
import com.dradelin.main.R;

public class TicketMoreAdapter extends BasicRecycleAdapter<FloorMenuP>{

    /**
     * Id of the option to mark, compared as a string against each option's id; it is emptied once
     * marked.
     */
    private String selectedId;

    public TicketMoreAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        TicketMoreViewHolder moreViewHolder= (TicketMoreViewHolder) holder;
        FloorMenuP menu=getItem(position);
        moreViewHolder.tvTicketMoreTag.setText(menu.getName());
        // A new layout manager and inner adapter are created on every bind, so nothing set on the
        // inner adapter by an earlier bind of this holder is carried over.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(context,4,GridLayoutManager.VERTICAL,false);
        moreViewHolder.rvTicketMore.setLayoutManager(gridLayoutManager);
        moreViewHolder.itemAdapter=new TicketItemAdapter(context);
        moreViewHolder.rvTicketMore.setAdapter(moreViewHolder.itemAdapter);
        // Empty or absent option lists are not passed to the inner adapter.
        if (!BaseUtils.isListEmpty(menu.getList())){
            moreViewHolder.itemAdapter.setData(menu.getList());
        }
        moreViewHolder.itemAdapter.setItemListener(new ResultCallback() {
            @Override
            public void onResult(int position, Object result) {
                if (itemListener!=null){
                    itemListener.onResult(position,result);
                }
            }
        });
        // The pending id is marked once in the first group that contains it and then cleared, so
        // later binds won't mark it again. A group with a null list is skipped.
        if (!TextUtils.isEmpty(selectedId) && menu.getList()!=null){
            for (int i = 0; i < menu.getList().size(); i++) {
                  // Ids are turned into strings before comparing; for example, selectedId "12"
                  // matches an option whose id is 12.
                  if (TextUtils.equals(selectedId,String.valueOf(menu.getList().get(i).getId()))){
                      moreViewHolder.itemAdapter.setSelectedPosition(i);
                      selectedId="";
                      break;
                  }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_ticket_layout,parent,false);
        return new TicketMoreViewHolder(view);
    }


    /**
     * Redraws every group so that the pending id is looked up during the next binds.
     */
    public void setSelectedId(String selectedId){
        this.selectedId=selectedId;
        notifyDataSetChanged();
    }


    static class TicketMoreViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_ticket_more_tag)
        TextView tvTicketMoreTag;
        @BindView(R.id.rv_ticket_more)
        RecyclerView rvTicketMore;
        private TicketItemAdapter itemAdapter;

        TicketMoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
