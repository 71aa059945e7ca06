/*
 * Inflates a shared frame (title bar, content area, bottom area, loading view and the data and
 * network error views) and gives subclasses helpers to fill it: addExtraLayout for content and the
 * addTitle, addLeft and addRight methods for the title bar. onCreate must run before any helper,
 * since it sets the layout and looks up every container. Each instance registers with
 * ActivityStack, reports resume and pause for background detection and analytics, and registers
 * its own finish receiver. The networkDown flag is shared with NetworkChangeReceiver, and
 * ErrorViewClickListener and NetworkChangeReceiver both call the onNetworkRestored hook so
 * subclasses can reload.
 */
package com.fensato.www.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fensato.www.R;
import com.fensato.www.custom.NavigationBar;
import com.miteria.common.utils.NetworkHelper;
import com.fensato.www.utils.common.tools.StatusBarUtils;
import com.fensato.www.utils.config.AppConfig;
import com.fensato.www.utils.bar.ImmersiveBarHelper;
import com.sensorsdata.analytics.android.sdk.lifecycle.ITrackerHelper;
import com.sensorsdata.analytics.android.sdk.lifecycle.ITrackerIgnore;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

public abstract class JGActivityBase extends AppCompatActivity implements ActivityMarker, ITrackerHelper, ITrackerIgnore {
    protected ViewGroup contentContainer = null;
    protected NavigationBar titleBar = null;
    protected ViewGroup bottomContainer = null;
    protected ViewGroup titleContainer = null;
    protected InputMethodManager inputMethodManager;
    protected LayoutInflater layoutInflater = null;
    private View loadingView = null;
    /**
     * Counter of pending loads; decrementLoading hides loadingView once it reaches zero or below.
     */
    private int loadingCount = 0;
    private TextView leftTextView = null;
    private LinearLayout backButton = null;
    private TextView rightTextView = null;
    protected Handler mHandler = null;
    /**
     * Set by showNetworkError and by NetworkChangeReceiver on disconnect; NetworkChangeReceiver
     * restores the screen on CONNECTED only while this is true, and then clears it.
     */
    boolean networkDown = false;
    /**
     * Never changed here, so initErrorViews always checks the network on create.
     */
    private boolean checkNetwork = true;
    public Dialog dialog = null;
    protected String title = "";
    /**
     * 是否使用默认的状态栏。默认为true
     */
    protected boolean defaultStatusBar = true;
    /**
     * 沉浸式状态栏工具
     */
    public ImmersiveBarHelper statusBarHelper;

    /**
     * 错误图标
     */
    protected ImageView errorImage;

    private View dataErrorView;
    private View netErrorView;
    protected RelativeLayout baseLayout;

    /**
     * Must run after setContentView because it looks up the error views; if the device is offline
     * at that point, it switches straight to the network error screen.
     */
    private void initErrorViews() {
        dataErrorView = findViewById(R.id.my_form_base_data_error);
        netErrorView = findViewById(R.id.my_form_base_net_error);
        dataErrorView.setOnClickListener(errorClickListener);
        netErrorView.setOnClickListener(errorClickListener);
        if (checkNetwork) {
            if (!NetworkHelper.isNetworkAvailable(this))
                showNetworkError();
        }

    }

    /**
     * Configures statusBarHelper with a white color and fitsSystemWindows before init, then
     * applies the gradient title background and adjustTitleBarHeight.
     */
    protected void setupStatusBar() {
        statusBarHelper.statusBarColor(R.color.white);
        statusBarHelper.fitsSystemWindows(true);
        statusBarHelper.init();
        setTitleBackground(R.drawable.bg_home_gradient);
        adjustTitleBarHeight();
    }

    /**
     * 调整标题栏高度
     */
    public void adjustTitleBarHeight() {
        // Sets the height of title_bar to the status bar height by changing its existing
        // LayoutParams in place.
        findViewById(R.id.title_bar).getLayoutParams().height = StatusBarUtils.getStatusBarHeight(this);
    }

    /**
     * 标题栏
     */
    protected NavigationBar getTitleBar() {
        return titleBar;
    }

    /**
     * 隐藏加载框
     */
    protected void hideLoading() {
        decrementLoading(false);
    }

    /**
     * 隐藏标题栏
     */
    protected void hideTitleContainer() {
        titleContainer.setVisibility(View.GONE);
    }

