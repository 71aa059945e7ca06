/*
 * Compound settings row inflated from a layout: a name, then either content text or an on/off
 * switch, plus an optional arrow, point marker, bottom line and divider. The constructor reads the
 * DLLineControllerView XML attributes into fields, and bindViews then looks up the child views and
 * applies those fields. After that, the setters change the text, the switch state and the
 * navigation look at runtime. Switch mode and content text are shown mutually exclusively.
 */
package com.brasanix.circle.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brasanix.tools.util.DensityUtils;
import com.brasanix.circle.R;

public class DlLineControllerView extends LinearLayout {

    private ImageView switchView;
    private ImageView arrowView;
    private TextView nameView, contentView;
    private String title;
    private String subject;
    private boolean showBottomLine;
    private boolean canNav;
    private boolean switchMode;
    private boolean showLine;

    /**
     * Switch state is kept only here; the image follows it through setChecked, and each click
     * flips it.
     */
    boolean checked;
    private View lineView;
    private ImageView pointView;

    /**
     * This is the only constructor and it takes an AttributeSet, so creating the view needs one,
     * as XML inflation provides.
     */
    public DlLineControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.dlline_controller_view, this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DLLineControllerView, 0, 0);
        try {
            title = a.getString(R.styleable.DLLineControllerView_name);
            subject = a.getString(R.styleable.DLLineControllerView_subject);
            showBottomLine = a.getBoolean(R.styleable.DLLineControllerView_isBottom, false);
            canNav = a.getBoolean(R.styleable.DLLineControllerView_canNav, false);
            switchMode = a.getBoolean(R.styleable.DLLineControllerView_isSwitch, false);
            showLine = a.getBoolean(R.styleable.DLLineControllerView_showLine, false);
            bindViews();
        } finally {
            // The finally block releases the TypedArray even when bindViews throws, for example on
            // a missing child id.
            a.recycle();
        }
    }

    // 获取文案
    public String getContent() {
        // Reads the text on screen, so it reflects both the subject attribute and later
        // setContentText calls.
        return contentView.getText().toString();
    }

    // 可跳转时显示箭头、限制内容宽度且文字不可选
    public void setCanNav(boolean flag) {
        this.canNav = flag;
        arrowView.setVisibility(flag ? VISIBLE : GONE);
        if (flag) {
            ViewGroup.LayoutParams lp = contentView.getLayoutParams();
            // A fixed width from dp2px replaces wrap_content, so long text stays confined instead
            // of growing the view.
            lp.width = DensityUtils.dp2px(contentView.getContext(), 120.0F);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            contentView.setLayoutParams(lp);
            contentView.setTextIsSelectable(false);
        } else {
            ViewGroup.LayoutParams lp = contentView.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            contentView.setLayoutParams(lp);
            contentView.setTextIsSelectable(true);
        }
    }

    // 设置切换
    public void setCheckListener(final SwitchCallback callback) {
        switchView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored state is flipped first, so the image and the callback both see the
                // new value; the callback passed in must not be null.
                boolean isChecked = !checked;
                setChecked(isChecked);
                callback.onSwitchClick(isChecked);
            }
        });
    }

    /**
     * Changes only the field and the image and notifies no callback, so setting the state from
     * code stays silent.
     */
    public void setChecked(boolean isChecked) {
        this.checked = isChecked;

        if (checked) {
            switchView.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
        } else {
            switchView.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
        }
    }

    public void setSingleLine(boolean singleLine) {
        contentView.setSingleLine(singleLine);
    }

    private void bindViews() {
        nameView = (TextView) findViewById(R.id.name);
        nameView.setText(title);

        contentView = (TextView) findViewById(R.id.content);
        contentView.setText(subject);

        pointView = (ImageView) findViewById(R.id.ivPoint);

        View bottomLine = findViewById(R.id.bottomLine);
        bottomLine.setVisibility(showBottomLine ? VISIBLE : GONE);

        arrowView = (ImageView) findViewById(R.id.rightArrow);
        arrowView.setVisibility(canNav ? VISIBLE : GONE);

        RelativeLayout contentRL = (RelativeLayout) findViewById(R.id.contentText);
        // In switch mode the content area is hidden and the switch is shown; otherwise it is the
        // reverse.
        contentRL.setVisibility(switchMode ? GONE : VISIBLE);

        switchView = (ImageView) findViewById(R.id.btnSwitch);
        switchView.setVisibility(switchMode ? VISIBLE : GONE);
        lineView=findViewById(R.id.vLine);
        lineView.setVisibility(showLine?VISIBLE:GONE);
    }

    public void setPointVisible(boolean isVisible) {
        pointView.setVisibility(isVisible ? VISIBLE : GONE);
    }


    public interface SwitchCallback {
        void onSwitchClick(boolean isChecked);
    }

    /**
     * Updates subject as well, and returns the TextView so callers can style it further.
     */
    public TextView setContentText(String content) {
        subject = content;
        contentView.setText(subject);
        return contentView;

    }
}
