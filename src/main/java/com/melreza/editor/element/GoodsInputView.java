/*
 * Shows a product card with a thumbnail, name, current price and struck-through old price, and
 * serializes it as a goods HTML block. The superclass constructor inflates the layout and runs
 * initViews to find views and wire clicks. The constructor then fills the card through bindGoods
 * and applies applyEditable, which locks the EditText when the skip icon is hidden. Skip taps
 * report action 0 and other card taps report action 1 to the OnGoodsActionListener. getHtml
 * formats the stored GoodsBean.
 */
package com.melreza.editor.element;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.melreza.editor.R;
import com.melreza.editor.bean.GoodsBean;
import com.brasanix.tools.util.AppUtils;
import com.brasanix.tools.util.DensityUtils;

/**
 * 商品
 */

public class GoodsInputView extends BaseInputView implements View.OnClickListener {

    private ImageView skipButton;
    private TextView titleView;
    private ImageView srcImage;
    private EditText editText;
    private TextView priceView;
    private TextView oldPriceView;
    private boolean showSkip = true;
    private GoodsBean goods;
    private OnGoodsActionListener listener;

    public GoodsInputView(Context context, ViewGroup parent, GoodsBean data, boolean isSkip) {
        super(context, parent);
        this.goods = data;
        this.showSkip = isSkip;
        // bindGoods and applyEditable must follow super, because the views are found only during
        // it, and must follow the showSkip assignment that applyEditable reads.
        bindGoods(data);
        applyEditable();
    }

    private void bindListeners() {
        rootView.setOnClickListener(this);
        skipButton.setOnClickListener(this);
    }

    public void bindGoods(GoodsBean note) {
        if (note == null) {
            return;
        }
        // Loads a square 67dp thumbnail without a transition animation.
        int height = DensityUtils.dpToPx(context, 67.0F);
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(AppUtils.buildThumbnailUrl(note.getSrc(), height, height));
        requestBuilder.apply(RequestOptions.noAnimation());
        requestBuilder.into(srcImage);
        titleView.setText(note.getName());
        // The on-screen price has a space after the currency sign ("¥ 99"), while the HTML uses
        // none ("¥99").
        priceView.setText(String.format("¥ %s", note.getPirce()));
        oldPriceView.setText(String.format("¥%s", note.getOldPirce()));
        if (!showSkip) {
            skipButton.setVisibility(View.GONE);
        } else {
            skipButton.setVisibility(View.VISIBLE);
        }
    }

    public String buildHtml(GoodsBean note) {
        String htmlString = "<div goodsid=\"%s\" class=\"goods\" onClick=\"jump('goods','%s')\"><div class=\"box-left\"><img src=\"%s\" alt=\"\"></div><div class=\"box-right\"><span class=\"title\">%s</span><div class=\"price\"><span class=\"now\">¥%s</span><span class=\"past\">¥%s</span></div></div></div>";
        // Precondition: id and src must be non-null because they are trimmed. A null name is
        // printed by %s as the text null. Both prices go through String.valueOf before encoding,
        // and the id appears both HTML-encoded and JS-escaped.
        return String.format(htmlString, escapeHtml(note.getId().trim()), escapeJsArg(note.getId().trim()), escapeHtml(note.getSrc().trim()), escapeHtml(note.getName()), escapeHtml(String.valueOf(note.getPirce())), escapeHtml(String.valueOf(note.getOldPirce())));

    }

    private static String escapeHtml(String value) {
        return value == null ? null : TextUtils.htmlEncode(value);
    }

    /**
     * Doubles backslashes before escaping single quotes so the inserted escapes stay single, then
     * HTML-encodes for the double-quoted onClick attribute.
     */
    private static String escapeJsArg(String value) {
        return TextUtils.htmlEncode(value.replace("\\", "\\\\").replace("'", "\\'"));
    }

    @Override
    public EditText getEditText() {
        return editText;
    }

    @Override
    public String getText() {
        return "";
    }

    @Override
    public String getHtml() {
        return buildHtml(goods);
    }

    @Override
    public void initViews() {
        srcImage = (ImageView) rootView.findViewById(R.id.src);
        skipButton = (ImageView) rootView.findViewById(R.id.skip);
        titleView = (TextView) rootView.findViewById(R.id.title);
        priceView = (TextView) rootView.findViewById(R.id.pirce);
        oldPriceView = (TextView) rootView.findViewById(R.id.old_pirce);
        // setFlags replaces the paint's whole flag set with strike-through alone rather than
        // adding it to the existing flags.
        oldPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        editText = (EditText) rootView.findViewById(R.id.edittext);
        bindListeners();

    }

    @Override
    int getLayoutId() {
        return R.layout.note_input_goods;
    }


    /**
     * Only removes focusability when the skip icon is hidden, and nothing here turns it back on.
     */
    public void applyEditable() {
        if (!showSkip) {
            editText.setFocusableInTouchMode(false);
            editText.setFocusable(false);
        }
    }

    public GoodsBean getGoods() {
        return goods;
    }

    @Override
    public void onClick(View v) {
        // Skip taps give 0 and card taps give 1; nothing is sent without a listener.
        if (v.getId() == R.id.skip) {
            if (listener != null) {
                listener.onAction(0, this);
            }
        } else {
            if (listener != null) {
                listener.onAction(1, this);
            }
        }
    }

    public void setListener(OnGoodsActionListener listener) {
        this.listener = listener;
    }
}
