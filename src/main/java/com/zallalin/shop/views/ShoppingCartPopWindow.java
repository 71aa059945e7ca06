/*
 * A bottom popup for choosing a product's spec and quantity. The constructor inflates the views,
 * and when storage is present bindData builds one chip per entry of storage.getResult() and
 * selects one through selectItem. selectItem refreshes the image, price, stock label and seckill
 * tag, and sets maxStock. onItemClick handles a chip position: it restores the old chip's style,
 * selects the new entry and passes its goods code to an optional GoodsSelectListener. The add and
 * reduce buttons keep the shown quantity from dropping below 1 or being raised past maxStock, and
 * write it back to the selected entry; callers read the result through the getSelected* accessors.
 */
package com.zallalin.shop.views;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;
import com.fensato.www.callback.GoodsSelectListener;
import com.fensato.www.listener.ItemClickListener;
import com.fensato.www.callback.SpecCallback;
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;
import com.brasanix.customviews.FlowLayout;
import com.brasanix.tools.util.DensityUtils;
import com.brasanix.tools.util.ToastUtil;
import com.zallalin.shop.R;
import com.zallalin.shop.bean.ProductStorage;

/**
 * Desc :底部购物车弹出的选择规格数量等控件
 */

public class ShoppingCartPopWindow extends BasePopWindow implements ItemClickListener, View.OnClickListener {
    Context context;
    ProductStorage storage;
    ItemClickListener clickListener;
    /**
     * Index of the selected entry, set together with selectedIndex in selectItem; onClick writes
     * the chosen quantity into this entry.
     */
    int position;
    TextView numberView;
    /**
     * Inventory of the selected entry, parsed in selectItem; the add button will not raise the
     * quantity past it.
     */
    int maxStock;
    /**
     * -1 means no entry is selected, and the getters then return their defaults ("0", "" or
     * false).
     */
    int selectedIndex = -1;
    private FlowLayout specLayout;
    private View contentView;
    private ImageView closeButton;
    private TextView completeButton;
    private ImageView productImage;
    private TextView priceView;
    private TextView storageView;
    private TextView standardView;
    private TextView killTagView;//秒杀标识
    private ImageView addButton;
    private ImageView reduceButton;
    private RelativeLayout numLayout;

    SpecCallback specCallback;
    private GoodsSelectListener goodsSelectListener;

    /**
     * Loop counter of buildSpecViews kept as a field, which is why each pass copies it into the
     * final pos for its listener.
     */
    private int index = 0;

    public ShoppingCartPopWindow(Context context, ProductStorage storage) {
        super(context);
        this.context = context;
        this.storage = storage;
        this.clickListener = this;
        // Views must exist before bindData, which uses specLayout, completeButton and the labels.
        initContentView(context);
        if (storage != null) {
            bindData(-1);
        }
    }

    /**
     * Each entry gets a chip inserted at its own index, so child i of specLayout always matches
     * result entry i; selectItem and onItemClick rely on this through getChildAt. Chips for
     * unavailable entries get style 3 and no click listener. The padding is 20dp horizontally and
     * 7dp vertically.
     */
    public void buildSpecViews() {
        specLayout.removeAllViews();
        for (index = 0; index < storage.getResult().size(); index++) {
            final int pos = index;
            TextView textView = new TextView(context);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int h = DensityUtils.dip2px(context, 20);
            int v = DensityUtils.dip2px(context, 7);
            textView.setPadding(h, v, h, v);
            textView.setText(storage.getResult().get(index).getSpecifications());
            textView.setContentDescription(storage.getResult().get(index).getSpecifications());
            textView.setTextSize(12);
            if (isAvailable(storage.getResult().get(index))) {
                updateItemStyle(1, textView);
                textView.setOnClickListener(new SpecSelectListener(this, pos));
            } else {
                updateItemStyle(3, textView);
            }
            // Styles 1 and 3 use this same background, so resetting it keeps the text colour
            // chosen just above.
            textView.setBackground(context.getResources().getDrawable(R.drawable.cornors_f3f3f3_solid40));
            textView.setContentDescription(textView.getContext().getString(R.string.ProductDetailPage_norm));
            textView.setLayoutParams(layoutParams);
            specLayout.addView(textView, index);
        }
    }

