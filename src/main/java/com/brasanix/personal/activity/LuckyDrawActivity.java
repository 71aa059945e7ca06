/*
 * Runs an eight-cell prize wheel whose highlight steps around the cells and stops on the prize the
 * server returned; the draw count then drops by one and a result dialog or a toast appears.
 * onCreate binds the views, loads past rewards and the remaining chances, and registers for
 * EventBus messages. startSpin, spinSlow, spinStop and spinTick each move the highlight one cell
 * and post a message code on mHandler after the current delay, so a spin is a chain of timed
 * messages that ends with code 200. The lucky button's selected state marks a draw in progress.
 * Points can also be exchanged for chances through ChangeTimeDialog.
 */
package com.brasanix.personal.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.fensato.www.base.JGActivityBase;
import com.fensato.www.eventbus.EventMessage;
import com.fensato.www.utils.common.ActivityNavigator;
import com.fensato.www.utils.common.AppVersionUtils;
import com.brasanix.tools.util.DensityUtils;
import com.brasanix.personal.R;
import com.brasanix.personal.api.PersonalApiClient;
import com.brasanix.personal.dialog.ChangeTimeDialog;
import com.brasanix.personal.dialog.DrawRuleDialog;
import com.brasanix.personal.dialog.LuckyDrawDialog;
import com.brasanix.personal.dialog.LuckyStatusDialog;
import com.brasanix.personal.entry.QueryRewardData;
import com.brasanix.tools.prefs.AppPrefs;
import com.brasanix.tools.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LuckyDrawActivity extends JGActivityBase implements View.OnClickListener {
    private void initTitleBar() {
        addDefaultTitle("抽奖");
        addBackButton();
        addLeftText(new WinRecordClickListener(this), 1, "中奖记录", getResources().getColor(R.color.color_666666));

    }

    private void loadRewards() {
        PersonalApiClient.getInstance().getExchangeRatio("1", this, new LuckyDrawRatioCallback(this));
    }

    private int getScreenWidth() {
        return this.getResources().getDisplayMetrics().widthPixels; // 屏幕宽度（像素）
    }

    /**
     * The order of cellViews, one to eight, is the order the highlight moves in and the index that
     * winIndex refers to.
     */
    private void bindViews() {
        cellViews.add(findViewById(R.id.one));
        cellViews.add(findViewById(R.id.two));
        cellViews.add(findViewById(R.id.three));
        cellViews.add(findViewById(R.id.four));
        cellViews.add(findViewById(R.id.five));
        cellViews.add(findViewById(R.id.six));
        cellViews.add(findViewById(R.id.seven));
        cellViews.add(findViewById(R.id.eight));
        tvOne = (TextView) findViewById(R.id.tv_one);
        tvTwo = (TextView) findViewById(R.id.tv_two);
        tvThree = (TextView) findViewById(R.id.tv_three);
        tvFour = (TextView) findViewById(R.id.tv_four);
        tvFive = (TextView) findViewById(R.id.tv_five);
        tvSix = (TextView) findViewById(R.id.tv_six);
        tvSeven = (TextView) findViewById(R.id.tv_seven);
        tvEight = (TextView) findViewById(R.id.tv_eight);
        ivOne = (ImageView) findViewById(R.id.iv_one);
        ivTwo = (ImageView) findViewById(R.id.iv_two);
        ivThree = (ImageView) findViewById(R.id.iv_three);
        ivFour = (ImageView) findViewById(R.id.iv_four);
        ivFive = (ImageView) findViewById(R.id.iv_five);
        ivSix = (ImageView) findViewById(R.id.iv_six);
        ivSeven = (ImageView) findViewById(R.id.iv_seven);
        ivEight = (ImageView) findViewById(R.id.iv_eight);
        numberText = (TextView) findViewById(R.id.number);
    }

    TextView tvOne;
    TextView tvTwo;
    TextView tvThree;
    TextView tvFour;
    TextView tvFive;
    TextView tvSix;
    TextView tvSeven;
    TextView tvEight;

    ImageView ivOne;
    ImageView ivTwo;
    ImageView ivThree;
    ImageView ivFour;
    ImageView ivFive;
    ImageView ivSix;
    ImageView ivSeven;
    ImageView ivEight;

    ImageView luckyButton;
    TextView numberText;
    ViewFlipper infoFlipper;
    private TextView recordText;
    /**
     * Draws left: shown in numberText, lowered by one after each finished spin and checked before
     * a new draw.
     */
    int remainingChances;
    /**
     * Prize of the current draw; its id locates the stopping cell in rewardList.
     */
    QueryRewardData.ResultBean currentReward;
    List<QueryRewardData.ResultBean> rewardList;

    View luckyBackground;

    private void drawLottery() {
        PersonalApiClient.getInstance().getLuckyDraw(this, new LuckyDrawCallback(this));

    }

    /**
     * Milliseconds before the next step is posted. It changes by phase: down by 10 from 200, then
     * fixed at 60, then up by 20 back to 200.
     */
    private int spinDelay;
    private int remainingSteps; // 匀速阶段剩余的时长
    /**
     * Index in rewardList, and so the cell, where the spin must stop; -1 when the prize id is not
     * in the list.
     */
    private int winIndex = -1;
    List<View> cellViews = new ArrayList<>();

    int screenWidth = 0; // 屏幕宽度

    int cellPadding = 0, cellWidth = 0;

    /**
     * Index of the highlighted cell; starts at 1 and wraps from the last cell back to 0.
     */
    private int currentCell = 1;

    Handler mHandler = new LuckyDrawHandler(this);

    /**
     * Set once the stop distance has been added to totalSpinTime, so that distance is added only
     * once per spin.
     */
    private boolean hasWon = false;

    private LuckyStatusDialog statusDialog;

    private void loadChances() {
        PersonalApiClient.getInstance().getLuckDraw(null, new LuckyDrawItemCallback(this));

    }

    LuckyDrawDialog luckyDialog;

    /**
     * A new result dialog is created for each win and given currentReward.
     */
    private void showResultDialog() {
        luckyDialog = new LuckyDrawDialog(this);
        luckyDialog.setCallback(new LuckyDrawWinningCallback(this));
        luckyDialog.setReward(currentReward);
        luckyDialog.show();
    }

    /**
     * Set by an EventMessage with status 1, and cleared by status 2 or by showStatusDialog; read
     * in onRestart.
     */
    private boolean awaitingReturn = false;

    private void showStatusDialog() {
        awaitingReturn = false;
        // The status dialog is built once and then reused.
        if (statusDialog == null) {
            statusDialog = new LuckyStatusDialog(this);
            statusDialog.setCallback(new LuckyDrawTimeOnlyCallback(this));
        }


        statusDialog.show();
    }

    private LuckyStatusDialog endDialog;

    private void showEndDialog() {

        // Built on first need; the END status and the record callback are set only at that time.
        if (endDialog == null) {
            endDialog = new LuckyStatusDialog(this);
            endDialog.setCallback(new LuckyDrawRecordCallback(this));
            endDialog.setStatus("END");
        }

        endDialog.show();

    }

    private void init() {
        screenWidth = getScreenWidth();
        cellPadding = DensityUtils.dp2px(this, 20.0F);
        int miniAdditionPadding = DensityUtils.dp2px(this, 5.0F);
        int bgPadding = DensityUtils.dp2px(this, 20.0F);
        // Width of one cell: screen width minus two 20 dp paddings, two 5 dp paddings and two 20
        // dp background paddings, split in three. Example: 1080 px at 3 px per dp gives (1080 -
        // 120 - 30 - 120) / 3 = 270.
        cellWidth = (screenWidth - cellPadding * 2 - miniAdditionPadding * 2 - bgPadding * 2) / 3;

        ViewTreeObserver observer = luckyBackground.getViewTreeObserver();
        // Further layout work waits for a pre-draw pass of the background view, handled by
        // LuckyDrawPreDrawListener.
        observer.addOnPreDrawListener(new LuckyDrawPreDrawListener(this));
    }

    /**
     * Starts a spin at 200 ms per step with 2880 ms planned for the constant phase, and looks up
     * the stop index by prize id. A point prize with a positive number is added to the locally
     * stored points at once. totalSpinTime starts at 1040, the sum of the slowing-down delays.
     */
    final void startSpin() {
        moveHighlight();
        spinDelay = 200;
        hasWon = false;
        remainingSteps = 2880;

        winIndex = -1;
        for (int i = 0; i < rewardList.size(); i++) {
            if (currentReward.getId() == rewardList.get(i).getId()) {
                winIndex = i;
                break;
            }
        }
        if (currentReward.getType().equals("point")) {
            int num = currentReward.getNumber();
            if (num > 0) {
                AppPrefs.putInt2("MY_POINTS_NUM", AppPrefs.getInt("MY_POINTS_NUM") + num);

            }
        }
        mHandler.sendEmptyMessageDelayed(400, spinDelay);

        totalSpinTime = sumSpinDelays(60);
    }

    /**
     * Speeds up by 10 ms per step: from 200 it takes 14 steps to reach 60, and then code 300 is
     * posted. The test is for exactly 60, so spinDelay must start at 60 plus a multiple of 10.
     */
    final void spinSlow() {
        moveHighlight();

        spinDelay -= 10;
        if (spinDelay == 60) {
            mHandler.sendEmptyMessageDelayed(300, spinDelay);
        } else {
            mHandler.sendEmptyMessageDelayed(400, spinDelay);
        }
    }

    /**
     * Moves the highlight one cell forward and resets the background of the cell it left.
     */
    private void moveHighlight() {
        currentCell++;
        currentCell = currentCell == cellViews.size() ? 0 : currentCell;
        if (currentCell == 0) {
            // 把最后一项的背景换掉
            cellViews.get(cellViews.size() - 1).setBackgroundResource(R.drawable.lucky_draw_bg_n);
            cellViews.get(currentCell).setBackgroundResource(R.drawable.lucky_draw_bg_p);
        } else {
            // 把前一项的背景换掉
            cellViews.get(currentCell - 1).setBackgroundResource(R.drawable.lucky_draw_bg_n);
            cellViews.get(currentCell).setBackgroundResource(R.drawable.lucky_draw_bg_p);
        }
    }


    private int totalSpinTime;

    /**
     * 计算延时从当前值每次加 20 直到 200 的总时长
     *
     * @param spinTime 当前延时
     */
    private int sumSpinDelays(int spinTime) {
        // A start of 200 or more is returned unchanged. Example: 60 gives 60 + 80 + 100 + 120 +
        // 140 + 160 + 180 + 200 = 1040.
        int total = spinTime;
        while (spinTime < 200) {
            spinTime += 20;
            total += spinTime;
        }
        return total;
    }

    /**
     * Slows down by 20 ms per step up to 200 while counting totalSpinTime down by each delay; code
     * 200 is posted when it reaches exactly 0, otherwise code 500. On the first step with a known
     * winIndex, the cells still to go times 200, plus a lap of 8 cells, are added; all of these
     * are multiples of 200, so the count lands on 0. Example: reaching cell 2 with winIndex 5 adds
     * 4 × 200 + 1600 = 2400, so 8 slowing steps plus 12 steps at 200 make 20 steps, and 19 moves
     * from cell 2 wrap to cell 5.
     */
    final void spinTick() {
        moveHighlight();

        if (!hasWon) {
            if (winIndex != -1) { // 有位置要停，累加数
                if (winIndex >= currentCell) {
                    totalSpinTime += ((winIndex - currentCell + 1) * 200 + 200 * 8);
                } else {
                    // When the prize lies behind the current cell, 9 - currentCell + winIndex
                    // steps reach it, and the extra lap is added only when that count is under 8.
                    // Example: cell 6 with winIndex 3 gives 6 steps, so 6 × 200 + 1600 = 2800.
                    if ((9 - currentCell + winIndex) >= 8) {
                        totalSpinTime += ((9 - currentCell + winIndex) * 200);
                    } else {
                        totalSpinTime += ((9 - currentCell + winIndex) * 200 + 200 * 8);
                    }
                }
                hasWon = true;
            }
        }

        // With winIndex -1 nothing is added, so the 1040 runs out after the 8 slowing steps and
        // the spin ends wherever the highlight is.
        totalSpinTime = totalSpinTime - spinDelay;
        if (spinDelay < 200)
            spinDelay += 20;
        if (totalSpinTime == 0) {
            mHandler.sendEmptyMessage(200);
        } else {
            mHandler.sendEmptyMessageDelayed(500, spinDelay);
        }
    }


    /**
     * Clearing the selected state lets the next tap start a draw; a winIndex of -1 means the prize
     * was not found in rewardList, and a retry toast is shown.
     */
    final void onDrawResult() {
        luckyButton.setSelected(false);
        remainingChances--;
        numberText.setText("" + remainingChances);
        if (winIndex == -1) {
            ToastUtil.showOnMainThread("抽奖失败请重试");
        } else {
            showResultDialog();
        }

    }

    /**
     * Constant phase: each step takes 60 ms and subtracts 60, so 2880 gives 48 steps before code
     * 500 is posted.
     */
    final void spinStop() {
        moveHighlight();

        spinDelay = 60;
        remainingSteps -= 60;
        if (remainingSteps == 0) {
            mHandler.sendEmptyMessageDelayed(500, spinDelay);
        } else {
            mHandler.sendEmptyMessageDelayed(300, spinDelay);
        }

    }

    private void setClick() {
        luckyButton.setOnClickListener(this);
    }

    protected void initErrorViews() {


        bindViews();
        luckyButton = (ImageView) findViewById(R.id.lucky_button);
        luckyBackground = findViewById(R.id.lucky_background);
        infoFlipper = (ViewFlipper) findViewById(R.id.vf_info);
        recordText = (TextView) findViewById(R.id.record);
        recordText.setOnClickListener(this);
        findViewById(R.id.tv_get_time).setOnClickListener(this);
        findViewById(R.id.tv_change_time).setOnClickListener(this);


    }

    @Override
    public String getTrackName(Context context) {
        return context.getString(R.string.LotteryPage);
    }

    protected void initView() {
        initTitleBar();
        init();
        setClick();

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.lucky_button) {
            // With no chances left, the END dialog is shown instead of starting a draw.
            if (remainingChances <= 0) {
                showEndDialog();
                return;
            }
            // The selected state blocks further draw requests until onDrawResult clears it.
            if (!luckyButton.isSelected()) {
                luckyButton.setSelected(true);
                drawLottery();
            }
        } else if (id == R.id.record) {
            new DrawRuleDialog(this).show();
        } else if (id == R.id.tv_get_time) {
            ActivityNavigator.startActivity(this, LuckDrawTimeActivity.class, false, true);
        } else if (id == R.id.tv_change_time) {
            loadRewards(); // 查看可兑换抽奖的次数；
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addExtraLayout(R.layout.activity_lucky_draw);
        initErrorViews();
        initView();
        loadRecords(this);
        loadChances();
        //初始化eventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Pending spin messages are dropped, so no step runs after the activity is destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
        //解除绑定注册eventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /*监听EventBus发送来的事件*/
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEventMessage(EventMessage eventMessage) {
        // With ThreadMode.ASYNC this runs on a background thread, not on the main thread.
        switch (eventMessage.getStatus()) {
            case 1:
                awaitingReturn = true;
                break;
            case 2:
                awaitingReturn = false;
                break;
        }

    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Posting status 2 also clears awaitingReturn in onEventMessage, and showStatusDialog
        // clears it as well.
        if (awaitingReturn) {
            EventBus.getDefault().post(new EventMessage(2));
            showStatusDialog();
        }
    }

    final void showChangeTimeDialog(String title, int ratio) {

        // Points come from the locally stored count, which startSpin raises for point prizes; this
        // value caps the count the dialog allows.
        final int points = AppPrefs.getInt("MY_POINTS_NUM");
        ChangeTimeDialog timeDialog = new ChangeTimeDialog(this);
        timeDialog.setListener(new LuckyDrawPointsCallback(this, points, ratio));

        timeDialog.setMaxCount(points);
        timeDialog.setContentText(title);
        timeDialog.setUnitPrice(ratio);
        timeDialog.show();
    }

    /*兑换抽奖次数*/
    final void exchangeTime(int time) {

        Map<String, Object> map = new HashMap<String, Object>();
        // channelType is ANDROID_ followed by the app version name, points is the chosen amount,
        // and the stored user id is sent as relationBizId.
        map.put("channelType", "ANDROID_" + AppVersionUtils.getVersionName(getBaseContext()));
        map.put("points", time);
        map.put("relationBizId", AppPrefs.getString("userID"));
        PersonalApiClient.getInstance().getExchangeTime(map, this, new LuckyDrawTimeCallback(this, time));

    }


    private void loadRecords(Activity activity) {
        PersonalApiClient.getInstance().getQueryReward(activity, new LuckyDrawRewardCallback(this));
    }


}
