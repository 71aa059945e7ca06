/*
 * RecyclerView adapter that inflates a VIP shop detail row and caches its round icon and number
 * text views in a holder. The row count follows the size of an internal string list.
 */
package com.brasanix.personal.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasanix.customviews.RoundImageView;
import com.brasanix.personal.R;

import java.util.ArrayList;

public class VipShopDetailAdapter extends RecyclerView.Adapter<VipShopDetailAdapter.VipShopDetailViewHolder>{

    private Context context;
    private ArrayList<String> numbers = new ArrayList<>();

    @NonNull
    @Override
    public VipShopDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null root means the layout_ attributes on the XML root are not applied
        // at inflation time.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_center_shop_detail,null);
        return new VipShopDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VipShopDetailViewHolder holder, int position) {

    }



    @Override
    public int getItemCount() {
        // There is one row per string in numbers, so an empty list shows no rows.
        return numbers.size();
    }

    /**
     * Keeps direct references to the row's child views so they are found once per holder rather
     * than on every bind.
     */
    class VipShopDetailViewHolder extends RecyclerView.ViewHolder{


        public RoundImageView icon;
        public TextView number;

        public VipShopDetailViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.item_vip_center_shop_icon);
            number = itemView.findViewById(R.id.item_vip_center_shop_detail_number);
        }
    }
}
