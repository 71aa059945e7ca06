/*
 * Shows a live show to a viewer: it loads the show's details from the "live" extra or from the
 * network by live_id, and then either plays the stream or shows a not-started or ended screen.
 * showData is the hub; it reads the show's status, builds the tabs and, for a live show, sets up
 * the video controller before startPlay enters the room through MLVBLiveRoom. Room messages arrive
 * through the IMLVBLiveRoomListener callbacks, become TCChatEntity items and are posted on the
 * main thread to EventLinsenterHelper; danmaku messages are also drawn over the video by
 * TCDanmuMgr. Outgoing chat goes through TCInputTextMsgDialog into onTextSend. The mPlaying flag
 * pairs startPlay with stopPlay, so the join and quit messages and the room exit happen once per
 * playback.
 */
package com.android.live.play;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.live.R;
import com.android.live.bean.LiveBean;
import com.android.live.bean.LiveDetailBean;
import com.android.live.bean.PushBean;
import com.android.live.comment.msg.TCChatEntity;
import com.android.live.comment.msg.TCSimpleUserInfo;
import com.android.live.comment.ui.ErrorDialogFragment;
import com.android.live.comment.utils.TCUtils;
import com.android.live.comment.widget.TCInputTextMsgDialog;
import com.android.live.comment.widget.danmaku.TCDanmuMgr;
import com.android.live.http.BaseApiService;
import com.android.live.linstener.EventLinsenterHelper;
import com.android.live.liveroom.IMLVBLiveRoomListener;
import com.android.live.liveroom.MLVBLiveRoom;
import com.android.live.liveroom.roomutil.commondef.AnchorInfo;
import com.android.live.liveroom.roomutil.commondef.AudienceInfo;
import com.android.live.login.TCUserMgr;
import com.android.live.palyer.LiveStandardVideoController;
import com.android.live.palyer.listener.OnVideoViewStateChangeListener;
import com.android.live.palyer.player.IjkVideoView;
import com.android.live.palyer.util.L;
import com.android.live.palyer.util.PlayerUtils;
import com.android.live.prepare.FinishDetailDialogFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.miteria.common.net.RetrofitClient;
import com.miteria.common.function.BaseObserver;
import com.miteria.common.function.RxManager;
import com.miteria.common.utils.AppUtils;
import com.miteria.common.utils.FileLogger;
import com.tencent.qcloud.tim.uikit.adapter.BasePageAdapter;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.rtmp.TXLog;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

/**
 * Acts as the room listener, click handler, text-send listener and video-controller listener, so
 * every callback below runs against this activity's shared fields.
 */
public class TCVAudienceActivity extends AppCompatActivity implements IMLVBLiveRoomListener, View.OnClickListener, TCInputTextMsgDialog.OnTextSendListener, LiveStandardVideoController.VideoControllerLinstener {

    private static final String TAG = TCVAudienceActivity.class.getSimpleName();

    /**
     * Handler on the main looper; notifyMsg posts through it so chat entities reach listeners on
     * the UI thread whatever thread the room callback ran on.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private RelativeLayout noLiveView;     // 无直播时的布局
    private ArrayList<TCChatEntity> mArrayListChatEntity = new ArrayList<>();
    /**
     * Set to true in startPlay as soon as the room entry is requested, not when it succeeds, and
     * cleared in stopPlay; this makes a second startPlay a no-op and lets stopPlay skip exiting a
     * room that was never entered.
     */
    private boolean mPlaying = false;

    /**
     * Empty until showData copies the bean's room id; the same value is used to enter the room in
     * startPlay and to leave it in stopPlay.
     */
    private String mGroupId = "";
    private String mUserId = "";
    private String mNickname = "";
    private String mAvatar = "";
    private String mPusherId;                           // 主播id
    private String mPusherNickname;                     // 主播昵称
    private String mPusherAvatar;                       // 主播头像
    private String mCoverUrl = "";
    /**
     * Recorded in onCreate and compared with the clock in onDestroy to log how many seconds the
     * screen was open.
     */
    private long mStartPlayPts;                                     // 开始播放时间戳
    private Timer mNoticeTimer;                                     // 通知栏timer
    private String mTitle = "";
    private Toast mNoticeToast;                                     // 通知Toast
    /**
     * Parsed from the bean in showData: 2 plays the stream, 0 shows the not-started screen and 1
     * shows the ended screen. It also decides the first tab title and whether chat input opens. It
     * stays 0 until data arrives, so the input is refused until then.
     */
    private int status = 0;//直播状态

