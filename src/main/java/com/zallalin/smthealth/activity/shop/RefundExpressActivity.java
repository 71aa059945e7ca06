/*
 * Collects return-shipping details for a refund order: a courier chosen from a list fetched from
 * the server, a tracking number, an optional remark and photos. selectedImages keeps the picked
 * photo paths with an add-button image URI as its last entry, so the three-column grid always ends
 * in a tap target; showImages copies the list without that entry for a full-screen ViewPager that
 * replaces the form while a photo is viewed. Submitting checks courier and tracking number, then
 * asks for confirmation and hands control to ExpressSubmitListener. submitRefund sends the ids
 * from the intent with the form values, and adds shippingImgs only once that field is set.
 */
package com.zallalin.smthealth.activity.shop;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONArray;
import com.android.live.R;
import com.fensato.www.base.JGActivityBase;
import com.fensato.www.listener.ItemClickListener;
import com.fensato.www.custom.port.LoopView;
import com.fensato.www.utils.upload.ImageUploader;
import com.brasanix.camrea.ZmhBeautyCameraActivity;
import com.brasanix.tools.log.LogUtils;
import com.brasanix.tools.util.ToastUtil;
import com.zallalin.mitao.network.net.dialog.CustomProgressDialog;
import com.zallalin.smthealth.adapter.shop.SelectImageAdapter;
import com.zallalin.smthealth.adapter.shop.ShowImageAdapter;
import com.zallalin.smthealth.api.ShopApi;
import com.zallalin.smthealth.common.CommonUtils;
import com.zallalin.smthealth.entity.shop.RefundParam;
import com.zallalin.smthealth.views.MyEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 退款时填写快递信息界面
 */
@Route(path = "/shop/order/refund")
public class RefundExpressActivity extends JGActivityBase implements ItemClickListener, View.OnClickListener {
    private ViewPager viewPager;
    private RecyclerView imageRecycler;
    private MyEditText remarkEdit, trackingNumberEdit;
    private TextView submitButton;
    private LinearLayout courierLayout;

    /**
     * Passed on unchanged as the orderId parameter of submitRefund.
     */
    String orderId;//传入的orderId
    private String refundOrderId;
    private String shippingId, shippingName;
    private SelectImageAdapter selectImageAdapter;
    /**
     * Picked photo paths followed by defaultImageUri as the final entry; the grid adapter is built
     * from this list and is told to refresh after each change.
     */
    private List<String> selectedImages = new ArrayList<>();
    TextWatcher remarkWatcher = new RefundRemarkWatcher(this);
    List<String> courierNames = new ArrayList<>();
    /**
     * Courier entries that selectCourier searches by display name to find the id sent as
     * shippingId.
     */
    List<RefundParam.result> refundResults = new ArrayList<>();
    /**
     * Same order as selectedImages minus the trailing add tile, so a grid position below the last
     * entry is also the matching pager page.
     */
    List<String> showImages = new ArrayList<>();
    private String defaultImageUri;
    TextView courierText;
    TextView noteText;
    Dialog courierPickerDialog;
    private View pickerView;
    /**
     * Sent as its JSON string by submitRefund only when it is non-null and that string is
     * non-empty.
     */
    JSONArray shippingImgs;
    private ShowImageAdapter showImageAdapter;
    private ScrollView contentLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addExtraLayout(R.layout.activity_refund_express);
        addBackButton();
        addTitleTextWithSize("填写退货信息", getResources().getColor(R.color.color_252122), 1, 18);

        bindViews();

        orderId = getIntent().getStringExtra("orderId");
        refundOrderId = getIntent().getStringExtra("refundOrderId");

        defaultImageUri = Uri.parse("android.resource://" + getResources().getResourcePackageName(R.mipmap.icon_tianjia)
                + "/" + getResources().getResourceTypeName(R.mipmap.icon_tianjia) + "/" + getResources().getResourceEntryName(R.mipmap.icon_tianjia)).toString();
        // Must happen before initView, because initImageAdapter takes subList(0, size - 1), which
        // would throw on an empty list.
        selectedImages.add(defaultImageUri);

