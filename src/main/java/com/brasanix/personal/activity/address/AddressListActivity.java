/*
 * Shows the saved addresses in a RecyclerView and lets the user add, edit, delete, update the
 * default flag through the adapter, or pick one. onCreate reads the caller's extras, builds the
 * views and adapter, then requests the list. AddressListCallback and showAddressList fill the
 * shared addressList and switch between the list and the empty-state views. The add and edit
 * screens both start with request code 100, and any RESULT_OK from them triggers a reload. A tap
 * on a row either returns that row's fields to the caller or, in the other entry mode, updates the
 * default flag.
 */
package com.brasanix.personal.activity.address;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fensato.www.base.JGActivityBase;
import com.fensato.www.custom.JGDialogToast;
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;
import com.brasanix.customviews.DividerItemDecorationSelf;
import com.brasanix.personal.R;
import com.brasanix.personal.adapter.AddressShopListAdapter;
import com.brasanix.personal.adapter.OnItemClickListener;
import com.brasanix.personal.api.PersonalApiClient;
import com.brasanix.personal.entry.AddressListData;
import com.brasanix.tools.prefs.SpUtils;
import com.brasanix.tools.util.DensityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/center/address/list")
public class AddressListActivity extends JGActivityBase implements OnItemClickListener {
    RecyclerView recyclerView;
    ImageView emptyImage;
    TextView emptyText;
    AddressShopListAdapter adapter;
    /**
     * Backing list for the adapter. It is assigned once in initErrorViews and afterwards only
     * cleared and refilled in place, so the reference handed to the adapter stays the one being
     * edited.
     */
    List<AddressListData.result> addressList;
    private int pageIndex = 1;
    /**
     * Entry mode from the "isItemClick" extra. Null or empty means a row tap returns the address
     * to the caller, and "mi_tao_xuan_ze" selects the other branch. Any other value makes row taps
     * do nothing.
     */
    private String itemClickAction = "";
    /**
     * Read from the "order" extra before initErrorViews runs, because the adapter receives this
     * value when it is constructed; reading it later would leave the adapter with false.
     */
    private boolean isOrder = false;

    /**
     * Kept so onItemClick can skip opening a second delete dialog while this one is still showing.
     */
    Dialog dialog2;

