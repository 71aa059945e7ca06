package com.zallalin.share.record

import android.content.Context
import com.fensato.www.cache.ExposureCache

object ShareRecorder {

fun validateContext(context: Context, id: Int) {
}

fun recordItem(id: Int) {
    ExposureCache.getRecordedIds().add(id)
}

/** 清空记录: called before a share dialog opens, so only that share is recorded. */
fun cleanRecorder() {
    ExposureCache.getRecordedIds().clear()
}
}
