package com.zallalin.smthealth.activity.collage;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.live.R;
import com.androidkun.xtablayout.XTabLayout;
import com.fensato.www.base.JGActivityBase;
import com.zallalin.smthealth.adapter.collage.MyCollageViewPagerAdapter;
import com.zallalin.smthealth.api.ShopApi;
import com.brasanix.tools.util.DensityUtils;

@Route(path = "/shop/collage")
public class MyCollageActivity extends JGActivityBase {

    XTabLayout tabLayout;
    ViewPager viewPager;
    private MyCollageViewPagerAdapter pagerAdapter;
    TextView unreadBadge;

    private void addTitleRightView() {
        View view = View.inflate(getBaseContext(), R.layout.item_collage_message, null);
        unreadBadge = view.findViewById(R.id.tv_badge);
        ImageView ivIcon = view.findViewById(R.id.iv_icon);
        int icSize = DensityUtils.dp2px(this, 24.0F);
        ivIcon.getLayoutParams().height = icSize;
        ivIcon.getLayoutParams().width = icSize;
        view.setOnClickListener(new MessageEntryClickListener(this));
        getTitleBar().addRightView(view);
    }

    private void loadUnreadCount() {
        ShopApi.getInstance().getJsonSimple(null, new UnreadCountCallback(this));
    }

    protected void initErrorViews() {
        tabLayout = findViewById(R.id.mTabLayout);
        viewPager = findViewById(R.id.mViewPager);
        pagerAdapter = new MyCollageViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setOnTabSelectedListener(new TabSelectionListener(this));
        viewPager.setOffscreenPageLimit(pagerAdapter.getFragments().size());
    }

    @Override
    public String getTrackName(Context context) {
        return context.getString(R.string.MyJoinGroupPage);
    }

    protected void initView() {
        loadUnreadCount();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置内容区域布局
        addExtraLayout(R.layout.activity_my_join_group);
        //添加回退按钮
        addBackButton();
        //设置一个默认标题
        addDefaultTitle("");//传参数  标题
        initErrorViews();
        initView();
        addTitleRightView();
    }

    final void clearUnreadCount() {
        ShopApi.getInstance().getJsonNoArgs(null, new NoOpJsonCallback(this));
    }
}