    //点赞数
    private long mHeartCount;
    /**
     * Seeded from the show's popularity value, raised by one for this viewer in
     * initVideoController and by one for each join message; the back button reports it minus this
     * viewer.
     */
    private long mCurrentAudienceCount;

    //弹幕
    private TCDanmuMgr mDanmuMgr;

    //自定义控制器
    private LiveStandardVideoController controller;

    //没有直播状态的控件
    private TextView noTvTitle;//直播标题
    private ImageView noIvCov;//封面
    private ImageView noIvBack;//返回
    private TextView noTvNotStartView;//未开始直播
    private RelativeLayout noRlEnd;//直播结束
    private TextView noEndTime;//直播时长
    private TextView noEndCount;//观看人数

    //直播Id
    private int mLiveId;

    //直播房间实体
    private MLVBLiveRoom mLiveRoom;

    //播放视图
    private IjkVideoView mTXCloudVideoView;

    private static final long LINK_MIC_INTERVAL = 3000;

    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Returns a new empty list on each call, so the adapter gets its fragments only from here.
     */
    private List<Fragment> createFragments() {
        return new ArrayList<>();
    }

    /**
     * Reads status at call time, so it must run after showData has set it. For example, status 2
     * gives ["聊天", "主播介绍"], and any other value gives ["直播信息", "主播介绍"].
     */
    private ArrayList<String> createTabContents() {
        ArrayList<String> tabTitles = new ArrayList<>();
        if(status == 2){
            tabTitles.add("聊天");
        }else{
            tabTitles.add("直播信息");
        }
        tabTitles.add("主播介绍");
        return tabTitles;
    }

    /**
     * Cancels the toast and the timer and nulls both, so calling it again, or calling it when
     * neither was created, does nothing.
     */
    private void hideNoticeToast(){
        if (mNoticeToast != null) {
            mNoticeToast.cancel();
            mNoticeToast = null;
        }
        if (mNoticeTimer != null) {
            mNoticeTimer.cancel();
            mNoticeTimer = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken before inflating the layout, so the logged duration includes setup time.
        mStartPlayPts = System.currentTimeMillis();
        setContentView(R.layout.activity_v_audience);
        //设置状态栏透明
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.transparent);
        immersionBar.fitsSystemWindows(false);
        immersionBar.keyboardEnable(false);
        immersionBar.init();
        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt returns 0 when the key is absent, so a missing id is sent to the server as
        // 0.
        mLiveId = bundle.getInt("live_id");


        mUserId = TCUserMgr.getInstance().getUserId();
        mNickname = TCUserMgr.getInstance().getNickname();
        mAvatar = TCUserMgr.getInstance().getAvatar();
        // With no nickname, the user id becomes the display name used in the room profile and in
        // local danmaku.
        if (TextUtils.isEmpty(mNickname)) {
            mNickname = mUserId;
        }
        mLiveRoom = MLVBLiveRoom.sharedInstance(this);
        // Created before initView because initView may call initData, which registers its
        // subscriber with this manager.
        mRxManager = new RxManager();
        initView();

        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the show details by id on the IO scheduler and observes on the main thread, so
     * showData can touch views. The subscriber is added to mRxManager so that clearing it in
     * onDestroy stops a late showData call. Errors are only logged, and the layout stays as
     * inflated.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mLiveId);
        class subsrube extends BaseObserver<LiveDetailBean> {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                FileLogger.d("AcmeStream", "直播开启失败");
            }