    protected void initErrorViews() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_addresslist);
        emptyImage = (ImageView) findViewById(R.id.img_emptyaddress);
        emptyImage.setImageResource(R.drawable.empty_address);
        emptyText = (TextView) findViewById(R.id.tv_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(AddressListActivity.this));
        addressList = new ArrayList<>();
        adapter = new AddressShopListAdapter(this, addressList, isOrder);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        DividerItemDecorationSelf itemDecorationSelf = new DividerItemDecorationSelf(this,
                0, DensityUtils.dip2px(this, 10.0F), 0);
        recyclerView.addItemDecoration(itemDecorationSelf);
    }


    public void openAddAddress() {
        // Passes the current item count as "size"; NewAddAddressActivity reads it to decide
        // whether its default switch row is shown. Request code 100 is shared with the edit
        // screen.
        startActivityForResult(new Intent(this, NewAddAddressActivity.class).putExtra("size", addressList.size()), 100);

    }

    @Override
    public String getTrackName(Context context) {
        return context.getString(R.string.AddressPage);
    }

    protected void initView() {
        loadAddressList();
    }

    final void loadAddressList() {
        // Each call issues a fresh request, and the result replaces the whole list through
        // showAddressList instead of appending to it.
        PersonalApiClient.getInstance().getAddressList(this, new AddressListCallback(this));
    }

    public void deleteAddress(int adpPosition) {
        HashMap<String, Object> map = new HashMap<>();
        // The position must still index addressList when the dialog is confirmed. The request
        // carries the item's id and its default flag.
        map.put("id", addressList.get(adpPosition).getId());
        map.put("isDefault", addressList.get(adpPosition).getDefaultAddress());
        PersonalApiClient.getInstance().deleteAddress(map, this, new DeleteAddressCallback(this, adpPosition));
    }
    public void showDeleteDialog(final int position) {
        JGDialogToast.Builder builder = new JGDialogToast.Builder(this);
        builder.setMessage("确认删除该地址吗?");
        builder.setPositiveButton("删除", new DeleteConfirmListener(this, position));
        builder.setNegativeButton("取消", new CancelDialogListener(this));
        dialog2 = builder.create();
        dialog2.show();
    }
    /**
     * Non-empty input replaces the list contents and notifies the adapter. Null or empty input
     * clears the list and shows the empty image and text. Any exception while updating also falls
     * back to the empty-state views.
     */
    public void showAddressList(List< AddressListData.result > list) {
        try {
        if (list!=null && list.size() > 0) {
            emptyImage.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            addressList.clear();
            addressList.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            addressList.clear();
            emptyImage.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }
        } catch (Exception e) {
            emptyImage.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so a RESULT_OK from either the add or the edit screen
        // reloads the list.
        if (resultCode == RESULT_OK) {
            loadAddressList();
        }
    }
    @Override
    public void onBackPressed() {
        // System back reports RESULT_OK with no data, the same as the title-bar back through
        // FinishClickListener.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addExtraLayout(R.layout.activity_addresslist);
        addLeftButton(new FinishClickListener(this), 0);//返回
        addDefaultTitle("地址");
        // Stores true under the "h5_change_address" key through SpUtils each time this screen is
        // created.
        SpUtils.putBoolean("h5_change_address", true);

        itemClickAction = getIntent().getStringExtra("isItemClick");
        isOrder = getIntent().getBooleanExtra("order", false);
        // initErrorViews must run before initView, because the load callback writes to the views
        // and list that initErrorViews creates.
        initErrorViews();
        initView();

        addLeftText(new AddAddressClickListener(this), 1, "新增", getResources().getColor(R.color.color_666666));
    }

    @Override
    public void onItemClick(View view, int adpPosition) {
        int id = view.getId();
        if (id == R.id.itemtv_address_edit) {
            startActivityForResult(new Intent(this, EditAddressActivity.class).putExtra("id", addressList.get(adpPosition).getId()), 100);

        } else if (id == R.id.itemtv_address_delete) {
            // dialog2 is null before the first delete and is not showing after it is dismissed, so
            // only a dialog that is already visible blocks a new one.
            if (dialog2 == null || !dialog2.isShowing()) {
                showDeleteDialog(adpPosition);
            }

        } else if (id == R.id.layout_address_setdefault) {
            // The adapter call is made only when the item's default flag is non-zero; a zero flag
            // makes this tap do nothing.
            if (addressList.get(adpPosition).getDefaultAddress() != 0) {
                adapter.updateDefaultAddress(adpPosition, false);
            }


        } else if (id == R.id.layout_address_list) {
            if (TextUtils.isEmpty(itemClickAction)){
                Tracker.trackClick(getString(R.string.AddressPage_select_address));
            AddressListData.result bean = addressList.get(adpPosition);
            Intent data= new Intent();
            // The id is sent as a String, so receivers must read it with getStringExtra.
            data.putExtra("addressId",bean.getId()+"");
            data.putExtra("name", bean.getName());
            data.putExtra("tel", bean.getPhone());
            data.putExtra("city", bean.getCity());
            data.putExtra("province", bean.getProvince());
            data.putExtra("district", bean.getDistrict());
            data.putExtra("address1", bean.getAddress());
            // Joins province, city, district and street with no separator; for example, "A", "B",
            // "C", "D" gives "ABCD". "address1" carries the street part alone.
            data.putExtra("address", bean.getProvince() + bean.getCity() + bean.getDistrict() + bean.getAddress());
            setResult(RESULT_OK, data);
            finish();
            }else if (itemClickAction.equals("mi_tao_xuan_ze")){//如果是米淘跳转过来的话
                // In this mode a non-zero default flag updates the adapter and keeps the screen
                // open. A zero flag finishes without setting a result, so the caller sees
                // RESULT_CANCELED.
                if (addressList.get(adpPosition).getDefaultAddress() != 0) {
                    adapter.updateDefaultAddress(adpPosition, true);
                } else {
                    finish();
                }
            }
        }

    }


}
