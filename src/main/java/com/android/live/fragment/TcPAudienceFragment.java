/*
 * Presents one live show to a viewer. Depending on the show's status it plays the live stream and
 * joins its IM room, plays a recorded playback, or shows the upcoming screen or the ended screen.
 * Show data comes from the arguments bundle as a LiveBean; when that is absent, the presenter
 * fetches it, and its view callbacks (getLiveShowInfoSuccess and the other show/ methods) feed the
 * result back into showData. While the show is live, room custom messages carry integer command
 * codes that update join and quit counts, chat, likes, follows and mute state, and the fragment
 * sends the same codes for its own actions. initLive builds the screen when the fragment becomes
 * visible, and onClear tears it down when it is hidden or destroyed.
 */
package com.android.live.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.android.live.R;
import com.android.live.adapter.SellGoodsAdapter;
import com.android.live.bean.InitJinYan;
import com.android.live.bean.JinYanBean;
import com.android.live.bean.LiveBean;
import com.android.live.bean.LiveDetailBean;
import com.android.live.bean.PraiseBean;
import com.android.live.bean.PushBean;
import com.android.live.bean.SellGoodsBean;
import com.android.live.bean.ShareTbBean;
import com.android.live.comment.msg.TCChatEntity;
import com.android.live.comment.msg.TCChatMsgListAdapter;
import com.android.live.comment.msg.TCSimpleUserInfo;
import com.android.live.comment.ui.ErrorDialogFragment;
import com.android.live.comment.ui.GoodPicDialog;
import com.android.live.comment.ui.LiveShareDiaLog;
import com.android.live.comment.utils.TCUtils;
import com.android.live.comment.widget.TCInputTextMsgDialog;
import com.android.live.comment.widget.TCSwipeAnimationController;
import com.android.live.http.BaseApiService;
import com.android.live.liveroom.IMLVBLiveRoomListener;
import com.android.live.liveroom.MLVBLiveRoom;
import com.android.live.liveroom.roomutil.commondef.AnchorInfo;
import com.android.live.liveroom.roomutil.commondef.AudienceInfo;
import com.android.live.login.TCUserMgr;
import com.android.live.mvp.model.LiveShowModel;
import com.android.live.mvp.presenter.LiveShowPresenter;
import com.android.live.mvp.viewI.LiveShowViewI;
import com.android.live.palyer.StandardVideoController2;
import com.android.live.palyer.controller.TikTokController;
import com.android.live.palyer.player.IjkVideoView;
import com.android.live.play.LiveActivity;
import com.android.live.play.TCPAudienceActivity;
import com.android.live.prepare.TCPCameraAnchorActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensato.www.dialog.LiveYuShareTipDialog;
import com.fensato.www.dialog.MessageDialog;
import com.fensato.www.eventbus.EventDeleteLive;
import com.fensato.www.eventbus.RefreshFollowEvent;
import com.fensato.www.url.UrlConstants;
import com.fensato.www.utils.ClipboardUtils;
import com.fensato.www.utils.ViewExtKt;
import com.fensato.www.utils.poster.PosterGenerator;
import com.google.gson.JsonObject;
import com.miteria.common.baseUI.BaseMVPFragment;
import com.miteria.common.net.RetrofitClient;
import com.miteria.common.function.BaseObserver;
import com.miteria.common.function.RxManager;
import com.miteria.common.utils.AppUtils;
import com.miteria.common.utils.FileLogger;
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;
import com.brasanix.customviews.CircleImageView;
import com.brasanix.customviews.DLTitleBar;
import com.brasanix.customviews.RoundImageView;
import com.brasanix.customviews.dialog.BaseLoadingDialog;
import com.brasanix.customviews.dialog.TDialog;
import com.brasanix.customviews.dialog.base.BindViewHolder;
import com.brasanix.customviews.dialog.listener.DialogViewClickListener;
import com.brasanix.customviews.likeview.like.KsgLikeView;
import com.brasanix.customviews.likeview.like.NotificationView;
import com.brasanix.tools.prefs.AppPrefs;
import com.brasanix.tools.util.DensityUtils;
import com.zallalin.mitao.network.net.loading.ToastUtils;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.rtmp.TXLog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * The class serves four callers at once: view for the presenter, listener for the live room, click
 * handler for its own views, and send target of the chat input dialog. Most of its entry points
 * are therefore callbacks from one of these.
 */
