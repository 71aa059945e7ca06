/*
 * Screen for asking a refund on one order, reached by the route "/shop/order/apply" with the order
 * id in the "orderId" extra. onCreate binds the views, seeds the image list with an add-picture
 * placeholder, builds the adapters and asks ShopApi for the refund details and the goods to
 * refund. The refund type and reason lists are fetched on the first tap of their rows, and a
 * picker dialog turns the chosen name into a value through applySelection. Submit needs both
 * values, asks for confirmation, and submitRefund then posts the form. imagePaths feeds the
 * selection grid, and everything but its last entry feeds a full-screen pager that replaces the
 * scroll content.
 */
package com.zallalin.smthealth.activity.shop;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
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
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONArray;
import com.android.live.R;
import com.fensato.www.base.JGActivityBase;
import com.fensato.www.custom.port.LoopView;
import com.fensato.www.listener.ItemClickListener;
import com.fensato.www.utils.upload.ImageUploader;
import com.brasanix.camrea.ZmhBeautyCameraActivity;
import com.brasanix.tools.log.LogUtils;
import com.brasanix.tools.util.ToastUtil;
import com.zallalin.mitao.network.net.dialog.CustomProgressDialog;
import com.zallalin.shop.adapter.RefundGoodsAdapter;
import com.zallalin.shop.bean.RefundGoodsData;
import com.zallalin.smthealth.adapter.shop.SelectImageAdapter;
import com.zallalin.smthealth.adapter.shop.ShowImageAdapter;
import com.zallalin.smthealth.api.ShopApi;
import com.zallalin.smthealth.entity.shop.RefundParam;
import com.zallalin.smthealth.common.CommonUtils;
import com.zallalin.smthealth.views.MyEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(
        path = "/shop/order/apply"
)
public class ApplyRefundActivity extends JGActivityBase implements View.OnClickListener, ItemClickListener {
    private TextView submitButton;
    private SelectImageAdapter selectImageAdapter;
    private ShowImageAdapter showImageAdapter;
    /**
     * Paths shown in the selection grid. onCreate and onActivityResult keep defaultImageUri as the
     * last entry, so real photos occupy indices 0 to size-2.
     */
    private List<String> imagePaths = new ArrayList();
    /**
     * Backing list of the pager adapter: imagePaths without its last entry, rebuilt in place so
     * the adapter keeps the same list object.
     */
    List<String> showImages = new ArrayList();
    /**
     * Name/value pairs that applySelection searches to turn a picked display name into the value
     * sent to the server.
     */
    List<RefundParam.result> refundParams = new ArrayList();
    List<RefundGoodsData.result> goodsList = new ArrayList();
    /**
     * Display names handed to the picker dialog's LoopView.
     */
    List<String> pickerList = new ArrayList();
    TextWatcher descWatcher = new DescTextWatcher(this);
    TextView refundTypeText;
    TextView refundReasonText;
    TextView refundWayText;
    TextView amountText;
    TextView mobileText;
    TextView countText;
    private RecyclerView goodsRecycler;
    private RecyclerView imageRecycler;
    private ViewPager imagePager;
    private MyEditText descEdit;
    private NestedScrollView contentScroll;
    private LinearLayout refundTypeLayout;
    private LinearLayout refundReasonLayout;
    private LinearLayout refundWayLayout;
    RefundGoodsAdapter goodsAdapter;
    Dialog refundDialog;
    private View refundDialogView;
    private String defaultImageUri;
    String orderId;
    /**
     * Sent as its string form, and only when non-null and that string is non-empty.
     */
    JSONArray shippingImgs;
    /**
     * refAmount and mobile go into the submit map unchanged, so they are sent as null if nothing
     * has set them yet.
     */
    String refAmount;
    String mobile;
    /**
     * refundType and applyReason are written only by applySelection, and submit refuses to go on
     * while either is empty.
     */
    private String refundType;
    private String applyReason;
    /**
     * Set to true before the request starts and never reset in this class, so a row is fetched at
     * most once even if that first request fails.
     */
    boolean typeLoaded;
    boolean reasonLoaded;

