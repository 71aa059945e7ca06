/*
 * Draws each cart row from a CartResultBean and turns taps on it into cart change parameters.
 * getView reuses rows through a tagged ViewHolder, binds the picture, texts and check icon, and
 * sets new listeners on every bind. The check icon, minus and plus all go through setSelectState,
 * which builds the parameter map and hands it to the CartCallback. The adapter never changes a
 * bean itself, so a row shows a new check or count only after the owner replaces the data and
 * redraws.
 */
package com.zallalin.smthealth.adapter.shop;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.live.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.zallalin.smthealth.common.CommonUtils;
import com.zallalin.smthealth.entity.shop.CartListData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The cart's rows (ShoppingCartActivity's ListView): check box, picture, name, specification,
 * price and count. A change of the check or the count goes to the cart callback as the request's
 * parameters; the screen sends it and reloads the cart.
 */
public class ShoppingCartAdapter extends BaseAdapter {

    /** Receives the parameters of a cart change (goodsCode, and check or num). */
    public interface CartCallback {
        /**
         * All values in params are strings: goodsCode, plus check, num or both.
         */
        void onCartChange(Map<String, Object> params);
    }

    private final Context context;
    private final List<CartListData.ResultBean.CartResultBean> goods;
    /**
     * If no callback is set, setSelectState still builds the map, but it goes nowhere.
     */
    private CartCallback cartCallback;
    /**
     * When true, the delete guide shows on the first row only.
     */
    private boolean showDeleteGuide;

    public ShoppingCartAdapter(Context context, List<CartListData.ResultBean.CartResultBean> goods) {
        this.context = context;
        this.goods = goods;
    }

    public void setCartCallback(CartCallback cartCallback) {
        this.cartCallback = cartCallback;
    }

    public void setShowDeleteGuide(boolean showDeleteGuide) {
        this.showDeleteGuide = showDeleteGuide;
    }

    /**
     * Checks or unchecks one item, or with a null item every item ("3" checks all, "4" none), or
     * sets an item's count when num is given.
     */
    public void setSelectState(CartListData.ResultBean.CartResultBean item, String state, String num) {
        Map<String, Object> params = new HashMap<>();
        // With a null item, the change covers every item: all their codes go in one comma-joined
        // string.
        if (item == null) {
            StringBuilder codes = new StringBuilder();
            for (CartListData.ResultBean.CartResultBean bean : goods) {
                if (codes.length() > 0) {
                    codes.append(",");
                }
                // Codes A1, B2 and C3 give "A1,B2,C3"; an empty list gives an empty string.
                codes.append(bean.getGoodsCode());
            }
            params.put("goodsCode", codes.toString());
            // Only "3" maps to "1"; "4", null or any other state sends "0", so every item is
            // unchecked.
            params.put("check", "3".equals(state) ? "1" : "0");
        } else {
            params.put("goodsCode", item.getGoodsCode());
            // check and num are added independently. A row tap sends one of them, but a caller may
            // pass both or neither, and goodsCode is always sent.
            if (state != null) {
                params.put("check", state);
            }
            if (num != null) {
                params.put("num", num);
            }
        }
        if (cartCallback != null) {
            cartCallback.onCartChange(params);
        }
    }

    @Override
    public int getCount() {
        // A null list shows no rows; getItem and getView assume a non-null list.
        return goods == null ? 0 : goods.size();
    }

    @Override
    public CartListData.ResultBean.CartResultBean getItem(int position) {
        return goods.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row is inflated and tagged. A recycled row reuses its holder, so every view
        // below must be set again to overwrite the previous item.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shopping_cart, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final CartListData.ResultBean.CartResultBean item = goods.get(position);
        // The image URL is built for 160 by 160 pixels, and the placeholder colour shows until the
        // image loads.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(CommonUtils.buildImageUrl(item.getImgUrl(), 160, 160));
        requestBuilder.apply(RequestOptions.placeholderOf(R.color.color_linedeep_color));
        requestBuilder.into(holder.goodsImage);
        holder.nameText.setText(item.getGoodsName());
        holder.specText.setText(item.getSpecifications());
        holder.priceText.setText("¥" + CommonUtils.formatPrice(item.getPrice()));
        holder.numText.setText(String.valueOf(item.getNum()));
        // Only a check value of 1 draws as selected; any other value draws as unchecked.
        holder.checkImage.setImageResource(item.getCheck() == 1 ? R.drawable.the_selected : R.drawable.icon_pay_nochecked);
        // The guide text is set on every bind, so a recycled first row does not carry it to other
        // positions.
        holder.guideText.setVisibility(showDeleteGuide && position == 0 ? View.VISIBLE : View.GONE);
        // The tap sends the opposite of the current check: "0" when it is 1, and "1" otherwise.
        // The item is captured on each bind, so a reused row's listener follows its new item.
        holder.checkImage.setOnClickListener(v -> setSelectState(item, item.getCheck() == 1 ? "0" : "1", null));
        holder.minusText.setOnClickListener(v -> {
            // A count of 1 cannot go lower. For example, num 3 sends "2", but num 1 sends nothing.
            if (item.getNum() > 1) {
                setSelectState(item, null, String.valueOf(item.getNum() - 1));
            }
        });
        // There is no upper bound here; num 5 sends "6".
        holder.plusText.setOnClickListener(v -> setSelectState(item, null, String.valueOf(item.getNum() + 1)));
        return convertView;
    }

    /**
     * Looks up each child view once per inflated row instead of on every bind.
     */
    static class ViewHolder {
        final ImageView checkImage;
        final ImageView goodsImage;
        final TextView nameText;
        final TextView specText;
        final TextView priceText;
        final TextView minusText;
        final TextView numText;
        final TextView plusText;
        final TextView guideText;

        ViewHolder(View view) {
            checkImage = view.findViewById(R.id.image_check);
            goodsImage = view.findViewById(R.id.image_goods);
            nameText = view.findViewById(R.id.text_name);
            specText = view.findViewById(R.id.text_spec);
            priceText = view.findViewById(R.id.text_price);
            minusText = view.findViewById(R.id.text_minus);
            numText = view.findViewById(R.id.text_num);
            plusText = view.findViewById(R.id.text_plus);
            guideText = view.findViewById(R.id.text_guide_delete);
        }
    }
}
