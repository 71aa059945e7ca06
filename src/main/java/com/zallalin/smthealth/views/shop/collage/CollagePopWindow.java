/*
 * A group-buy popup where the user picks one spec of a product from a row of tiles and sets a
 * quantity. It is backed by the CollageGoodPD goods list, whose entry i matches tile i in
 * specFlowLayout. selectedPosition and selectedIndex hold the current choice (-1 means none),
 * stock holds the count available for it, and each spec's quantity is saved back into its entry as
 * selectNum. Tile taps go through CollageItemClickListener to onItemClick, which either deselects
 * through resetGoods or selects through selectSpec. Submit and close go to CollageSubmitListener
 * and CollageCloseListener, which read the package-private fields directly. The context must be an
 * Activity.
 */
package com.zallalin.smthealth.views.shop.collage;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.live.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;
import com.brasanix.customviews.FlowLayout;
import com.brasanix.tools.util.ToastUtil;
import com.zallalin.shop.views.BasePopWindow;
import com.zallalin.smthealth.common.CommonUtils;
import com.brasanix.tools.util.DensityUtils;
import com.zallalin.smthealth.entity.collage.CollageGoodPD;
import com.fensato.www.callback.CompleteCallback;
import com.fensato.www.listener.ItemClickListener;

/**
 * 拼团页面弹窗
 */
public class CollagePopWindow extends BasePopWindow implements ItemClickListener, View.OnClickListener {
    private View contentView;

    private TextView submitButton;
    private ImageView closeButton;
    private ImageView goodsImage;
    private TextView groupPriceText;
    private TextView stockText;
    private TextView specText;
    private TextView saveText;
    CompleteCallback selectListener;

    private FlowLayout specFlowLayout;

    private ImageView increaseButton;
    private ImageView decreaseButton;
    TextView countText;
    private TextView limitText;

    /**
     * After selectSpec this is the selected spec's activity inventory; after resetGoods it is the
     * overall stock of the result.
     */
    int stock;

    private boolean isSelected = false;

    private int loopIndex = 0;

    /**
     * -1 means no spec is chosen; the id, price and code getters then return "" or 0.
     */
    int selectedPosition = -1;

    CollageGoodPD goodPD;

    Context context;
    ItemClickListener listener;

    private RelativeLayout countLayout;

    /**
     * Set alongside selectedPosition in selectSpec, but resetGoods does not clear it, so after a
     * deselect the +/- buttons still write to the last chosen spec.
     */
    int selectedIndex;

    /**
     * listener is set to this before any tiles are built, because every tile listener calls
     * through it.
     */
    public CollagePopWindow(Context context, CollageGoodPD goodPD) {
        super(context);

        this.context = context;
        this.goodPD = goodPD;
        this.listener = this;

        initViews(context);
        if (goodPD != null)
            setupGoods(-1);
    }

    @Override
    public void onClick(View v) {
        Tracker.INSTANCE.trackDialogView(v);

        switch (v.getId()) {
            case R.id.iv_num_add://商品加
                // Assumes countText always holds an integer, which is true for every value set in
                // this class.
                int addNum = Integer.valueOf(countText.getText().toString());
                // When getIslimitOne() is 0 the quantity can rise up to stock; for example, with
                // stock 3 and count 3 the toast is shown instead. Any other value caps the
                // quantity at 1 and shows that value in the limit toast.
                if (goodPD.getResult().getGoodlist().get(selectedIndex).getIslimitOne() == 0) {
                    if (addNum < stock) {
                        addNum = addNum + 1;
                        countText.setText(addNum + "");
                        // Saving the count into the spec's selectNum lets CollageItemClickListener
                        // restore it when that tile is tapped again.
                        goodPD.getResult().getGoodlist().get(selectedIndex).setSelectNum(addNum);
                    } else {
                        ToastUtil.showOnMainThread(context.getString(R.string.the_number_beyond_scope));
                    }
                } else {
                    if (addNum < 1) {
                        addNum = addNum + 1;
                        countText.setText(addNum + "");
                        goodPD.getResult().getGoodlist().get(selectedIndex).setSelectNum(addNum);
                    } else {
                        ToastUtil.showOnMainThread("限购" + goodPD.getResult().getGoodlist().get(selectedIndex).getIslimitOne() + "件");
                    }
                }
                //减号图标设置
                if (addNum > 1) {
                    decreaseButton.setImageResource(R.drawable.ic_shop_car_reduce);
                } else {
                    decreaseButton.setImageResource(R.drawable.icon_subproduct);
                }
                break;

            case R.id.iv_num_reduce://商品减
                int reduceNum = Integer.valueOf(countText.getText().toString());
                // Decrements unless the count is already 1, and saves the new value into the
                // current spec's selectNum.
                if (reduceNum != 1) {
                    reduceNum = reduceNum - 1;
                    countText.setText(reduceNum + "");
                    goodPD.getResult().getGoodlist().get(selectedIndex).setSelectNum(reduceNum);
                }
                //减号图标设置
                if (reduceNum > 1) {
                    decreaseButton.setImageResource(R.drawable.ic_shop_reduce);
                } else {
                    decreaseButton.setImageResource(R.drawable.icon_subproduct);
                }
                break;

            default:
                break;
        }
    }