public class TcPAudienceFragment extends BaseMVPFragment<LiveShowModel, LiveShowViewI, LiveShowPresenter>
        implements LiveShowViewI, IMLVBLiveRoomListener, View.OnClickListener, TCInputTextMsgDialog.OnTextSendListener {
    /**
     * The tag is taken from the audience activity's simple name, so log lines from this fragment
     * carry that activity's tag.
     */
    private static final String TAG = TCPAudienceActivity.class.getSimpleName();
    private TextView anchor_tv_broadcasting_time;
    private ImageView btn_back;
    private ImageView btnPlayBackShop;
    private LinearLayout btn_message_input;
    private ImageView btnShop;
    private ImageView  btnZan;
    private ImageView  btnClear2;
    private IjkVideoView mTXCloudVideoView;
    private ListView mListViewMsg;
    private ImageView mIvAvatar;
    private TextView mTvPusherName;
    private TextView mMemberCount;
    private TCSwipeAnimationController mTCSwipeAnimationController;
    private TextView tvMessage;
    /**
     * This is the same list instance the chat adapter was built with. notifyMsg changes it only on
     * the main thread and trims it once it passes 1000 entries.
     */
    private ArrayList<TCChatEntity> mArrayListChatEntity = new ArrayList<>();
    private TCChatMsgListAdapter mChatMsgListAdapter;
    /**
     * Wall-clock milliseconds, recorded in initView.
     */
    private long mStartPlayPts;
    private String mPusherId;
    private String mPusherNickname;
    private String mPusherAvatar;
    private String mFileId = "";
    private String mTimeStamp = "";
    /**
     * Net count of joins minus quits seen through room messages since showData reset it to 0. The
     * displayed audience is mInitAudienceCount plus this value.
     */
    private long mCurrentAudienceCount;
    private RelativeLayout mControlLayer;
    private TCInputTextMsgDialog mInputTextMsgDialog;
    private NotificationView notificationView;
    /**
     * prepareData sets inInit to true, and it becomes false only when the fragment is hidden.
     * setUserVisibleHint rebuilds the screen only while inInit is false, so the first lazy load
     * and the first visibility do not both run initLive.
     */
    private boolean inInit;
    private boolean inResume;
    private TextView tvZanCount;
    /**
     * Guards startPlay against entering the room twice. stopPlay clears it, but only when
     * mLiveRoom is non-null.
     */
    private boolean mPlaying = false;
    /**
     * Room id of the show, taken from LiveBean.getRoomId. The same value is used for entering and
     * for exiting.
     */
    private String mGroupId = "";
    private String mUserId = "";
    private String mNickname = "";
    private String mAvatar = "";
    /**
     * Shared room instance obtained in initView. startPlay sets this fragment as its listener and
     * stopPlay clears that listener.
     */
    private MLVBLiveRoom mLiveRoom;
    private ErrorDialogFragment mErrDlgFragment = new ErrorDialogFragment();
    private LiveBean mLiveBean;
    /**
     * Audience baseline. It is first parsed from liveshowRealNum, then replaced by the group
     * member count plus the custom base count once the member query returns.
     */
    private long mInitAudienceCount;
    private Toast mNoticeToast;//定时显示的toast
    /**
     * Created lazily by showNoticeToast. hideNoticeToast cancels it and nulls it.
     */
    private Timer mNoticeTimer;
    private TextView tvTitle;
    /**
     * Non-null exactly while a BroadcastTimerTask is scheduled. startTimer and stopTimer both rely
     * on this null check.
     */
    private Timer mBroadcastTimer;
    /**
     * 播放时长
     **/
    private long mSecond;
    private BroadcastTimerTask mBroadcastTimerTask;
    private BaseLoadingDialog loadingDialog;
    private TDialog sellGoodsDialog;
    private SellGoodsAdapter sellGoodsAdapter;
    private LinearLayout empryView;
    private TextView tvEmpty;
    private TextView tvShopName;
    /**
     * Audience total shown on the end screen. It is set from the member query or from watch times
     * and grows by one on each join, while quits do not lower it.
     */
    private long mCount;
    private KsgLikeView mLikeView;
    /**
     * Read from the "live_id" argument. A value of 0 or less makes initHot and exitLive do
     * nothing.
     */
    private int mLiveId;
    private RxManager mRxManager = null;
    private ImageView btnDanmu;
    /**
     * Running like total shown in tvZanCount. showLiveCount seeds it, and both this viewer's taps
     * and incoming praise messages raise it.
     */
    private int zanDefaultNum = 0;

    /**
     * 获取当前时间与给定时间的时间差，不大于 0 时返回 0
     *
     * @param date
     * @return 单位是秒
     */
    private long getDistanceTime(String date) {
        // Any failure, including a null or malformed string, is swallowed, so diff stays 0. For
        // example, a begin time 90 s in the past yields 90, and a future time yields 0.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long diff = 0;
        try {
            Date d1 = df.parse(date);
            // Integer division truncates toward zero, so 1999 ms counts as 1 s.
            long millis = System.currentTimeMillis() - d1.getTime();
            if (millis > 0)
                diff = millis / 1000;
        } catch (Throwable e) {
        }
        return diff;
    }

    /**
     * 获取两个时间的时间差，不大于 0 时返回 0
     *
     * @param date
     * @return 单位是秒
     */
    private long getDistanceTime(String date, String endDate) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long diff = 0;
        try {
            Date d1 = df.parse(date);
            // Both strings must match the same pattern. For example, 10:00:00 to 10:02:30 on the
            // same day gives 150, and an end before the begin gives 0.
            long millis = df.parse(endDate).getTime() - d1.getTime();
            if (millis > 0)
                diff = millis / 1000;
        } catch (Throwable e) {
        }
        return diff;
    }

    private long mHeartCount;

    private String getTimeToDay(String beginTime) {
        // Turns a full date-time into month.day hour:minute for the share title. An unparsable
        // value leaves the result as an empty string.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sf1 = new SimpleDateFormat("MM.dd HH:mm");
        String time = "";
        try {
            time = sf1.format(sf.parse(beginTime));
        } catch (Throwable e) {
        }
        return time;
    }

    /**
     * Both fields are nulled so that showNoticeToast builds fresh objects next time, because a
     * cancelled Timer cannot be scheduled again.
     */
    private void hideNoticeToast() {
        if (mNoticeToast != null) {
            mNoticeToast.cancel();//隐藏toast
            mNoticeToast = null;
        }
        if (mNoticeTimer != null) {
            mNoticeTimer.cancel();
            mNoticeTimer = null;
        }
    }

    private boolean isFollow, isFollowClick;
    private ImageView ivFollow;
    private TextView tvFollow2, tvDeleteYu, tvCreateLive;

    /**
     * Draws the follow state on two widgets. tvFollow2 exists only after showStart has looked it
     * up, so it is null-checked, while ivFollow is expected to be bound already by initLive.
     */
    private void initFollow() {
        if (isFollow) {
            if (!(tvFollow2 == null)) {
                tvFollow2.setText("已关注");
                tvFollow2.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_f4f4f4_r50));
                tvFollow2.setTextColor(getActivity().getResources().getColor(R.color.color_999999));
            }
            ivFollow.setImageDrawable(getResources().getDrawable(R.drawable.ic_live_follow_p));
        } else {
            if (!(tvFollow2 == null)) {
                tvFollow2.setText("关注");
                tvFollow2.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_20cba1_r50));
                tvFollow2.setTextColor(getActivity().getResources().getColor(R.color.white));
            }
            ivFollow.setImageDrawable(getResources().getDrawable(R.drawable.ic_live_follow_n));

        }
    }

    /**
     * Binds every view and listener, then either renders the LiveBean from the arguments or asks
     * the presenter to fetch it. Each run creates new dialog, adapter and controller objects,
     * because initLive runs again every time the fragment becomes visible after being hidden.
     */
    private void initLive() {
        mLikeView = (KsgLikeView) findViewById(R.id.live_view);
        notificationView = (NotificationView) findViewById(R.id.ivNotification);
        //给LikeView注册一个点赞的图标
        mLikeView.addLikeImage(R.drawable.heart0);
        mLikeView.addLikeImage(R.drawable.heart1);
        mLikeView.addLikeImage(R.drawable.heart2);
        mLikeView.addLikeImage(R.drawable.heart3);
        mLikeView.addLikeImage(R.drawable.heart4);
        mLikeView.addLikeImage(R.drawable.heart5);
        mLikeView.addLikeImage(R.drawable.heart6);
        tvZanCount = (TextView) findViewById(R.id.tvZanCount);
        btnPlayBackShop = (ImageView) findViewById(R.id.btnPlayBackShop);
        liveBottomBar = (RelativeLayout) findViewById(R.id.tool_bar);
        mControlLayer = (RelativeLayout) findViewById(R.id.anchor_rl_controllLayer);
        // The swipe controller animates mControlLayer. The more dialog's clear item calls go(),
        // and btnClear2 calls clear() to bring the layer back.
        mTCSwipeAnimationController = new TCSwipeAnimationController(getActivity());
        mTCSwipeAnimationController.setAnimationView(mControlLayer);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        mTXCloudVideoView = (IjkVideoView) this.findViewById(R.id.anchor_video_view);
        mListViewMsg = (ListView) this.findViewById(R.id.im_msg_listview);
        mListViewMsg.setVisibility(View.VISIBLE);
        ivFollow = (ImageView) findViewById(R.id.ivFollow);
        ivFollow.setOnClickListener(this);
        mTvPusherName = (TextView) this.findViewById(R.id.anchor_tv_content);
        mTvPusherName.setVisibility(View.GONE);
        ivFollow.setVisibility(View.VISIBLE);
        btn_message_input = (LinearLayout) findViewById(R.id.btn_message_input);
        tvMessage = (TextView) findViewById(R.id.tvMessage);
        btn_back = (ImageView) findViewById(R.id.btn_back);
        btnShop = (ImageView) findViewById(R.id.btnShop);
        btnZan = (ImageView) findViewById(R.id.btnZan);
        btnClear2 = (ImageView) findViewById(R.id.btnClear2);
        anchor_tv_broadcasting_time = (TextView) findViewById(R.id.anchor_tv_broadcasting_time);
        btn_message_input.setOnClickListener(this);
        btn_back.setOnClickListener(this);
        btnShop.setOnClickListener(this);
        btnZan.setOnClickListener(this);
        btnClear2.setOnClickListener(this);
        mInputTextMsgDialog = new TCInputTextMsgDialog(getActivity(), R.style.LiveInputDialog);
        mInputTextMsgDialog.setmOnTextSendListener(this);
        mIvAvatar = (ImageView) findViewById(R.id.anchor_iv_head_icon);
        mMemberCount = (TextView) findViewById(R.id.anchor_tv_member_counts);
        // The adapter is built over mArrayListChatEntity itself, so notifyMsg only needs to change
        // that list and call notifyDataSetChanged.
        mChatMsgListAdapter = new TCChatMsgListAdapter(getActivity(), mListViewMsg, mArrayListChatEntity);
        mListViewMsg.setAdapter(mChatMsgListAdapter);
        btnDanmu = (ImageView) findViewById(R.id.btnDanmu);
        btnDanmu.setOnClickListener(this);
        loadingDialog = new BaseLoadingDialog(getActivity());
        // The bean from the arguments is rendered at once. Otherwise the fetch with isInit true
        // ends in getLiveShowInfoSuccess, which calls showData.
        if (mLiveBean != null) {
            showData(mLiveBean);
        } else
            getMPresenter().getLiveShowInfo(mLiveId, true);
    }

    /**
     * liveshowStatus selects the branch: "2" is live, "0" is upcoming, "1" is ended. Any other
     * value only fills the header fields and the share dialog. The pusher and room fields are
     * copied first because the branches and initShare read them.
     */
    public void showData(LiveBean bean) {
        if (bean == null) {
            return;
        }
        mPusherNickname = bean.getCompereName();
        mPusherAvatar = bean.getCompereHeadImgUrl();
        mPusherId = bean.getAppUserid();
        // liveshowRealNum must be a decimal integer string. Otherwise parseInt throws and the rest
        // of showData does not run.
        mInitAudienceCount = Integer.parseInt(bean.getLiveshowRealNum());
        // Joins are counted from zero again for each render, on top of the new baseline.
        mCurrentAudienceCount = 0;
        mGroupId = bean.getRoomId();
        mTitle = bean.getLiveshowName();
        // Only the exact string "1" counts as followed. Null or any other value counts as not
        // followed.
        isFollow = "1".equals(bean.getIsFollow());
        mControlLayer.setVisibility(View.VISIBLE);
        initFollow();
        initShare();
        // With no nickname, the user id becomes the display name that startPlay sends as the room
        // profile.
        if (TextUtils.isEmpty(mNickname))
            mNickname = mUserId;
        if ("2".equals(bean.getLiveshowStatus())) {
            // The live branch queries mute state, registers the entry and loads the like total
            // through the presenter. Their results arrive in showInitJinYanSuccess and
            // showLiveCount. The branch reads mLiveBean, which both callers pass as bean.
            getMPresenter().initJinYan(mLiveBean.getRoomId());
            getMPresenter().entryLive("" + mLiveId, true);
            getMPresenter().queryLikeLive(mLiveId + "");
            mControlLayer.setVisibility(View.VISIBLE);
            // Reports the entry to the hot endpoint. The matching decrement is sent by the back
            // button through initHot(false).
            initHot(true);
            // Runs asynchronously. On success the baseline becomes the member count plus the
            // custom base count; for example, 40 members and a base of 100 give 140, and the
            // screen shows 140 plus any joins already counted. mCount is then overwritten with the
            // same baseline.
            TIMGroupManager.getInstance().getGroupMembers( bean.getRoomId(), new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
                @Override
                public void onError(int code, String desc) {
                    TUIKitLog.e(TAG, "loadGroupMembers failed, code: " + code + "|desc: " + desc);
                }

                @Override
                public void onSuccess(List<TIMGroupMemberInfo> v2TIMGroupMemberInfos) {
                    FileLogger.d("DaLongLive" ,"获取到了群成员"+v2TIMGroupMemberInfos.size());
                    mInitAudienceCount = v2TIMGroupMemberInfos.size()+mLiveBean.getLiveCustomBaseCount();
                    mMemberCount.setText(String.format(Locale.CHINA, "%d", mInitAudienceCount + mCurrentAudienceCount));
                    mCount = mInitAudienceCount;
                }
            });
            startPlay(bean.getLiveshowAddress());
            tvTitle.setText(mTitle);
            // Seeds the elapsed seconds from the server begin time, so the clock continues from
            // the real start. For example, a show begun 125 s ago starts at 125 and then rises by
            // one each second through BroadcastTimerTask.
            mSecond = getDistanceTime(bean.getBeginTime());
            startTimer();
            mTvPusherName.setText(TCUtils.getLimitString(mPusherNickname, 10));
            TCUtils.showPicWithUrl(getActivity(), mIvAvatar, mPusherAvatar, R.drawable.icon_default_head);
            mIvAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/circle/personal/detail").withString("user_id", bean.getAppUserid()).navigation(getActivity());
                }
            });
            mControlLayer.setVisibility(View.VISIBLE);

        } else if ("0".equals(bean.getLiveshowStatus())) {
            showStart(bean);
        } else if ("1".equals(bean.getLiveshowStatus())) {
            // For an ended show the audience is the custom base count plus watch times; for
            // example, 100 + 250 = 350. watchTimes must parse as an int.
            mCount = bean.getLiveCustomBaseCount() + Integer.parseInt(bean.getWatchTimes());
            // Fixed duration from begin to end time. It is shown once here, and no timer is
            // started in this branch.
            mSecond = getDistanceTime(bean.getBeginTime(), bean.getEndTime());
            mControlLayer.setVisibility(View.VISIBLE);
            // The bottom bar and the chat list are hidden because ended shows take no input.
            liveBottomBar.setVisibility(View.GONE);
            mListViewMsg.setVisibility(View.GONE);
            anchor_tv_broadcasting_time.setText(TCUtils.formattedTime(mSecond));
            initFollow();
            // Playback runs only when the recording flag is "1" and a playback address exists.
            // Otherwise the end screen is shown.
            if (mLiveBean.getIsRecording().equals("1") && !TextUtils.isEmpty(mLiveBean.getPlaybackAddress())) {


                // Entry is registered only for viewers other than the anchor, whose id this code
                // compares against the "userID" preference.
                if (!mLiveBean.getAppUserid().equals(AppPrefs.getString("userID"))) {
                    getMPresenter().entryLive("" + mLiveId, false);
                }
                // A fresh playback controller receives the duration text view and shows the cover
                // image, cropped to the centre, as its thumbnail before the video view starts the
                // playback URL.
                playBackController = new StandardVideoController2(getActivity());
                playBackController.settvText(anchor_tv_broadcasting_time);
                playBackController.setLive2();
                RequestBuilder requestBuilder = Glide.with(getActivity())
                        .load(mLiveBean.getCoverImgUrl());
                requestBuilder.apply(new RequestOptions().centerCrop().dontAnimate());
                requestBuilder.into(playBackController.getThumb());
                mTXCloudVideoView.setVideoController(playBackController);
                mTXCloudVideoView.setUrl(mLiveBean.getPlaybackAddress());
                mTXCloudVideoView.setScreenScale(5);
                mTXCloudVideoView.start();
                btnPlayBackShop.setVisibility(View.VISIBLE);
                btnPlayBackShop.setOnClickListener(this);
                mTvPusherName.setText(TCUtils.getLimitString(mPusherNickname, 10));
                // An anchor watching their own playback gets no follow button.
                if (mLiveBean.getAppUserid().equals(AppPrefs.getString("userID"))) {
                    ivFollow.setVisibility(View.GONE);
                }
                TCUtils.showPicWithUrl(this.getActivity(), mIvAvatar, mPusherAvatar, R.drawable.icon_default_head);
                mIvAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/circle/personal/detail").withString("user_id", bean.getAppUserid()).navigation(getActivity());
                    }
                });
                // Uses the same formula as mCount above, so the header and the end screen agree.
                mMemberCount.setText("" + (mLiveBean.getLiveCustomBaseCount() + Integer.parseInt(mLiveBean.getWatchTimes())));
            } else {
                btnPlayBackShop.setVisibility(View.GONE);
                // Ended without a usable recording: the end overlay shows the ended text.
                showStopDialog(true);
            }

        }
    }
    private RelativeLayout liveBottomBar;

    /**
     * Returns at once when already playing. Otherwise it builds a controller whose thumbnail is
     * the blurred cover, sets the room profile and listener, and enters the room with the stream
     * URL, which renders into mTXCloudVideoView.
     */
    private void startPlay(String url) {
        if (mPlaying) {
            return;
        }

        controller = new TikTokController(getActivity());

        // Blur radius 14 with downsampling 3, applied to the cover used as the thumbnail while the
        // stream loads.
        BlurTransformation multi = new BlurTransformation(14, 3);

        RequestBuilder requestBuilder = Glide.with(getActivity())
                .load(mLiveBean.getCoverImgUrl());
        requestBuilder.apply(RequestOptions.bitmapTransform(multi));
        requestBuilder.into(controller.getThumb());
        mTXCloudVideoView.setVideoController(controller);
        mLiveRoom.setSelfProfile(mNickname, mAvatar);
        // The listener is set before enterRoomV so that room messages arriving during entry
        // already reach onRecvRoomCustomMsg.
        mLiveRoom.setListener(this);
        mTXCloudVideoView.setScreenScale(5);
        mLiveRoom.enterRoomV(mGroupId, url, mTXCloudVideoView, new IMLVBLiveRoomListener.EnterRoomCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                ToastUtils.showToast("加入房间失败");
                Log.v("DaLongLive" ,"加入房间失败"+errInfo);
            }

            @Override
            public void onSuccess() {
                Log.v("DaLongLive" ,"加入房间成功");
                // Command 2 with empty text tells the other viewers to run handleAudienceJoinMsg,
                // matching case 2 in onRecvRoomCustomMsg.
                mLiveRoom.sendRoomCustomMsg(String.valueOf(2), "", null);

                notificationView.showNotification(AppPrefs.getString("user_nickname") +" 加入直播间" ,1);
            }
        });
        // Set as soon as the enter request is issued, not in onSuccess, so a repeat call during
        // entry is ignored.
        mPlaying = true;
    }

    /**
     * Sends command 3 before exiting so that the other viewers decrement their counts. The
     * listener is cleared so late room callbacks no longer reach this fragment. The video view is
     * released in every case, including playback mode where no room was joined.
     */
    private void stopPlay() {
        if (mPlaying) {
            if (mLiveRoom != null) {
                mLiveRoom.sendRoomCustomMsg(String.valueOf(3), "", null);
                mLiveRoom.exitRoom(mGroupId, new IMLVBLiveRoomListener.ExitRoomCallback() {
                    @Override
                    public void onError(int errCode, String errInfo) {
                        TXLog.w(TAG, "exit room error : " + errInfo);
                    }

                    @Override
                    public void onSuccess() {
                        TXLog.d(TAG, "exit room success ");
                    }
                });
                mPlaying = false;
                mLiveRoom.setListener(null);
            }
        }
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.setVideoController(null);
            mTXCloudVideoView.release();
        }
    }

    /**
     * Next cart sort index. It restarts at 1 on page 1 and carries on across pages; for example,
     * two pages of 10 are numbered 1–10 and then 11–20.
     */
    private int number = 1;

    /**
     * 显示销售页
     *
     * @param isLive true 为直播，false 为回放
     */
    private void initSellGoodsDialog(boolean isLive) {

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_sellgoods, null);
        tvShopName = (TextView) view.findViewById(R.id.tvShopName);
        TextView tvSellGoods = (TextView) view.findViewById(R.id.tvSellGoods);
        tvSellGoods.setVisibility(View.GONE);
        empryView = (LinearLayout) view.findViewById(R.id.empryView);
        tvEmpty = (TextView) view.findViewById(R.id.tvEmpty);
        RecyclerView rvContent = (RecyclerView) view.findViewById(R.id.rvContent);
        sellGoodsAdapter = new SellGoodsAdapter(isLive);
        sellGoodsAdapter.setAppUser(false);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContent.setAdapter(sellGoodsAdapter);
        sellGoodsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getMPresenter().querySellGoods(mLiveBean.getAppUserid(), mLiveBean.getId() + "", mSellGoodsPage);
            }
        }, rvContent);
        sellGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SellGoodsBean.ResultBean data = sellGoodsAdapter.getItem(position);
                if (mLiveBean != null) {
                    // User type 2 opens the in-app product detail route. Other types go through
                    // startActivityWithOptionalExtra with the coupon fields, using the coupon
                    // click URL when it is non-empty and the plain click URL otherwise.
                    if (data.getUserType() == 2) {
                        ARouter.getInstance().build("/mall/shop/product/details").withString("proId", data.getNumIid()).navigation(getActivity());
                    } else {
                        ViewExtKt.startActivityWithOptionalExtra(getActivity(), data.getNumIid(), data.getCouponAmount(), data.getCouponStartTime(), data.getCouponEndTime(), TextUtils.isEmpty(data.getCouponClickUrl()) ? data.getClickUrl() : data.getCouponClickUrl(), data.getTkRate(), mLiveBean.getTbkRelationId());
                    }
                }

            }
        });
        TDialog.Builder aDialog = new TDialog.Builder(getFragmentManager());
        aDialog.setDialogView(view);
        aDialog.setScreenWidthAspect(getActivity(), 1f);
        aDialog.setGravity(Gravity.BOTTOM);
        aDialog.setDimAmount(0.5f);
        aDialog.setDialogAnimationRes(R.style.animate_dialog);
        sellGoodsDialog = aDialog.create();
        sellGoodsDialog.show();
        // Requested after the views above are bound, because showSellGoodsSuccess writes to
        // tvShopName, empryView and tvEmpty.
        getMPresenter().querySellGoods(mLiveBean.getAppUserid(), mLiveBean.getId() + "", mSellGoodsPage);
    }

    private LiveShareDiaLog liveShareDiaLog;

    private void initShare() {

        // The share URL carries the live id and the current user's id as the referrer parameter.
        String shareUrl = UrlConstants.liveTestUrl + "liveId=" + mLiveBean.getId() + "&userReferrer=" + AppPrefs.getString("userID");
        liveShareDiaLog = new LiveShareDiaLog(getActivity());
        ShareTbBean shareBean = new ShareTbBean();
        shareBean.setShareUrl(shareUrl);
        // Status "0" (upcoming) gets a title containing the begin time from getTimeToDay. Every
        // other status gets the watching-now title.
        if ("0".equals(mLiveBean.getLiveshowStatus())) {
            shareBean.shareTitle = "@" + mLiveBean.getCompereName() + "将于" + getTimeToDay(mLiveBean.getBeginTime()) + "开播,精彩直播不容错过！";
            shareBean.goodImageUrl = mLiveBean.getCoverImgUrl();
            shareBean.shareDescribe = "每日精选好物，给您有品质的省钱生活！";
        } else {
            shareBean.shareTitle = "我正在观看@" + mLiveBean.getCompereName() + "的直播，快一起来看吧";
            shareBean.goodImageUrl = mLiveBean.getCoverImgUrl();
            shareBean.shareDescribe = "每日精选好物，给您有品质的省钱生活！";
        }
        liveShareDiaLog.setShareBean(shareBean);
        liveShareDiaLog.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int viewId = v.getId();
                // Each item click reports a share to the presenter before the branch for that item
                // runs.
                getMPresenter().shareLive(mLiveId + "");
                if (viewId == R.id.haibao_share) {
                    Map<String, String> map = new HashMap<>();
                    map.put("shareUrl", shareUrl);
                    map.put("id", mLiveBean.getRoomId());
                    map.put("name", mLiveBean.getCompereName());
                    map.put("ImgUrl", mLiveBean.getCoverImgUrl());
                    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    SimpleDateFormat sf1 = new SimpleDateFormat("MM月dd号 HH:mm");
                    // The poster map takes goodsType "6" plus a begin-time line for upcoming shows
                    // and "5" otherwise. When the begin time fails to parse, the beginTime key is
                    // simply left out.
                    if ("0".equals(mLiveBean.getLiveshowStatus())) {
                        map.put("goodsType", "6");

                        try {
                            map.put("beginTime", sf1.format(sf.parse(mLiveBean.getBeginTime())) + "开播");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        map.put("goodsType", "5");

                    }
                    PosterGenerator.getInstance().generatePoster(getActivity(), map, new PosterGenerator.PosterCallback() {
                        @Override
                        public void onSuccess(String card) {

                        }

                        @Override
                        public void onCopy(Bitmap bmp) {
                            GoodPicDialog goodPicDialog = new GoodPicDialog(getActivity());
                            goodPicDialog.setBitmap(bmp).show();
                        }

                        @Override
                        public void onFiale() {

                        }
                    }, true);

                } else if (viewId == R.id.link_share) {
                    // The copied text is the title, then the URL, then a fixed call to open the
                    // link.
                    ClipboardUtils.copy(shareBean.shareTitle + shareUrl + "打开链接，直接观看！");
                    ToastUtils.showToast("链接已复制");
                }
            }
        });
    }

    private StandardVideoController2 playBackController;

    /**
     * Shows the tip dialog once; its OK button opens the share dialog if initShare has already
     * built it.
     */
    private void initYuShareTipDialog() {
        LiveYuShareTipDialog liveYuShareTipDialog = new LiveYuShareTipDialog(getActivity());
        liveYuShareTipDialog.show();
        liveYuShareTipDialog.setListener(new LiveYuShareTipDialog.OnShareTipListener() {
            @Override
            public void onBtnOk(boolean istip) {
                if (liveShareDiaLog != null) {
                    liveShareDiaLog.show();
                }
            }
        });
    }

    /**
     * Reuses one toast and shows it again every 3000 ms on the timer's thread, starting at once,
     * until hideNoticeToast cancels both.
     */
    private void showNoticeToast(String text) {
        if (mNoticeToast == null) {
            mNoticeToast = Toast.makeText(getContext(), text, Toast.LENGTH_LONG);
        }
        if (mNoticeTimer == null) {
            mNoticeTimer = new Timer();
        }
        mNoticeToast.setText(text);
        mNoticeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mNoticeToast.show();
            }
        }, 0, 3000);//循环间隔时间
    }

    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Posts to the main looper, so IM callbacks on any thread can add chat lines. Once the list
     * exceeds 1000 entries, the oldest are dropped down to 900; for example, 1001 entries are
     * trimmed to 900 and the new one makes 901.
     */
    private void notifyMsg(final TCChatEntity entity) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mArrayListChatEntity.size() > 1000) {
                    while (mArrayListChatEntity.size() > 900) {
                        mArrayListChatEntity.remove(0);
                    }
                }
                mArrayListChatEntity.add(entity);
                mChatMsgListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Reports entering (flag 1) or leaving (flag 0) to the hot endpoint. Nothing is sent without a
     * bean, a status or a positive live id. The request runs on the io scheduler, the result is
     * delivered on the main thread, and only logging happens there.
     */
    public void initHot(boolean isGo) {
        if (mLiveBean == null) {
            return;
        }
        if (TextUtils.isEmpty(mLiveBean.getLiveshowStatus()) || mLiveId <= 0) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("id", mLiveId);
        map.put("addSubFlag", isGo ? 1 : 0);
        BaseObserver<PushBean> observer = new BaseObserver<PushBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                FileLogger.d("DaLongLive" ,"热度减");
            }

            @Override
            public void onNext(PushBean resultBean) {
                super.onNext(resultBean);
                if (isGo) {
                    FileLogger.d("DaLongLive" ,"热度加"+mLiveId);
                } else {
                    FileLogger.d("DaLongLive" ,"热度减"+mLiveId);
                }
            }

        };

        RetrofitClient.Companion.getInstance(4).create(BaseApiService.class)
                .getHot(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Dispatches on the numeric cmd: 1 is text, 2 is join, 3 is quit, 4 is praise JSON, 5 is danmu
     * (handled as text), 6 is mute JSON and 7 is follow. A non-numeric or null cmd makes
     * Integer.valueOf throw.
     */
    @Override
    public void onRecvRoomCustomMsg(String roomId, String userId, String userName, String userAvatar, String cmd, String message) {
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userId, userName, userAvatar);
        switch (Integer.valueOf(cmd)) {
            case 2:
                handleAudienceJoinMsg(userInfo);
                notificationView.showNotification(userInfo.nickname +" 加入直播间" ,1);
                break;
            case 5:
                handleDanmuMsg(userInfo, message);
                break;
            case 3:
                handleAudienceQuitMsg(userInfo);
                break;
            case 4:
                handlePraiseMsg(JSON.parseObject(message,PraiseBean.class));
                notificationView.showNotification(userInfo.nickname +" 赞了主播" ,3);
                break;
            case 1:
                handleTextMsg(userInfo, message);
                break;
            case 7:
                notificationView.showNotification(userInfo.nickname +" 关注了主播" ,2);
                break;
            case 6:
                JinYanBean jinyan = JSON.parseObject(message, JinYanBean.class);
                // Mute messages apply only when imId equals this user's id. They set isJinyan,
                // which onClick checks before opening the input dialog.
                if (jinyan.getImId().equals(mUserId)) {
                    if (jinyan.isMute()) {
                        tvMessage.setText("您已经被主播禁言...");
                        notificationView.showNotification("您 已经被主播禁言" ,4);
                        isJinyan = true;
                    } else {
                        notificationView.showNotification("您 已经被主播解除禁言" ,4);
                        tvMessage.setText("聊点什么吧...");
                        isJinyan = false;
                    }
                }


                break;
            default:
                break;

        }
    }

    private boolean isCreateYu;

    /**
     * Reads the arguments and the current user's identity. EventBus registration happens here and
     * is undone in onClear.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);

        mRxManager = new RxManager();
        mStartPlayPts = System.currentTimeMillis();
        // Bundle.getInt returns 0 for a missing key, which disables initHot and exitLive.
        mLiveId = getArguments().getInt("live_id");
        isCreateYu = getArguments().getBoolean("isCreate");
        // A null bean here makes initLive fetch the show from the presenter instead.
        mLiveBean = (LiveBean) getArguments().getSerializable("live");
        mLiveRoom = MLVBLiveRoom.sharedInstance(getActivity());
        mUserId = TCUserMgr.getInstance().getUserId();
        mNickname = TCUserMgr.getInstance().getNickname();
        mAvatar = TCUserMgr.getInstance().getAvatar();
    }

    @Override
    public int getLayoutUI() {
        return R.layout.fragment_p_audience;
    }

    @Override
    public void prepareData() {
        inInit = true;
        initLive();
        // Sizes the spacer view to the status bar height so the content starts below it.
        findViewById(R.id.statusBar).getLayoutParams().height = com.gyf.barlibrary.ImmersionBar.getStatusBarHeight(getActivity());
        FileLogger.d("DaLongLive1" ,"执行懒加载打开页面");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isViewInitiated() && !inInit) {
            inResume = true;
            FileLogger.d("DaLongLive1" ,"执行isVisibleToUser"+isVisibleToUser+"    "+inInit);

            Log.v("DaLongLive2", "执行进入的" + mLiveId);
            initLive();
        } else if (!isVisibleToUser && isViewInitiated()) {
            inInit = false;
            inResume = false;
            onClear();
        }

    }

    /**
     * Tells the presenter the viewer left, passing whether the show is currently live (status
     * "2").
     */
    public void exitLive() {
        if (mLiveBean == null) {
            return;
        }
        if (TextUtils.isEmpty(mLiveBean.getLiveshowStatus()) || mLiveId <= 0) {
            return;
        }
        getMPresenter().exitLive(mLiveId + "", TextUtils.equals(mLiveBean.getLiveshowStatus(), "2"));

    }
    private boolean isJinyan = false;
    @Override
    public void onClick(View view) {
        int id = view.getId();

        // Exit and hot-decrement requests are issued before finish(). Their results are not waited
        // for.
        if (id == R.id.btn_back) {
            exitLive();
            initHot(false);
            getActivity().finish();
        } else if (id == R.id.btn_message_input) {//输入文字
            if(!isJinyan){
                showInputMsgDialog();
            }else{
                ToastUtils.showToast("您已经被禁言");
            }
        } else if (id == R.id.btnShop) {//显示商品页
            // Page 1 makes showSellGoodsSuccess replace the list and reset the numbering.
            mSellGoodsPage = 1;
            initSellGoodsDialog(true);
        } else if (id == R.id.btnZan) {//点赞
            showZan();
        } else if (id == R.id.btnClear2) {//恢复被清屏的界面
            mTCSwipeAnimationController.clear();
            btnClear2.setVisibility(View.GONE);
        } else if (id == R.id.btnDanmu) {//更多
            showMoreDialog();
        } else if (id == R.id.ivFollow) {//关注
            // Passes the current isFollow. showFollowSuccess flips the flag once the request
            // succeeds.
            getMPresenter().follow(mLiveBean.getAppUserid(), isFollow, false);
        } else if (id == R.id.btnPlayBackShop) {//回放商品
            mSellGoodsPage = 1;
            initSellGoodsDialog(false);
        }
    }

    /**
     * Broadcasts command 4 with this user's IM id and the batched count. Receivers parse the text
     * as JSON into PraiseBean in handlePraiseMsg, so PraiseBean.toString has to produce that form.
     * The count is also saved through the presenter.
     */
    private void saveZan(int num) {

        PraiseBean praiseBean=new PraiseBean();
        praiseBean.setImId(AppPrefs.getString("im_userID"));
        praiseBean.setPraiseCount(num);
        mLiveRoom.sendRoomCustomMsg(String.valueOf(4), praiseBean.toString(), new IMLVBLiveRoomListener.SendRoomCustomMsgCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                Log.w(TAG, "sendRoomDanmuMsg error: " + errInfo);
            }

            @Override
            public void onSuccess() {
                Log.d(TAG, "sendRoomDanmuMsg success");
            }
        });
        notificationView.showNotification(AppPrefs.getString("user_nickname")+" 赞了主播" ,3);
        getMPresenter().saveLikeLive(mLiveBean.getId() + "", num);
    }

    /**
     * Both counters rise by one. The display is baseline plus joins; for example, 140 + 3 = 143.
     */
    public void handleAudienceJoinMsg(TCSimpleUserInfo userinfo) {
        mCurrentAudienceCount += 1;
        mCount += 1;
        mMemberCount.setText(String.format(Locale.CHINA, "%d", mInitAudienceCount + mCurrentAudienceCount));
    }

    /**
     * The count never goes below 0, so duplicate quit messages cannot push the display under the
     * baseline; for example, with 0 current the display stays at 140.
     */
    public void handleAudienceQuitMsg(TCSimpleUserInfo userinfo) {
        if (mCurrentAudienceCount > 0){
            mCurrentAudienceCount -= 1;
        } else {
            Log.d(TAG, "接受多次退出请求，目前人数为负数");
        }
        mMemberCount.setText(String.format(Locale.CHINA, "%d", mInitAudienceCount + mCurrentAudienceCount));
    }

    /**
     * The sender name gets a full-width colon suffix. Type 0 marks an ordinary chat line.
     */
    public void handleTextMsg(TCSimpleUserInfo userinfo, String text) {
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(userinfo.nickname + "：");
        entity.setContent(text);
        entity.setType(0);
        notifyMsg(entity);
    }

    public void handleDanmuMsg(TCSimpleUserInfo userinfo, String text) {
        handleTextMsg(userinfo, text);
    }

    /**
     * Falls back to the user id when the nickname is empty, adds a type 4 entry and raises
     * mHeartCount.
     */
    public void handleFollowMsg(TCSimpleUserInfo userinfo) {
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("");
        if (TextUtils.isEmpty(userinfo.nickname))
            entity.setContent(userinfo.userid + "关注了主播");
        else
            entity.setContent(userinfo.nickname + "关注了主播");
        mHeartCount += 1;
        entity.setType(4);
        notifyMsg(entity);
    }

    private static final long LINK_MIC_INTERVAL = 3000;

    @Override
    public void onDebugLog(String line) {
        Log.d(TAG, line);
    }


    CountDownTimer zancountDownTimer = null;

    /**
     * The total rises by the full count, but the animation is capped at 10 hearts, one per 200 ms.
     * For example, 25 likes add 25 to the total and run a 2000 ms timer of about 10 ticks.
     */
    public void handlePraiseMsg(PraiseBean praiseBean) {
        FileLogger.d("DaLong" ,"准备放点赞消息"+praiseBean.getPraiseCount());

        zanDefaultNum += praiseBean.getPraiseCount();
        tvZanCount.setText("" + zanDefaultNum);
        if (praiseBean.getPraiseCount() > 10) {
            praiseBean.setPraiseCount(10);
        }
        long time = praiseBean.getPraiseCount() * 200;
        // Every message starts its own timer. The field keeps only the latest one, which is the
        // one onClear cancels.
        zancountDownTimer = new CountDownTimer(time, 200) {
            @Override
            public void onTick(long millisUntilFinished) {
                mLikeView.addFavor();
            }

            @Override
            public void onFinish() {
            }
        };
        zancountDownTimer.start();


    }

    /**
     * The anchor closed the room, so the clock stops and the ended overlay appears.
     */
    @Override
    public void onRoomDestroy(String roomId) {
        stopTimer();
        showStopDialog(true);
    }

    @Override
    public void onError(int errorCode, String errorMsg, Bundle extraInfo) {
        // Code -7 is passed to TCUtils.showKickOut. Every other error code stops playback.
        if (errorCode == -7) {
            TCUtils.showKickOut(this.getActivity());
        } else {
            stopPlay();
        }
    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
    }

    @Override
    public void onAudienceEnter(AudienceInfo audienceInfo) {
    }

    @Override
    public void onAudienceExit(AudienceInfo audienceInfo) {
    }

    @Override
    public void onRecvRoomTextMsg(String roomId, String userId, String userName, String userAvatar, String message) {
        // Plain room text goes down the same path as custom command 1.
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userId, userName, userAvatar);
        handleTextMsg(userInfo, message);
    }

    @Override
    public void onAnchorEnter(AnchorInfo anchorInfo) {
        if (anchorInfo == null) {
            return;
        }
        if (anchorInfo.userID == null) {
            return;
        }

    }

    @Override
    public void onAnchorExit(AnchorInfo anchorInfo) {
        onDoAnchorExit(anchorInfo);
    }

    @Override
    public void onRequestRoomPK(AnchorInfo anchorInfo) {
    }

    @Override
    public void onQuitRoomPK(AnchorInfo anchorInfo) {
    }

    private void onDoAnchorExit(AnchorInfo anchorInfo){
    }

    @Override
    public void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason) {

    }

    @Override
    public void onKickoutJoinAnchor() {
        Toast.makeText(getContext(), "不好意思，您被主播踢开", Toast.LENGTH_LONG).show();
    }

    private class BroadcastTimerTask extends TimerTask {
        /**
         * mSecond is incremented on the timer's thread, and only the text update is posted to the
         * UI thread.
         */
        @Override
        public void run() {
            mSecond++;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    anchor_tv_broadcasting_time.setText(TCUtils.formattedTime(mSecond));
                }
            });
        }
    }

    /**
     * Daemon timer, first tick 1 s after start and then every second. The null check means at most
     * one timer runs at a time for this fragment.
     */
    private void startTimer() {
        if (mBroadcastTimer == null) {
            mBroadcastTimer = new Timer(true);
            mBroadcastTimerTask = new BroadcastTimerTask();
            mBroadcastTimer.schedule(mBroadcastTimerTask, 1000, 1000);
        }
    }

    /**
     * Cancels the task and the timer and clears the timer so startTimer can create a new one.
     */
    private void stopTimer() {
        if (mBroadcastTimer != null) {
            mBroadcastTimerTask.cancel();
            mBroadcastTimer.cancel();
            mBroadcastTimer = null;
        }
    }

    private void showInputMsgDialog() {
        // The host activity must be a LiveActivity, or this cast throws. The dialog is stretched
        // to the display width and opens with the soft keyboard visible.
        WindowManager windowManager = ((LiveActivity) getActivity()).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = mInputTextMsgDialog.getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        mInputTextMsgDialog.getWindow().setAttributes(lp);
        mInputTextMsgDialog.setCancelable(true);
        mInputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mInputTextMsgDialog.show();
    }

    @Override
    public void onTextSend(String msg, boolean tanmuOpen) {
        // Empty input is ignored. Input over 160 UTF-8 bytes is rejected with a toast and not
        // sent; for example, 53 CJK characters (159 bytes) pass and 54 (162 bytes) are rejected.
        if (msg.length() == 0)
            return;
        try {
            int length = msg.getBytes("utf8").length;
            if (length > 160) {
                Toast.makeText(getActivity(), "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();

            return;
        }

        // The message is echoed locally under the "me" label, then sent as command 1 to the room.
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("我：");
        entity.setContent(msg);
        entity.setType(0);
        notifyMsg(entity);

        mLiveRoom.sendRoomCustomMsg(String.valueOf(1), msg, new IMLVBLiveRoomListener.SendRoomCustomMsgCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                Log.w(TAG, "sendRoomDanmuMsg error: " + errInfo);
            }

            @Override
            public void onSuccess() {
                Log.d(TAG, "sendRoomDanmuMsg success");
            }
        });
    }

    private String mTitle = "";

    /**
     * Draws the upcoming-show screen. Open overlays are dismissed first, the fields are filled
     * from mLiveBean, and the anchor gets delete and start buttons where other viewers get the
     * follow button.
     */
    public void showStart(LiveBean bean) {
        findViewById(R.id.lyStart).setVisibility(View.VISIBLE);
        if (sellGoodsDialog != null)
            sellGoodsDialog.dismiss();
        if (mInputTextMsgDialog != null)
            mInputTextMsgDialog.onDesmiss();
        // getStatus is a separate field from liveshowStatus. Its value "0" shows the non-follow
        // variant of showYuFollowDialog.
        if ("0".equals(bean.getStatus()))
            showYuFollowDialog(false);
        View vliveStartBar = findViewById(R.id.vliveStartBar2);
        final DLTitleBar liveStartTitleBar = (DLTitleBar) findViewById(R.id.liveStartTitleBar2);
        final TextView tvStartDate = (TextView) findViewById(R.id.tvStartTimeDate2);
        final TextView tvStartTime = (TextView) findViewById(R.id.tvStartTimeS2);
        final TextView followCount = (TextView) findViewById(R.id.followCount2);
        final TextView tvLiveName = (TextView) findViewById(R.id.tvLiveName2);
        final RoundImageView ivImage = (RoundImageView) findViewById(R.id.ivImage2);
        final CircleImageView ivAvatar = (CircleImageView) findViewById(R.id.ivAvatar2);
        final TextView tvUserName = (TextView) findViewById(R.id.tvUserName2);
        tvFollow2 = (TextView) findViewById(R.id.tvFollow2);
        tvDeleteYu = (TextView) findViewById(R.id.tvDeleteYu);
        tvCreateLive = (TextView) findViewById(R.id.tvCreateLive);
        // The spacer view gets the status bar height, as in prepareData.
        vliveStartBar.getLayoutParams().height = com.gyf.barlibrary.ImmersionBar.getStatusBarHeight(getActivity());
        liveStartTitleBar.setOnBackLinstener(new DLTitleBar.OnBackListener() {
            @Override
            public void setOnBack(View view) {
                getActivity().finish();
            }
        });
        liveStartTitleBar.menu1View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (liveShareDiaLog != null) {
                    liveShareDiaLog.show();
                }
            }
        });
        Glide.with(getActivity()).load(mLiveBean.getCoverImgUrl()).into(ivImage);
        Glide.with(getActivity()).load(mLiveBean.getCompereHeadImgUrl()).into(ivAvatar);
        followCount.setText(mLiveBean.getUserFollowCount() + "人关注");
        tvUserName.setText(mLiveBean.getCompereName());
        tvLiveName.setText(mLiveBean.getLiveshowName());
        if (!TextUtils.isEmpty(bean.getBeginTime())) {
            Date date = AppUtils.parseDate(bean.getBeginTime(), "yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd");
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
            tvStartDate.setText(dateFormat.format(date));
            tvStartTime.setText(timeFormat.format(date));

        }
        tvFollow2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMPresenter().follow(mLiveBean.getAppUserid(), isFollow, true);
            }
        });
        // The anchor check compares the show's user id with the stored "userID" preference. Only
        // the anchor gets the delete and start actions.
        if (mLiveBean.getAppUserid().equals(AppPrefs.getString("userID"))) {
            tvFollow2.setVisibility(View.GONE);
            tvCreateLive.setVisibility(View.VISIBLE);
            tvDeleteYu.setVisibility(View.VISIBLE);
            tvDeleteYu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showYuDialog(true);
                }
            });
            tvCreateLive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showYuDialog(false);
                }
            });
            // The share tip appears only to the anchor, only while the "isLiveYuShareDialog"
            // preference is 0, and only when the "isCreate" argument was true.
            if (AppPrefs.getInt("isLiveYuShareDialog") == 0 && mLiveBean.getAppUserid().equals(AppPrefs.getString("userID")) && isCreateYu) {
                initYuShareTipDialog();
            }
        }
        initFollow();
    }

    /**
     * Confirmation dialog. Delete leads to deleteLiveId and then showDeleteLiveId; start leads to
     * startLive and then pushLiveModel. Errors land in showYuDeleteAndCreateError, and each of
     * these outcomes dismisses the loading dialog.
     */
    private void showYuDialog(boolean isDelete) {
        MessageDialog messageDialog = new MessageDialog(getActivity());
        messageDialog.show();
        messageDialog.setTexts(isDelete ? "是否确认删除该直播预告？" : "是否确认立即开始直播？", isDelete ? "暂不删除" : "暂不开始", isDelete ? "立即删除" : "立即开始");
        messageDialog.setOkTextColor(Color.parseColor("#fe2c40"));
        messageDialog.setListener(new MessageDialog.MessageDialogListener() {
            @Override
            public void onBtnOk() {
                if (isDelete) {
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                    getMPresenter().deleteLiveId(mLiveId);
                } else {
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                    getMPresenter().startLive(mLiveBean);
                }
            }

            @Override
            public void onBtnClear() {
            }
        });
    }

    /**
     * Draws the end overlay after dismissing every overlay dialog. The flag picks the ended or
     * not-started heading. Duration and audience come from mSecond and mCount as they stand at
     * that moment.
     */
    private void showStopDialog(boolean isCanClickBack) {

        findViewById(R.id.lyStop).setVisibility(View.VISIBLE);
        if (sellGoodsDialog != null)
            sellGoodsDialog.dismiss();
        if (mInputTextMsgDialog != null)
            mInputTextMsgDialog.onDesmiss();
        if (liveShareDiaLog != null)
            liveShareDiaLog.dismiss();
        if (moreDialog != null) {
            moreDialog.dismiss();
        }
        TextView btnCancel = (TextView) findViewById(R.id.btn_cancel);
        TextView btnTranscribe = (TextView) findViewById(R.id.btn_transcribe);
        LinearLayout llTranscribe = (LinearLayout) findViewById(R.id.llTranscribe);
        TextView btnCancel2 = (TextView) findViewById(R.id.btn_cancel2);
        TextView tvPublishTips = (TextView) findViewById(R.id.tvPublishTips);
        TextView tvMember = (TextView) findViewById(R.id.tv_members);
        ImageView ivUserAvatar = (ImageView) findViewById(R.id.ivUserAvatar);
        TextView tvUserName = (TextView) findViewById(R.id.tvUserName);
        LinearLayout llTime = (LinearLayout) findViewById(R.id.llTime);
        ImageView ivFinshBg = (ImageView) findViewById(R.id.ivFinshBg);
        TextView tvTime = (TextView) findViewById(R.id.tv_time);
        ivFinshBg.setOnClickListener(this);

        BlurTransformation multi = new BlurTransformation(14, 3);

        RequestBuilder requestBuilder = Glide.with(getActivity())
                .load(mLiveBean.getCoverImgUrl());
        requestBuilder.apply(RequestOptions.bitmapTransform(multi));
        requestBuilder.into(ivFinshBg);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.INSTANCE.trackDialogView(v);
                getActivity().finish();
            }
        });

        // A recording flag of "1" replaces the single close button with a playback button and a
        // second close button.
        if (mLiveBean.getIsRecording().equals("1")) {
            llTranscribe.setVisibility(View.VISIBLE);
            btnCancel.setVisibility(View.GONE);
            btnTranscribe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The playback button refetches the show with isInit false, so
                    // getLiveShowInfoSuccess navigates to the playback screen instead of
                    // rendering.
                    loadingDialog.show();
                    getMPresenter().getLiveShowInfo(mLiveId, false);
                }
            });
            btnCancel2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.INSTANCE.trackDialogView(v);
                    getActivity().finish();
                }
            });
        }
        if (isCanClickBack) {
            tvPublishTips.setText("直播结束");
        } else {
            tvPublishTips.setText("直播未开始");
        }
        llTime.setVisibility(View.VISIBLE);
        tvTime.setText(TCUtils.formattedTime(mSecond));
        tvMember.setText(mCount + "");
        tvUserName.setText(this.mPusherNickname);
        TCUtils.showPicWithUrl(this.getActivity(), ivUserAvatar, this.mPusherAvatar, R.drawable.icon_default_head);
    }

    /**
     * Stops playback, then adds the error dialog unless it is already added or the activity is
     * finishing. commitAllowingStateLoss lets the commit go through even after state has been
     * saved.
     */
    private void showErrorAndQuit(String errorMsg) {
        stopPlay();
        Intent intent = new Intent();
        intent.putExtra("activity_result", errorMsg);
        if (mErrDlgFragment.isAdded() || getActivity().isFinishing()) {
            return;
        }
        Bundle args = new Bundle();
        args.putString("errorMsg", errorMsg);
        mErrDlgFragment.setArguments(args);
        mErrDlgFragment.setCancelable(false);
        FragmentTransaction fragTransaction = getChildFragmentManager().beginTransaction();
        fragTransaction.add(mErrDlgFragment, "loading");
        fragTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.pause();
        }
    }

    private TikTokController controller;

    /**
     * Called both when the fragment is hidden and in onDestroy. stopPlay's mPlaying flag and
     * stopTimer's null check turn repeated calls into no-ops for playback and the clock.
     */
    private void onClear() {
        stopPlay();
        mRxManager.clear();
        stopTimer();
        EventBus.getDefault().unregister(this);
        if (zancountDownTimer != null) {
            zancountDownTimer.cancel();
        }
        hideNoticeToast();
        long mWatchDuration = (System.currentTimeMillis() - mStartPlayPts) / 1000;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onClear();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            for (int ret : grantResults) {
                if (PackageManager.PERMISSION_GRANTED != ret) {
                    return;
                }
            }

        }
    }

    @Override
    public void getLiveShowInfoSuccess(LiveDetailBean detailBean, boolean isInit) {
        // Replaces mLiveBean with the fetched data. isInit true renders it. false is the
        // playback-button path: an empty playback address shows a wait toast, and otherwise the
        // playback route opens with the show's fields.
        mLiveBean = detailBean.getResult();

        if (isInit) {
            showData(mLiveBean);
        } else {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            if (mLiveBean.getPlaybackAddress().isEmpty()) {
                ToastUtils.showToast("回放视频还在录制中，请稍等片刻。。。");
            } else {
                ARouter.getInstance().build("/live/v/lvideo2")
                        .withString("path", mLiveBean.getPlaybackAddress())
                        .withString("img", mLiveBean.getCoverImgUrl())
                        .withInt("liveId", mLiveBean.getId())
                        .withString("hot", mLiveBean.getLiveshowHot())
                        .withString("appUserid", mLiveBean.getAppUserid())
                        .withBoolean("follow", mLiveBean.getIsFollow().equals("1") ? true : false)
                        .withString("headImg", mPusherAvatar)
                        .withString("startTime", mLiveBean.getBeginTime())
                        .withString("endTime", mLiveBean.getEndTime())
                        .withString("tbId", mLiveBean.getTbkRelationId())
                        .navigation(getActivity());
            }

        }
    }

    @Override
    public void getLiveShowInfoError() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        FileLogger.d("DaLongLive" ,"直播开启失败");
    }

    @Override
    public void showDeleteLiveId() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        EventBus.getDefault().post(new EventDeleteLive());
        getActivity().finish();
    }

    @Override
    public void showYuDeleteAndCreateError() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private int mSellGoodsPage = 1;

    /**
     * A null or empty result on page 1 shows the empty view with a zero count, while on later
     * pages it ends load-more. A non-empty page numbers its items from number, replaces the data
     * on page 1 or appends it otherwise, and advances the page.
     */
    @Override
    public void showSellGoodsSuccess(SellGoodsBean sellGoodsBean) {

        if (sellGoodsBean == null || sellGoodsBean.getResult().isEmpty()) {
            if (mSellGoodsPage == 1) {
                tvShopName.setText("全部商品(0)");
                empryView.setVisibility(View.VISIBLE);
                tvEmpty.setText("");
            } else {
                sellGoodsAdapter.loadMoreEnd();
            }
        } else {
            if (mSellGoodsPage == 1) {
                number = 1;
                empryView.setVisibility(View.GONE);
                // The header total comes from the server's total, not from the size of this page.
                tvShopName.setText("全部商品(" + sellGoodsBean.getTotal() + ")");
                for (int i = 0; i < sellGoodsBean.getResult().size(); i++) {
                    sellGoodsBean.getResult().get(i).setCartSort(number);
                    number++;
                }
                sellGoodsAdapter.setNewData(sellGoodsBean.getResult());
            } else {
                for (int i = 0; i < sellGoodsBean.getResult().size(); i++) {
                    sellGoodsBean.getResult().get(i).setCartSort(number);
                    number++;
                }
                sellGoodsAdapter.addData(sellGoodsBean.getResult());
            }
            sellGoodsAdapter.loadMoreComplete();
            mSellGoodsPage++;
        }
    }

    /**
     * After startLive succeeds, the camera anchor screen opens with the current bean and this
     * screen finishes.
     */
    @Override
    public void pushLiveModel(JsonObject jsonObject) {
        if (loadingDialog != null)
            loadingDialog.dismiss();
        Intent intent = new Intent(getActivity(), TCPCameraAnchorActivity.class);
        intent.putExtra("add_live_bean", mLiveBean);

        getActivity().startActivity(intent);
        getActivity().finish();
    }

    /**
     * isFollow is flipped here because the request was made for the old state. A new follow on an
     * upcoming show shows the tip dialog unless it was suppressed. A new follow on a live show
     * also sends command 7. Every success posts RefreshFollowEvent for other screens.
     */
    @Override
    public void showFollowSuccess(boolean isYuLive) {
        isFollowClick = false;
        isFollow = !isFollow;
        if (isFollow) {
            if (isYuLive) {
                if (AppPrefs.getInt("isLiveYuFollowTipDialog") == 0)
                    showYuFollowDialog(true);
            } else {
                ToastUtils.showToast("关注成功");
                if ("2".equals(mLiveBean.getLiveshowStatus())) {
                    notificationView.showNotification(AppPrefs.getString("user_nickname")+" 关注了主播" ,2);
                    mLiveRoom.sendRoomCustomMsg(String.valueOf(7), "", null);
                }
            }
        } else {
            ToastUtils.showToast("取消关注成功");
        }
        EventBus.getDefault().post(new RefreshFollowEvent(isFollow, mLiveBean.getAppUserid()));
        initFollow();
    }

    @Override
    public void showFollowError(boolean isYuLive) {
        ToastUtils.showToast("关注失败");
    }

    /**
     * An isShutted value of "1" starts the viewer muted, which blocks the input dialog through
     * isJinyan.
     */
    @Override
    public void showInitJinYanSuccess(InitJinYan initJinYan) {
        if ("1".equals(initJinYan.getResult().getIsShutted())) {
            tvMessage.setText("您已经被主播禁言...");
            isJinyan = true;
        } else {
            tvMessage.setText("聊点什么吧...");
            isJinyan = false;
        }
    }

    /**
     * Formats in units of ten thousand. Above 1 and below 1.1 it shows "1w+", up to 100 it uses
     * one decimal, and above 100 it uses the integer part. For example, 15000 gives 1.5w+, 2000000
     * gives 200w+ and 5000 stays 5000. count must also parse as an int for zanDefaultNum.
     */
    @Override
    public void showLiveCount(String count) {
        DecimalFormat df = new DecimalFormat();
        df.applyPattern("0.0");

        float wan = Float.parseFloat(count) / 10000;
        if (wan > 1 && wan < 100) {
            if (wan < 1.1) {
                tvZanCount.setText("1w+");
            } else {
                tvZanCount.setText(df.format(wan) + "w+");
            }
        } else if (wan > 100) {
            tvZanCount.setText((int) wan + "w+");
        } else
            tvZanCount.setText(count + "");
        zanDefaultNum = Integer.parseInt(count);
    }

    /**
     * The follow variant is skipped once the "isLiveYuFollowTipDialog" preference is 1, and its
     * clear button sets that preference. The non-follow variant hides the clear button.
     */
    private void showYuFollowDialog(boolean isFollow) {
        if (isFollow) {
            int aBoolean = AppPrefs.getInt("isLiveYuFollowTipDialog");
            if (aBoolean == 1) {
                return;
            }
        }
        MessageDialog messageDialog = new MessageDialog(getActivity());
        messageDialog.show();
        messageDialog.setTexts(isFollow ? "关注成功，直播开始前2分钟， 我们将通过消息通知提醒您！" : "本次直播预告已被取消 感谢您的关注！", isFollow ? "下次不再提醒" : "", "知道了");
        messageDialog.setOkTextColor(Color.parseColor("#fe2c40"));
        if (!isFollow)
            messageDialog.hideClearButton();
        messageDialog.setListener(new MessageDialog.MessageDialogListener() {
            @Override
            public void onBtnOk() {
            }

            @Override
            public void onBtnClear() {
                if (isFollow) {
                    AppPrefs.putInt2("isLiveYuFollowTipDialog", 1);
                }
            }
        });
    }

    /**
     * Updates only the stored flag on mLiveBean, and only for a matching user id. isFollow and the
     * follow widgets are left as they are.
     */
    @Subscribe
    public void onRefreshFollowEvent(RefreshFollowEvent refreshFollowEvent) {
        if (TextUtils.equals(refreshFollowEvent.getUserId(), mLiveBean.getAppUserid())) {
            mLiveBean.setIsFollow(refreshFollowEvent.isFollow() ? "1" : "0");
        }
    }

    private TDialog moreDialog = null;

    /**
     * Bottom dialog 109 dp tall with share, clear and report items. The dialog is dismissed before
     * the chosen action runs.
     */
    private void showMoreDialog() {

        TDialog.Builder aDialog = new TDialog.Builder(getFragmentManager());
        aDialog.setLayoutRes(R.layout.dialog_live_more);
        aDialog.addOnClickListener(R.id.llShare, R.id.llClear, R.id.llReport);
        aDialog.setOnViewClickListener(new DialogViewClickListener() {
            @Override
            public void onViewClick(BindViewHolder holder, View view, TDialog dialog) {
                dialog.dismiss();
                if (view.getId() == R.id.llShare) {
                    if (liveShareDiaLog != null) {
                        liveShareDiaLog.show();
                    }
                } else if (view.getId() == R.id.llClear) {

                    // Slides the control layer away and shows btnClear2, whose click in onClick
                    // brings the layer back.
                    mTCSwipeAnimationController.go();
                    btnClear2.setVisibility(View.VISIBLE);
                } else if (view.getId() == R.id.llReport) {
                    ToastUtil.toastLongMessage("举报成功，正在审核");
                    getMPresenter().reportLive("" + mLiveId, mLiveBean.getAppUserid());
                }


            }
        });
        aDialog.setScreenWidthAspect(getActivity(), 1f);
        aDialog.setHeight(DensityUtils.dp2px(getActivity(), 109f));
        aDialog.setGravity(Gravity.BOTTOM);
        aDialog.setCancelableOutside(true);
        aDialog.setDimAmount(0.5f);
        aDialog.setDialogAnimationRes(R.style.animate_dialog);
        moreDialog = aDialog.create();
        moreDialog.show();
    }

    private boolean isShowDanmu = true;
    /**
     * Taps counted since the last upload. saveZan sends this count and it is then reset to zero.
     */
    int zanCount = 0;
    // 点击点赞 3 秒内无新点击时，上传累计的点赞数
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.v("DaLongZan", "开始上传点赞记录" + zanCount);
            if (msg.what == 1) {
                saveZan(zanCount);
                zanCount = 0;
            }
        }
    };

    /**
     * Each tap animates a heart and updates the total using the same wan formatting as
     * showLiveCount. It then cancels any pending upload and schedules a new one 3 s later, so five
     * taps 1 s apart produce one saveZan(5) 3 s after the last tap.
     */
    private void showZan() {
        mLikeView.addFavor();
        zanCount++;
        zanDefaultNum++;
        DecimalFormat df = new DecimalFormat();
        df.applyPattern("0.0");
        float wan = (float) zanDefaultNum / 10000;
        if (wan > 1 && wan < 100) {

            if (wan < 1.1) {
                tvZanCount.setText("1w+");
            } else {
                tvZanCount.setText(df.format(wan) + "w+");
            }
        } else if (wan > 100) {
            tvZanCount.setText((int) wan + "w+");
        } else
            tvZanCount.setText(zanDefaultNum + "");
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 3000);
    }


}