    /**
     * Builds the refund form and posts it through getJsonByMap, and SubmitRefundCallback handles
     * the reply. "isAll" is always "0". applyDesc and shippingImgs are left out of the map when
     * they are empty, while the other four keys are always sent.
     */
    final void submitRefund() {
        String desc = this.descEdit.getText().toString();
        HashMap<String, Object> param = new HashMap();
        param.put("orderId", this.orderId);
        param.put("isAll", "0");
        if (!TextUtils.isEmpty(desc)) {
            param.put("applyDesc", desc);
        }

        if (this.shippingImgs != null && !TextUtils.isEmpty(this.shippingImgs.toString())) {
            param.put("shippingImgs", this.shippingImgs.toString());
        }

        param.put("applyReason", this.applyReason);
        param.put("refAmount", this.refAmount);
        param.put("refundType", this.refundType);
        param.put("mobile", this.mobile);
        ShopApi.getInstance().getJsonByMap(param, this, new SubmitRefundCallback(this));
    }

    /**
     * Started from onCreate together with loadRefundInfo. The two requests are independent, so
     * their callbacks may arrive in either order.
     */
    private void loadRefundDetail() {
        ShopApi.getInstance().getRefundMoneyPhone(this.orderId, this, new RefundMoneyCallback(this));
    }

    private void loadRefundInfo() {
        ShopApi.getInstance().getRefundGoods(this.orderId, this, new RefundGoodsCallback(this));
    }

    /**
     * Uses the fixed key "refund_reason". loadRefundTypes does the same with "refund_type", and
     * each sets its own load flag.
     */
    private void loadRefundReasons() {
        this.reasonLoaded = true;
        ShopApi.getInstance().getRefundParamByOrderId("refund_reason", this, new RefundReasonCallback(this));
    }

    private void loadRefundTypes() {
        this.typeLoaded = true;
        ShopApi.getInstance().getRefundParamByOrderId("refund_type", this, new RefundTypeCallback(this));
    }

