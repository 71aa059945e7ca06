/*
 * Receives the service user lookup started by ChatActivity.loadSellerInfo and turns it, on the
 * main thread, into a C2C chat. On an error or a null reply it switches the activity's load view
 * to the error state. On success it fills the activity's chatInfo from the result's seller IM
 * nickname and id, adds it and the intent's "send" extra to the intent extras, and installs a
 * ChatFragment in the container, as the activity does when chatInfo is passed in.
 */
package com.zallalin.smthealth.im.chat;

import android.os.Bundle;
import android.text.TextUtils;

import com.android.live.R;
import com.fensato.www.bean.ServiceUserInfo;
import com.miteria.common.function.BaseObserver;
import com.kingja.loadsir.callback.SuccessCallback;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import zqx.rj.com.mvvm.common.callback.ErrorCallback;

class ServiceInfoCallback extends BaseObserver<ServiceUserInfo> {
    final ChatActivity activity;

    ServiceInfoCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        activity.loadService.showCallback(ErrorCallback.class);
    }

    @Override
    public void onNext(ServiceUserInfo serviceUserInfo) {
        super.onNext(serviceUserInfo);
        // A null reply counts as a failure and shows the same error view as onError, whose reload
        // retries the lookup.
        if (null == serviceUserInfo) {
            activity.loadService.showCallback(ErrorCallback.class);
            return;
        }
        activity.loadService.showCallback(SuccessCallback.class);
        activity.chatInfo = new ChatInfo();
        activity.chatInfo.setType(TIMConversationType.C2C);
        activity.chatInfo.setChatName(serviceUserInfo.getResult().getSellerIMNickname());
        activity.chatInfo.setId(serviceUserInfo.getResult().getSellerIMId());
        if(TextUtils.equals("0",serviceUserInfo.getResult().getOfflineSendMsg())){
            activity.chatInfo.setOffLineMessage(serviceUserInfo.getResult().getOfflineSendMsg());
        }
        // The activity's own extras bundle is extended, so the fragment also sees whatever the
        // launcher passed. "send" is copied in even when absent, as null.
        Bundle bundle = activity.getIntent().getExtras();
        bundle.putSerializable("chatInfo", activity.chatInfo);
        bundle.putSerializable("send", activity.getIntent().getSerializableExtra("send"));

        //根据聊天信息构造聊天界面
        activity.chatFragment = new ChatFragment();
        activity.chatFragment.setArguments(bundle);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, activity.chatFragment).commitAllowingStateLoss();

    }
}
