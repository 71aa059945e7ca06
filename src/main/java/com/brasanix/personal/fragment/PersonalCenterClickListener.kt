/*
 * Sends clicks on the personal center screen to a destination chosen by view id. Each destination
 * is either an explicit activity start through the fragment's activity, an ARouter route, or an
 * open method on the fragment. Starts through activity?. do nothing when the fragment has no
 * activity. The trends branch uses !! instead, so it throws in that case. Ids not listed fall
 * through with no effect.
 */
package com.brasanix.personal.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.fensato.www.url.UrlConstants
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.personal.R
import com.brasanix.personal.activity.BaseUrlActivity
import com.brasanix.personal.activity.MyCareActivity
import com.brasanix.personal.activity.MyFansActivity
import com.brasanix.personal.activity.PersonalInfoActivity
import com.brasanix.personal.activity.SettingActivity
import com.brasanix.personal.activity.address.AddressListActivity
import com.brasanix.tools.listener.ControlledClickListener
import com.brasanix.tools.prefs.SpUtils

/**
 *  处理所有被点击事件
 */
class PersonalCenterClickListener internal constructor(
    private val personalCenterFragment: PersonalCenterFragment
) : ControlledClickListener() {
    override fun onClick(v: View) {
        // The when reads clickedId from the base class, so the base onClick runs first.
        super.onClick(v)
        when (clickedId) {
            R.id.iv_setting ->
                personalCenterFragment.activity?.newIntentBuilder(SettingActivity::class.java)?.start()
            // 动态
            R.id.trends_layout -> {
                // The profile route gets the current user's id from preferences under "userID";
                // navigation(activity!!) throws if the fragment is detached.
                ARouter.getInstance()
                    .build("/circle/personal/detail")
                    .withString("user_id", SpUtils.getString("userID"))
                    .navigation(personalCenterFragment.activity!!)
            }
            R.id.center_personal_layout ->
                personalCenterFragment.activity?.newIntentBuilder(PersonalInfoActivity::class.java)?.start()
            R.id.care_layout ->
                personalCenterFragment.activity?.newIntentBuilder(MyCareActivity::class.java)?.start()
            R.id.iv_hi ->    // hi
                ARouter.getInstance().build("/app/hi/list").navigation(personalCenterFragment.context)

            R.id.fans_layout ->
                personalCenterFragment.activity?.newIntentBuilder(MyFansActivity::class.java)?.start()
            // 积分
            R.id.center_sign_layout -> personalCenterFragment.openScoreCenter()

            // The sign-in and integral layouts both open the same score center.
            R.id.integral_layout -> personalCenterFragment.openScoreCenter()

            R.id.my_order_layout ->  // 我的订单
                personalCenterFragment.openOrderAll()

            R.id.my_group_buy_layout -> {
                //我的拼团
                ARouter.getInstance()
                    .build("/shop/collage")
                    .navigation(personalCenterFragment.context)
            }

            R.id.my_collection_layout ->  // 我的收藏
                ARouter.getInstance().build("/circle/collect/my").navigation(personalCenterFragment.context)
            // 跳转到我的优惠券
            R.id.my_coupon_layout -> ARouter.getInstance().build("/mall/shop/my/coupon").navigation(personalCenterFragment.context)
            R.id.my_address_layout ->  // 地址管理
                personalCenterFragment.activity?.newIntentBuilder(AddressListActivity::class.java)?.putIntentExtra("isItemClick", "0")?.start()
            // 等级 -- 跳转H5页面
            R.id.iv_user_level -> {
                // The query strings are appended in this order with no separator added here, so
                // each helper must return a piece that fits after the previous one.
                val url = UrlConstants.expLineUrl + UrlConstants.commonQueryParams() + UrlConstants.tokenQueryParams()
                // The H5 page opens with the fixed title "当前等级" and the URL built above.
                personalCenterFragment.activity?.newIntentBuilder(BaseUrlActivity::class.java)?.putIntentExtra("title", "当前等级")?.putIntentExtra("url", url)?.start()
            }

            // Unpaid, not-delivered and not-received open order tabs 1, 2 and 3. After-sale
            // instead goes to openMineMiniProgram.
            R.id.center_unpaid_layout -> personalCenterFragment.openOrderTab1()

            R.id.center_not_deliver_layout -> personalCenterFragment.openOrderTab2()

            R.id.center_not_receive_layout -> personalCenterFragment.openOrderTab3()

            R.id.center_after_sale_layout -> personalCenterFragment.openMineMiniProgram()

            // Both VIP ids share one branch.
            R.id.item_vip_more, R.id.isOfficial_vip -> personalCenterFragment.openMemberCenter()
            // 我的直播间
            R.id.center_my_live -> personalCenterFragment.openGiveGifts()

            R.id.tv_start_live -> {
                ARouter.getInstance().build("/live/add").navigation(personalCenterFragment.context)

                // The live dialog is dismissed after the add-live route starts; a null dialog is
                // skipped.
                personalCenterFragment.getLiveDialog()?.dismiss()
            }

            // This route is the only one here that is navigated without a context from the
            // fragment.
            R.id.icGoService -> { ARouter.getInstance().build("/app/chat").navigation() }

        }
    }
}
