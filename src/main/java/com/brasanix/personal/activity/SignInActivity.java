/*
 * Sign-in page showing progress toward a 28-day cycle in a 7-column grid, plus a reward count and
 * a notice switch. onCreate binds the views, and initView requests the sign-in info. Tapping the
 * sign-in label sends doSign unless its text says today is already done. Tapping the switch flips
 * cycleDays and sends getAward. Responses arrive through DoSignCallback, SignInInfoCallback and
 * AwardCallback, each built with this activity. Public setters and a static showSuccessDialog let
 * other classes update the display. Points updates are handed to PointsTaskHelper through the
 * PointsTaskHost methods.
 */
package com.brasanix.personal.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fensato.www.base.JGActivityBase;
import com.fensato.www.base.PointsTaskHelper;
import com.fensato.www.base.PointsTaskHost;
import com.fensato.www.utils.common.ActivityNavigator;
import com.zallalin.mitao.network.net.loading.ToastUtils;
import com.brasanix.personal.R;
import com.brasanix.personal.adapter.SignInAdapter;
import com.brasanix.personal.api.PersonalApiClient;
import com.brasanix.personal.dialog.SignInSuccessDialog;
import com.brasanix.personal.entry.SigninData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = "/center/sign")
public class SignInActivity extends JGActivityBase implements PointsTaskHost, View.OnClickListener {
    ImageButton noticeSwitch;
    public int switchStatus;
    private RecyclerView recyclerView;
    TextView signInButton;
    SignInAdapter adapter;
    List<SigninData.result> signinRecords;
    private TextView daysValueView;
    private TextView rewardValueView;
    private SignInSuccessDialog successDialog;
    /**
     * Holds only 0 or 1. toggleNotice flips it, and updateSwitchImage shows switch_on for 0 and
     * switch_off for 1.
     */
    int cycleDays = 0;

    // 签到成功后显示
    private void showSuccessDialog(String content){
        // Showing a dialog on a finishing or destroyed activity's window can fail, so a late call
        // is simply dropped.
        if (isFinishing() || isDestroyed()){
            return;
        }
        successDialog = new SignInSuccessDialog(this);
        successDialog.setContent(content);
        successDialog.show();
    }

    public void initErrorViews() {
        // Blocks repeat taps so one press sends a single sign request; nothing in this class makes
        // the label clickable again.
        this.signInButton.setClickable(false);
        PersonalApiClient.getInstance().doSign(this,new DoSignCallback(this));
    }

    protected void bindViews() {
        this.daysValueView = (TextView) findViewById(R.id.tv_signin_daysvales);
        this.rewardValueView = (TextView) findViewById(R.id.tv_signin_rewardvalues);
        this.noticeSwitch = (ImageButton) findViewById(R.id.img_signin_notice);
        this.noticeSwitch.setOnClickListener(this);
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_signin);
        this.signInButton = (TextView) findViewById(R.id.tv_signin_type);
        this.signInButton.setOnClickListener(this);
        findViewById(R.id.layout_signin_recordaward).setOnClickListener(this);
        findViewById(R.id.layout_signin_integral).setOnClickListener(this);
        findViewById(R.id.vote_layout).setOnClickListener(this);
    }

    public void toggleNotice() {
        // The value is flipped before sending, so starting from 0 the request carries 1.
        this.cycleDays = this.cycleDays == 0 ? 1 : 0;
        PersonalApiClient.getInstance().getAward(this.cycleDays, null, new AwardCallback(this));
    }

    public void updateSwitchImage() {
        if (this.cycleDays == 0) {
            this.noticeSwitch.setImageResource(R.drawable.switch_on);
        } else {
            this.noticeSwitch.setImageResource(R.drawable.switch_off);
        }
    }

    @Override public String getTrackName(Context context) {
        return context.getString(R.string.SignInPage);
    }

    protected void initView() {
        // Seven columns, so each grid row holds seven sign-in records.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 7);
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setNestedScrollingEnabled(false);
        this.signinRecords = new ArrayList<>();
        this.adapter = new SignInAdapter(this, this.signinRecords);
        recyclerView.setAdapter(adapter);
        // Asks for the sign-in info as soon as the empty list and its adapter are in place.
        this.fetchSignInInfo(this);
    }

    public void setRewardCount(int rewardCountValue) {
        // Example: 12 gives "12 个", length 4. "12 " (index 0 to 3) gets pinkText15 and the final
        // "个" gets normalText9. Any number of digits works, since only the last character is
        // styled separately.
        SpannableString ss2 = new SpannableString(rewardCountValue + " 个");
        int len2 = ss2.length();
        ss2.setSpan(new TextAppearanceSpan(this, R.style.pinkText15), 0, len2 - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss2.setSpan(new TextAppearanceSpan(this, R.style.normalText9), len2 - 1, len2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.rewardValueView.setText(ss2, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_signin_type) {
            String showText = this.signInButton.getText().toString();
            // The label text decides whether a request is sent. When it starts with this prefix,
            // today's sign-in is done, so only a toast appears.
            if (showText.startsWith("已签到，明日可得")) {
                ToastUtils.showToast("今天已签到，明天再来吧！");
                return;
            }
            this.initErrorViews();
        } else if (id == R.id.img_signin_notice) {
            // Disabled before the request, so a second tap cannot flip cycleDays again while the
            // first request is still pending.
            this.noticeSwitch.setClickable(false);
            this.noticeSwitch.setFocusable(false);
            this.toggleNotice();
        } else if (id == R.id.layout_signin_recordaward) { // 前往：中奖记录
            ActivityNavigator.startActivity(this, RecordAwardActivity.class, false, true);
        } else if (id == R.id.layout_signin_integral) {     // 前往：签到积分
            ActivityNavigator.startActivity(this, MyPointsActivity.class, false, true);
        } else if (id == R.id.vote_layout) {     // 前往：抽奖
            ActivityNavigator.startActivity(this, LuckyDrawActivity.class, false, true);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        addExtraLayout(R.layout.activity_signin);
        addBackButton();
        addDefaultTitle("签到抽奖");
        bindViews();
        initView();
    }

    /**
     * Static bridge that lets other classes in the package reach the private instance method.
     */
    static void showSuccessDialog(SignInActivity activity, String content) {
        activity.showSuccessDialog(content);
    }

    public void fetchSignInInfo(Activity activity) {
        // The activity argument goes to getSignin, but the callback is always tied to this
        // instance.
        PersonalApiClient.getInstance().getSignin(activity, new SignInInfoCallback(this));
    }

    public void setSignInDays(int days) {
        // Example: 5 gives "5/28", length 4. The "5" (index 0 to 1) uses pinkText17, and the last
        // three characters "/28" use normalText15 whatever the digit count.
        SpannableString ss2 = new SpannableString(days + "/28");
        int len2 = ss2.length();
        ss2.setSpan(new TextAppearanceSpan(this, R.style.pinkText17), 0, len2 - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss2.setSpan(new TextAppearanceSpan(this, R.style.normalText15), len2 - 3, len2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.daysValueView.setText(ss2, TextView.BufferType.SPANNABLE);
    }

    @Override public Activity getActivity() {
        return this;
    }

    @Override
    public void refreshPoints() {
        // Cancels the pending points update through PointsTaskHelper. updatePoints below schedules
        // one with the given parameters.
        PointsTaskHelper.cancelPointsUpdate(this);
    }

    @Override
    public void updatePoints(Map<String,Object> params) {
        PointsTaskHelper.requestPointsUpdate(this,params);
    }
}
