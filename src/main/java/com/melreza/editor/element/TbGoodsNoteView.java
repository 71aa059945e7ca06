/*
 * Shows one goods entry as a non-text card in the note editor and turns it into HTML for the saved
 * note. The constructor stores the bean and the editable flag. bindGoods then fills the image, the
 * icon-prefixed title, the prices and the coupon and commission rows, and applyEditable locks the
 * embedded EditText when editing is off. getHtml rebuilds markup from the stored bean, escaping
 * values with encodeHtml for markup and encodeJsString for the inline click handler. Clicks reach
 * an OnTextActionListener as action 0 for the skip button and 1 otherwise.
 */
package com.melreza.editor.element;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import android.graphics.drawable.Drawable;
import com.melreza.editor.R;
import com.melreza.editor.bean.TbGoodsBean;
import com.brasanix.customviews.utils.CenteredImageSpan;
import com.brasanix.tools.util.AppUtils;
import com.brasanix.tools.util.DensityUtils;

public class TbGoodsNoteView extends BaseInputView implements View.OnClickListener {
    private ImageView skipView, image;
    private TextView titleView, priceView, volumeView, oldPriceView, commissionView;
    private RelativeLayout commissionLayout;
    private EditText editText;
    private OnTextActionListener listener;
    private boolean editable2 = true;
    private TbGoodsBean goods;

    /**
     * bindGoods and applyEditable use the view fields assigned in initViews, so those must already
     * be set when this body runs. editable2 is assigned before both calls because each of them
     * reads it.
     */
    public TbGoodsNoteView(Context context, ViewGroup parent, TbGoodsBean goods, boolean editable) {
        super(context, parent);
        this.goods = goods;
        this.editable2 = editable;
        bindGoods(goods);
        applyEditable();
    }

    private void bindClicks() {
        rootView.setOnClickListener(this);
        skipView.setOnClickListener(this);
    }

