/*
 * Runs the audience side of a live show: it loads the show's details, joins the show's chat room
 * and plays the stream into a video view. Show details come from the "live" intent extra, or else
 * from a detail request keyed by the "live_id" extra, and either path ends in showData. If the
 * show is live, showData starts playback and fills the header; otherwise it opens the finish
 * dialog. Once playback starts, this activity is the room listener and turns each room callback
 * into a TCChatEntity. Those entities are appended on the main thread to the list the chat adapter
 * renders. stopPlay is the one exit path, reached from back, errors and onDestroy.
 */
package com.android.live.play;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.live.R;
import com.android.live.bean.LiveBean;
import com.android.live.bean.LiveDetailBean;
import com.android.live.bean.PushBean;
import com.android.live.comment.msg.TCChatEntity;
import com.android.live.comment.msg.TCChatMsgListAdapter;
import com.android.live.comment.msg.TCSimpleUserInfo;
import com.android.live.comment.ui.ErrorDialogFragment;
import com.android.live.comment.utils.TCUtils;
import com.android.live.comment.widget.TCInputTextMsgDialog;
import com.android.live.comment.widget.TCSwipeAnimationController;
import com.android.live.http.BaseApiService;
import com.android.live.liveroom.IMLVBLiveRoomListener;
import com.android.live.liveroom.MLVBLiveRoom;
import com.android.live.liveroom.roomutil.commondef.AnchorInfo;
import com.android.live.liveroom.roomutil.commondef.AudienceInfo;
import com.android.live.login.TCUserMgr;
import com.android.live.prepare.FinishDetailDialogFragment;
import com.gyf.barlibrary.ImmersionBar;
import com.miteria.common.net.RetrofitClient;
import com.miteria.common.function.BaseObserver;
import com.miteria.common.utils.FileLogger;
import com.tencent.rtmp.TXLog;
import com.tencent.rtmp.ui.TXCloudVideoView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Module: 观众界面ui
 */
