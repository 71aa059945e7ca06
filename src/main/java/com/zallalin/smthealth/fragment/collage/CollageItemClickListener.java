/*
 * Handles child-view clicks in the collage order list. It stores the clicked order's sale order id
 * under "order_id" in AppPrefs and then starts an activity. The pay button opens
 * CollagePaySuccessActivity with extra "type" = "2", and the other button opens
 * OrderDetailsActivity.
 */
package com.zallalin.smthealth.fragment.collage;

import android.view.View;

import com.android.live.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensato.www.utils.common.ActivityNavigator;
import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.smthealth.activity.collage.CollagePaySuccessActivity;
import com.zallalin.smthealth.activity.shop.OrderDetailsActivity;

class CollageItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final MyCollageItemFragment fragment;

    CollageItemClickListener(MyCollageItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int i = view.getId();
        // Clicks on any other child id do nothing.
        if(i == R.id.tv_btn_pay){
            // position indexes fragment.orders directly, which works because MyCollageItemFragment
            // builds the adapter over that same list.
            AppPrefs.putString("order_id",fragment.orders.get(position).getSaleOrderId());
            ActivityNavigator.startActivity(fragment.getActivity(), CollagePaySuccessActivity.class,false,true,"type","2");
        }else if(i == R.id.tv_sale_after){//订单详情
            AppPrefs.putString("order_id",fragment.orders.get(position).getSaleOrderId());
            ActivityNavigator.startActivity(fragment.getActivity(),OrderDetailsActivity.class,false,true);
        }

    }
}
