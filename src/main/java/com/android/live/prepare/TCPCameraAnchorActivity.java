package com.android.live.prepare;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.android.live.R;
import com.android.live.bean.LiveBean;
import com.android.live.http.BaseApiService;
import com.android.live.liveroom.MLVBLiveRoom;
import com.brasanix.tools.prefs.AppPrefs;
import com.miteria.common.net.RetrofitClient;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The anchor's live screen: the camera picture of the live show handed in as "add_live_bean",
 * with its name; the show's room (its IM group) is created here and left when the screen closes.
 * From here the anchor opens the mute list (titled with the room's audience) and the goods on sale, and the close button ends it.
 */
public class TCPCameraAnchorActivity extends FragmentActivity {
    private LiveBean mLiveBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_anchor);
        mLiveBean = (LiveBean) getIntent().getSerializableExtra("add_live_bean");
        TextView title = findViewById(R.id.tvTitle);
        title.setText(mLiveBean == null ? "" : mLiveBean.getLiveshowName());
        if (mLiveBean != null) {
            MLVBLiveRoom.sharedInstance(this).createRoom(mLiveBean.getRoomId(), mLiveBean.getLiveshowName(), null);
        }
        findViewById(R.id.btnClose).setOnClickListener(v -> finish());
        // The anchor manages the room from here: who may speak, and the goods on sale.
        findViewById(R.id.btnMute).setOnClickListener(v -> {
            Intent intent = new Intent(this, MuteSearchActivity.class);
            intent.putExtra("roomId", mLiveBean == null ? "" : mLiveBean.getRoomId());
            // the list's title counts the room group's members other than the anchor
            TIMGroupManager.getInstance().getGroupMembers(intent.getStringExtra("roomId"), new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
                @Override
                public void onError(int code, String desc) {
                    startActivity(intent);
                }

                @Override
                public void onSuccess(List<TIMGroupMemberInfo> members) {
                    int number = 0;
                    for (TIMGroupMemberInfo member : members) {
                        if (!member.getUser().equals(TIMManager.getInstance().getLoginUser())) number++;
                    }
                    startActivity(intent.putExtra("number", number));
                }
            });
        });
        findViewById(R.id.btnSellGoods).setOnClickListener(v -> {
            Intent intent = new Intent(this, SellGoodsSearchActivity.class);
            intent.putExtra("liveId", mLiveBean == null ? "" : String.valueOf(mLiveBean.getId()));
            // the search numbers new picks after the goods already on sale: their count goes as "number"
            Map<String, Object> params = new HashMap<>();
            params.put("appUserId", AppPrefs.getString("userID"));
            params.put("liveId", intent.getStringExtra("liveId"));
            params.put("page", 1);
            params.put("limit", 20);
            RetrofitClient.getInstance(4).create(BaseApiService.class).querySellGoods(params)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> startActivity(intent.putExtra("number", bean.getTotal())), e -> startActivity(intent));
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLiveBean != null) {
            MLVBLiveRoom.sharedInstance(this).exitRoom(mLiveBean.getRoomId(), null);
        }
    }
}