    @Override
    public void onClick(View v) {
        Tracker.INSTANCE.trackDialogView(v);
        int viewId = v.getId();
        if (viewId == R.id.pop_shoppingcart_addNum) {
            // The displayed text holds the current count. Example: with maxStock 3 and "3" shown,
            // nothing changes and the out-of-range toast appears.
            int num = Integer.valueOf(numberView.getText().toString());
            if (num < maxStock) {
                num++;
                numberView.setText(num + "");
                storage.getResult().get(position).setSelectNum(num);
            } else {
                ToastUtil.showOnMainThread(context.getString(R.string.the_number_beyond_scope));
            }
            if (num > 1) {
                reduceButton.setImageResource(R.drawable.ic_shop_car_reduce);
            } else {
                reduceButton.setImageResource(R.drawable.icon_subproduct);
            }
        } else if (viewId == R.id.pop_shoppingcart_reduceNum) {
            int num = Integer.valueOf(numberView.getText().toString());
            // At 1 the count stays put. Example: "2" becomes "1", and since num - 1 is 1 the
            // inactive reduce icon is shown.
            if (num != 1) {
                numberView.setText(((num - 1)) + "");
                storage.getResult().get(position).setSelectNum(num - 1);
            }
            if ((num - 1) > 1) {
                reduceButton.setImageResource(R.drawable.ic_shop_car_reduce);
            } else {
                reduceButton.setImageResource(R.drawable.icon_subproduct);
            }
        }
    }