            @Override
            public void onNext(LiveDetailBean bean) {
                super.onNext(bean);
                LiveBean liveBean = bean.getResult();
                showData(liveBean);
            }
        }

        subsrube subsrube = new subsrube();
        RetrofitClient.Companion.getClient(4).create(BaseApiService.class).getLiveShowInfo(map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(subsrube);
        mRxManager.add(subsrube);
    }

    /**
     * Binds the tab titles to the pager and tab strip; it runs from showData, so the tabs always
     * match the status just parsed.
     */
    private void initTabs() {
        BasePageAdapter adapter = new BasePageAdapter(getSupportFragmentManager());
        adapter.setFragments(createFragments());
        adapter.setTabs(createTabContents());
        createTabContents();
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);
        // The page listener is added only while live: page 0 is the chat tab, and the message
        // input shows there and hides on every other page.
        if(status == 2){
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    if(position == 0){
                        btnMessageInput.setVisibility(View.VISIBLE);
                    }else{
                        btnMessageInput.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }

            });
        }
    }

    /**
     * Looks up views and wires the input dialog first, because showData uses btnMessageInput,
     * noLiveView and the no-live views; only then does it choose the data source. A serialized
     * "live" bean is shown at once without a request, and otherwise initData fetches the details.
     */
    private void initView() {
        tabLayout = findViewById(R.id.tabs);
        mTXCloudVideoView = findViewById(R.id.anchor_video_view);
        mInputTextMsgDialog = new TCInputTextMsgDialog(this, R.style.LiveInputDialog);
        mInputTextMsgDialog.setmOnTextSendListener(this);
        viewPager = findViewById(R.id.viewPager);
        btnMessageInput = findViewById(R.id.btn_message_input);
        noLiveView = findViewById(R.id.view_live_end);
        noIvBack = (ImageView) findViewById(R.id.ivNo_LiveBack);
        noIvCov = findViewById(R.id.ivNo_CoverImage);
        noIvBack = findViewById(R.id.ivNo_LiveBack);
        noIvBack.setOnClickListener(this);
        noTvTitle = findViewById(R.id.tvNo_LiveTitle);//标题

        noTvNotStartView = findViewById(R.id.tvNo_Start);//未开始直播
        noRlEnd = findViewById(R.id.rlNo_End);//直播结束
        noEndTime = findViewById(R.id.tvNo_EndTime);//直播时长
        noEndCount = findViewById(R.id.tvNo_EndMembers);//观看人数
        LiveBean bean = (LiveBean) getIntent().getExtras().getSerializable("live");
        if (bean != null) {
            showData(bean);
        } else {
            initData();
        }

    }

    /**
     * Posts rather than calls, so a chat, join, praise or own message reaches the chat fragment on
     * the main thread in arrival order.
     */
    private void notifyMsg(final TCChatEntity entity) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                EventLinsenterHelper.Companion.getInstener().notifyCharFragmentMessage(entity);
            }
        });
    }

    /**
     * Formats a second count as zero-padded hours, minutes and seconds. Zero or a negative value
     * gives "00:00:00"; 125 gives minute 2 and second 5, so "00:02:05"; 3725 gives "01:02:05".
     * Hours of 100 or more keep all their digits, so 360000 gives "100:00:00".
     */
    public static String secToTime(int time) {
        int hour;
        int minute;
        int second=0;
        StringBuffer sb=new StringBuffer();
        if(time <=0)
            return sb.append("00:").append("00:").append("00").toString();
        else{
            minute = time/60;
            // A minute count under 60 means less than an hour, so the hour field is fixed at "00:"
            // and only minutes and seconds are computed.
            if(minute < 60){
                second = time%60;
                sb.append("00:");
                if(minute >0){
                    sb.append(minute >= 10? minute+":":"0"+minute+":");
                }else{
                    sb.append("00:");
                }
                if(second > 0){
                    sb.append(second >= 10? second :"0"+second);
                }else{
                    sb.append("00");
                }
                return sb.toString();
            }
            else{
                // Splits the total minutes into hours and leftover minutes; for 3725, minute 62
                // becomes hour 1 and minute 2.
                hour = minute/60;
                minute = minute%60;
                // Takes whatever is left after the whole hours and minutes, the same as time % 60;
                // for 3725 that is 3725 - 3600 - 120 = 5.
                second = time - hour*3600 - minute*60;
                if(hour > 0){
                    sb.append(hour>= 10? hour+":":"0"+hour+":");
                }else{
                    sb.append("00:");
                }
                if(minute > 0){
                    sb.append(minute>= 10? minute+":" : "0"+minute +":");
                }else{
                    sb.append("00:");
                }
                if(second > 0){
                    sb.append(second >= 10? second : "0"+second);
                }else{
                    sb.append("00");
                }

                return sb.toString();
            }
        }
    }

    /**
     * Copies the show fields into the activity, rebuilds the tabs and switches the screen by
     * status; a null bean changes nothing. The popularity and status strings go through
     * Integer.parseInt, which throws NumberFormatException for a null or non-numeric value. A
     * status other than 0, 1 or 2 leaves the views as inflated.
     */
    public void showData(LiveBean bean){
        if(bean != null){
            mPusherNickname = bean.getCompereName();//昵称
            mPusherAvatar = bean.getCompereHeadImgUrl();//头像
            mPusherId = bean.getAppUserid();//ID
            mCurrentAudienceCount = Integer.parseInt(bean.getLiveshowHot());//人气
            mGroupId = bean.getRoomId();
            mTitle = bean.getLiveshowName();//直播标题
            mCoverUrl = bean.getCoverImgUrl();//直播封面
            status = Integer.parseInt(bean.getLiveshowStatus());//直播状态
            mLiveBean = bean;
            initTabs();
            // The order matters: initVideoController must run before startPlay, which hands the
            // controller its listener and attaches it to the video view. The state listener is
            // added after that so it reacts to this playback.
            if(status == 2){
                initHot();
                btnMessageInput.setVisibility(View.VISIBLE);
                noLiveView.setVisibility(View.GONE);
                mTXCloudVideoView.setVisibility(View.VISIBLE);
                initVideoController();
                startPlay(bean.getLiveshowAddress());
                mTXCloudVideoView.addOnVideoViewStateChangeListener(mOnVideoViewStateChangeListener);
            } else if(status == 0){
                showEnd(false, bean);
            } else if(status == 1){
                showEnd(true, bean);
            }
        }
    }
    /**
     * Shows the placeholder screen over the hidden video view, with the title and a blurred cover.
     * With flag true it shows the ended panel with duration and viewer count; with flag false it
     * shows only the not-started notice.
     */
    private void showEnd(boolean flag, LiveBean bean){
        btnMessageInput.setVisibility(View.GONE);
        findViewById(R.id.statusBar).getLayoutParams().height = ImmersionBar.getStatusBarHeight(this);
        noLiveView.setVisibility(View.VISIBLE);
        mTXCloudVideoView.setVisibility(View.GONE);
        noTvTitle.setText(mTitle);
        TCUtils.blurBgPic(this, noIvCov, mCoverUrl, R.drawable.bg);
        if(flag == true){
            noRlEnd.setVisibility(View.VISIBLE);
            noTvNotStartView.setVisibility(View.GONE);
            // Both times are parsed with the same pattern, and their millisecond difference is
            // turned into seconds for secToTime. For example, 10:00:00 to 11:30:15 gives 5415000
            // ms, then 5415 s, then "01:30:15".
            long startTime = AppUtils.parseTime(bean.getBeginTime(), "yyyy-MM-dd HH:mm:ss");
            long endTime = AppUtils.parseTime(bean.getEndTime(), "yyyy-MM-dd HH:mm:ss");
            int time = (int) (endTime - startTime) / 1000;
            String strTime = secToTime(time);
            noEndTime.setText(strTime);//直播时长
            noEndCount.setText(bean.getLiveshowHot()+"");//观看人数
        }else{
            noRlEnd.setVisibility(View.GONE);
            noTvNotStartView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Danmaku exists only after the live path ran, hence the null check; the video view comes from
     * initView and is resumed in every status.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mDanmuMgr != null) {
            mDanmuMgr.resume();
        }
        mTXCloudVideoView.resume();
    }

    /**
     * Mirrors onResume so danmaku and video stop while the screen is hidden.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mDanmuMgr != null) {
            mDanmuMgr.pause();
        }
        mTXCloudVideoView.pause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
        }
    }

    /**
     * Builds the overlay controller for live play. It fills the top and bottom bars with the
     * pusher name cut by getLimitString to 10, and with the avatar. Both avatars open the personal
     * detail route for mPusherId. This must run after showData has set the pusher fields. Only
     * here is mDanmuMgr created, so danmaku calls elsewhere are skipped in the non-live states.
     */
    private void initVideoController() {
        controller = new LiveStandardVideoController(this);
        mControlLayer = findViewById(R.id.anchor_rl_controllLayer);
        controller.titleinfo.getTitle().setText(com.android.live.comment.utils.TCUtils.getLimitString(mPusherNickname, 10));//title
        controller.bottominfo.getTitle().setText(com.android.live.comment.utils.TCUtils.getLimitString(mPusherNickname, 10));//title
        controller.statusBar.getLayoutParams().height = ImmersionBar.getStatusBarHeight(this);
        com.android.live.comment.utils.TCUtils.showPicWithUrl(this, controller.titleinfo.getIcon(), mPusherAvatar, R.drawable.icon_default_head);//头像
        com.android.live.comment.utils.TCUtils.showPicWithUrl(this, controller.bottominfo.getIcon(), mPusherAvatar, R.drawable.icon_default_head);//头像
        controller.titleinfo.getIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/circle/personal/detail").withString("user_id", mPusherId).navigation(TCVAudienceActivity.this);
            }
        });
        controller.bottominfo.getIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/circle/personal/detail").withString("user_id", mPusherId).navigation(TCVAudienceActivity.this);
            }
        });

        // Adds this viewer to the count shown in both bars; onClick subtracts the same one when
        // reporting back.
        mCurrentAudienceCount += 1;
        controller.titleinfo.getCount().setText(mCurrentAudienceCount + "");
        controller.bottominfo.getCount().setText(mCurrentAudienceCount + "");
        //弹幕
        mDanmuMgr = new TCDanmuMgr(this);
        mDanmuMgr.setDanmakuView(controller.danmuView);

        // The same scale value that setPlayerState restores when leaving full screen.
        mTXCloudVideoView.setScreenScale(3);//设置缩放类型
    }

    /**
     * Both back buttons return RESULT_CANCELED with the member count, the like count and the
     * pusher id, then stop playback and finish. The message button opens the input only while
     * live.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back || id == R.id.ivNo_LiveBack) {
            Intent intent = new Intent();
            // Removes this viewer again and never goes below zero: 5 reports 4, and 0 reports 0.
            long memberCount = (mCurrentAudienceCount - 1) >= 0 ? (mCurrentAudienceCount - 1) : 0;
            intent.putExtra("member_count", memberCount);
            intent.putExtra("heart_count", mHeartCount);
            intent.putExtra("pusher_id", mPusherId);
            setResult(RESULT_CANCELED, intent);
            stopPlay();
            finish();
        } else if (id == R.id.btn_message_input) {
            if(status == 2){
                showInputMsgDialog();
            }else{
                ToastUtil.toastLongMessage("直播尚未开始");
            }
        }
        if (id == R.id.ivNo_LiveBack) {
            finish();
        }
    }

    private boolean mShowLog;

    @Override
    public void onBackPressed() {
        // The video view gets the back press first; the activity's default back handling runs only
        // when the view returns false.
        if (!mTXCloudVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * Clears the pending requests first so no late showData touches torn-down views. Next it
     * detaches the controller and releases the player, then stopPlay sends the quit message and
     * leaves the room if still playing. Last it cancels any toast or timer and logs the seconds
     * since onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDanmuMgr != null) {
            mDanmuMgr.destroy();
            mDanmuMgr = null;
        }
        mRxManager.clear();
        mTXCloudVideoView.setVideoController(null);
        mTXCloudVideoView.release();
        stopPlay();
        hideNoticeToast();
        Log.v("AcmeStream", "直播时长" + (System.currentTimeMillis() - mStartPlayPts) / 1000);
    }

    @Override
    public void onDebugLog(final String log) {
        Log.d(TAG, log);
    }

    /**
     * Error -7 goes to TCUtils.showKickOut; any other room error stops playback, which also
     * detaches this listener.
     */
    @Override
    public void onError(final int errorCode, final String errorMessage, Bundle extraInfo) {
        if (errorCode == -7) {
            TCUtils.showKickOut(TCVAudienceActivity.this);
        } else {
            stopPlay();
        }
    }

    /**
     * Dispatches custom room messages by numeric command: 1 text, 2 join, 3 quit, 4 like, 5
     * danmaku, and other numbers are ignored. Integer.valueOf throws NumberFormatException for a
     * non-numeric command. This activity sends 2 on entering, 3 on leaving and 5 for danmaku.
     */
    @Override
    public void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmdID, String message) {
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userID, userName, userAvatar);
        switch (Integer.valueOf(cmdID)) {
            case 2:
                handleAudienceJoinMsg(userInfo);
                break;
            case 3:
                handleAudienceQuitMsg(userInfo);
                break;
            case 4:
                handlePraiseMsg(userInfo);
                break;
            case 1:
                handleTextMsg(userInfo, message);
                break;
            case 5:
                handleDanmuMsg(userInfo, message);
                break;
            default:
                break;
        }
    }

    /**
     * Plain room text takes the same path as custom command 1.
     */
    @Override
    public void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message) {
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userID, userName, userAvatar);
        handleTextMsg(userInfo, message);
    }

    /**
     * Leaves full screen through the controller, so it relies on the live path having created it.
     * It then shows a non-cancelable FinishDetailDialogFragment with the pusher's name and avatar
     * and the current viewer count as a string.
     */
    @Override
    public void onRoomDestroy(String roomID) {
        controller.stopFullScreen();

        FinishDetailDialogFragment dialog = new FinishDetailDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isp", true);
        bundle.putString("isEnd", "true");
        bundle.putString("userName", mPusherNickname);
        bundle.putString("userAvatar", mPusherAvatar);
        bundle.putString("totalMemberCount", mCurrentAudienceCount + "");
        dialog.setArguments(bundle);
        dialog.setCancelable(false);
        if (dialog.isAdded()) {
            dialog.dismiss();
        } else {
            dialog.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void onAnchorEnter(AnchorInfo anchorInfo) {
        if (anchorInfo != null && anchorInfo.userID == null) {

        }
    }

    @Override
    public void onAnchorExit(AnchorInfo anchorInfo) {
        onDoAnchorExit(anchorInfo);
    }

    @Override
    public void onAudienceEnter(AudienceInfo audienceInfo) {
    }

    @Override
    public void onAudienceExit(AudienceInfo audienceInfo) {

    }

    @Override
    public void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason) {

    }

    @Override
    public void onRequestRoomPK(AnchorInfo anchorInfo) {

    }

    @Override
    public void onQuitRoomPK(AnchorInfo anchorInfo) {

    }

    @Override
    public void onWarning(int errorCode, String errorMessage, Bundle extraInfo) {

    }

    @Override
    public void onKickoutJoinAnchor() {
        Toast toast = Toast.makeText(getApplicationContext(), "不好意思，您被主播踢开", Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * Flips mShowLog and switches the log icon; findViewById returns null when the id is absent
     * from the layout, and then only the flag changes.
     */
    private void showLog() {
        mShowLog = !mShowLog;
        ImageView logButton = (ImageView) (findViewById(R.id.btn_log));
        if (mShowLog) {
            if (logButton != null) {
                logButton.setBackgroundResource(R.drawable.icon_log_on);
            }
        } else {
            if (logButton != null) {
                logButton.setBackgroundResource(R.drawable.icon_log_off);
            }
        }
    }

    /**
     * Uses controller for the counters, so it assumes initVideoController has run. The notice is
     * type 1 and names the user by nickname, or by user id when the nickname is empty.
     */
    public void handleAudienceJoinMsg(TCSimpleUserInfo userInfo) {
        // 增加在坐
        mCurrentAudienceCount++;
        controller.titleinfo.getCount().setText(mCurrentAudienceCount + "");
        controller.bottominfo.getCount().setText(mCurrentAudienceCount + "");
        // 展示用户加入消息
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("通知");
        if (TextUtils.isEmpty(userInfo.nickname)) {
            entity.setContent(userInfo.userid + "加入直播");
        } else {
            entity.setContent(userInfo.nickname + "加入直播");
        }
        entity.setType(1);
        notifyMsg(entity);
    }

    public void handleAudienceQuitMsg(TCSimpleUserInfo userInfo) {
    }

    /**
     * Chat line of type 0, with the sender shown as nickname plus a full-width colon.
     */
    public void handleTextMsg(TCSimpleUserInfo userInfo, String message) {
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(userInfo.nickname + "：");
        entity.setAvatar(userInfo.avatar);
        entity.setContent(message);
        entity.setType(0);
        notifyMsg(entity);
    }

    /**
     * A danmaku also appears as a normal chat line, and it is drawn over the video only when the
     * danmaku manager exists.
     */
    public void handleDanmuMsg(TCSimpleUserInfo userInfo, String message) {
        Log.v("Acme", "哈哈哈哈哈");
        handleTextMsg(userInfo, message);
        if (mDanmuMgr != null) {
            mDanmuMgr.addDanmu(userInfo.avatar, userInfo.nickname, message);
        }
    }

    /**
     * Type-3 notice; each like adds one to mHeartCount, which the back button returns to the
     * caller.
     */
    public void handlePraiseMsg(TCSimpleUserInfo userInfo) {
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("通知");
        if (TextUtils.isEmpty(userInfo.nickname)) {
            entity.setContent(userInfo.userid + "点了个赞");
        } else {
            entity.setContent(userInfo.nickname + "点了个赞");
        }
        mHeartCount += 1;
        entity.setType(3);
        notifyMsg(entity);
    }

    private void onDoAnchorExit(AnchorInfo anchorInfo) {
    }

    private TCInputTextMsgDialog mInputTextMsgDialog;

    private LinearLayout btnMessageInput;
    //发送文本回调
    @Override
    public void onTextSend(String msg, boolean tanmuOpen) {
        if (msg.length() == 0){
            return;
        }

        int length = 0;
        try {
            // The byte count, not the character count, is checked against the limit; if the
            // charset lookup fails, nothing is sent.
            length = msg.getBytes("utf8").length;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }

        if (length > 160) {
            Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
            return;
        }

        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("我：");
        entity.setContent(msg);
        entity.setAvatar(mAvatar);
        entity.setType(0);
        notifyMsg(entity);

        if (tanmuOpen) {
            if (mDanmuMgr != null) {
                mDanmuMgr.addDanmu(mAvatar, mNickname, msg);
            }
            mLiveRoom.sendRoomCustomMsg(String.valueOf(5), msg, new IMLVBLiveRoomListener.SendRoomCustomMsgCallback() {
                @Override
                public void onError(int errorCode, String errorInfo) {
                    Log.w(TAG, "sendRoomDanmuMsg error: " + errorInfo);
                }

                @Override
                public void onSuccess() {
                    Log.d(TAG, "sendRoomDanmuMsg success");
                }
            });
        } else {
            mLiveRoom.sendRoomTextMsg(msg, new IMLVBLiveRoomListener.SendRoomTextMsgCallback() {
                @Override
                public void onError(int errorCode, String errorInfo) {
                    Log.d(TAG, "sendRoomTextMsg error:");
                }

                @Override
                public void onSuccess() {
                    Log.d(TAG, "sendRoomTextMsg success:");
                }
            });
        }
    }

    /**
     * Stretches the dialog to the full display width and asks for the keyboard to be visible when
     * it opens.
     */
    private void showInputMsgDialog() {
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = mInputTextMsgDialog.getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        mInputTextMsgDialog.getWindow().setAttributes(lp);
        mInputTextMsgDialog.setCancelable(true);
        mInputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mInputTextMsgDialog.show();
    }

    /**
     * Created in onCreate and cleared in onDestroy.
     */
    RxManager mRxManager = null;
    /**
     * Called from showData on the live path with the show id and addSubFlag 1. The response is
     * only logged; nothing on screen changes.
     */
    public void initHot(){
        Map<String, Object> map = new HashMap<>();
        map.put("id", mLiveId);
        map.put("addSubFlag", 1);
        class subsrube extends BaseObserver<PushBean> {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                FileLogger.d("AcmeStream", "直播开启失败");
            }

            @Override
            public void onNext(PushBean bean) {
                super.onNext(bean);
                FileLogger.d("AcmeStream", "直播热度请求成功");
            }
        }
        subsrube subsrube = new subsrube();
        RetrofitClient.Companion.getClient(4).create(BaseApiService.class).getHot(map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(subsrube);
    }

    private LiveBean mLiveBean;

    private LinearLayout mControlLayer;    // 控制顶层

    /**
     * Enters the room with the stream URL and the video view after setting the profile, the room
     * listener and the controller. Success sends custom command 2 so other viewers count a join;
     * failure goes to showErrorAndQuit. mPlaying is set before either callback, so the stopPlay
     * inside showErrorAndQuit still leaves the room.
     */
    private void startPlay(String url) {
        if (mPlaying) {
            return;
        }

        mLiveRoom.setSelfProfile(mNickname, mAvatar);
        mLiveRoom.setListener(this);
        controller.setVideoControllerLinstener(this);
        controller.setLive();
        controller.setTitle(mTitle);
        mTXCloudVideoView.setVideoController(controller);
        mLiveRoom.enterRoomV(mGroupId, url, mTXCloudVideoView, new IMLVBLiveRoomListener.EnterRoomCallback() {
            @Override
            public void onSuccess() {
                Log.v("AcmeStream", "加入房间成功");
                //发送一次用户加入消息
                mLiveRoom.sendRoomCustomMsg(String.valueOf(2), "", null);
            }

            @Override
            public void onError(int errorCode, String errorInfo) {
                showErrorAndQuit("加入房间失败，Error:" + errorCode);
                Log.v("AcmeStream", "加入房间失败");
            }
        });
        mPlaying = true;
    }

    /**
     * Runs only while mPlaying is true, so the back button followed by onDestroy sends quit
     * command 3 and exits once. Clearing the listener stops further room callbacks reaching this
     * activity; the exit result is only logged.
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
    }

    /**
     * A single dialog instance; the isAdded check in showErrorAndQuit keeps it from being added
     * twice.
     */
    private ErrorDialogFragment mErrDlgFragment = new ErrorDialogFragment();

    /**
     * Stops playback and shows the error dialog unless it is already added or the activity is
     * finishing. commitAllowingStateLoss lets the commit go through even after the activity state
     * has been saved.
     */
    private void showErrorAndQuit(String errorMsg) {
        stopPlay();
        Intent intent = new Intent();
        intent.putExtra("activity_result", errorMsg);
        if (!mErrDlgFragment.isAdded() && !isFinishing()) {
            Bundle args = new Bundle();
            args.putString("errorMsg", errorMsg);
            mErrDlgFragment.setArguments(args);
            mErrDlgFragment.setCancelable(false);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(mErrDlgFragment, "loading");
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void getreplayPlay() {

    }

    /**
     * Finishes without a result intent and without calling stopPlay directly; onDestroy's stopPlay
     * then leaves the room.
     */
    @Override
    public void finshLive() {
        finish();
    }

    /**
     * Same gate as the message button: input opens only while live.
     */
    @Override
    public void showMessage() {
        if(status == 2){
            showInputMsgDialog();
        }else{
            ToastUtil.toastLongMessage("直播尚未开始");
        }
    }

    /**
     * Uses scale 1 in full screen and goes back to 3, the value set in initVideoController, when
     * leaving it.
     */
    @Override
    public void setPlayerState(boolean isFullScreen) {
        if(isFullScreen){//全屏
            mTXCloudVideoView.setScreenScale(1);//设置缩放
        }else{
            mTXCloudVideoView.setScreenScale(3);//设置缩放
        }
    }

    /**
     * When play state 2 arrives, it sizes the view height to keep the video's aspect at full
     * screen width: scale = screen width / video width, and height = video height × scale. For
     * example, a 1080 px screen and a 1280×720 video give 0.84375 and a height of 607.5, which is
     * stored as 607.
     */
    private OnVideoViewStateChangeListener mOnVideoViewStateChangeListener = new OnVideoViewStateChangeListener() {
        @Override
        public void onPlayerStateChanged(int playerState) {

        }

        @Override
        public void onPlayStateChanged(int playState) {
            switch (playState) {
                case 2://播放器就绪
                    int[] wh = mTXCloudVideoView.getVideoSize();
                    int videoWidth = wh[0];
                    int videoHeight = wh[1];
                    float scale = (float) PlayerUtils.getScreenWidth(TCVAudienceActivity.this, true) / (float) videoWidth;
                    float scaledHeight = videoHeight * scale;
                    L.d("视频宽：" + wh[0] + "          缩放" + scale);
                    L.d("视频高：" + wh[1] + "            " + scaledHeight);
                    mTXCloudVideoView.getLayoutParams().height = (int) scaledHeight;

                    break;
            }
        }
    };
}
