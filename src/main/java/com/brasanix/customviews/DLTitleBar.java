/*
 * A title bar inflated from view_dltitlebar whose parts are set up from XML attributes. The
 * constructor reads the back icon, title, menu text and colour, three menu icons and the line
 * colour into fields, then initViews finds the child views and shows only those that were given a
 * value. A click on the back icon is handled by a DLTitleBarClickListener built with this bar.
 */
package com.brasanix.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * DLTitleBar
 *
 */
public class DLTitleBar extends LinearLayout {
    /*返回 图标*/
    private ImageView ivBack;
    /**
     * 按钮1
     */
    public ImageView menu1View;
    /**
     * 按钮2
     */
    public ImageView menu2View;
    /**
     * 按钮3
     */
    public ImageView menu3View;
    /*标题*/
    private TextView tvTitle,tvMenuTitle;
    OnBackListener onBackListener;

    private Drawable backDrawable,menu1Drawable,menu2Drawable,menu3Drawable;

    private int lineColor,menuTextColor;
    /*标题*/
    private String title,menuText;
    private View lineView;

    /**
     * This is the only constructor, so the bar can only be built through inflation with
     * attributes. Children are inflated first, because initViews looks them up by id.
     */
    public DLTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.view_dltitlebar,this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DLTitleBar, 0, 0);
        // initViews runs inside the try, so the TypedArray is recycled even if view setup throws.
        try {
            backDrawable = a.getDrawable(R.styleable.DLTitleBar_backImg);
            title = a.getString(R.styleable.DLTitleBar_dlTitle);
            menuText = a.getString(R.styleable.DLTitleBar_menuText);
            menu1Drawable = a.getDrawable(R.styleable.DLTitleBar_menu1);
            menu2Drawable = a.getDrawable(R.styleable.DLTitleBar_menu2);
            menu3Drawable = a.getDrawable(R.styleable.DLTitleBar_menu3);
            // The default is fully transparent, which is 0. A later check against 0 therefore
            // treats "not set" and "set to transparent" the same way.
            menuTextColor = a.getColor(R.styleable.DLTitleBar_menuTextColor,Color.argb(0,0,0,0));
            lineColor = a.getColor(R.styleable.DLTitleBar_line,Color.argb(0,0,0,0));
            initViews();
        } finally {
            a.recycle();
        }
    }

    //set/get
    public ImageView getIvBack() {
        return ivBack;
    }

    public TextView getTvMenuTitle() {
        return tvMenuTitle;
    }

    /**
     * Only swaps the stored reference; the view shown in the layout and its click listener stay as
     * they are.
     */
    public void setIvBack(ImageView ivBack) {
        this.ivBack = ivBack;
    }


    /**
     * 设置返回 监听
     * @param onBackListener
     */
    public void setOnBackLinstener(OnBackListener onBackListener){
        this.onBackListener = onBackListener;
    }

    /**
     * 设置标题
     * @param title
     */
    public void setTitle(String title){
        // Only changes the text. If no dlTitle attribute was given, tvTitle was made GONE in
        // initViews and stays hidden.
        this.tvTitle.setText(title);
    }
    public void setTvMenuTitle(TextView tvMenuTitle) {
        this.tvMenuTitle = tvMenuTitle;
    }

    /**
     * 初始化View
     */
    public void initViews(){
        // Relies on the fields read by the constructor, so calling it again applies the same
        // attribute values to the same child views.
        this.ivBack = (ImageView) findViewById(R.id.ivBack);
        this.tvTitle = (TextView) findViewById(R.id.tvTitle);
        this.menu1View = (ImageView) findViewById(R.id.menu1);
        this.menu2View = (ImageView) findViewById(R.id.menu2);
        this.menu3View = (ImageView) findViewById(R.id.menu3);
        this.tvMenuTitle = (TextView) findViewById(R.id.tvMenu);
        lineView = findViewById(R.id.vLine);
        // Each part is shown only when its attribute was present; the line is shown only when its
        // colour is non-zero.
        lineView.setVisibility(lineColor == 0?GONE:VISIBLE);
        ivBack.setVisibility(backDrawable!= null ?VISIBLE:GONE);
        tvTitle.setVisibility(title!= null ?VISIBLE:GONE);
        menu1View.setVisibility(menu1Drawable!= null ?VISIBLE:GONE);
        menu2View.setVisibility(menu2Drawable!= null ?VISIBLE:GONE);
        menu3View.setVisibility(menu3Drawable!= null ?VISIBLE:GONE);
        tvMenuTitle.setVisibility(menuText!= null ?VISIBLE:GONE);
        // A colour of 0 means the attribute was left out, so the layout's own text colour is kept.
        if(menuTextColor != 0){
            tvMenuTitle.setTextColor(menuTextColor);
        }
        if(menuText!= null){
            this.tvMenuTitle.setText(menuText);
        }
        if(backDrawable != null){
            this.ivBack.setImageDrawable(backDrawable);
        }
        if(title!= null){
            this.tvTitle.setText(title);
        }
        if(menu1Drawable != null){
            this.menu1View.setImageDrawable(menu1Drawable);
        }
        if(menu2Drawable != null){
            this.menu2View.setImageDrawable(menu2Drawable);
        }
        if(menu3Drawable != null){
            this.menu3View.setImageDrawable(menu3Drawable);
        }
        if(lineColor != 0){
            this.lineView.setBackgroundColor(lineColor);
        }
        // The listener gets the whole bar, so it can reach onBackListener, which may still be null
        // at this point.
        ivBack.setOnClickListener(new DLTitleBarClickListener(this));
    }

    /**
     * 监听事件
     */
    public interface OnBackListener{
        /*返回监听*/
        void setOnBack(View view);
    }


}
