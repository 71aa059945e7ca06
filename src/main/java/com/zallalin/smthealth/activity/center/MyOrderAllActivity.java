/*
 * Hosts the "My Orders" screen: a view pager of order-list pages driven by a tab strip, with a
 * title-bar text button that opens the refund/after-sales list. onCreate inflates the layout and
 * reads the "page" extra before initErrorViews wires the pager and tabs, because that method uses
 * the extra to pick the first page shown. Tab selections go through OrderTabSelectListener, which
 * reads this class's package-private viewPager and tabLayout fields.
 */
package com.zallalin.smthealth.activity.center;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.live.R;
import com.androidkun.xtablayout.XTabLayout;
import com.fensato.www.base.JGActivityBase;
import com.brasanix.pay.manager.PayManager;
import com.zallalin.smthealth.adapter.center.OrderViewPagerAdapter;

/**
 * 我的订单页面
 */
@Route(path = "/shop/order/all")
public class MyOrderAllActivity extends JGActivityBase {

    ViewPager viewPager;
    XTabLayout tabLayout;

    private OrderViewPagerAdapter orderAdapter;
    /**
     * Default start page; onCreate overwrites it with the "page" intent extra, which may be null.
     */
    private String initialPage = "0";

    protected void initErrorViews() {
        tabLayout = (XTabLayout) findViewById(R.id.order_tab_layout);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        orderAdapter = new OrderViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(orderAdapter);
        // Up to five pages on each side stay alive, so switching between the order tabs does not
        // rebuild their fragments.
        viewPager.setOffscreenPageLimit(5);
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.setOnTabSelectedListener(new OrderTabSelectListener(this));

        // A non-empty value is parsed as a tab index, e.g. "2" opens the third page; null or empty
        // opens the first page.
        if (!TextUtils.isEmpty(initialPage)) {
            viewPager.setCurrentItem(Integer.parseInt(initialPage));
        } else {
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public String getTrackName(Context context) {
        return context.getString(R.string.MyOrderPage);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addExtraLayout(2131427379);
        addBackButton();
        addDefaultTitle("我的订单");
        addRightTextWithSize(new OrderRefundClickListener(this), 48, "退款/售后", 0, 15.0F, getResources().getColor(com.brasanix.camrea.R.color.color_333333));
        // Must run before initErrorViews, which reads initialPage to select the starting page.
        initialPage = getIntent().getStringExtra("page");
        initErrorViews();
        initView();
    }

    protected void initView() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PayManager.finishActivity(this);
    }

}