    /**
     * A null bean returns early and leaves the views as they were. The goods field is not updated
     * here, so getHtml keeps describing the bean given to the constructor.
     */
    public void bindGoods(TbGoodsBean goods) {
        if (goods == null)
            return;
        int width = DensityUtils.dpToPx(context, 67.0F);
        RequestBuilder<Drawable> request = Glide.with(context)
                .load(AppUtils.buildThumbnailUrl(goods.getSrc(), width, width));
        request.apply(RequestOptions.noAnimation());
        request.into(image);
        // The leading "v" is a placeholder covered by the image span on [0,1), so a name "Cup"
        // becomes "vCup" and shows as the type icon followed by Cup.
        SpannableString spannableString =new SpannableString("v"+goods.getName());
        spannableString.setSpan(new CenteredImageSpan(context,getTypeIcon(goods.getIsTm())), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        titleView.setText(spannableString);
        // The commission row is shown only for a positive share price and is never hidden here, so
        // a rebind keeps an earlier visible state.
        if (!TextUtils.isEmpty(goods.getSharePrice()) && isPositiveAmount(goods.getSharePrice())) {
            commissionLayout.setVisibility(View.VISIBLE);
            commissionView.setText("¥" + goods.getSharePrice());
        }
        setPriceText(priceView, String.format("¥%s", goods.getPirce()),12);
        // Unlike buildHtml, this shows the coupon row for any non-empty amount, including "0". The
        // Throwable catch hides the row if reading or setting the amount throws.
        try{
            if (!TextUtils.isEmpty(goods.getCouponAmount())) {
                volumeView.setText(goods.getCouponAmount() + "元");
                volumeView.setVisibility(View.VISIBLE);
            } else {
                volumeView.setVisibility(View.GONE);
            }

        }
        catch (Throwable t){
            volumeView.setVisibility(View.GONE);
        }

        oldPriceView.setText(String.format("¥%s", goods.getOldPirce()));
        if(!editable2){
            skipView.setVisibility(View.GONE);
        } else{
            skipView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Data attributes and visible text go through encodeHtml. Values inside the jump(...) object
     * literal go through encodeJsString, because they sit in a single-quoted JavaScript string
     * inside a double-quoted attribute. The 25 placeholders take the arguments in order, and the
     * type number is inserted unescaped.
     */
    public String buildHtml(TbGoodsBean tbGoods) {
        // Coupon and earn fragments appear only for amounts that parse to a positive number; "0"
        // or "abc" gives an empty fragment.
        String coupon = !TextUtils.isEmpty(tbGoods.getCouponAmount()) && isPositiveAmount(tbGoods.getCouponAmount()) ? "<span class=\"coupon\">" + encodeHtml(tbGoods.getCouponAmount()) + "元券</span>" : "";
        String earn = !TextUtils.isEmpty(tbGoods.getSharePrice()) && isPositiveAmount(tbGoods.getSharePrice()) ? "<span class=\"earn\">" + encodeHtml(tbGoods.getSharePrice()) + "</span>" : "";
        // With id "123" and coupon id "c9", the attribute id is "123_c9", while the jump call
        // still gets the bare trimmed id. getId and getSrc are trimmed directly, so both must be
        // non-null.
        String id = TextUtils.isEmpty(tbGoods.getCouponId()) ? tbGoods.getId().trim() : tbGoods.getId().trim() + "_" + tbGoods.getCouponId();
        return String.format("<div tbgoodsid=\"%s\"  couponshareurl='%s' starttime='%s' endtime='%s' tkRate='%s' relationId='%s' shopName='%s' sharePrice='%s' coupon='%s'   class=\"tbGoods\" onClick=\"jump('tbGoods',{id:'%s',couponAmount:'%s',couponStartTime:'%s',couponEndTime:'%s',couponShareUrl:'%s',tkRate:'%s',relationId:'%s' })\"><div class=\"box-left\"><img src=\"%s\" alt=\"\"></div><div class=\"box-right\"><div class=\"title\"><img class=\"title-from\" src=\"%s\" alt=\"\" type=\"%s\" /><span class=\"title-text\">%s</span></div> <div class=\"shop-label\">%s%s</div><div class=\"price\"><span class=\"now\">¥%s</span><span class=\"past\">¥%s</span><span class=\"shop-title\">%s</span></div></div></div>",
                encodeHtml(id), encodeHtml(tbGoods.getShareUrl()), encodeHtml(tbGoods.getCounponStartTime()), encodeHtml(tbGoods.getCounponEndTime()),
                encodeHtml(tbGoods.getTkRate()), encodeHtml(tbGoods.getTbRId()), encodeHtml(tbGoods.getShopName()), encodeHtml(tbGoods.getSharePrice()), encodeHtml(tbGoods.getCouponAmount()),
                encodeJsString(tbGoods.getId().trim()), encodeJsString(tbGoods.getCouponAmount()), encodeJsString(tbGoods.getCounponStartTime()), encodeJsString(tbGoods.getCounponEndTime()), encodeJsString(tbGoods.getShareUrl()),
                encodeJsString(tbGoods.getTkRate()), encodeJsString(tbGoods.getTbRId()), encodeHtml(tbGoods.getSrc().trim()), encodeHtml(tbGoods.getIconSrc()), tbGoods.getIsTm(),
                encodeHtml(tbGoods.getName()), coupon, earn, encodeHtml(tbGoods.getPirce()), encodeHtml(tbGoods.getOldPirce()), encodeHtml(tbGoods.getShopName()));
    }

    /**
     * A null value is written as the text "null" rather than left empty.
     */
    private static String encodeHtml(String value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    /**
     * Callers test TextUtils.isEmpty first, which also excludes null; an empty string would fail
     * parsing and read as false anyway. "0.01" gives true, while "0", "-1" and "NaN" give false.
     */
    private static boolean isPositiveAmount(String value) {
        try {
            return Float.parseFloat(value) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Backslash, both quotes, angle brackets, ampersand, control characters and U+2028/U+2029
     * become backslash-u escapes with four hex digits, so an apostrophe cannot end the quoted
     * JavaScript string. The final htmlEncode covers the enclosing HTML attribute; the escapes
     * contain no HTML-special characters and pass through unchanged.
     */
    private static String encodeJsString(String value) {
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>' || c == '&' || c < 0x20 || c == 0x2028 || c == 0x2029) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return TextUtils.htmlEncode(sb.toString());
    }

    @Override
    public EditText getEditText() {
        return editText;
    }

    /**
     * Returns empty because the card holds no plain text; its content is exported only through
     * getHtml.
     */
    @Override
    public String getText() {
        return "";
    }

    /**
     * Uses the bean stored by the constructor, so a later bindGoods with another bean does not
     * change the output.
     */
    @Override
    public String getHtml() {
        return buildHtml(goods);
    }

    /**
     * The old price paint gets the strike-through flag here, so every price text set later is
     * drawn crossed out.
     */
    @Override
    public void initViews() {//主要用来初始化所有的View,包括setOnClickListener
        image = rootView.findViewById(R.id.src);
        skipView = rootView.findViewById(R.id.skip);
        titleView = rootView.findViewById(R.id.title);
        commissionLayout=rootView.findViewById(R.id.commission_layout);
        commissionView=rootView.findViewById(R.id.tvCommission);
        priceView = rootView.findViewById(R.id.pirce);
        volumeView = rootView.findViewById(R.id.tvVolume);
        oldPriceView = rootView.findViewById(R.id.old_pirce);
        oldPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        editText = rootView.findViewById(R.id.edittext);
        bindClicks();
    }

    @Override
    int getLayoutId() {
        return R.layout.note_input_tbgoods;
    }

    /**
     * Only ever turns focus off; with editing enabled it leaves the EditText's focus settings as
     * they were.
     */
    public void applyEditable() {
        if (!editable2) {
            editText.setFocusableInTouchMode(false);
            editText.setFocusable(false);
        }
    }

    public TbGoodsBean getGoods() {
        return goods;
    }

    /**
     * Action 0 comes from the skip button and 1 from the root view, the only other view bindClicks
     * registers. Clicks made while no listener is set are dropped.
     */
    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.skip) {
            if (listener != null)
                listener.onAction(0, this);
        } else {
            if (listener != null)
                listener.onAction(1, this);
        }
    }

    /**
     * For "¥12.50" the dot is at index 3, so the sign on [0,1) and "50" on [4,6) get rootViewSize
     * dip, while "12" keeps the TextView's own size. For "¥5" only the sign is resized.
     */
    private void setPriceText(TextView textView, String str, int rootViewSize) {
        SpannableString spannableString = new SpannableString(str);
        String strQuotes = spannableString.toString();
        int indexOf = strQuotes.indexOf(".");
        spannableString.setSpan(new AbsoluteSizeSpan(rootViewSize, true), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //如果大于1说明有小数点
        if (indexOf > 1) {
            int csIndex = indexOf + 1;
            spannableString.setSpan(new AbsoluteSizeSpan(rootViewSize, true), csIndex, spannableString.toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
    }

    /**
     * 0 and 1 select their own icons; any other value falls back to a third drawable.
     */
    private int getTypeIcon(int typeId) {
        if (typeId == 0) {
            return R.drawable.iv__sm_tb;
        } else if (typeId == 1) {
            return R.drawable.iv_sm_tm;
        }
        return R.drawable.cornors_0000000;
    }

    public void setListener(OnTextActionListener listener) {
        this.listener = listener;
    }

}
