package com.zallalin.smthealth.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melreza.editor.util.DisplayUtils;
import com.zallalin.smthealth.R;

/**
 * Tab item inflated from findviewitem, with separate colors and backgrounds for checked and
 * unchecked states, and a message badge.
 */
public class DLNotTabVeiw extends LinearLayout {

    private int normalTextColor;
    private int checkedTextColor;
    private Drawable normalBackground,checkedBackground;
    private String text;
    private int textSize;
    private TextView tvContent,tvMsg;
    /**
     * Holds the last value passed to setMsgCount.
     */
    private int msgCount = 0;
    OnCheckListener checkListener;

    public int getMsgCount() {
        return msgCount;
    }


    public interface OnCheckListener{
        void setOnCheck(View v);
    }

    public void setChecks(boolean isChecked){
        setBackgroundDrawable(isChecked ? checkedBackground:normalBackground);
        tvContent.setTextColor(isChecked ? checkedTextColor:normalTextColor);
    }

    public DLNotTabVeiw(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated before the attributes are read, because initViews looks up the child views.
        inflate(getContext(), R.layout.findviewitem,this);
        // DaLongRadioView indices: 0 normal color, 1 normal background, 2 checked color, 3 checked
        // background, 4 text, 5 text size. Both colors default to text_color_black.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DaLongRadioView,0,0);
        try{
            normalTextColor = ta.getColor(0,getResources().getColor(com.tencent.qcloud.tim.uikit.R.color.text_color_black));
            checkedTextColor = ta.getColor(2,getResources().getColor(com.tencent.qcloud.tim.uikit.R.color.text_color_black));
            normalBackground = ta.getDrawable(1);
            checkedBackground = ta.getDrawable(3);
            text = ta.getString(4);
            // Defaults to 0 when absent. setTextSize reads the value as sp.
            textSize = ta.getInteger(5,0);
            initViews();
        }finally {
            // Recycled in finally, even if initViews throws.
            ta.recycle();
        }
    }

    public void setOnCheckLinstener(OnCheckListener linstener){
        this.checkListener = linstener;
    }

    public void initViews() {
        tvContent = (TextView) findViewById(com.brasanix.camrea.R.id.tvContent);
        tvMsg = (TextView) findViewById(R.id.tvMsg);
        tvContent.setText(text);
        tvContent.setTextSize(textSize);
        tvContent.setTextColor(normalTextColor);
        setBackgroundDrawable(normalBackground);

        // Every item starts unchecked.
        setChecks(false);
        setOnClickListener(new TabItemClickListener(this));


    }

    public void setMsgCount(int count){
        msgCount = count;
        // Zero or negative counts hide the badge. Counts above 99 show "99+" with 2 dp of
        // horizontal padding.
        if (count > 0) {
            tvMsg.setVisibility(View.VISIBLE);
            tvMsg.setText(count > 99 ? "99+" : (count + ""));
            if (count > 99) {
                tvMsg.setPadding(DisplayUtils.dpToPx(2f), 0, DisplayUtils.dpToPx(2f), 0);
            } else {
                tvMsg.setPadding(0, 0, 0, 0);
            }
        } else {
            tvMsg.setVisibility(View.GONE);
        }

    }



}
