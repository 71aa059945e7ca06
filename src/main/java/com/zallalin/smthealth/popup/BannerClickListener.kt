/*
 * Handles clicks on the home banner popup. A click on the image copies the popup's result bean
 * into a MyBannerClickBean, passes it to the shared banner click handler and closes the dialog. A
 * click anywhere else only closes the dialog.
 */
package com.zallalin.smthealth.popup

import android.view.View
import com.android.live.linstener.ModelLinsenterHelper
import com.fensato.www.bean.HomePopWindowClickBean
import com.fensato.www.bean.MyBannerClickBean
import com.brasanix.circle.R
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.tools.listener.ControlledClickListener
import com.zallalin.smthealth.activity.ZmhMainActivity
import kotlin.jvm.internal.Ref

/**
 * banner点击
 */
internal class BannerClickListener(
    private val activity: ZmhMainActivity,
    private val dialogRef: Ref.ObjectRef<TDialog?>,
    private val bean: HomePopWindowClickBean.ResultBean
) : ControlledClickListener() {

    override fun onClick(v: View?) {
        super.onClick(v)
        when (clickedId) {
            R.id.roundImageView -> {
                val clickBean = MyBannerClickBean()
                clickBean.dictValue=bean.dictValue
                clickBean.functionName=bean.functionName
                clickBean.url=bean.url
                clickBean.bannerAppJumpParams = bean.jumpParams
                // When jumpParams is null, the safe calls skip both writes and the bean goes out
                // without jump params.
                clickBean.bannerAppJumpParams?.url=bean.url
                clickBean.bannerAppJumpParams?.type=bean.functionCate
                clickBean.clickType = 2
                ModelLinsenterHelper.getInstener().onBannerClick(activity, clickBean)
                // MainPopupView fills dialogRef only after it creates the dialog, so a click that
                // arrives before then dismisses nothing.
                dialogRef.element?.dismiss()

            }
            else -> {
                dialogRef.element?.dismiss()
            }
        }
    }
}
