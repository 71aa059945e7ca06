/*
 * Binds live-show list rows for three values of liveshowStatus on LiveListBean.ResultBean. Status
 * 0 shows a countdown to the start time, 1 a finished show with its recorded length and a button,
 * and 2 an ongoing show with the time elapsed since it began. Each ViewHolder carries its own
 * CountDownTimer; convert cancels it before rebinding and starts a new one only for future
 * status-0 shows. Each new timer is also filed in a SparseArray keyed by bean id, so
 * cancelAllTimers can stop every stored timer at once. Times arrive as yyyy-MM-dd HH:mm:ss
 * strings, become seconds through the two helper methods, then become HH:mm:ss text through
 * formatDuration.
 */
package com.brasanix.circle.adapter

import android.content.Context
import android.os.CountDownTimer
import android.support.constraint.ConstraintLayout
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.miteria.common.utils.FileLogger
import com.brasanix.circle.R
import com.brasanix.circle.bean.LiveListBean
import com.brasanix.customviews.RoundImageView
import java.text.SimpleDateFormat
import kotlin.jvm.internal.Ref

/**
 * personalMode only changes the label of the button on status-1 rows.
 */
class PersonalLiveAdapter(
        var mContexts: Context, val personalMode: Boolean
) : BaseQuickAdapter<LiveListBean.ResultBean, PersonalLiveAdapter.ViewHolder>(R.layout.item_personal_live) {

    /**
     * Keyed by bean id, so a second timer put for the same id replaces the earlier entry; the
     * earlier one is still cancelled through its holder on rebind.
     */
    private val countDownTimers: SparseArray<CountDownTimer> = SparseArray()
    /**
     * Fixed when the adapter is built. Countdown lengths are measured from the moment a row is
     * bound instead.
     */
    private var initTime: Long = System.currentTimeMillis()

    /**
     * With a null bean the shared views get null or empty text and no status branch runs.
     */
    override fun convert(holder: ViewHolder?, bean: LiveListBean.ResultBean?) {
        if (holder == null) return

        val llStatusLive = holder.getView<LinearLayout>(R.id.llStatusLive)
        val roomView = holder.getView<ConstraintLayout>(R.id.roomView)
        val preShowStatus = holder.getView<LinearLayout>(R.id.llStatusForeshow)
        val ivImg: RoundImageView = holder.getView(R.id.ivLiveImg)
        val ivLeft = holder.getView<ImageView>(R.id.ivLeft)
        val ivPlay = holder.getView<ImageView>(R.id.ivPlay)
        val ivRight = holder.getView<ImageView>(R.id.ivRight)
        val tvDate = holder.getView<TextView>(R.id.tvDate)
        // Keeps only the text before the first space, which is the date half of a yyyy-MM-dd
        // HH:mm:ss value; a null bean or beginTime gives an empty string.
        val liveBeginTime: String = bean?.beginTime?.split(" ")?.get(0) ?: ""
        tvDate.text = "直播时间: $liveBeginTime"
        roomView.setOnClickListener(PersonalLiveClickListener(this, bean, holder))
        // The play icon starts hidden and only the status-2 branch shows it, so a recycled row
        // does not keep it from an earlier binding.
        ivPlay.visibility = View.GONE
        // The cover is loaded as a bitmap, and the listener receives the two side images and the
        // main image, each wrapped in a mutable Ref box.
        val coverRequest = Glide.with(ivImg.context).load(bean?.coverImgUrl).asBitmap()
        coverRequest.listener(BlurImageLoadListener(Ref.ObjectRef<ImageView>().apply { element = ivLeft }, Ref.ObjectRef<ImageView>().apply { element = ivRight }, Ref.ObjectRef<ImageView>().apply { element = ivImg }))
        coverRequest.into(ivImg)
        holder.getView<TextView>(R.id.tvTitle).text = bean?.liveshowName
        val tvLiveBtn = holder.getView<TextView>(R.id.tvLiveBtn)
        val ivLiveStatus = holder.getView<ImageView>(R.id.ivLiveStatus)
        val liveCircle = holder.getView<TextView>(R.id.liveCircle)
        val lookNumber = holder.getView<TextView>(R.id.lookNumber)
        val liveShowTime = holder.getView<TextView>(R.id.liveShowTime)
        (holder.timer)?.cancel()

        // The holder's previous timer was cancelled just above, so a recycled row never keeps
        // counting toward another item's start time.
        when (bean?.liveshowStatus) {
            0 -> { // 预告
                Glide.with(ivLiveStatus.context).load(R.drawable.ic_live_start).into(ivLiveStatus)
                llStatusLive.visibility = View.GONE
                preShowStatus.visibility = View.VISIBLE
                liveCircle.text = "直播预告"
                val tvDay = holder.getView<TextView>(R.id.tvDateDay)
                val tvDayLib = holder.getView<TextView>(R.id.tvDateDayLib)
                val tvHour = holder.getView<TextView>(R.id.tvDateHour)
                val tvMinute = holder.getView<TextView>(R.id.tvDateMinute)
                val tvSecond = holder.getView<TextView>(R.id.tvDateSecond)
                tvDayLib.visibility = View.VISIBLE
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(bean?.beginTime)
                val targetTime = format.time
                // Milliseconds left until the start. For a start one day and 30 seconds away this
                // is 86,430,000, which becomes the timer's total length with 1000 ms ticks.
                val timeDifference = targetTime - System.currentTimeMillis()
                FileLogger.verbose("LiveAdapter", "")
                // Only a future start gets a timer; at or past the start time the day views are
                // hidden instead.
                if (timeDifference > 0) {
                    holder.timer = LiveCountDownTimer(
                            Ref.ObjectRef<TextView>().apply { element = tvDay }, Ref.ObjectRef<TextView>().apply { element = tvDayLib },
                            Ref.ObjectRef<TextView>().apply { element = tvHour }, Ref.ObjectRef<TextView>().apply { element = tvMinute },
                            Ref.ObjectRef<TextView>().apply { element = tvSecond }, Ref.LongRef().apply { element = timeDifference },
                            timeDifference, 1000, this, bean, holder
                    ).start()
                    // bean cannot be null here, because its status matched 0.
                    countDownTimers.put(bean!!.id, holder.timer)
                } else {
                    tvDay.visibility = View.GONE
                    tvDayLib.visibility = View.GONE
                }
            }
            1 -> { // 回放
                liveCircle.text = "直播回放"
                lookNumber.text = bean?.liveshowRealNum
                Glide.with(ivLiveStatus.context).load(R.drawable.ic_live_playback).into(ivLiveStatus)
                llStatusLive.visibility = View.VISIBLE
                preShowStatus.visibility = View.GONE
                tvLiveBtn.visibility = View.VISIBLE
                // The flag picks only the label; the button gets the same kind of listener either
                // way.
                if (personalMode) {
                    tvLiveBtn.text = "更多数据"
                } else {
                    tvLiveBtn.text = "观看回放"
                }
                // An end 1 hour, 30 minutes and 15 seconds after the begin gives 5415 seconds,
                // shown as 01:30:15.
                val duration = getDurationSeconds(bean?.beginTime, bean?.endTime)
                liveShowTime.text = formatDuration(duration)
                tvLiveBtn.setOnClickListener(
                        PersonalLiveButtonListener(
                                Ref.ObjectRef<TextView>().apply { element = tvLiveBtn }, this, bean, holder
                        )
                )
            }
            2 -> { // 直播
                lookNumber.text = bean?.liveshowRealNum
                val requestBuilder = Glide.with(mContext).load(R.drawable.ic_live_effect).asGif()
                requestBuilder.skipMemoryCache(false)
                requestBuilder.into(ivLiveStatus)
                llStatusLive.visibility = View.VISIBLE
                preShowStatus.visibility = View.GONE
                liveCircle.text = "正在直播"
                ivPlay.visibility = View.VISIBLE
                tvLiveBtn.text = "观看直播"
                tvLiveBtn.visibility = View.VISIBLE
                // Removes any listener that a playback binding left on this recycled view, so the
                // button does nothing on live rows.
                tvLiveBtn.setOnClickListener(null)
                tvLiveBtn.isClickable = false
                // Seconds since the start, fixed at bind time; the text does not advance until the
                // row is bound again.
                val durationTime: Long = getElapsedSeconds(bean?.beginTime)
                liveShowTime.text = formatDuration(durationTime)
            }
        }
    }
    /**
     * Splits the seconds into hours, minutes and seconds, each padded to two digits. For example,
     * 3725 gives 01:02:05, and hours past 99 simply print more digits.
     */
    fun formatDuration(second: Long): String {
        val hours = second / (60 * 60)
        val minutes = second % (60 * 60) / 60
        val seconds = second % 60
        return (if (hours < 10) "0$hours" else "$hours") + ":" + (if (minutes < 10) "0$minutes" else "$minutes") + ":" + if (seconds < 10) "0$seconds" else "$seconds"
    }

    /**
     * A parse failure, including a null string, is swallowed and yields 0, as does an end that is
     * not after the begin. The result is whole seconds, truncated.
     */
    fun getDurationSeconds(beginTime: String?, endTime: String?): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var hour: Long = 0
        try {
            val beginDate = sdf.parse(beginTime)
            val endDate = sdf.parse(endTime)
            val duration = endDate.time - beginDate.time
            if (duration > 0) hour = duration / 1000
        } catch (e: Throwable) {
        }
        return hour
    }
    /**
     * Parses like getDurationSeconds but measures against the current clock, so a begin time still
     * in the future gives 0.
     */
    fun getElapsedSeconds(beginTime: String?): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var hour: Long = 0
        try {
            val beginDate = sdf.parse(beginTime)
            val endDate = System.currentTimeMillis()
            val duration = endDate - beginDate.time
            if (duration > 0) hour = duration / 1000
        } catch (e: Throwable) {
        }
        return hour
    }
    /**
     * Cancels each stored timer but leaves the entries in the array.
     */
    fun cancelAllTimers() {
        if (countDownTimers == null) return
        val size = countDownTimers.size()
        for (i in 0 until size) {
            val timer: CountDownTimer? = countDownTimers[countDownTimers.keyAt(i)]
            timer?.cancel()
        }
    }
    /**
     * Holds the row's running countdown so the next convert on this holder can cancel it.
     */
    class ViewHolder(v: View) : BaseViewHolder(v) {
        var timer: CountDownTimer? = null
    }
}
