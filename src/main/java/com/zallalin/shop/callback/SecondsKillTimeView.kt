/*
 * Single callback that delivers the seconds-kill time list, which may be null.
 */
package com.zallalin.shop.callback

import com.miteria.common.baseUI.BaseView
import com.zallalin.shop.bean.SecondsKillTimeListBean

interface SecondsKillTimeView : BaseView{

    fun showTimeList(data: SecondsKillTimeListBean?)
}
