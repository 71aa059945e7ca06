/*
 * Opens a one-to-one chat screen, reached through the router path "/app/chat". If the launching
 * intent's extras carry a serialized "chatInfo", initView hands those extras straight to a
 * ChatFragment placed in the container. Otherwise it registers a LoadSir wrapper on the container
 * and fetches the service user's info with the stored "im_userID", and ServiceInfoCallback builds
 * the ChatInfo and the fragment once the reply arrives. The chatInfo, chatFragment and loadService
 * fields are package-visible because that callback writes or reads them, and loadService is only
 * set on the fetch path. onDestroy cancels any pending fetch.
 */
package com.zallalin.smthealth.im.chat;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.live.R;
import com.fensato.www.base.ZmtBaseActivity;
import com.gyf.barlibrary.ImmersionBar;
import com.miteria.common.net.RetrofitClient;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.brasanix.tools.prefs.AppPrefs;
import com.tencent.qcloud.tim.uikit.http.BaseApiService;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import zqx.rj.com.mvvm.common.callback.LoadingCallback;

@Route(path = "/app/chat")
public class ChatActivity extends ZmtBaseActivity {
    ChatInfo chatInfo;
    ChatFragment chatFragment;
    private RelativeLayout container;

    LoadService loadService;

    private Disposable sellerInfoDisposable;

    /**
     * Shows the loading state, runs the request on the io scheduler and delivers the reply on the
     * main thread, where ServiceInfoCallback touches views. The observer is kept as the disposable
     * so onDestroy can cancel it, and each call replaces the stored reference.
     */
    public void loadSellerInfo() {
        loadService.showCallback(LoadingCallback.class);
        ServiceInfoCallback mSubscribeDynamicObserver = new ServiceInfoCallback(this);

        RetrofitClient.Companion.getClient(5).create(BaseApiService.class)
                .getServiceUserInfo(AppPrefs.getString("im_userID")).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mSubscribeDynamicObserver);
        sellerInfoDisposable = mSubscribeDynamicObserver;
    }

    /**
     * Called by the reload listener registered in initView, so tapping the error view repeats the
     * whole lookup.
     */
    public void reloadData() {
        loadSellerInfo();
    }

    @Override
    public String getTrackName(Context context) {
        return context.getString(R.string.AdvisoryPage);
    }

    @Override
    public int getLayoutUI() {
        return R.layout.activity_chat_layout;
    }

    @Override
    public void initData() {
        // Asks for storage, camera and audio permissions together under request code 10000.
        requestPermission(10000, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @Override
    public void initView() {
        // Sets a white status bar with dark icons, fits content below the system windows and lets
        // the bar adjust for the soft keyboard. init() applies these settings, and onDestroy
        // releases them.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(com.brasanix.camrea.R.color.white);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarDarkFont(true);
        immersionBar.keyboardEnable(true);
        immersionBar.init();
        container = (RelativeLayout) findViewById(R.id.container);
        Bundle bundle = getIntent().getExtras();
        chatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
        // With no chat info in the extras the peer is unknown, so it is fetched first. The LoadSir
        // registration must come before loadSellerInfo, because that method and its callback both
        // call loadService.
        if (chatInfo == null) {
            loadService = LoadSir.getDefault().register(container, new Callback.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    reloadData();
                }
            });
            loadSellerInfo();
        } else {
            //根据聊天信息构造聊天界面
            chatFragment = new ChatFragment();
            // The fragment gets the whole extras bundle, not only chatInfo.
            // commitAllowingStateLoss lets the replace go through even after the activity's state
            // has been saved.
            chatFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, chatFragment).commitAllowingStateLoss();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 together with result code 200 triggers the fragment's bind check.
        // Any other result is ignored here.
        if (requestCode == 100 && resultCode == 200) {
            chatFragment.isBindWx();
        }
    }


    @Override
    protected void onDestroy() {
        // Cancels an in-flight seller lookup so that its callback does not touch views after
        // destruction. The field stays null when chat info came from the intent.
        if (sellerInfoDisposable != null && !sellerInfoDisposable.isDisposed()) {
            sellerInfoDisposable.dispose();
        }
        super.onDestroy();
        ImmersionBar.with(this).destroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Forwards a re-delivered intent to the fragment when one exists. While a lookup is still
        // pending there is no fragment yet, and the intent is not forwarded.
        if (chatFragment != null) {
            chatFragment.onNewIntent(intent);
        }
    }
}
