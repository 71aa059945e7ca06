/*
 * Adds, checks and clears post ids in the shared collection returned by ExposureCache.getIds();
 * prepare has an empty body.
 */
package com.brasanix.circle.other

import android.content.Context
import com.fensato.www.cache.ExposureCache

fun addSelectedId(id: Int) {
    ExposureCache.getIds().add(id)
}

fun isSelectedId(id: Int): Boolean {
    return ExposureCache.getIds().contains(id)
}

fun clearSelectedIds() {
    ExposureCache.getIds().clear()
}

fun prepare(context: Context, id: Int) {}
