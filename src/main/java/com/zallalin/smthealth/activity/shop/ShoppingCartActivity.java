/*
 * Shows the shopping cart as a ListView whose footer holds the empty-cart image, a section of
 * invalid goods with a remove-all button, and a two-column grid of recommended goods. The cart is
 * reloaded on every onResume and CartListCallback receives it; separate listener and callback
 * classes handle item taps, long presses and adapter events. selectState drives the select-all
 * icon: updateSelectState applies "3" or "4" to every item, or works out "3" when all items are
 * checked. At checkout the checked items become a JSON order; it is refused with a message when
 * any of them is off the shelf or exceeds inventory, and otherwise the address list is fetched
 * before the order is created.
 */
package com.zallalin.smthealth.activity.shop;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.fastjson.JSON;
import com.android.live.R;
import com.fensato.www.base.JGActivityBase;
import com.fensato.www.utils.bar.ImmersiveBarHelper;
import com.brasanix.customviews.DividerItemDecorationSelf;
import com.brasanix.tools.prefs.SpUtils;
import com.brasanix.tools.util.ToastUtil;
import com.zallalin.shop.adapter.ShopHotLikeGoodAdapter;
import com.zallalin.shop.bean.OrderBean;
import com.zallalin.shop.bean.ShopCouponData;
import com.brasanix.personal.entry.ShopGoodsData;
import com.zallalin.shop.fragment.ShopHotFragment;
import com.zallalin.smthealth.adapter.shop.InvalidGoodAdapter;
import com.zallalin.smthealth.adapter.shop.ShoppingCartAdapter;
import com.zallalin.smthealth.api.ShopApi;
import com.brasanix.tools.util.DensityUtils;
import com.zallalin.smthealth.entity.shop.CartListData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@Route(path = "/shop/cart")
public class ShoppingCartActivity extends JGActivityBase implements View.OnClickListener {
    ShopHotLikeGoodAdapter hotGoodsAdapter;
    ShoppingCartAdapter cartAdapter;
    ArrayList<ShopGoodsData.result> hotGoods = new ArrayList<>();
    ArrayList<CartListData.ResultBean.CartResultBean> cartGoods = new ArrayList<>();
    /**
     * Backing list of the invalid-goods adapter; removeInvalidGoods sends the goods codes of every
     * entry.
     */
    ArrayList<CartListData.ResultBean.CartResultBean> invalidGoods = new ArrayList<>();
    String selectedAddressId;
    private RecyclerView hotGoodsRecycler;
    private RecyclerView invalidRecycler;
    View footerView;
    TextView emptyCartText;
    ImageView emptyCartImage;
    private TextView removeInvalidButton;
    private ListView cartList;
    /**
     * "-1" is the start value, and updateSelectState restores it whenever the cart is empty.
     */
    String selectState = "-1";//3都选中，4都不选中
    private ImageView selectAllImage;
    private TextView titleText;
    TextView totalText;
    TextView checkoutButton;
    InvalidGoodAdapter invalidAdapter;
    /**
     * Both flags are recomputed by buildOrderJson and read right after it in onClick.
     */
    private boolean hasOutOfShelf;
    private boolean hasInsufficient;
    private List<ShopCouponData.ResultBean> coupons = new ArrayList<>();
    LinearLayout invalidLayout;
    /**
     * Cancelled in onDestroy when set.
     */
    GuideDeleteTimer guideTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addExtraLayout(R.layout.activity_shopping_cart);
        addBackButton();
        addDefaultTitle("购物车");
        // The inherited status-bar helper is set up before it is applied.
        ImmersiveBarHelper barHelper = statusBarHelper;
        barHelper.setup();
        barHelper.apply();
        initErrorViews();
        initView();
    }

    protected void initErrorViews() {
        cartList = findViewById(R.id.cart_list);
        selectAllImage = findViewById(R.id.image_select);
        titleText = findViewById(R.id.title_text);
        totalText = findViewById(R.id.text_total);
        checkoutButton = findViewById(R.id.text_checkout);
        footerView = getLayoutInflater().inflate(R.layout.layout_shopping_cart_footer, null);
        // The footer is added before initView sets the adapter, the order ListView needed on older
        // platform versions.
        cartList.addFooterView(footerView);

        hotGoodsRecycler = footerView.findViewById(R.id.hot_goods_recycler);
        // Nested scrolling is off so the footer grids scroll with the ListView.
        hotGoodsRecycler.setNestedScrollingEnabled(false);
        emptyCartImage = footerView.findViewById(R.id.image_view);
        emptyCartText = footerView.findViewById(R.id.empty_text);
        emptyCartImage.setImageResource(R.drawable.empty_shop_cart);
        invalidLayout = footerView.findViewById(R.id.invalid_layout);
        invalidRecycler = footerView.findViewById(R.id.invalid_recycler);
        invalidRecycler.setNestedScrollingEnabled(false);
        removeInvalidButton = footerView.findViewById(R.id.btn_client_back);
        CartLinearLayoutManager layoutManager = new CartLinearLayoutManager(ShoppingCartActivity.this, ShoppingCartActivity.this);
        invalidRecycler.setLayoutManager(layoutManager);
        removeInvalidButton.setOnClickListener(this);
        invalidAdapter = new InvalidGoodAdapter(invalidGoods);
        invalidRecycler.setAdapter(invalidAdapter);
        // Draws 1dp dividers between invalid items.
        DividerItemDecorationSelf decorationSelf = new DividerItemDecorationSelf(ShoppingCartActivity.this,
                1, DensityUtils.dip2px(ShoppingCartActivity.this, 1.0F), getResources().getColor(R.color.color_b5b5b5));
        invalidRecycler.addItemDecoration(decorationSelf);
    }

    @Override
    public String getTrackName(Context context) {
        return context.getString(R.string.ShoppingCartPage);
    }

    protected void initView() {
        int spanCount = 2;
        // Two columns, matching the span count given to the grid layout manager below.
        GridLayoutHelper hotLayoutHelper = ShopHotFragment.Companion.createGridLayoutHelper(this, spanCount);
        hotGoodsAdapter = new ShopHotLikeGoodAdapter(this, hotLayoutHelper, 1, hotGoods, 3);
        HotGoodsLayoutManager hotLayoutManager = new HotGoodsLayoutManager(this, ShoppingCartActivity.this, spanCount);
        hotGoodsRecycler.setLayoutManager(hotLayoutManager);
        hotGoodsRecycler.setAdapter(hotGoodsAdapter);

        cartAdapter = new ShoppingCartAdapter(this, cartGoods);
        cartList.setAdapter(cartAdapter);
        checkoutButton.setOnClickListener(this);
        selectAllImage.setOnClickListener(this);
        titleText.setOnClickListener(this);
        // The footer starts hidden; this method never shows it.
        footerView.setVisibility(View.GONE);

        cartList.setOnItemLongClickListener(new CartItemLongClickListener(this));
        cartList.setOnItemClickListener(new CartItemClickListener(this));
        cartAdapter.setCartCallback(new CartAdapterCallback(this));
        hotGoodsAdapter.setOnItemClickListener(new HotGoodsItemCallback(this));
    }

    //删除失效的商品
    private void removeInvalidGoods() {
        // Joins goods codes with commas and trims the trailing one; for example, codes A and B
        // give "A,B," and then "A,B".
        String ids = "";
        Iterator<CartListData.ResultBean.CartResultBean> iterator = invalidGoods.iterator();
        while (iterator.hasNext()) {
            CartListData.ResultBean.CartResultBean bean = iterator.next();
            ids += bean.getGoodsCode() + ",";
        }
        ids = ids.substring(0, ids.length() - 1);

        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsCode", ids);
        // The joined codes go to addToCart, and RemoveInvalidGoodsCallback handles the response.
        ShopApi.getInstance().addToCart(map, ShoppingCartActivity.this, new RemoveInvalidGoodsCallback(this));
    }

    void loadCartList() {
        ShopApi.getInstance().getCartList(this, new CartListCallback(this));
    }

    //获取推荐商品列表
    final void loadRecommendedGoods() {
        ShopApi.getInstance().getShopGoodsList(null, new CartHotGoodsCallback(this));
    }

    //购物车底部全选图标更新
    final void updateSelectState() {//调整全选状态
        // In states "3" and "4", every item's check is overwritten and nothing is counted; in any
        // other state the checked items are counted, and if all are checked the state becomes "3".
        // For example, three items all checked while the state is "-1" give a count of 3 and the
        // state "3".
        int selectedCount = 0;
        Iterator<CartListData.ResultBean.CartResultBean> iterator = cartGoods.iterator();
        while (iterator.hasNext()) {
            CartListData.ResultBean.CartResultBean bean = iterator.next();
            if (selectState.equals("3")) {
                bean.setCheck(1);
            } else if (selectState.equals("4")) {
                bean.setCheck(0);
            } else if (bean.getCheck() == 1) {
                selectedCount++;
            }
        }

        if (selectedCount == cartGoods.size()) {
            selectState = "3";
        }
        // This must come after the count check, since on an empty cart 0 equals 0 and would
        // otherwise leave "3".
        if (cartGoods.size() == 0) {
            selectState = "-1";
        }

        if (selectState.equals("3")) {
            selectAllImage.setImageDrawable(getResources().getDrawable(R.drawable.the_selected));
        } else {
            selectAllImage.setImageDrawable(getResources().getDrawable(R.drawable.icon_pay_nochecked));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_select:
                // Taps are ignored on an empty cart; otherwise "3" switches to "4" and any other
                // value switches to "3".
                if (cartGoods.size() == 0) return;
                if (selectState.equals("3")) {
                    selectState = "4";
                } else {
                    selectState = "3";
                }
                cartAdapter.setSelectState(null, selectState, null);
                break;

            case R.id.text_checkout:
                if (cartGoods == null || cartGoods.size() <= 0) return;
                String goodsJson = buildOrderJson();
                // A null or empty result means no item is checked, so nothing happens.
                if (TextUtils.isEmpty(goodsJson)) return;
                // The combined case is tested first, so an order that is both off the shelf and
                // short on stock gets a single message.
                if (hasInsufficient && hasOutOfShelf) {
                    ToastUtil.showOnMainThread(getString(R.string.can_shelves_insufficient));
                } else if (hasOutOfShelf) {
                    ToastUtil.showOnMainThread(getString(R.string.can_shelves));
                } else if (hasInsufficient) {
                    ToastUtil.showOnMainThread(getString(R.string.can_insufficient));
                } else {
                    submitOrder(goodsJson);
                }
                break;

            case R.id.btn_client_back://删除失效商品
                removeInvalidGoods();
                break;

        }
    }

    private String buildOrderJson() {
        // The flags are reset on each call so results from an earlier checkout can't block this
        // one.
        hasOutOfShelf = false;
        hasInsufficient = false;
        ArrayList<OrderBean> orderBeans = new ArrayList<>();
        Iterator<CartListData.ResultBean.CartResultBean> iterator = cartGoods.iterator();
        while (iterator.hasNext()) {
            CartListData.ResultBean.CartResultBean bean = iterator.next();
            if (bean.getCheck() == 1) {
                OrderBean orderBean = new OrderBean();
                orderBean.setGoodsCode(bean.getGoodsCode());
                orderBean.setNum(bean.getNum() + "");
                orderBean.setIsKill(bean.getIsKill() + "");
                orderBean.setKillCode(bean.getKillCode());
                orderBeans.add(orderBean);

                // A checked item still enters the order when it is off the shelf or short on
                // stock; the flags alone stop the checkout.
                if (bean.getIsOut() == 1) {
                    hasOutOfShelf = true;
                }

                // For example, a quantity of 3 against an inventory of 2 marks the order as short
                // on stock.
                if (bean.getNum() > bean.getInventory()) {
                    hasInsufficient = true;
                }
            }
        }

        if (orderBeans.size() <= 0) {
            // Returns null when nothing is checked, which onClick treats as no order.
            return null;
        }

        return JSON.toJSONString(orderBeans);
    }

    private void submitOrder(String orderJson) {
        // The address list is fetched first; AddressCallback receives the order JSON so it can
        // pass it on.
        ShopApi.getInstance().getAddressList(this, new AddressCallback(this, orderJson));
    }

    //结算提交
    void settleGoods(String goodsJson, String addressId) {
        // With no goods JSON this only sets RESULT_OK and sends no request.
        if (TextUtils.isEmpty(goodsJson)) {
            setResult(RESULT_OK);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // addressId is sent only when present; goodsInfo is always sent.
        if (!TextUtils.isEmpty(addressId)) {
            params.put("addressId", addressId);
        }

        params.put("goodsInfo", goodsJson);

        ShopApi.getInstance().createOrder(params, this, new SubmitGoodsCallback(this, goodsJson));
    }

    void deleteCartGoods(CartListData.ResultBean.CartResultBean data) {//删除商品
        HashMap<String, Object> map = new HashMap<>();
        // Deletion also goes through addToCart, with a single goods code; DeleteCartGoodsCallback
        // receives the deleted item.
        map.put("goodsCode", data.getGoodsCode());
        ShopApi.getInstance().addToCart(map, ShoppingCartActivity.this, new DeleteCartGoodsCallback(this, data));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from touching the adapter after the activity is destroyed.
        if (guideTimer != null) {
            guideTimer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, which also covers the first display after onCreate.
        loadCartList();
    }

    /**
     * Countdown whose ticks do nothing; when it finishes it turns off the delete guide.
     */
    class GuideDeleteTimer extends CountDownTimer {

        public GuideDeleteTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        // 计时完毕时触发
        @Override
        public void onFinish() {
            // Stores false under is_guide_delete, hides the guide in the adapter and redraws the
            // list.
            SpUtils.putBoolean2("is_guide_delete", false);
            cartAdapter.setShowDeleteGuide(false);
            cartAdapter.notifyDataSetChanged();
            cancel();
        }
    }
}
