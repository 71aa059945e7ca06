/*
 * A popup that lets the user choose to pay by WeChat, Alipay or account balance, and hands the
 * chosen mode code to a PayModeCallback when submit is pressed. One click handler serves the three
 * payment rows, the back arrow and the submit button; choosing a row updates payMode and then
 * redraws the check icons through updatePayModeIcons. Callers set the balance, the amount and the
 * callback before the user acts. setBalanceOnly(true) skips the choice: it hides the content and
 * clicks submit on a later UI turn through PayModeFocusRunnable. PayModeKeyListener closes the
 * popup on Back.
 */
package com.zallalin.smthealth.views.shop;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.live.R;
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;
import com.brasanix.tools.util.ToastUtil;
import com.zallalin.shop.views.BasePopWindow;

public class PayModePopWindow extends BasePopWindow implements View.OnClickListener {
    private View contentView;

    private RelativeLayout rootLayout;
    /**
     * Package-private so that PayModeFocusRunnable can call performClick on it.
     */
    TextView submitButton;
    private ImageView backButton;
    private LinearLayout wechatPayLayout;
    private LinearLayout alipayPayLayout;
    private LinearLayout balancePayLayout;
    private ImageView wechatPayIcon;
    private ImageView alipayPayIcon;
    private ImageView balancePayIcon;
    private TextView balanceText;


    // pay mode code: "4" WeChat, "5" Alipay, "2" balance
    private String payMode = "4";

    private PayModeCallback payCallback;

    /**
     * Compared with payAmount before the balance row can be chosen. Both default to 0.0, so if
     * neither is set the balance row is allowed.
     */
    private double balance;

    private double payAmount;

    /**
     * initViews must run before initEvents, because initEvents uses contentView and the buttons
     * that initViews looks up.
     */
    public PayModePopWindow(Context context) {
        super(context);

        initViews(context);
        initEvents();
    }

