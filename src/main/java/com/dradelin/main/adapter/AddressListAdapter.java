/*
 * Feeds a ListView with delivery addresses, each row showing the receiver, phone, full address, a
 * default tag and a check icon. Rows are reused through convertView, with an AddressViewHolder
 * kept in the view's tag. Which row shows the check icon depends on selectedId: when set, the
 * address whose id matches it is checked; when unset, the default address is checked. Tapping the
 * edit icon opens AddAddressActivity with that address.
 */
package com.dradelin.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.model.bean.AddressesInfoB;
import com.app.baseproduct.utils.BaseUtils;
import com.dradelin.main.R;
import com.dradelin.main.activity.AddAddressActivity;

import java.util.ArrayList;
import java.util.List;

public class AddressListAdapter extends BaseAdapter {

    private List<AddressesInfoB> addresses;
    private Context context;
    /**
     * Id of the chosen address as text, compared with String.valueOf of each address id; empty or
     * null means no explicit choice.
     */
    private String selectedId;

    public AddressListAdapter(Context context) {
        addresses = new ArrayList<>();
        this.context = context;
    }

    @Override
    public int getCount() {
        return addresses.size();
    }

    @Override
    public Object getItem(int i) {
        return addresses.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are just positions, so they change when the list is replaced.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        AddressViewHolder viewHolder;
        // A fresh holder inflates its own row and is stored in the tag, so a reused convertView
        // gives back the same holder and its looked-up views.
        if (BaseUtils.isNull(convertView)) {
            viewHolder = new AddressViewHolder();
            convertView = viewHolder.itemView;
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AddressViewHolder) convertView.getTag();
        }
        final AddressesInfoB address = addresses.get(i);
        if (!TextUtils.isEmpty(address.getReceiver_name())) {
            viewHolder.receiverNameText.setText(address.getReceiver_name());
        }
        if (!TextUtils.isEmpty(address.getMobile())) {
            viewHolder.mobileText.setText(address.getMobile());
        }
        // The address line is filled only when detail, province and city are all present, and the
        // shown text is the label string followed by getAddress rather than those three parts.
        if (!TextUtils.isEmpty(address.getAddress_detail())
                && !TextUtils.isEmpty(address.getProvince_name())
                && !TextUtils.isEmpty(address.getCity_name())) {
            viewHolder.addressDetailText.setText(context.getResources()
                    .getString(R.string.txt_receiver_address) + address.getAddress());
        }
        if (!TextUtils.isEmpty(selectedId)) {
            // Ids are compared as strings; for example, selectedId "12" matches an address whose
            // getId gives 12.
            if (TextUtils.equals(selectedId, String.valueOf(address.getId()))) {
                viewHolder.pressIcon.setImageResource(R.drawable.icon_shopping_cart_check);
            } else {
                viewHolder.pressIcon.setImageResource(R.drawable.icon_shopping_cart_uncheck);
            }
            if (address.getDefault_status() == 1) {
                viewHolder.defaultTag.setVisibility(View.VISIBLE);
            } else {
                viewHolder.defaultTag.setVisibility(View.GONE);
            }
        } else {
            if (address.getDefault_status() == 1) {
                viewHolder.defaultTag.setVisibility(View.VISIBLE);
                viewHolder.pressIcon.setImageResource(R.drawable.icon_shopping_cart_check);
            } else {
                viewHolder.defaultTag.setVisibility(View.GONE);
                viewHolder.pressIcon.setImageResource(R.drawable.icon_shopping_cart_uncheck);
            }
        }
        // A new listener is attached on each bind and captures this row's address, so a reused
        // view edits the address it now shows.
        viewHolder.editIcon.setOnClickListener(v -> ControllerManager.getUserController().goTo(AddAddressActivity.class, address));
        return convertView;
    }

    public void setAddresses(List<AddressesInfoB> addresses) {
        this.addresses.clear();
        // Leaves selectedId as it was, so a selection set earlier still decides the check icon; a
        // null list throws NullPointerException in addAll.
        this.addresses.addAll(addresses);
        notifyDataSetChanged();
    }

    public void setAddressesWithSelection(List<AddressesInfoB> addresses, String selectedId) {
        this.addresses.clear();
        this.addresses.addAll(addresses);
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    private class AddressViewHolder {

        private View itemView;
        private ImageView pressIcon;
        private TextView receiverNameText;
        private TextView mobileText;
        private TextView defaultTag;
        private TextView addressDetailText;
        private ImageView editIcon;

        AddressViewHolder() {
            // Inflated with no parent, so the layout params on the row layout's root are not
            // applied.
            itemView = LayoutInflater.from(context).inflate(R.layout.item_address_list, null);
            pressIcon = itemView.findViewById(R.id.iv_address_press);
            receiverNameText = itemView.findViewById(R.id.tv_receiver_name);
            mobileText = itemView.findViewById(R.id.tv_receiver_mobile);
            defaultTag = itemView.findViewById(R.id.tv_default);
            addressDetailText = itemView.findViewById(R.id.tv_address_detail);
            editIcon = itemView.findViewById(R.id.iv_address_edit);
        }
    }
}