    public void hideSoftKeyboard() {
        try {
            // Hides the keyboard only when there is a decor view and a focused view with a window
            // token; any exception is ignored.
            if (getWindow().peekDecorView() != null && getCurrentFocus() != null
                    && getCurrentFocus().getApplicationWindowToken() != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);

            }
        } catch (Exception e) {
        }
    }

    View extraView = null;

    /**
     * Removes only the last view added by addExtraLayout; the field keeps pointing at it.
     */
    protected void removeExtraView() {
        if (extraView != null) {
            contentContainer.removeView(extraView);
        }
    }

    protected void addBackButton() {
        addLeftButton(new BackButtonListener(this), 0);

    }

    /**
     * 显示网络错误
     */
    protected void showNetworkError() {
        // Everything in contentContainer is removed, not just hidden, so subclass content has to
        // be rebuilt afterwards, e.g. in onNetworkRestored. hideLoading lowers the loading count
        // by one, so the loading view stays visible when several loads are pending.
        removeExtraView();
        dataErrorView = findViewById(R.id.my_form_base_data_error);
        netErrorView = findViewById(R.id.my_form_base_net_error);
        netErrorView.setVisibility(View.VISIBLE);
        contentContainer.removeAllViews();
        contentContainer.setVisibility(View.GONE);
        hideLoading();
        networkDown = true;
    }

    /**
     * 隐藏网络错误的界面
     */
    protected void hideErrorViews() {
        // Needs initErrorViews to have run; it makes the content area visible again but does not
        // re-add what showNetworkError removed.
        dataErrorView.setVisibility(View.GONE);
        netErrorView.setVisibility(View.GONE);
        contentContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Created with the instance, before onCreate, so initErrorViews can attach it to both error
     * views.
     */
    final View.OnClickListener errorClickListener = new ErrorViewClickListener(this);

    /**
     * 显示标题栏
     */
    protected void showTitleContainer() {
        titleContainer.setVisibility(View.VISIBLE);
    }

    protected void toggleKeyboard() {
        try {
            if (getWindow().peekDecorView() != null && getCurrentFocus() != null
                    && getCurrentFocus().getApplicationWindowToken() != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 设置标题栏中央的文字
     *
     * @param text
     * @param color
     */
    protected void addTitleText(String text, int color) {
        titleContainer.setVisibility(View.VISIBLE);

        // Each call builds a new 18sp single-line TextView that cuts long titles with an ellipsis
        // and hands it to the title bar as its center view.
        TextView textview = new TextView(this);
        textview.setGravity(Gravity.CENTER);
        textview.setTextColor(color);
        textview.setText(text);
        textview.setTextSize(18);
        textview.setSingleLine();
        textview.setEllipsize(TextUtils.TruncateAt.END);
        titleBar.setCenterView(textview);

    }

    @Override
    public void finish() {
        // Hides the input method first so the keyboard does not stay up after the activity closes.
        this.hideInputMethodManager();
        super.finish();
    }

    /**
     * 隐藏输入法
     */
    public void hideInputMethodManager() {
        InputMethodManager inputMethod = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethod.isActive()) {
            // Uses the decor view's token, so it works even with no focused view, unlike
            // hideSoftKeyboard.
            inputMethod.hideSoftInputFromWindow(this.getWindow().getDecorView().getApplicationWindowToken(),
                    InputMethodManager.RESULT_UNCHANGED_SHOWN);
        }
    }

    /**
     * 添加中间整段View
     *
     * @param id
     */
    protected void addExtraLayout(int id) {
        // Inflated with no parent and added at full width and height; any previous extra view
        // stays in the container unless removeExtraView ran first.
        extraView = inflateLayout(id);
        contentContainer.addView(extraView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    }

    /**
     * 设置标题栏背景
     *
     * @param res 资源id
     */
    public void setTitleBackground(@DrawableRes int res) {
        if (titleContainer != null) {
            titleContainer.setBackgroundResource(res);
        }
    }

    protected View inflateLayout(int id) {
        // A null root means the layout attributes of the XML root are not applied; callers set the
        // params when adding the view.
        return layoutInflater.inflate(id, null);
    }

    /**
     * 添加标准标题栏
     */
    protected void addDefaultTitle(String title) {
        int color = getResources().getColor(R.color.color_333333);
        addTitleText(title, color);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            super.onConfigurationChanged(newConfig);
            if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                int i = getResources().getConfiguration().orientation;
            }
        } catch (Exception e) {
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //取得LayoutInflater
        Activity parent = getParent() != null ? getParent() : this;
        layoutInflater = (LayoutInflater) parent.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        /*增加广播接收器*/

        registerReceiver(finishReceiver,
                new IntentFilter(""));
        // The shared frame must be set before the findViewById calls below and before
        // initErrorViews.
        setContentView(R.layout.activitybase_layout);
        // onDestroy removes this activity again through ActivityStack.removeActivity.
        ActivityStack.getInstance().pushActivity(this);
        baseLayout = findViewById(R.id.base_layout);
        contentContainer = findViewById(R.id.my_form_base_context);
        titleContainer = findViewById(R.id.my_form_base_title);
        titleBar = findViewById(R.id.my_form_base_title_context);
        bottomContainer = findViewById(R.id.my_form_base_bottom);

        // The back button and the right text view are inflated once and reused by every addLeft
        // and addRight text call, so settings from an earlier call, such as a background, carry
        // over.
        backButton = (LinearLayout) inflateLayout(R.layout.navigationbar_back_button);
        leftTextView = backButton.findViewById(R.id.tv_left);

        rightTextView = (TextView) inflateLayout(R.layout.navigationbar_normal_button);

        loadingView = findViewById(R.id.my_form_base_loading);
        initErrorViews();
        //错误图标
        errorImage = findViewById(R.id.iv_error_bt);
        statusBarHelper = ImmersiveBarHelper.with(this);
        // defaultStatusBar is read here, so a subclass must set it false before super.onCreate,
        // for instance in a field initializer, to do its own status bar setup.
        if (defaultStatusBar) {
            setupStatusBar();
        }
    }

    /**
     * Each instance has its own finish receiver, registered in onCreate and unregistered in
     * onDestroy.
     */
    private BroadcastReceiver finishReceiver = new ActivityFinishReceiver(this);
    private BroadcastReceiver networkReceiver = new NetworkChangeReceiver(this);

    @Override
    protected void onDestroy() {
        hideInputMethodManager();
        unregisterReceiver(this.finishReceiver);
        if (statusBarHelper != null) {
            statusBarHelper.destroy();
        }
        // Drops this activity from ActivityStack so that finishAll and getTopActivity no longer
        // see it.
        ActivityStack.removeActivity(this);

        // The leak watcher exists only in test mode, matching BaseApplication, which creates it
        // under the same flag.
        if (AppConfig.testMode) {
            BaseApplication.getComponent(this).watch(this);
        }

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this); // 统计时长
        // Removes this activity from the resumed list and starts the delayed background check; the
        // onResume of the next activity cancels it.
        ActivityStack.onAppBackground(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this); // 统计时长
        ActivityStack.onAppForeground(this);
    }

    /**
     * 添加标题栏右侧的文字，使用默认按钮背景
     *
     * @param l
     * @param id
     * @param text
     * @param color
     */
    protected void addLeftText(View.OnClickListener l, int id, String text, int color) {
        addRightText(l, id, text, -1, color);

    }

    /**
     * 设置内容的背景色
     */
    public void setContentBackgroundColor(@ColorRes int color) {
        if (baseLayout != null) {
            // The argument is a color resource id, resolved here, not a color value.
            baseLayout.setBackgroundColor(getResources().getColor(color));
        }
    }

    /**
     * 设置标题栏中央的文字
     *
     * @param text
     * @param color
     */
    protected void addTitleTextWithSize(String text, int color, int size, int textsize) {
        titleContainer.setVisibility(View.VISIBLE);

        TextView textview = new TextView(this);
        textview.setGravity(Gravity.CENTER);
        textview.setTextColor(color);
        textview.setText(text);
        // Same as addTitleText, except that textsize, in scaled pixels, sets the text size.
        textview.setTextSize(textsize);
        textview.setSingleLine();
        textview.setEllipsize(TextUtils.TruncateAt.END);
        titleBar.setCenterView(textview);

    }

    /**
     * 添加标题栏左侧的返回按钮
     *
     * @param l
     * @param id
     */
    protected void addLeftButton(View.OnClickListener l, int id) {
        // Passes empty text and -1, so the back button keeps its current background.
        addLeftTextButton(l, id, "", -1);
    }

    /**
     * 添加标题栏左侧的文字按钮,Note:若背景色为-1，则使用默认按钮
     *
     * @param l
     * @param id
     * @param text
     * @param color
     */
    protected void addLeftTextButton(View.OnClickListener l, int id, String text, int color) {
        titleContainer.setVisibility(View.VISIBLE);
        //若背景色为-1，则使用默认按钮
        leftTextView.setId(id);
        leftTextView.setText(text);
        // Text is always white; color is applied as a background resource, not a text color, and
        // -1 leaves the previous background in place.
        leftTextView.setTextColor(0xffffffff);

        if (color != -1) {
            leftTextView.setBackgroundResource(color);

        }
        getTitleBar().setLeftView(backButton);

        backButton.setOnClickListener(l);
    }

    /**
     * 添加标题栏右侧图像按钮
     *
     * @param l
     * @param id
     * @param resourceID
     * @param cid
     * @param name
     */
    protected void addRightImage(View.OnClickListener l, int id, int resourceID, int cid, String name) {
        // Unlike the text buttons, a new ImageView is made on each call; cid is its background
        // resource and resourceID its image.
        ImageView btn = new ImageView(this);
        btn.setId(id);
        btn.setBackgroundResource(cid);
        btn.setImageResource(resourceID);
        getTitleBar().setRightView(btn);
        titleContainer.setVisibility(View.VISIBLE);

        btn.setOnClickListener(l);
    }

    /**
     * 添加标题栏右侧的文字
     *
     * @param l         Listener
     * @param id
     * @param text      文字内容
     * @param backColor //按钮背景色,若背景色为-1，则使用默认按钮
     * @param textColor //文字颜色
     */
    protected void addRightText(View.OnClickListener l, int id, String text, int backColor, int textColor) {
        // Uses 15sp text.
        addRightTextWithSize(l, id, text, backColor, 15, textColor);
    }

    /**
     * 添加标题栏右侧的文字
     *
     * @param l
     * @param id
     * @param text
     * @param color
     * @param textSize
     * @param textColor
     */
    protected void addRightTextWithSize(View.OnClickListener l, int id, String text, int color, float textSize, int textColor) {
        titleContainer.setVisibility(View.VISIBLE);
        //若背景色为-1，则使用默认按钮
        rightTextView.setId(id);
        // Empty text hides the view, but a background other than -1 shows it again, giving a
        // background-only button.
        if (!TextUtils.isEmpty(text)) {
            rightTextView.setText(text);
            rightTextView.setTextSize(textSize);
            rightTextView.setTextColor(textColor);
            rightTextView.setVisibility(View.VISIBLE);
        } else {
            rightTextView.setVisibility(View.GONE);
        }
        if (color != -1) {
            rightTextView.setBackgroundResource(color);
            rightTextView.setVisibility(View.VISIBLE);
        }
        getTitleBar().setRightView(rightTextView);
        rightTextView.setOnClickListener(l);


    }

    /**
     * 减少项目加载数量
     *
     * @param flashClean
     */
    protected void decrementLoading(boolean flashClean) {
        // E.g. with a count of 2, one call leaves 1 and the view stays visible; a second call
        // reaches 0 and hides it. flashClean true resets the count to 0 and hides the view at
        // once.
        loadingCount--;
        if (flashClean) {
            loadingCount = 0;
        }
        if (loadingCount <= 0) {
            loadingView.setVisibility(View.GONE);
        }
    }

    public void startActivityWithExtras(Class<?> cls, boolean isFinish, boolean transitionEnable,
                                        Object... extraData) {
        Intent intent = new Intent(JGActivityBase.this, cls);
        // extraData holds key/value pairs, so an odd count throws IllegalArgumentException.
        if (extraData.length > 0) {
            if (extraData.length % 2 != 0) {
                throw new IllegalArgumentException();
            }
            for (int i = 0; i < extraData.length; i = i + 2) {
                // Integer, Long, Boolean and Float values keep their type; anything else is stored
                // as its toString() String. E.g. ("id", 5, "name", "a") gives an int extra and a
                // String extra. A null value throws NullPointerException at toString.
                if (extraData[i + 1] instanceof Integer) {
                    intent.putExtra(extraData[i].toString(), Integer.valueOf(extraData[i + 1].toString()));
                } else if (extraData[i + 1] instanceof Long) {
                    intent.putExtra(extraData[i].toString(), Long.valueOf(extraData[i + 1].toString()));
                } else if (extraData[i + 1] instanceof Boolean) {
                    intent.putExtra(extraData[i].toString(), (Boolean) extraData[i + 1]);
                } else if (extraData[i + 1] instanceof Float) {
                    intent.putExtra(extraData[i].toString(), (Float) extraData[i + 1]);
                } else {
                    intent.putExtra(extraData[i].toString(), extraData[i + 1].toString());
                }
            }
        }
        if (isFinish)
            finish();
        if (transitionEnable)
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        startActivity(intent);
    }

    public void startActivityWithTransition(Class<?> cls, boolean isFinish, boolean transitionEnable) {
        Intent intent = new Intent(JGActivityBase.this, cls);
        if (isFinish)
            finish();
        if (transitionEnable)
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        startActivity(intent);
    }


    /**
     * Returns true if any network listed by ConnectivityManager is CONNECTED, and false otherwise,
     * including when the service is missing.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        if (mConnectivityManager != null) {
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                mNetworkInfo.isAvailable();
            }
            NetworkInfo[] infos = mConnectivityManager.getAllNetworkInfo();
            if (infos != null) {
                for (int i = 0; i < infos.length; i++) {
                    if (infos[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 网络恢复或点击错误页面后调用
     */
    protected void onNetworkRestored() {
    }

    /**
     * Returns null by default; subclasses can override it to supply a page name.
     */
    @Override
    public String getTrackName(Context context) {
        return null;
    }

    @Override
    public Map<String, ?> getTrackProperties(Context context) {
        return null;
    }

    @Override
    public boolean isIgnored() {
        return false;
    }
}