    /**
     * Undoes showImagePager: the title and scroll content come back and the pager is hidden.
     */
    final void showDetailPage() {
        this.showTitleContainer();
        this.contentScroll.setVisibility(View.VISIBLE);
        this.imagePager.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the pager data from imagePaths and refreshes the pager. It needs at least one entry
     * in imagePaths, because subList(0, -1) throws. It also needs setupImagePager to have created
     * showImageAdapter.
     */
    public void initErrorViews() {
        this.showImages.clear();
        // All selected images except the trailing add-picture placeholder
        this.showImages.addAll(this.imagePaths.subList(0, this.imagePaths.size() - 1));
        this.showImageAdapter.notifyDataSetChanged();
    }

    /**
     * Must run before initView and before onCreate builds defaultImageUri, since both use the
     * fields bound here.
     */
    @SuppressLint("WrongViewCast")
    protected void bindViews() {
        this.contentScroll = (NestedScrollView) this.findViewById(R.id.content_layout);
        this.imagePager = (ViewPager) this.findViewById(R.id.image_pager);
        this.refundTypeLayout = (LinearLayout) this.findViewById(R.id.refund_type_layout);
        this.refundTypeText = (TextView) this.findViewById(R.id.refund_type_text);
        this.refundReasonLayout = (LinearLayout) this.findViewById(R.id.refund_reason_layout);
        this.refundReasonText = (TextView) this.findViewById(R.id.refund_reason_text);
        this.refundWayLayout = (LinearLayout) this.findViewById(R.id.refund_way_layout);
        this.refundWayText = (TextView) this.findViewById(R.id.refund_way_text);
        this.amountText = (TextView) this.findViewById(R.id.amount_text);
        this.descEdit = (MyEditText) this.findViewById(R.id.desc_edit);
        this.mobileText = (TextView) this.findViewById(R.id.mobile_text);
        this.countText = (TextView) this.findViewById(R.id.count_text);
        this.imageRecycler = (RecyclerView) this.findViewById(R.id.image_recycler);
        this.submitButton = (TextView) this.findViewById(R.id.submit_button);
        this.goodsRecycler = (RecyclerView) this.findViewById(R.id.goods_recycler);
    }

    /**
     * Opens the camera/picker with request code 200, which onActivityResult checks. The selection
     * limit is 4 minus the grid adapter's current item count.
     */
    void openCamera() {
        Intent intent = new Intent(this, ZmhBeautyCameraActivity.class);
        intent.putExtra("select_mode", 100);
        intent.putExtra("max_select_count", 4 - this.selectImageAdapter.getItemCount());
        this.startActivityForResult(intent, 200);
        this.overridePendingTransition(R.anim.pop_view_enter, 0);
    }

    /**
     * Creates the pager adapter once, from initView. Later changes to imagePaths reach the pager
     * only through initErrorViews.
     */
    public void setupImagePager() {
        this.showImages.clear();
        this.showImages.addAll(this.imagePaths.subList(0, this.imagePaths.size() - 1));
        this.showImageAdapter = new ShowImageAdapter(this.showImages, this.getApplication());
        this.showImageAdapter.setItemClickListener(new ShowImageClickListener(this));
        this.imagePager.setAdapter(this.showImageAdapter);
    }

    /**
     * The toast tells the user that camera and storage permissions could not be obtained and asks
     * them to enable these in settings.
     */
    void showCameraPermissionError() {
        Toast.makeText(this.getBaseContext(), "无法获取相机，存储权限，请去设置中打开权限", Toast.LENGTH_SHORT).show();
    }

    @Override
    public String getTrackName(Context context) {
        return context.getString(R.string.RequestRefundPage);
    }

    /**
     * Wires click handlers and adapters, and must run after bindViews.
     */
    protected void initView() {
        this.refundTypeLayout.setOnClickListener(this);
        this.refundReasonLayout.setOnClickListener(this);
        this.refundWayLayout.setOnClickListener(this);
        this.submitButton.setOnClickListener(this);
        // The image grid has three columns. Turning off focus and nested scrolling lets the outer
        // NestedScrollView do all the scrolling.
        this.imageRecycler.setFocusable(false);
        this.imageRecycler.setNestedScrollingEnabled(false);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        this.imageRecycler.setLayoutManager(manager);
        this.selectImageAdapter = new SelectImageAdapter(this.getApplication(), this.imagePaths);
        this.imageRecycler.setAdapter(this.selectImageAdapter);
        this.selectImageAdapter.setItemClickListener(this);
        this.setupImagePager();
        this.descEdit.addTextChangedListener(this.descWatcher);
        NonScrollingLinearLayoutManager linearLayoutManager = new NonScrollingLinearLayoutManager(this, this);
        this.goodsRecycler.setLayoutManager(linearLayoutManager);
        this.goodsAdapter = new RefundGoodsAdapter(this, this.goodsList);
        this.goodsRecycler.setAdapter(this.goodsAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 19901026 && requestCode == 200) {
            // Take off the add-picture placeholder, append the new images, then put it back last
            this.imagePaths.remove(this.imagePaths.size() - 1);
            List<String> pathList = data.getStringArrayListExtra("pathList");

            for (String path : pathList) {
                if (!this.imagePaths.contains(path)) {
                    this.imagePaths.add(path);
                }
            }

            this.imagePaths.add(this.defaultImageUri);
            // Both the grid and the pager (through initErrorViews) are refreshed, so they stay in
            // step.
            this.selectImageAdapter.notifyDataSetChanged();
            this.initErrorViews();
        }

    }

    /**
     * The refund-way row has a listener but no case here, so its taps reach the default branch.
     * Type and reason taps only start a fetch on the first tap.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.refund_reason_layout:
                if (this.reasonLoaded) {
                    return;
                }

                this.loadRefundReasons();
                break;
            case R.id.refund_type_layout:
                if (this.typeLoaded) {
                    return;
                }

                this.loadRefundTypes();
                break;
            case R.id.submit_button:
                // Type is checked before reason, so at most one hint shows per tap.
                if (TextUtils.isEmpty(this.refundType)) {
                    ToastUtil.showDebug(this.getString(R.string.please_input_refunt_type));
                    return;
                }

                if (TextUtils.isEmpty(this.applyReason)) {
                    ToastUtil.showDebug(this.getString(R.string.please_selected_refund_way));
                    return;
                }

                // Nothing is sent here; the form goes out only if the confirm dialog's callback
                // goes on.
                CommonUtils.showConfirmDialog(this, this.getString(R.string.confirm_submite_apply), new RefundConfirmCallback(this));
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.addExtraLayout(R.layout.activity_apply_refund);
        this.addBackButton();
        // The title starts empty and is drawn in color_333333 at size 18.
        this.addTitleTextWithSize("", this.getResources().getColor(com.brasanix.camrea.R.color.color_333333), 1, 18);
        this.orderId = this.getIntent().getStringExtra("orderId");
        this.bindViews();
        // URI of the add-picture placeholder that always sits last in the image grid
        this.defaultImageUri = Uri.parse("android.resource://" + this.getResources().getResourcePackageName(R.drawable.ic_add_pic) + "/" + this.getResources().getResourceTypeName(R.drawable.ic_add_pic) + "/" + this.getResources().getResourceEntryName(R.drawable.ic_add_pic)).toString();
        this.imagePaths.add(this.defaultImageUri);
        this.initView();
        this.loadRefundDetail();
        this.loadRefundInfo();
    }

    /**
     * Delegates the grant result to CameraPermissionHelper, which decides whether the camera may
     * open.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CameraPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Shows a progress dialog in the inherited dialog field before uploading, and
     * CaseShareItemHost receives the upload outcome. Nothing here dismisses the dialog.
     */
    final void uploadImages(List<String> paths) {
        this.dialog = (new CustomProgressDialog.Builder(this)).setTheme(R.style.ProgressDialogStyle).build();
        this.dialog.show();
        (new ImageUploader()).uploadImages(paths, new CaseShareItemHost(this));
    }

    /**
     * Full-screen preview: the title and scroll content are hidden and the pager jumps to the
     * tapped index.
     */
    private void showImagePager(int position) {
        LogUtils.debug("position====" + position);
        this.hideTitleContainer();
        this.contentScroll.setVisibility(View.GONE);
        this.imagePager.setVisibility(View.VISIBLE);
        this.imagePager.setCurrentItem(position);
    }

    /**
     * A new bottom-anchored dialog is built on every call, listing pickerList. The type is passed
     * to the confirm listener, and applySelection reads 1 as refund type and any other value as
     * reason.
     */
    final void showRefundPicker(int type) {
        this.refundDialog = new Dialog(this, com.tencent.qcloud.tim.uikit.R.style.ActionSheetDialogStyle);
        this.refundDialogView = LayoutInflater.from(this).inflate(R.layout.layout_refund_picker, null);
        TextView titleText = (TextView) this.refundDialogView.findViewById(R.id.title_text);
        TextView confirmText = (TextView) this.refundDialogView.findViewById(R.id.confirm_text);
        LoopView loopView = (LoopView) this.refundDialogView.findViewById(R.id.loopView);
        loopView.setDataList(this.pickerList);
        confirmText.setOnClickListener(new RefundPickerConfirmListener(this, type, loopView));
        if (type == 1) {
            titleText.setText("");
        } else {
            titleText.setText("");
        }

        loopView.setBg(true);
        this.refundDialog.setContentView(this.refundDialogView);
        Window dialogWindow = this.refundDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        this.refundDialog.show();
        // The width is applied after show() and set to the full display width.
        Display display = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = this.refundDialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        this.refundDialog.getWindow().setAttributes(lp);
    }

    /**
     * Scans every entry, so if several share the name the last match wins. With no match the
     * earlier value stays.
     */
    void applySelection(int type, String name) {
        for (RefundParam.result result : this.refundParams) {
            if (type == 1) {
                if (result.getName().equals(name)) {
                    this.refundType = result.getValue();
                }
            } else if (result.getName().equals(name)) {
                this.applyReason = result.getValue();
            }
        }

    }

    /**
     * Grid item taps. Delete removes the tapped index unless it equals the list size, which is
     * past the end. An image tap either previews or adds more.
     */
    @Override
    public void onItemClick(View v, int position) {
        switch (v.getId()) {
            case R.id.delete_button:
                LogUtils.debug("");
                if (position != this.imagePaths.size()) {
                    this.imagePaths.remove(position);
                }

                this.selectImageAdapter.notifyDataSetChanged();
                this.initErrorViews();
                return;
            case R.id.image_iv:
                // Tapping the add-picture placeholder while under the limit picks more images
                if (position != this.imagePaths.size() - 1 || this.imagePaths.size() >= 4) {
                    this.showImagePager(position);
                    return;
                }

                CameraPermissionHelper.openCameraWithCheck(this);
                return;
            default:
        }
    }
}
