/*
 * MVP base activity that adds a title bar, a white immersive status bar, soft-keyboard hiding and
 * LoadSir state pages to BaseMVPActivity. It keeps itself in ActivityStack and reports pause and
 * resume to Umeng and to ActivityStack. On destroy it also releases the ImmersionBar and tells the
 * presenter. The show methods all go through the lazily created loadService, so they do nothing
 * when getLoadSirView gives no view.
 */
package com.fensato.www.base

import android.content.Context
import android.os.Bundle
import android.support.annotation.DrawableRes
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import com.fensato.www.R
import com.fensato.www.custom.TitleBar
import com.gyf.barlibrary.ImmersionBar
import com.miteria.common.baseUI.ApiHolder
import com.miteria.common.baseUI.BaseMVPActivity
import com.miteria.common.baseUI.BasePresenter
import com.miteria.common.baseUI.BaseView
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.umeng.analytics.MobclickAgent
import zqx.rj.com.mvvm.common.callback.EmptyCallback
import zqx.rj.com.mvvm.common.callback.ErrorCallback
import zqx.rj.com.mvvm.common.callback.LoadingCallback

abstract class ZmtMvpActivity<M : ApiHolder<*>, V : BaseView, P : BasePresenter<M, V>> : BaseMVPActivity<M, V, P>(), BaseView {

    /**
     * 是否配置状态栏颜色
     */
    protected var isConfigStatusBar = true


    var imm: InputMethodManager? = null

    /**
     * Assigned before super.onCreate, so it is already non-null for anything BaseMVPActivity runs
     * during creation.
     */
    var mContext: Context? = null

    /**
     * 状态栏
     */
    var mImmersionBar: ImmersionBar? = null

    /**
     * 标题栏
     */
    var titleBarV: TitleBar? = null


    /**
     * The keyboard is hidden while the window is still attached, before the activity closes.
     */
    override fun finish() {
        hideInputMethodManager()
        super.finish()
    }

    /**
     * 获取标题栏子类使用
     */
    abstract fun getTitleBarView(): TitleBar?

    /**
     * 隐藏键盘
     */
    fun hideInputMethodManager() {
        // This looks the service up again instead of using imm; isActive is false when no view
        // holds the input connection, and then nothing is hidden.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(
                    window.decorView.applicationWindowToken, 0
            )
        }
    }

    /**
     * 设置标题
     */
    fun initTitleBar(title: String) {
        // The title bar is taken from the subclass once and cached in titleBarV; later calls only
        // set the text, colours and back icon again.
        if (titleBarV == null) {
            titleBarV = getTitleBarView()
        }
        titleBarV?.setTitle(title) // 标题
        titleBarV?.setTitleColor(resources.getColor(R.color.color_303030))

        titleBarV?.setDividerColor(resources.getColor(R.color.color_ececec))
        titleBarV?.setLeftImageResource(R.drawable.back_blak_p)//返回键图
        // The back icon closes the screen through finish, which also hides the keyboard.
        titleBarV?.setLeftClickListener {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mContext = this
        super.onCreate(savedInstanceState)
        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        ActivityStack.getInstance().pushActivity(this)
        //沉浸式状态栏;
        mImmersionBar = ImmersionBar.with(this)
        //判断是否需要配置沉浸式状态栏
        if (isConfigStatusBar) {
            mImmersionBar?.apply {
                statusBarColor(R.color.white)
                fitsSystemWindows(true)
                statusBarDarkFont(true)
                init()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The keyboard is hidden here too, because an activity can be destroyed without going
        // through finish.
        hideInputMethodManager()
        ActivityStack.removeActivity(this)
        mImmersionBar?.destroy()
        mPresenter?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
        ActivityStack.onAppBackground(this)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
        ActivityStack.onAppForeground(this)
    }


    /**
     * 初始化加载注册
     */
    val loadService: LoadService<*>? by lazy {
        // Registration happens on the first access to loadService, usually the first show call.
        // getLoadSirView must return a ready view by then; a screen that gives none has no load
        // pages. Retry calls initData again.
        getLoadSirView()?.let {
            LoadSir.getDefault().register(it) {
                // 在这里重新请求数据
                reLoad()
            }
        }
    }


    /**
     * Return the activity or view that LoadSir should cover, or null for no state pages; it is
     * read only once, when loadService is first used.
     */
    abstract fun getLoadSirView(): Any?

    fun reLoad() {
        initData()
    }

    /**
     * 显示空页面
     */
    open fun showEmpty() {
        loadService?.showCallback(EmptyCallback::class.java)
    }

    /**
     * 显示加载
     */
    open fun showLoading() {
        loadService?.showCallback(LoadingCallback::class.java)
    }

    /**
     * 显示网络异常
     */
    open fun showNetWork() {
        loadService?.showCallback(ErrorCallback::class.java)
    }


    /**
     * 显示正确信息
     */
    open fun showSuccess() {
        loadService?.showCallback(SuccessCallback::class.java)
    }


    /**
     * 加载多页面的空页面需要自定义的话可以调用此方法
     */
    open fun showEmpty(emptyString: String, @DrawableRes imageRes: Int, showText: Boolean = true, showImage: Boolean = true) {
        // setCallBack changes the empty page's views before it is shown: the text id gets
        // emptyString and srcEmpty gets imageRes. With showText false, whatever text the page
        // already had stays.
        loadService?.setCallBack(EmptyCallback::class.java) { _, view ->
            if (showText && view != null)
                view.findViewById<TextView>(R.id.text)?.text = emptyString
            if (showImage && view != null)
                view.findViewById<ImageView>(R.id.srcEmpty)?.setImageResource(imageRes)
        }
        loadService?.showCallback(EmptyCallback::class.java)
    }

    /**
     * 加载多页面的错误页面需要自定义的话可以调用此方法
     */
    open fun showNetWork(emptyString: String, @DrawableRes imageRes: Int, showText: Boolean = true, showImage: Boolean = true) {
        loadService?.setCallBack(ErrorCallback::class.java) { _, view ->
            if (showText && view != null)
                view.findViewById<TextView>(R.id.text)?.text = emptyString
            if (showImage && view != null)
                // The error page puts its image on the view with id error_btn, not on srcEmpty as
                // the empty page does.
                view.findViewById<ImageView>(R.id.error_btn)?.setImageResource(imageRes)

        }
        loadService?.showCallback(ErrorCallback::class.java)
    }



}