        initView();
    }

    void showCameraPermissionToast() {
        Toast.makeText(getBaseContext(), "无法获取相机，存储权限，请去设置中打开权限", Toast.LENGTH_SHORT).show();
    }

    protected void bindViews() {
        contentLayout = findViewById(R.id.content_layout);
        viewPager = findViewById(R.id.view_pager);
        remarkEdit = findViewById(R.id.remark_edit);
        trackingNumberEdit = findViewById(R.id.tracking_number_edit);
        submitButton = findViewById(R.id.submit_btn);
        imageRecycler = findViewById(R.id.image_recycler);
        courierLayout = findViewById(R.id.courier_layout);
        courierText = findViewById(R.id.courier_text);
        noteText = findViewById(R.id.note_text);
    }

    protected void initView() {
        imageRecycler.setFocusable(false);
        // Nested scrolling is off so the grid moves with the surrounding ScrollView instead of
        // scrolling on its own.
        imageRecycler.setNestedScrollingEnabled(false);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        imageRecycler.setLayoutManager(layoutManager);
        selectImageAdapter = new SelectImageAdapter(getApplication(), selectedImages);
        imageRecycler.setAdapter(selectImageAdapter);
        selectImageAdapter.setItemClickListener(this);
        // Creates showImageAdapter, which initErrorViews later reuses, so it has to run before any
        // photo is added or removed.
        initImageAdapter();
        remarkEdit.addTextChangedListener(remarkWatcher);
        courierLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    //刷新大图浏览的图片列表（去掉末尾的添加按钮图片）
    public void initErrorViews() {
        // Refreshes the pager after a change to selectedImages; for example [a, b, add] leaves
        // showImages as [a, b].
        showImages.clear();
        showImages.addAll(selectedImages.subList(0, selectedImages.size() - 1));
        showImageAdapter.notifyDataSetChanged();
    }

    public void initImageAdapter() {
        showImages.clear();
        showImages.addAll(selectedImages.subList(0, selectedImages.size() - 1));
        showImageAdapter = new ShowImageAdapter(showImages, getApplication());
        // Tapping any full-size page sends the user back to the form.
        showImageAdapter.setItemClickListener(new RefundExpressItemListener(this));
        viewPager.setAdapter(showImageAdapter);
    }

    final void showContentLayout() {
        showTitleContainer();
        contentLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.GONE);
    }

    /**
     * Hides the form and title bar and shows the pager at the tapped index; showContentLayout
     * reverses these visibility changes.
     */
    private void showImagePage(int position) {
        LogUtils.log("position====" + position);
        hideTitleContainer();
        contentLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.VISIBLE);
        viewPager.setCurrentItem(position);
    }

    void openCamera() {
        Intent intent = new Intent(RefundExpressActivity.this, ZmhBeautyCameraActivity.class);
        intent.putExtra("select_mode", 100);
        // The camera's limit is 4 minus the grid's current item count; for example, with two grid
        // items it may return up to two paths.
        intent.putExtra("max_select_count", 4 - selectImageAdapter.getItemCount());
        // Request code 200 is the one onActivityResult checks for.
        startActivityForResult(intent, 200);
        overridePendingTransition(R.anim.pop_view_enter, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this result code together with request 200 is handled; any other result leaves the
        // lists untouched.
        if (resultCode == 19901026 && requestCode == 200) {
            // The add tile is removed first so new photos land before it and it can be appended
            // again as the last entry.
            selectedImages.remove(selectedImages.size() - 1);
            ArrayList<String> list = data.getStringArrayListExtra("pathList");
            for (String s : list) {
                // Paths already in the list are skipped, so picking the same photo twice adds it
                // once.
                if (!selectedImages.contains(s)) {
                    selectedImages.add(s);
                }
            }
            selectedImages.add(defaultImageUri);
            selectImageAdapter.notifyDataSetChanged();
            initErrorViews();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.courier_layout:
                loadCourierList();
                break;

            case R.id.submit_btn:
                // The courier is checked before the tracking number; each failed check shows its
                // message and stops before the confirm dialog.
                if (TextUtils.isEmpty(shippingId)) {
                    ToastUtil.showDebug(getString(R.string.please_select_courier_company));
                    return;
                } else if (TextUtils.isEmpty(trackingNumberEdit.getText().toString())) {
                    ToastUtil.showDebug(getString(R.string.please_courier_number));
                    return;
                }
                CommonUtils.showConfirmDialog(this, "请确认填写信息正确?", new ExpressSubmitListener(this));
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            case R.id.delete_button:
                LogUtils.log("删除");
                if (position != selectedImages.size()) {
                    selectedImages.remove(position);
                }
                selectImageAdapter.notifyDataSetChanged();
                initErrorViews();
                break;

            case R.id.image_iv:
                // The last entry is the add tile, which opens the camera only while the list holds
                // fewer than four entries (at most three photos); every other tap, including one
                // on the last entry when the list is full, opens the full-size pager.
                if (position == selectedImages.size() - 1 && selectedImages.size() < 4) {
                    // The camera is reached through PermissionRequester's permission check rather
                    // than by calling openCamera directly.
                    PermissionRequester.openCameraWithPermissionCheck(this);
                } else {//查看大图
                    showImagePage(position);
                }
                break;
        }
    }

    private void loadCourierList() {
        // The courier list is fetched again on every tap of the courier row; CourierListCallback
        // receives the response.
        ShopApi.getInstance().getRefundParam(this, new CourierListCallback(this));
    }

    final void showCourierPicker() {
        // A new dialog and picker view are created on each call and replace the previous
        // references.
        courierPickerDialog = new Dialog(this, com.tencent.qcloud.tim.uikit.R.style.ActionSheetDialogStyle);
        pickerView = LayoutInflater.from(this).inflate(R.layout.layout_loop_picker, null);

        TextView cancelText = pickerView.findViewById(R.id.text_cancel);
        TextView confirmText = pickerView.findViewById(R.id.text_confirm);
        LoopView loopView = pickerView.findViewById(R.id.loop_picker);
        // The wheel shows courierNames, so the selected index also indexes that list in
        // CourierPickerConfirmListener.
        loopView.setDataList(courierNames);
        confirmText.setOnClickListener(new CourierPickerConfirmListener(this, loopView));
        cancelText.setOnClickListener(new CourierPickerCancelListener(this));
        loopView.setBg(true);
        courierPickerDialog.setContentView(pickerView);
        Window courierPickerWindow = courierPickerDialog.getWindow();
        courierPickerWindow.setGravity(Gravity.BOTTOM);
        courierPickerDialog.show();

        // After showing, the dialog window is widened to the display's full width so the bottom
        // sheet spans the screen.
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = courierPickerDialog.getWindow().getAttributes();
        lp.width = (display.getWidth());
        courierPickerDialog.getWindow().setAttributes(lp);
    }

    void selectCourier(String defaultCourier) {
        // Matches by exact name; if several entries share a name the last one wins, and if none
        // match the earlier shippingId and shippingName stay as they were.
        for (RefundParam.result result : refundResults) {
            if (result.getName().equals(defaultCourier)) {
                shippingId = result.getValue();
                shippingName = defaultCourier;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded so PermissionRequester can decide whether the camera
        // may open.
        PermissionRequester.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    final void submitRefund() {
        String remark = remarkEdit.getText().toString();
        HashMap<String, Object> params = new HashMap<>();
        params.put("refundOrderId", refundOrderId);
        params.put("orderId", orderId);
        params.put("shippingNo", trackingNumberEdit.getText().toString());
        params.put("shippingName", shippingName);
        params.put("shippingId", shippingId);
        // The remark is sent only when non-empty; the other keys are always present, even when
        // their values are null.
        if (!TextUtils.isEmpty(remark)) {
            params.put("shippingDesc", remark);
        }
        if(shippingImgs != null && !TextUtils.isEmpty(shippingImgs.toString())) {
            params.put("shippingImgs", shippingImgs.toString());
        }
        // SubmitReturnCallback handles the server response.
        ShopApi.getInstance().submitReturn(params, this, new SubmitReturnCallback(this));
    }

    final void uploadImages(List<String> list) {
        // The progress dialog goes into the inherited dialog field and is not dismissed here;
        // UploadImagesCallback receives the upload result.
        dialog = new CustomProgressDialog.Builder(this)
                .setTheme(R.style.ProgressDialogStyle)
                .build();
        dialog.show();
        ImageUploader uploader = new ImageUploader();
        uploader.uploadImages(list, new UploadImagesCallback(this));
    }
}