public class TCPAudienceActivity extends FragmentActivity implements IMLVBLiveRoomListener,
    View.OnClickListener, TCInputTextMsgDialog.OnTextSendListener {

  private static final String  TAG                      = "TCPAudienceActivity";
  private static final long  LINK_MIC_INTERVAL  = 3000;



  /**
   * Shared room instance taken in onCreate before initView, because initView can reach startPlay
   * through showData.
   */
  private MLVBLiveRoom mLiveRoom;
  private RelativeLayout mControlLayer ;
  private TCInputTextMsgDialog      mInputTextMsgDialog;//聊天输入弹窗
  private ListView mListViewMsg;//消息显示ListView
  private TextView mTvPusherName;
  private ImageView mIvAvatar;
  private TextView mMemberCount;
  private ImageView mBgImageView;
  private Button mBtnSwitchCamera;
  private Timer mNoticeTimer;
  private Toast mNoticeToast;
  /**
   * Reused by showErrorAndQuit, which checks isAdded so the dialog is never added twice.
   */
  private ErrorDialogFragment mErrDlgFragment    = new ErrorDialogFragment();
  private TCChatMsgListAdapter                  mChatMsgListAdapter;//消息显示adapter
  /**
   * Backing list owned by mChatMsgListAdapter; notifyMsg mutates it only on the main thread so the
   * adapter never sees a change mid-layout.
   */
  private ArrayList<TCChatEntity>               mArrayListChatEntity = new ArrayList<>();//消息实体
  private TXCloudVideoView mTXCloudVideoView;
  /**
   * Room id taken from the show details; startPlay enters it and stopPlay exits it.
   */
  private String                                mGroupId             = "";
  private String                                mUserId              = "";
  private String                                mNickname            = "";
  private String                                mAvatar              = "";
  private String mFileId             = "";
  private boolean                               mShowLog;
  /**
   * Set as soon as enterRoom is called, not when it succeeds, so a second startPlay before the
   * callback returns early and stopPlay can still leave a pending join.
   */
  private boolean                               mPlaying             = false;
  private String mTimeStamp          = "";
  private boolean                               mIsBeingLinkMic;//是否正在连麦

  /**
   * Seeded from the show's hot value, then raised by one for this viewer in showData and by one
   * per join message.
   */
  private long                                  mCurrentAudienceCount;//当前观众数
  /**
   * Counts praise messages seen while watching; returned to the caller as "heart_count" on back.
   */
  private long                                  mHeartCount;//点赞数
  /**
   * Wall-clock time at onCreate, used by onDestroy to log how long the screen was open.
   */
  private long                                  mStartPlayPts;

  private ImageView danmuBtn;

  private LiveBean mLiveBean;
  private TextView tvTitle;

  private long        mLastLinkMicTime;
  private TCSwipeAnimationController mTCSwipeAnimationController;

  private String mPusherAvatar;
  private String mPusherId;
  private String mPusherNickname;
  private String mCoverUrl = "";
  private String mTitle = "";
  private int mLiveId;

  /**
   * Cancels both toast and timer and clears the fields, so the next showNoticeToast builds fresh
   * ones.
   */
  private void hideNoticeToast() {
    if (mNoticeToast != null) {
      mNoticeToast.cancel();
      mNoticeToast = null;
    }
    if (mNoticeTimer != null) {
      mNoticeTimer.cancel();
      mNoticeTimer = null;
    }
  }

  @SuppressLint("CheckResult")
  private void initData() {
    Map<String,Object> params = new HashMap<>();
    params.put("id",mLiveId);
    // Runs on the main thread because of observeOn; on error only a log line is written and the
    // screen stays without show details.
    BaseObserver myObserver = new BaseObserver<LiveDetailBean>(){

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        FileLogger.verbose("ExampleCast", "直播开启失败");
      }

      @Override
      public void onNext(LiveDetailBean value) {
        super.onNext(value);
        // The reply can arrive after the user has left; touching views of a finishing activity is
        // skipped.
        if (isFinishing()) {
          return;
        }
        mLiveBean = value.getResult();
       showData(mLiveBean);

      }
    };
    RetrofitClient.Companion.getInstance(4).create(BaseApiService.class)
        .getLiveShowInfo(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(myObserver);
  }

  /**
   * Expects the launching intent to carry extras, since getExtras() is dereferenced directly for
   * the "live" bean.
   */
  private void initView() {

    ((RelativeLayout) findViewById(R.id.audience_play_root)).setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // The controller is created a few lines below; the listener only reads the field when a
        // touch arrives, by which time it is set.
        return mTCSwipeAnimationController.processEvent(event);
      }
    });
    mControlLayer = (RelativeLayout) findViewById(R.id.anchor_rl_controllLayer);
    ImmersionBar.setTitleBar(this, mControlLayer);
    mTCSwipeAnimationController = new TCSwipeAnimationController(this);
    mTCSwipeAnimationController.setAnimationView(mControlLayer);
    tvTitle = (TextView) findViewById(R.id.tvTitle);
    mTXCloudVideoView = (TXCloudVideoView) findViewById(R.id.anchor_video_view);//视频div
    mTXCloudVideoView.setLogMargin(10, 10, 45, 55);// 日志信息与View边界的距离
    mListViewMsg = (ListView) findViewById(R.id.im_msg_listview);//消息显示
    mListViewMsg.setVisibility(View.VISIBLE);
    mTvPusherName = (TextView) findViewById(R.id.anchor_tv_content);//主播昵称
    mTvPusherName.setVisibility(View.VISIBLE);
    mInputTextMsgDialog = new TCInputTextMsgDialog(this, R.style.LiveInputDialog);//输入消息框
    mInputTextMsgDialog.setmOnTextSendListener(this);
    mIvAvatar = (ImageView) findViewById(R.id.anchor_iv_head_icon);
    mMemberCount = (TextView) findViewById(R.id.anchor_tv_member_counts);
    mChatMsgListAdapter = new TCChatMsgListAdapter(this, mListViewMsg, mArrayListChatEntity);
    mListViewMsg.setAdapter(mChatMsgListAdapter);
    mBgImageView = (ImageView) findViewById(R.id.audience_background);
    mBgImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    danmuBtn = (ImageView) findViewById(R.id.btnDanmu);
    danmuBtn.setOnClickListener(this);
    mBtnSwitchCamera = (Button) findViewById(R.id.audience_btn_switch_cam);

    mBtnSwitchCamera.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Camera switching is only passed to the room while mIsBeingLinkMic is true; otherwise the
        // tap does nothing.
        if (mIsBeingLinkMic) {
          mLiveRoom.switchCamera();
        }
      }
    });

    // A bean passed in by the caller avoids a network round trip; without one the details are
    // fetched by mLiveId.
    mLiveBean = (LiveBean) getIntent().getExtras().getSerializable("live");
    if(null!=mLiveBean){
     showData(mLiveBean);
    }else {
      initData();
    }
  }


  private void notifyMsg(final TCChatEntity entity) {
    // Room callbacks may arrive off the main thread, so the list change and adapter refresh are
    // posted to the main looper.
    mHandler.post(new Runnable() {
      @Override
      public void run() {
        // Trims in one batch: at 1001 entries the oldest are dropped down to 900, then the new one
        // makes 901, so trimming does not run on every message.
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
   * Writes a fixed log line for each known playback code; any other code logs nothing.
   */
  private void report(int code) {
    switch (code) {
      case -2301:
        Log.v("ExampleCast", "网络断连,且经多次重连抢救无效,可以放弃治疗,更多重试请自行重启播放");
        break;
      case -2302:
        Log.v("ExampleCast", "获取加速拉流地址失败");
        break;
      case -2303:
        Log.v("ExampleCast", "播放文件不存在");
        break;
      case -2304:
        Log.v("ExampleCast", "H265解码失败");
        break;
      case -2305:
        Log.v("ExampleCast", "HLS解码Key获取失败");
        break;
      case -2306:
        Log.v("ExampleCast", "获取点播文件信息失败");
        break;
      case 2003:
        Log.v("ExampleCast", "视频播放成功");
        break;
    }
  }

  private void showErrorAndQuit(String errorMsg) {
    // Leaves the room before showing the dialog so no further room callbacks arrive behind it.
    stopPlay();
    Intent intent = new Intent();
    intent.putExtra("activity_result", errorMsg);

    // Skips the dialog if it is already showing or the activity is closing;
    // commitAllowingStateLoss lets the commit go through even after state was saved.
    if (!mErrDlgFragment.isAdded() && !isFinishing()) {
      Bundle args = new Bundle();
      args.putString("errorMsg", errorMsg);
      mErrDlgFragment.setArguments(args);
      mErrDlgFragment.setCancelable(false);

      FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
      ft.add(mErrDlgFragment, "loading");
      ft.commitAllowingStateLoss();
    }
  }

  private void showInputMsgDialog() {
    WindowManager windowManager = getWindowManager();
    Display display = windowManager.getDefaultDisplay();
    WindowManager.LayoutParams lp = mInputTextMsgDialog.getWindow().getAttributes();

    // Stretches the input dialog to the full display width before showing it, with the soft
    // keyboard requested visible.
    lp.width = display.getWidth(); //设置宽度
    mInputTextMsgDialog.getWindow().setAttributes(lp);
    mInputTextMsgDialog.setCancelable(true);
    mInputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    mInputTextMsgDialog.show();
  }

  private void showNoticeToast(String msg) {
    // Reuses one Toast and one Timer across calls; only the text changes.
    if (mNoticeToast == null) {
      mNoticeToast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG);
    }
    if (mNoticeTimer == null) {
      mNoticeTimer = new Timer();
    }
    mNoticeToast.setText(msg);

    // Shows the toast at once and again every 3000 ms from the timer thread; each call adds
    // another repeating task to the same timer until hideNoticeToast cancels it.
    mNoticeTimer.schedule(new TimerTask() {
      @Override public void run() {
        mNoticeToast.show();
      }
    }, 0, 3000);
  }

  private void startPlay(String fileId) {
    if (mPlaying) {
      return;
    }

    // Profile and listener are set before entering so the room knows this viewer and delivers
    // callbacks here from the start.
    mLiveRoom.setSelfProfile(mNickname, mAvatar);
    mLiveRoom.setListener(this);
    mLiveRoom.enterRoom(mGroupId, fileId, mTXCloudVideoView, new IMLVBLiveRoomListener.EnterRoomCallback() {
      @Override public void onError(int errCode, String errMsg) {
        showErrorAndQuit("加入房间失败，Error:" + errCode);
        Log.v("ExampleCast", "加入房间失败");
      }

      @Override public void onSuccess() {
        mBgImageView.setVisibility(View.GONE);
        Log.v("ExampleCast", "加入房间成功");
        // Announces this viewer with custom command 2, which onRecvRoomCustomMsg handles as an
        // audience join.
        mLiveRoom.sendRoomCustomMsg(String.valueOf(2), "", null);
      }
    });
    mPlaying = true;
  }

  private void stopPlay() {
    if (mPlaying && mLiveRoom != null) {
      // Custom command 3 tells others this viewer left; it is sent before exitRoom while still in
      // the room.
      mLiveRoom.sendRoomCustomMsg(String.valueOf(3), "", null);
      mLiveRoom.exitRoom(mGroupId, new IMLVBLiveRoomListener.ExitRoomCallback() {
        @Override public void onError(int errCode, String errMsg) {
          TXLog.w(TAG, "exit room error : " + errMsg);
        }

        @Override public void onSuccess() {
          TXLog.d(TAG, "exit room success ");
        }
      });

      mPlaying = false;
      // Detaching the listener stops later room callbacks from reaching an activity that has
      // stopped playing.
      mLiveRoom.setListener(null);
    }
  }


  public void handleAudienceJoinMsg(TCSimpleUserInfo userInfo) {
    // Each join raises the shown count by one; the message names the user by nickname, or by user
    // id when the nickname is empty.
    mCurrentAudienceCount++;
    mMemberCount.setText(String.format(Locale.CHINA, "%d", mCurrentAudienceCount));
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

  public void handleDanmuMsg(TCSimpleUserInfo userInfo, String text) {
    handleTextMsg(userInfo, text);
  }

  public void handlePraiseMsg(TCSimpleUserInfo userInfo) {
    TCChatEntity entity = new TCChatEntity();
    entity.setSenderName("通知");
    if (TextUtils.isEmpty(userInfo.nickname)) {
      entity.setContent(userInfo.userid + "点了个赞");
    } else {
      entity.setContent(userInfo.nickname + "点了个赞");
    }
    // Praise updates only the running heart count, not the member count shown on screen.
    mHeartCount++;
    entity.setType(3);
    notifyMsg(entity);
  }

  public void handleTextMsg(TCSimpleUserInfo userInfo, String text) {
    TCChatEntity entity = new TCChatEntity();
    // Sender name carries a trailing full-width colon so the list row reads as name then text.
    entity.setSenderName(userInfo.nickname + "：");
    entity.setContent(text);
    entity.setType(0);
    notifyMsg(entity);
  }

  @Override
  public void onAnchorEnter(AnchorInfo anchorInfo) {
    if (anchorInfo != null && anchorInfo.userID == null) {
    }
  }

  @Override
  public void onAudienceEnter(AudienceInfo audienceInfo) {
  }

  @Override
  public void onAudienceExit(AudienceInfo audienceInfo) {
  }

  @Override
  public void onAnchorExit(AnchorInfo anchorInfo) {
    onDoAnchorExit(anchorInfo);
  }

  private void onDoAnchorExit(AnchorInfo anchorInfo) {
  }

  @Override
  public void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason) {

  }

  @Override
  public void onKickoutJoinAnchor() {
    Toast.makeText(getApplicationContext(), "不好意思，您被主播踢开", Toast.LENGTH_LONG).show();
  }

  @Override
  public void onRequestRoomPK(AnchorInfo anchorInfo) {

  }

  @Override
  public void onQuitRoomPK(AnchorInfo anchorInfo) {

  }

  @Override
  public void onRecvRoomTextMsg(String roomid, String userid, String userName, String headPic, String text) {
    // Plain room text goes through the same path as custom command 1.
    handleTextMsg(new TCSimpleUserInfo(userid, userName, headPic), text);
  }

  @Override
  public void onRecvRoomCustomMsg(String roomid, String userid, String userName, String headPic, String cmd, String message) {
    // The command string selects the handler; a non-numeric command is logged and dropped, and
    // numbers outside 1 to 5 fall through the switch silently.
    TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userid, userName, headPic);
    int type;
    try {
      type = Integer.parseInt(cmd);
    } catch (NumberFormatException e) {
      Log.w(TAG, "unknown custom msg cmd: " + cmd);
      return;
    }
    switch (type) {
      case 1: // 文本消息
        handleTextMsg(userInfo, message);
        break;
      case 4: // 点赞
        handlePraiseMsg(userInfo);
        break;
      case 2: // 观众进入
        handleAudienceJoinMsg(userInfo);
        break;
      case 3: // 观众退出
        handleAudienceQuitMsg(userInfo);
        break;
      case 5: // 弹幕
        handleDanmuMsg(userInfo, message);
        break;
    }
  }

  @Override
  public void onDebugLog(String line) {
    Log.d(TAG, line);
  }

  @Override
  public void onWarning(int warningCode, String warningMsg, Bundle bundle) {
  }

  @Override
  public void onError(int errorCode, String errorMsg, Bundle extraInfo) {
    // Code -7 is treated as a kick-out and handed to TCUtils; any other error just leaves the
    // room.
    if (errorCode == -7) {
      //被踢下线
      TCUtils.showKickOut(this);
    } else {
      stopPlay();
    }

  }

  @Override
  public void onRoomDestroy(String roomid) {
    // A destroyed room means the show ended, so the finish dialog opens in its ended form.
    showStopDialog(true);
  }

  /**
   * Main-looper handler that notifyMsg uses to move chat updates onto the UI thread.
   */
  private Handler mHandler = new Handler(Looper.getMainLooper());



  public void initHot() {
    Map<String, Object> params = new HashMap<>();
    // Sends the show id with addSubFlag 1 to the hot endpoint; the reply is only logged.
    params.put("id", mLiveId);
    params.put("addSubFlag", 1);
    BaseObserver myObserver = new BaseObserver<PushBean>() {

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        FileLogger.verbose("ExampleCast", "直播开启失败");
      }

      @Override
      public void onNext(PushBean value) {
        super.onNext(value);
        FileLogger.verbose("ExampleCast", "更新热度成功");
      }
    };
    RetrofitClient.Companion.getInstance(4).create(BaseApiService.class)
        .getHot(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(myObserver);
  }

  @Override
  public void onClick(View view) {
    int viewId = view.getId();
    if (viewId == R.id.btn_message_input) {

      showInputMsgDialog();

    } else if (viewId == R.id.btnDanmu) {

    }  else if (viewId == R.id.btn_back) {
    Intent intent = new Intent();
    // Returns the audience count without this viewer, clamped at zero: a count of 5 returns 4, a
    // count of 0 returns 0.
    long memberCount = mCurrentAudienceCount - 1;
    intent.putExtra("member_count", memberCount < 0 ? 0 : memberCount);
    intent.putExtra("heart_count", mHeartCount);
    intent.putExtra("pusher_id", mPusherId);
    setResult(RESULT_CANCELED, intent);
    // Leaves the room before finish so the exit message goes out while the activity is still
    // alive.
    stopPlay();
    finish();
  }
  }

  private boolean isShowDanmu = true;

  @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    switch (requestCode) {
      case 100: {
        // For request 100, returns at the first denied result; when all are granted it breaks out,
        // and either way nothing further happens.
        for (int result : grantResults) {
          if (result != PackageManager.PERMISSION_GRANTED) {
            return;
          }
        }
      }
      break;
    }
  }

  @Override protected void onResume() {
    super.onResume();
  }

  @Override protected void onPause() {
    super.onPause();
  }


  @Override protected void onDestroy() {
    super.onDestroy();
    // Covers exits that skip the back button; stopPlay does nothing if playback already stopped.
    stopPlay();
    hideNoticeToast();
    // Logs elapsed whole seconds since onCreate, e.g. 125000 ms open logs 125.
    Log.v("ExampleCast", "直播时长" + ((System.currentTimeMillis() - mStartPlayPts) / 1000));
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    mStartPlayPts = System.currentTimeMillis();
    setContentView(R.layout.activity_p_audience);

    ImmersionBar immersionBar = ImmersionBar.with(this);
    immersionBar.statusBarColor(R.color.transparent);
    immersionBar.fitsSystemWindows(false);
    immersionBar.keyboardEnable(false);
    immersionBar.init();
    // Read before initView, because initData sends this id when no bean was passed in.
    mLiveId = getIntent().getExtras().getInt("live_id");
    mLiveRoom = MLVBLiveRoom.sharedInstance(this);

    // Local profile is loaded before initView so startPlay, reached through showData, can send it
    // to the room.
    mUserId = TCUserMgr.getInstance().getUserId();
    mNickname = TCUserMgr.getInstance().getNickname();
    mAvatar = TCUserMgr.getInstance().getAvatar();
    initView();

    try {
      // Blocks the main thread for 500 ms before onCreate returns; an interrupt only prints its
      // stack trace.
      Thread.sleep(500);
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onTextSend(String msg, boolean danmuOpen) {
    // Empty text returns before any echo or send.
    if (msg.length() == 0) {
      return;
    }
    try {
      // The limit is in UTF-8 bytes, not characters: 53 three-byte characters (159 bytes) pass, 54
      // (162 bytes) are refused with a toast.
      int length = msg.getBytes("utf8").length;
      if (length > 160) {
        Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
        return;
      }
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
      return;
    }

    // The sender's own line is echoed locally under "我：" before sending, whatever the send result,
    // because the room delivers messages to other members.
    TCChatEntity entity = new TCChatEntity();
    entity.setSenderName("我：");
    entity.setContent(msg);
    entity.setType(0);//文字类型

    notifyMsg(entity);

    // The text goes out once: as custom command 1 with danmu open, else as a room text message.
    // Receivers handle the first in onRecvRoomCustomMsg and the second in onRecvRoomTextMsg.
    if (danmuOpen) {
      mLiveRoom.sendRoomCustomMsg(String.valueOf(1), msg, new IMLVBLiveRoomListener.SendRoomCustomMsgCallback() {
        @Override public void onError(int errCode, String errMsg) {
          Log.w(TAG, "sendRoomDanmuMsg error: " + errMsg);
        }

        @Override public void onSuccess() {
          Log.d(TAG, "sendRoomDanmuMsg success");
        }
      });
    } else {
    mLiveRoom.sendRoomTextMsg(msg, new IMLVBLiveRoomListener.SendRoomTextMsgCallback() {
      @Override
      public void onError(int errCode, String errInfo) {
        Log.d(TAG, "sendRoomTextMsg error:");
      }

      @Override
      public void onSuccess() {
        Log.d(TAG, "sendRoomTextMsg success:");
      }
    });
    }
  }

  public void showData(LiveBean bean) {
    // A null bean is ignored and leaves every field as it was.
    if (null != bean) {
      mPusherNickname = bean.getCompereName();
      mPusherAvatar = bean.getCompereHeadImgUrl();
      mPusherId = bean.getAppUserid();
      // The hot value must parse as an int; a non-numeric string throws NumberFormatException
      // here.
      mCurrentAudienceCount = Integer.parseInt(bean.getLiveshowHot());
      mGroupId = bean.getRoomId();
      mTitle = bean.getLiveshowName();
      mCoverUrl = bean.getCoverImgUrl();
      // Falls back to the user id so the room profile set in startPlay never carries an empty
      // nickname.
      if (TextUtils.isEmpty(mNickname)) {
        mNickname = mUserId;
      }
      // Status "2" is handled as live and starts playback; "0" and "1" open the finish dialog in
      // its not-ended and ended forms; any other status leaves the screen as it is.
      if("2".equals(bean.getLiveshowStatus())){
        initHot();
        startPlay(bean.getLiveshowAddress());
        // Adds this viewer to the fetched count, e.g. a hot value of "15" displays 16.
        mCurrentAudienceCount = mCurrentAudienceCount + 1;
        tvTitle.setText(mTitle);
        mTvPusherName.setText(TCUtils.getLimitString(mPusherNickname, 10));
        mMemberCount.setText(String.format(Locale.CHINA, "%d", mCurrentAudienceCount));
        TCUtils.showPicWithUrl(this, mIvAvatar, mPusherAvatar, R.drawable.icon_default_head);
        mIvAvatar.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {

            // Opens the anchor's profile page through ARouter, passing the anchor's user id.
            ARouter.getInstance().build("/circle/personal/detail").withString("user_id",bean.getAppUserid()).navigation(TCPAudienceActivity.this);
          }
        });
        TCUtils.blurBgPic(this, mBgImageView, mCoverUrl, R.drawable.bg);

      }else if("0".equals(bean.getLiveshowStatus())){
          showStopDialog(false);

      }else if("1".equals(bean.getLiveshowStatus())){
          showStopDialog(true);
      }

    }
  }


  /**
   * Builds a new finish dialog on each call, passing anchor name, avatar, title, ended flag and
   * member count as string and boolean arguments; it cannot be dismissed by the user.
   */
  public void showStopDialog(boolean isEnd) {
    FinishDetailDialogFragment fragment = new FinishDetailDialogFragment();
    Bundle b = new Bundle();
    b.putBoolean("isp", true);
    b.putString("userName", mPusherNickname);
    b.putString("userAvatar", mPusherAvatar);
    b.putString("title", mTitle);
    b.putString("isEnd", isEnd? "true":"false");
    b.putString("totalMemberCount", mCurrentAudienceCount + "");
    fragment.setArguments(b);
    fragment.setCancelable(false);
    if (fragment.isAdded()) {
      fragment.dismiss();
    } else {
      fragment.show(getSupportFragmentManager(), "");
    }
  }






}