    private void bindData(int position) {
        // The context is cast to Activity, so the popup must be built from one; nothing is bound
        // once it is finishing or destroyed.
        if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
            return;
        }
        // The selection is cleared before the chips are rebuilt, so the getters report no choice
        // until selectItem runs.
        selectedIndex = -1;
        if (storage != null && storage.getResult().size() > 0) {
            buildSpecViews();
            // With several entries, -1 means the first one; a single entry always uses index 0.
            // selectItem may still move either choice to an in-stock entry.
            if (storage.getResult().size() > 1) {
                if (position == -1) {
                    selectItem(0);
                } else {
                    selectItem(position);
                }
            } else {
                selectItem(0);
            }
        }
        // Both listeners receive this window and are set again on every bind.
        completeButton.setOnClickListener(new SpecConfirmListener(this));
        closeButton.setOnClickListener(new SpecCloseListener(this));
    }

    public String getSelectedIsOut() {
        if (storage != null) {
            if (selectedIndex >= 0) {
                return storage.getResult().get(selectedIndex).getIsOut();
            }
        }
        return "0";
    }

    public String getSelectedKillCode() {
        if (storage != null) {
            if (selectedIndex >= 0) {
                return storage.getResult().get(selectedIndex).getKillCode();
            }
        }
        return "";
    }

    /**
     * Returns the shown count even when no entry is selected.
     */
    public String getSelectedNum() {
        return numberView.getText().toString();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public String getSelectedVirtualCode() {
        if (storage != null) {
            if (selectedIndex >= 0) {
                return storage.getResult().get(selectedIndex).getVirtualGoodsCode();
            }
        }
        return "";
    }

    /**
     * True when the entry's isKill equals "0", the same rule selectItem uses to show the seckill
     * tag and price.
     */
    public boolean isSelectedKill() {
        if (storage != null) {
            if (selectedIndex >= 0) {
                return "0".equals(storage.getResult().get(selectedIndex).getIsKill());
            }
        }
        return false;
    }

    /**
     * Replaces the data and rebuilds all chips; index is the preferred entry, with -1 meaning the
     * first.
     */
    public void updateStorage(ProductStorage storage, int index) {
        this.storage = storage;
        bindData(index);
    }

    private void initContentView(Context context) {
        // Inflated with no parent and handed to the base class before the child views are looked
        // up.
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_shoppingcart, null);
        initPopView(contentView);
        setContentLayout(contentView.findViewById(R.id.layout_popshopping_content));
        specLayout = (FlowLayout) contentView.findViewById(R.id.layout_product_standard);
        // Chips are spaced 10dp apart within a row and 12dp between rows.
        specLayout.setChildSpacing(DensityUtils.dip2px(this.context, 10));
        specLayout.setRowSpacing(DensityUtils.dip2px(this.context, 12));
        completeButton = (TextView) contentView.findViewById(R.id.tv_complete);
        closeButton = (ImageView) contentView.findViewById(R.id.imgbtn_shoppingcart_close);
        productImage = (ImageView) contentView.findViewById(R.id.pop_shoppingcart_proimg);
        priceView = (TextView) contentView.findViewById(R.id.pop_shoppingcart_proPrice);
        storageView = (TextView) contentView.findViewById(R.id.pop_shoppingcart_proStorage);
        standardView = (TextView) contentView.findViewById(R.id.pop_shoppingcart_proStandard);
        addButton = (ImageView) contentView.findViewById(R.id.pop_shoppingcart_addNum);
        killTagView = (TextView) contentView.findViewById(R.id.tv_kill_tag);
        reduceButton = (ImageView) contentView.findViewById(R.id.pop_shoppingcart_reduceNum);
        numberView = (TextView) contentView.findViewById(R.id.pop_shoppingcart_tvNum);
        numLayout = (RelativeLayout) contentView.findViewById(R.id.layout_product_num);

        addButton.setOnClickListener(this);
        reduceButton.setOnClickListener(this);
    }

    public String getSelectedGoodsCode() {
        if (storage != null) {
            if (selectedIndex >= 0) {
                return storage.getResult().get(selectedIndex).getGoodsCode();
            }
        }
        return "";
    }

    public void setGoodsSelectListener(GoodsSelectListener goodsSelectListener) {
        this.goodsSelectListener = goodsSelectListener;
    }

    /**
     * If the requested entry is sold out (isOut "1"), the first entry with isOut "0" is chosen
     * instead, or index 0 when none has it. Example: isOut values ["1","1","0"] and position 0
     * give first = 2, so entry 2 is selected. The previous chip's style is not reset here;
     * onItemClick does that, and bindData rebuilds all chips first.
     */
    public void selectItem(int position) {
        int first = 0;
        for (int i = 0; i < storage.getResult().size(); i++) {
            if ("0".equals(storage.getResult().get(i).getIsOut())) {
                first = i;
                break;
            }
        }
        if ("1".equals(storage.getResult().get(position).getIsOut())) {
            position = first;
        }
        selectedIndex = position;
        this.position = position;
        ProductStorage.ResultBean selectedGoods = storage.getResult().get(position);
        // Glide loads the entry's image, centre-cropped, into the product image view.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(selectedGoods.getImgUrl());
        requestBuilder.apply(com.bumptech.glide.request.RequestOptions.centerCropTransform());
        requestBuilder.into(productImage);
        maxStock = Integer.parseInt(selectedGoods.getInventory());
        storageView.setText("库存" + maxStock + "件");
        // A shown count of 0 is raised to 1 before the reduce icon is chosen.
        int num = Integer.valueOf(numberView.getText().toString());
        if (num == 0) {
            numberView.setText("1");
            num = 1;
        }
        if (num > 1) {
            reduceButton.setImageResource(R.drawable.ic_pro_reduce);
        } else {
            reduceButton.setImageResource(R.drawable.icon_subproduct);
        }
        if (maxStock > 0) {
            standardView.setText("已选 " + selectedGoods.getSpecifications());
            // Example: with 5 shown and a new stock of 3, the text is reset to 1.
            if (num > maxStock) {//当前规格下库存不足时，商品个数重置成1
                numberView.setText("1");
            }
        } else {
            // A spec with no stock shows the prompt to choose a spec instead of the chosen spec's
            // name.
            standardView.setText("请选择规格");
        }

        // The chip at the selected index gets the selected style, or the unavailable style when
        // stock is 0 or less.
        TextView specTv = (TextView) specLayout.getChildAt(position);
        if (Integer.parseInt(selectedGoods.getInventory()) <= 0) {
            updateItemStyle(3, specTv);
        } else {
            updateItemStyle(2, specTv);
        }
        if ("0".equals(selectedGoods.getIsKill())) {
            killTagView.setVisibility(View.VISIBLE);
            priceView.setText("¥" + selectedGoods.getSeckillPrice());
        } else {
            killTagView.setVisibility(View.GONE);
            priceView.setText("¥" + selectedGoods.getPrice());
        }
    }

    // style: 1 normal, 2 selected, 3 unavailable
    private static boolean isAvailable(ProductStorage.ResultBean goods) {
        // An entry can be picked only when its inventory is above 0 and its isOut value is not
        // "1".
        return Integer.parseInt(goods.getInventory()) > 0 && !"1".equals(goods.getIsOut());
    }

    /**
     * Styles 1 and 3 share a background and differ only in text colour; any other style value
     * leaves the view unchanged.
     */
    public void updateItemStyle(int style, TextView tv) {
        switch (style) {
            case 1:
                tv.setBackground(context.getResources().getDrawable(R.drawable.cornors_f3f3f3_solid40));
                tv.setTextColor(context.getResources().getColor(R.color.color_text_title));
                break;
            case 2:
                tv.setBackground(context.getResources().getDrawable(R.drawable.cornors_selecte_solid40));
                tv.setTextColor(context.getResources().getColor(R.color.color_1fdbc6));
                break;
            case 3:
                tv.setBackground(context.getResources().getDrawable(R.drawable.cornors_f3f3f3_solid40));
                tv.setTextColor(context.getResources().getColor(R.color.color_d8d8d8));
                break;
        }
    }

    public void setSpecCallback(SpecCallback confirm) {
        this.specCallback = confirm;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Picking the chip that is already selected does nothing and does not notify the listener.
        if (selectedIndex == position) {
            return;
        }
        if (selectedIndex >= 0) {
            int invalidPosition = selectedIndex;
            TextView invalidSpec = (TextView) specLayout.getChildAt(invalidPosition);
            // The previously selected chip goes back to the normal style, or the unavailable one
            // if it cannot be picked.
            updateItemStyle(isAvailable(storage.getResult().get(invalidPosition)) ? 1 : 3, invalidSpec);
        }
        selectItem(position);
        // The listener is optional; without it the selection only updates this popup.
        if (goodsSelectListener != null) {
            goodsSelectListener.onGoodsSelected(storage.getResult().get(position).getGoodsCode());
        }
    }
}
