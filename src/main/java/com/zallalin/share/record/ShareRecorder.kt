@file:JvmName("ShareRecorder")

package com.zallalin.share.record

import android.content.Context
import com.fensato.www.cache.ExposureCache

fun validateContext(context: Context, id: Int) {
}

fun recordItem(id: Int) {
    ExposureCache.getRecordedIds().add(id)
}
