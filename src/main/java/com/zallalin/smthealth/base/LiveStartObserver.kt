/*
 * Handles the result of loading live-room details. On either outcome it dismisses the shared
 * loading dialog. A non-null result opens LiveActivity with the room id, details, create flag and
 * list ids. The dialog is read through the Ref holder only when a callback runs, so it must be
 * assigned before then.
 */
package com.zallalin.smthealth.base

import android.app.Activity
import android.content.Context
import com.android.live.bean.LiveDetailBean
import com.android.live.play.LiveActivity
import com.fensato.www.utils.newIntentBuilder
import com.miteria.common.function.BaseObserver
import com.miteria.common.utils.FileLogger
import com.zallalin.mitao.network.net.loading.ToastUtils
import com.brasanix.customviews.dialog.BaseLoadingDialog
import kotlin.jvm.internal.Ref

/** Opens the live room once its details have been loaded. */
class LiveStartObserver internal constructor(
    private val dialogRef: Ref.ObjectRef<BaseLoadingDialog>,
    private val context: Context?,
    private val liveId: Int,
    private val isCreate: Boolean,
    private val liveList: List<*>?
) :
    BaseObserver<LiveDetailBean?>() {
    /**
     * On failure it shows a toast and logs the error, and no screen is opened.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        ToastUtils.showToast("网络异常")
        dialogRef.element.dismiss()
        FileLogger.verbose("LiveStart", "直播开启失败")
    }

    override fun onNext(t: LiveDetailBean?) {
        super.onNext(t)
        dialogRef.element.dismiss()
        // A null bean or result only dismisses the dialog. The context is cast to Activity, so a
        // null or non-Activity context throws. live_list keeps only Int items, so [3, "a", 7]
        // becomes [3, 7].
        t?.result?.let { result ->
            (context as Activity).newIntentBuilder(LiveActivity::class.java)
                .putIntentExtra("live_id", liveId)
                .putIntentExtra("live",result )
                .putIntentExtra("isCreate",isCreate)
                .putIntentExtra("live_list",liveList?.filterIsInstance<Int>()?.toIntArray())
                .start()

            if (isCreate) context.finish()
        }

    }
}