    private void initEvents() {
        this.setPopView(contentView);

        submitButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    /**
     * Only read by the balance-row check in onClick; it does not change any text.
     */
    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wechat_pay_layout:
                // Choosing the row that is already selected returns early, so the icons are not
                // redrawn and no tracking event is sent again.
                if (payMode.equals("4"))
                    return;

                // payMode is only ever set to "4", "5" or "2" in this class, so this test always
                // passes once the early return is skipped.
                if (payMode.equals("5") || payMode.equals("2"))
                    payMode = "4";

                updatePayModeIcons(payMode);
                break;
            case R.id.alipay_pay_layout:
                if (payMode.equals("5"))
                    return;

                if (payMode.equals("4") || payMode.equals("2"))
                    payMode = "5";

                updatePayModeIcons(payMode);
                break;
            case R.id.balance_pay_layout:
                // Balance can be chosen only when it covers the amount. For example, a balance of
                // 30.00 against a payAmount of 45.50 fails this test, so the toast is shown and
                // payMode stays as it was.
                if (balance >= payAmount) {
                    if (payMode.equals("2"))
                        return;

                    payMode = "2";
                    updatePayModeIcons(payMode);
                    break;
                }

                ToastUtil.showDebug(mContext.getString(R.string.lack_balance));
                break;
            case R.id.iv_back:
                this.dismissPop();
                break;
            case R.id.bt_submit:
                // Without a callback, submit does nothing and sends no tracking event; with one,
                // it passes the current code ("4", "5" or "2") to onSubmit.
                if (payCallback != null) {
                    Tracker.trackClick(mContext.getString(R.string.FillOrderPage_submit_order));

                    payCallback.onSubmit(payMode);
                }
                break;
        }
    }

    private void initViews(Context context) {
        // The layout is inflated with no parent, so it takes no layout params from a container;
        // setPopView and setContentLayout attach it to the popup.
        contentView = LayoutInflater.from(context).inflate(R.layout.activity_pay_mode, null);

        rootLayout = contentView.findViewById(R.id.rl_root);

        submitButton = contentView.findViewById(R.id.bt_submit);
        backButton = contentView.findViewById(R.id.iv_back);
        wechatPayLayout = contentView.findViewById(R.id.wechat_pay_layout);
        alipayPayLayout = contentView.findViewById(R.id.alipay_pay_layout);
        balancePayLayout = contentView.findViewById(R.id.balance_pay_layout);
        wechatPayIcon = contentView.findViewById(R.id.iv_wechat_pay);
        alipayPayIcon = contentView.findViewById(R.id.iv_alipay_pay);
        balancePayIcon = contentView.findViewById(R.id.iv_balance_pay);
        balanceText = contentView.findViewById(R.id.tv_balance_numb);

        wechatPayLayout.setOnClickListener(this);
        alipayPayLayout.setOnClickListener(this);
        balancePayLayout.setOnClickListener(this);

        // Draws WeChat as selected to match the initial payMode "4"; this also sends the WeChat
        // tracking event as the popup is built.
        updatePayModeIcons(payMode);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setSmoothScrollbarEnabled(true);

        setContentLayout(rootLayout);

        // The popup and its content must both be focusable, including in touch mode, for the key
        // listener below to receive the Back key.
        setFocusable(true);
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        contentView.setOnKeyListener(new PayModeKeyListener(this));
    }

    /**
     * Sets which rows are shown and resets payMode to match. Neither branch calls
     * updatePayModeIcons, so the check icons stay as they were.
     */
    public void setBalanceOnly(boolean isBalance) {
        if (isBalance) {
            wechatPayLayout.setVisibility(View.GONE);
            alipayPayLayout.setVisibility(View.GONE);
            balancePayLayout.setVisibility(View.VISIBLE);

            payMode = "2";

            // In balance-only mode the content is hidden and submit is clicked automatically, so
            // onSubmit("2") reaches the callback without any user choice. The
            // balance-versus-amount check in the balance row is not applied on this path.
            contentView.setVisibility(View.GONE);
            // post defers the click to a later pass of the UI message queue, so a setPayCallback
            // call made just after this in the same pass is still in place when submit fires.
            contentView.post(new PayModeFocusRunnable(this));
        } else {
            wechatPayLayout.setVisibility(View.VISIBLE);
            alipayPayLayout.setVisibility(View.VISIBLE);
            balancePayLayout.setVisibility(View.GONE);

            payMode = "4";
        }
    }

    public void setPayCallback(PayModeCallback payCallback) {
        this.payCallback = payCallback;
    }

    /**
     * Marks each of the three icons as selected or not for the given code. Only "4" and "5" send a
     * tracking event, and an unknown code leaves the icons unchanged.
     */
    private void updatePayModeIcons(String payMode) {
        switch (payMode) {
            case "4":
                Tracker.trackClick(mContext.getString(R.string.FillOrderPage_we_chat));

                wechatPayIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.the_selected));
                balancePayIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_pay_nochecked));
                alipayPayIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_pay_nochecked));
                break;
            case "5":
                Tracker.trackClick(mContext.getString(R.string.FillOrderPage_alipay));

                wechatPayIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_pay_nochecked));
                balancePayIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_pay_nochecked));
                alipayPayIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.the_selected));
                break;
            case "2":
                wechatPayIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_pay_nochecked));
                balancePayIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.the_selected));
                alipayPayIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_pay_nochecked));
                break;
            // "3" marks both the balance and Alipay icons, and "1" below marks both WeChat and
            // balance.
            case "3":
                wechatPayIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_pay_nochecked));
                balancePayIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.the_selected));
                alipayPayIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.the_selected));
                break;
            case "1":
                wechatPayIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.the_selected));
                balancePayIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.the_selected));
                alipayPayIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_pay_nochecked));
                break;
        }
    }


    public void setBalance(double balance) {
        this.balance = balance;
        // Shown with two decimals, so 12.5 becomes "12.50". String.format uses the default locale,
        // so the decimal separator can be a comma.
        balanceText.setText(String.format("%.2f", balance));
    }

    /**
     * Receives the pay-mode code string held in payMode when submit is pressed.
     */
    public interface PayModeCallback {
        void onSubmit(String payMode);
    }
}
