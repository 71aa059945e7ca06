/*
 * Shows addresses as RecyclerView rows with the full address, masked phone and name. Binding gives
 * rows whose defaultAddress is 0 the selected icon and records their position; other rows get the
 * unselected icon and a set-default control whose visibility follows hideDefault. Every clickable
 * view in a row reports to one OnItemClickListener with the row's adapter position, so the
 * listener tells actions apart by the view passed in. updateDefaultAddress sends a row's id to
 * PersonalApiClient and hands the reply to SetDefaultAddressCallback together with this adapter,
 * the position and setNone.
 */
package com.brasanix.personal.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brasanix.personal.R;
import com.brasanix.personal.api.PersonalApiClient;
import com.brasanix.personal.entry.AddressListData;
import com.brasanix.tools.util.AppUtils;

import java.util.HashMap;
import java.util.List;

public class AddressShopListAdapter extends RecyclerView.Adapter<AddressShopListAdapter.AddressViewHolder> {

    Context context;
    /**
     * Stored as the caller's own list object, so rows follow changes made to it once the adapter
     * is notified.
     */
    List<AddressListData.result> addresses;

    private OnItemClickListener itemClickListener;

    /**
     * Starts at 0 and is written during binding. After that it holds the position of the last
     * bound row with defaultAddress 0, which depends on which rows have scrolled into view.
     */
    private int selectedPosition;
    private int screenWidth;
    private boolean hideDefault;   //不显示默认按钮 false：默认显示

    public AddressShopListAdapter(Context context, List<AddressListData.result> addresses, boolean isHideDefault) {
        this.context = context;
        this.addresses = addresses;
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        this.hideDefault = isHideDefault;
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_shop_address, null);
        return new AddressViewHolder(view);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onBindViewHolder(final AddressViewHolder holder, int position) {
        // The text is province, city, district and street joined with no separator.
        AddressListData.result address = addresses.get(position);
        // 详细地址
        holder.detailsView.setText(address.getProvince() + address.getCity() + address.getDistrict() + address.getAddress());
        // 手机号码

        holder.phoneView.setText(AppUtils.maskMiddle(address.getPhone()));
        // 姓名
        holder.nameView.setText(address.getName());
        // 默认地址
        if (address.getDefaultAddress() == 0) {
            holder.selectorView.setBackgroundResource(R.drawable.address_selected);
            setSelectedPosition(position);
        } else {
            if (hideDefault) {
                holder.setDefaultView.setVisibility(View.GONE);
            } else {
                holder.setDefaultView.setVisibility(View.VISIBLE);
            }
            holder.selectorView.setBackgroundResource(R.drawable.icon_address_false);
        }
    }

    class AddressViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView nameView;
        public TextView phoneView;
        public TextView editView;
        public TextView deleteView;
        private TextView detailsView;
        public ImageView selectorView;
        public LinearLayout setDefaultView;
        public RelativeLayout itemLayout;

        public AddressViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.itemtv_address_name);
            phoneView = (TextView) itemView.findViewById(R.id.itemtv_address_tel);
            detailsView = (TextView) itemView.findViewById(R.id.itemtv_address_details);
            editView = (TextView) itemView.findViewById(R.id.itemtv_address_edit);
            deleteView = (TextView) itemView.findViewById(R.id.itemtv_address_delete);
            selectorView = (ImageView) itemView.findViewById(R.id.itemimg_address_selector);
            setDefaultView = (LinearLayout) itemView.findViewById(R.id.layout_address_setdefault);
            itemLayout = (RelativeLayout)itemView.findViewById(R.id.layout_address_list);

            deleteView.setOnClickListener(this);
            editView.setOnClickListener(this);
            setDefaultView.setOnClickListener(this);
            itemLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is being
            // removed or before layout catches up. That value is passed on unchanged, so listeners
            // must check it before indexing addresses.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, getAdapterPosition());
            }
        }

    }

    /**
     * @param pos     地址列表中的位置
     */
    public void updateDefaultAddress(final int pos, final boolean setNone) {

        // pos must index addresses. Only the id goes to the server, as a string under the key
        // "id".
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", String.valueOf(addresses.get(pos).getId()));
        // The second argument is passed as null. The adapter, pos and setNone reach the reply only
        // through the callback.
        PersonalApiClient.getInstance().updateDefaultAddress(map,null, new SetDefaultAddressCallback(this, pos, setNone));
    }

}
