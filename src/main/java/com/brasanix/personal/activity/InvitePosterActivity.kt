/*
 * Shows a pager of invite posters and copies a share message to the clipboard. initData shows
 * loading and asks the presenter for banners. showImageList builds a new pager adapter from the
 * returned image list. showImageJson builds the share text from a returned short URL and the
 * stored invite code.
 */
package com.brasanix.personal.activity

import android.content.Context
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.fensato.www.url.UrlConstants
import com.fensato.www.utils.ClipboardUtils
import com.fensato.www.utils.config.ApiEndpoints
import com.google.gson.JsonObject
import com.brasanix.personal.R
import com.brasanix.personal.adapter.PosterPagerAdapter
import com.brasanix.personal.presenter.BannerPresenter
import com.brasanix.personal.repository.BannerRepository
import com.brasanix.personal.mvp.view.ShareImageView
import com.brasanix.tools.prefs.SpUtils
import com.brasanix.tools.util.DensityUtils
import com.brasanix.tools.util.ScreenUtils
import com.zallalin.mitao.network.net.loading.ToastUtils
import kotlinx.android.synthetic.main.activity_invite_poster.*
import java.net.URLEncoder

/**
 * 描述：我的邀请海报界面
 */
class InvitePosterActivity : ZmtMvpActivity<BannerRepository, ShareImageView, BannerPresenter>(), ShareImageView {
    override fun showImageJson(result: JsonObject) {
        ClipboardUtils.init()
        // The returned shortUrl is appended to ApiEndpoints.primaryUrl with no separator added.
        var shareUrl = ApiEndpoints.primaryUrl + result["shortUrl"].asString
        var shareContent = "" +
                "邀请您加入示例商城，自动搜索淘宝天猫优惠券！先领券，在购物，享受有品质的省钱生活\n" +
                "---------------\n" +
                "注册地址：" + shareUrl + "\n" +
                "---------------\n" +
                "邀请码：" + SpUtils.getString("INVITE_CODE") + "\n"
        ClipboardUtils.copy(shareContent)
        ToastUtils.showToast("复制完成！")
    }

    override fun getTrackName(context: Context): String {

        return "InviteFriendsPage"
    }

    override fun showImageList(data: List<String>) {
        showSuccess()
        posterAdapter = PosterPagerAdapter(baseContext, data)
        viewPager.adapter = posterAdapter
    }

    override fun getLayoutUI(): Int {
        return R.layout.activity_invite_poster
    }

    override fun getLoadSirView(): Any {
        return viewPager
    }

    override fun getTitleBarView(): TitleBar? {
        return titleBar
    }

    override fun initData() {
        showLoading()
        mPresenter?.loadBanners()
    }

    override fun initView() {
        initTitleBar("邀请好友")
        var rightTitleBar = TitleBar.TextAction("邀请指引")
        rightTitleBar.setClickListener(InviteGuideClickListener(this))
        titleBar.addAction(rightTitleBar, "邀请指引")
        // Keeps up to three pages on each side of the current one alive instead of rebuilding
        // them.
        viewPager.offscreenPageLimit = 3
        val layoutParams = viewPager.layoutParams
        layoutParams.width = ScreenUtils.getScreenWidth(baseContext)
        val screenWidth = ScreenUtils.getScreenWidth(baseContext)
        // Example: a 1080 px screen at 3x density gives 1080 − 2·87 = 906, so the pager is 1080
        // wide and (1.5081967 × 906).toInt() = 1366 high.
        var height = ScreenUtils.getScreenWidth(baseContext) - DensityUtils.dp2px(29,baseContext)*2
        layoutParams.height = (1.5081967F * height).toInt()
        viewPager.layoutParams = layoutParams
        tv_share.setOnClickListener(InvitePosterDialogClickListener(this))
        tv_copy.setOnClickListener(InvitePosterShareClickListener(this))
    }
    /**
     * Preferences are read once, when the instance is created, so a later change of user ID or
     * nickname does not alter this value.
     */
    val inviteUrl = ("" + UrlConstants.loginUrl
            + "userReferrer=" + SpUtils.getString("userID")
            + "&userNickname=" + URLEncoder.encode(SpUtils.getString("user_nickname")))
    /**
     * Replaced with a new adapter on every showImageList call.
     */
    var posterAdapter: PosterPagerAdapter? = null

    companion object {
        fun getPresenterOf(activity: InvitePosterActivity): BannerPresenter? {
            return activity.mPresenter
        }
    }

}