    private void setupGoods(int selectPosition) {
        // Glide refuses to load for a destroyed Activity, so setup stops early. This also skips
        // wiring the submit and close buttons.
        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed())
            return;

        // getResult() must not be null. With an empty list no tiles are built and nothing is
        // selected.
        if (goodPD != null && goodPD.getResult().getGoodlist().size() > 0) {
            buildSpecViews();

            if (goodPD.getResult().getGoodlist().size() > 1) {
                // -1 means no preferred spec, so the first one is used; a list with a single spec
                // always selects index 0. selectSpec may then move to the first spec in stock.
                if (selectPosition == -1)
                    selectSpec(0);
                else
                    selectSpec(selectPosition);
            } else
                selectSpec(0);
        }

        // New listeners are set on every setup call and replace the earlier ones.
        submitButton.setOnClickListener(new CollageSubmitListener(this));
        closeButton.setOnClickListener(new CollageCloseListener(this));
    }

    public String getGoodsId() {
        return goodPD != null && selectedPosition >= 0 ? "" + goodPD.getResult().getGoodlist().get(selectedPosition).getId() : "";
    }

    public double getActivityPrice() {
        return goodPD != null && selectedPosition >= 0 ? goodPD.getResult().getGoodlist().get(selectedPosition).getActivityPrice() : 0;
    }

    public String getCountText() {
        return countText.getText().toString();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Clearing first keeps tiles from piling up when setGoods is called again, and child index i
     * is always goods entry i, which selectSpec and onItemClick rely on when they call getChildAt.
     */
    public void buildSpecViews() {
        specFlowLayout.removeAllViews();

        for (loopIndex = 0; loopIndex < goodPD.getResult().getGoodlist().size(); loopIndex++) {
            // loopIndex is a field that keeps changing, so the listener captures this
            // per-iteration copy instead.
            final int index = loopIndex;
            TextView textView = new TextView(context);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            int dp10 = DensityUtils.dip2px(context, 20);
            int dp5 = DensityUtils.dip2px(context, 7);
            textView.setPadding(dp10, dp5, dp10, dp5);
            textView.setText(goodPD.getResult().getGoodlist().get(loopIndex).getSpecifications());
            textView.setTextSize(12);
            textView.setContentDescription(goodPD.getResult().getGoodlist().get(loopIndex).getSpecifications());

            // Out-of-stock tiles are greyed and get no click listener, so they cannot be tapped.
            if (goodPD.getResult().getGoodlist().get(loopIndex).getActivityInventory() <= 0)
                setSpecStyle(3, textView);
            else {
                setSpecStyle(1, textView);
                textView.setOnClickListener(new CollageItemClickListener(this, index));
            }
            textView.setBackground(context.getResources().getDrawable(R.drawable.cornors_f3f3f3_solid40));

            textView.setLayoutParams(lp);
            specFlowLayout.addView(textView, loopIndex);
        }
    }

    /**
     * Returns the popup to its no-selection state after a deselect. It uses the product-level
     * stock and the price range in place of one spec's values.
     */
    public void resetGoods() {
        selectedPosition = -1;

        stock = goodPD.getResult().getStock();

        // The image always comes from the first goods entry, loaded at 200x200 px with no
        // animation; DiskCacheStrategy.DATA caches the source data rather than the resized image.
        RequestBuilder<Drawable> request = Glide.with(context).load(goodPD.getResult().getGoodlist().get(0).getImgUrl());
        request.apply(RequestOptions.noAnimation());
        request.apply(RequestOptions.overrideOf(200, 200));
        request.apply(RequestOptions.placeholderOf(R.color.color_linedeep_color));
        request.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA));
        request.into(goodsImage);

        groupPriceText.setText("拼团价¥" + goodPD.getResult().getPriceRange());

        // Savings are oldPrice minus the price range; for example, 99 and 69 give "省" plus the
        // formatted value 30, then "元".
        double saveAmount = goodPD.getResult().getOldPrice() - goodPD.getResult().getPriceRange();
        saveText.setText("省" + CommonUtils.formatNumber(saveAmount) + "元");
        stockText.setText("库存" + stock + "件");

        specText.setText("请选择规格");
        // With zero stock the count reads "0"; otherwise it starts at "1".
        if (stock == 0)
            countText.setText("0");
        else
            countText.setText("1");

        // The 30dp top margin is applied only when there is exactly one spec.
        if (goodPD.getResult().getGoodlist().size() == 1) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) countLayout.getLayoutParams();
            params.setMargins(0, DensityUtils.dip2px(context, 30), 0, 0);
        }
    }

    /**
     * Replaces the data and rebuilds all tiles; selectedPosition picks the spec to select, and -1
     * means the first one.
     */
    public void setGoods(CollageGoodPD goodPD, int selectedPosition) {
        this.goodPD = goodPD;

        setupGoods(selectedPosition);
    }

    private void initViews(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_collage_popwindow, null);

        setPopView(contentView);
        // The popup view is set before the lookups below; rl_buy_root is passed to BasePopWindow
        // as the content layout.
        setContentLayout(contentView.findViewById(R.id.rl_buy_root));

        specFlowLayout = contentView.findViewById(R.id.spec_flow_layout);
        specFlowLayout.setChildSpacing(DensityUtils.dip2px(context, 10));
        specFlowLayout.setRowSpacing(DensityUtils.dip2px(context, 12));

        submitButton = contentView.findViewById(R.id.bt_submit);
        closeButton = contentView.findViewById(R.id.iv_collage_close);
        goodsImage = contentView.findViewById(R.id.iv_goods_image);
        groupPriceText = contentView.findViewById(R.id.tv_group_price);
        saveText = contentView.findViewById(R.id.tv_save);
        stockText = contentView.findViewById(R.id.tv_stock);
        specText = contentView.findViewById(R.id.tv_specification);
        increaseButton = contentView.findViewById(R.id.iv_num_add);
        decreaseButton = contentView.findViewById(R.id.iv_num_reduce);
        countText = contentView.findViewById(R.id.tv_num_count);
        limitText = contentView.findViewById(R.id.tv_prompt);
        countLayout = contentView.findViewById(R.id.comsuption_num_layout);


        increaseButton.setOnClickListener(this);
        //限购挂件
        StringBuilder builder = new StringBuilder();
        // The limit label always says 1; selectSpec shows it only for specs whose getIslimitOne()
        // is 1.
        builder.append("<font color=\"#333333\">限购</font>")
                .append("<font color=\"#ff8e9c\">" + 1 + "</font>")
                .append("<font color=\"#333333\">件</font>");
        limitText.setText(Html.fromHtml(builder.toString()));

        decreaseButton.setOnClickListener(this);
    }

    public String getGoodsCode() {
        return goodPD != null && selectedPosition >= 0 ? goodPD.getResult().getGoodlist().get(selectedPosition).getGoodsCode() : "";
    }

    /**
     * Selects one spec and updates the image, stock, price, savings, spec label, count and limit
     * controls to match. It does not restyle the tile chosen before it; onItemClick does that
     * first.
     */
    public void selectSpec(int selectPosition) {
        int firstIndex = 0;
        // Finds the first spec with inventory above zero. If there is none, firstIndex stays 0.
        for (int i = 0; i < goodPD.getResult().getGoodlist().size(); i++) {
            if (goodPD.getResult().getGoodlist().get(i).getActivityInventory() > 0) {
                firstIndex = i;
                break;
            }
        }

        // A spec with exactly zero inventory gives way to the first one in stock; for example,
        // with inventories [0, 5, 2], a call with 0 selects 1.
        if (goodPD.getResult().getGoodlist().get(selectPosition).getActivityInventory() == 0) {
            selectPosition = firstIndex;
        }


        selectedPosition = selectPosition;
        selectedIndex = selectPosition;
        CollageGoodPD.ResultBean.GoodlistBean specGood = goodPD.getResult().getGoodlist().get(selectPosition);
        //设置商品展示图
        Glide.with(context)
                .load(specGood.getImgUrl())
                .into(goodsImage);

        stock = specGood.getActivityInventory();
        stockText.setText("库存" + stock + "件");

        //拼团价格处理
        groupPriceText.setText("拼团价¥" + CommonUtils.formatNumber(specGood.getActivityPrice()));
        double saveAmount = specGood.getOldPrice() - specGood.getActivityPrice();
        saveText.setText("省" + CommonUtils.formatNumber(saveAmount) + "元");

        // The count may come from CollageItemClickListener's restored selectNum; 0 becomes 1 here.
        int count = Integer.valueOf(countText.getText().toString());
        if (count == 0) {
            countText.setText("1");
            count = 1;
        }

        //减号图标设置
        if (count > 1) {
            decreaseButton.setImageResource(R.drawable.ic_shop_car_reduce);
        } else {
            decreaseButton.setImageResource(R.drawable.icon_subproduct);
        }

        //规格提示
        if (stock > 0) {
            specText.setText("已选 " + specGood.getSpecifications());

            // A count above the new stock drops back to 1; for example, count 4 with stock 3 shows
            // "1". Neither the local count nor selectNum is changed here.
            if (count > stock) {
                countText.setText("1");
                decreaseButton.setImageResource(R.drawable.icon_subproduct);
            }
        } else
            specText.setText("请选择规格");

        //规格设置、数量组件的处理
        TextView textView = (TextView) specFlowLayout.getChildAt(selectPosition);
        // The chosen tile looks selected only if it has inventory; otherwise it keeps the grey
        // style.
        if (specGood.getActivityInventory() <= 0)
            setSpecStyle(3, textView);
        else
            setSpecStyle(2, textView);

        // A spec limited to one forces the count to 1 and hides the count controls. Only the value
        // 1 is tested here, while the + button treats any non-zero value as limited.
        if (specGood.getIslimitOne() == 1) {
            limitText.setVisibility(View.VISIBLE);
            countText.setText("1");
            countLayout.setVisibility(View.GONE);
        } else {
            limitText.setVisibility(View.GONE);
            countLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Any type other than 1, 2 or 3 leaves the tile unchanged.
     */
    public void setSpecStyle(int type, TextView textView) {
        switch (type) {
            case 1://正常边框(可选)
                textView.setBackground(context.getResources().getDrawable(R.drawable.cornors_f3f3f3_solid40));
                textView.setTextColor(context.getResources().getColor(R.color.color_text_title));
                break;

            case 2://选中的规格
                textView.setBackground(context.getResources().getDrawable(R.drawable.cornors_selecte_solid40));
                textView.setTextColor(context.getResources().getColor(R.color.color_1fdbc6));
                break;

            case 3://灰色边框(不可选)
                textView.setBackground(context.getResources().getDrawable(R.drawable.cornors_f3f3f3_solid40));
                textView.setTextColor(context.getResources().getColor(R.color.color_d8d8d8));
                break;
        }
    }

    /**
     * CollageSubmitListener calls complete() on this callback only when a spec is selected and
     * stock is above zero.
     */
    public void setSelectListener(CompleteCallback selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void onItemClick(View v, int position) {
        // Tapping the tile that is already selected toggles it off: it goes back to the normal
        // style and resetGoods clears the selection.
        if (selectedPosition == position) {
            TextView textView = (TextView) specFlowLayout.getChildAt(position);
            setSpecStyle(1, textView);

            resetGoods();
        } else {
            // The previous tile, if any, goes back to the normal style before the new spec is
            // selected.
            if (selectedPosition >= 0) {
                TextView textView = (TextView) specFlowLayout.getChildAt(selectedPosition);
                setSpecStyle(1, textView);
            }

            selectSpec(position);
        }
    }
}
