/*
 * Counts down to a personal live show, splitting the remaining milliseconds into day, hour, minute
 * and second text views held by refs. When the timer finishes, it sets the item's status to 2 and
 * has the adapter rebind this row.
 */
package com.brasanix.circle.adapter

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import com.brasanix.circle.bean.LiveListBean
import kotlin.jvm.internal.Ref

/**
 * function: 个人首页直播列表倒计时定时器
 */
class LiveCountDownTimer(
        private val dayViewRef: Ref.ObjectRef<TextView>,
        private val dayLibViewRef: Ref.ObjectRef<TextView>,
        private val hourViewRef: Ref.ObjectRef<TextView>,
        private val minuteViewRef: Ref.ObjectRef<TextView>,
        private val secondViewRef: Ref.ObjectRef<TextView>,
        private val tickRef: Ref.LongRef,
        millisInFuture: Long,
        countDownInterval: Long,
        private val adapter: PersonalLiveAdapter,
        private val bean: LiveListBean.ResultBean?,
        private val holder: PersonalLiveAdapter.ViewHolder
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onFinish() {
        bean?.liveshowStatus = 2
        adapter.notifyItemChanged(holder.adapterPosition)
    }

    override fun onTick(millisUntilFinished: Long) {
        //跟新倒计时
        val day = millisUntilFinished / (24 * 60 * 60 * 1000)
        val hour = (millisUntilFinished % (24 * 60 * 60 * 1000)
                / (60 * 60 * 1000))
        val min = millisUntilFinished % (60 * 60 * 1000) / (60 * 1000)
        val s = millisUntilFinished % (60 * 1000) / 1000
        // Once fewer than 24 hours remain, the day views are hidden, and nothing here shows them
        // again.
        if (day <= 0) {
            dayViewRef.element.visibility = View.GONE
            dayLibViewRef.element.visibility = View.GONE
        } else { // 配置显示字符
            dayViewRef.element.text = day.toString()
        }
        hourViewRef.element.text = hour.toString()
        minuteViewRef.element.text = min.toString()
        secondViewRef.element.text = s.toString()
    }

}
