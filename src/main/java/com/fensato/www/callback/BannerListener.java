/*
 * Contract the application layer implements so library code can hand off banner taps, open a live
 * room and fetch a title string.
 */
package com.fensato.www.callback;

import android.content.Context;

import com.android.live.linstener.BaseLinstener;
import com.fensato.www.bean.MyBannerClickBean;

/**
 * 应用层处理 banner 点击与打开直播间的监听
 */
public interface BannerListener extends BaseLinstener {
    void onBannerClick(Context context, MyBannerClickBean bannerClickBean);

    void openLiveShow(int liveId, java.util.List<Integer> idList, Context context, boolean isCreate);

    String getTitle(Context context);
}
