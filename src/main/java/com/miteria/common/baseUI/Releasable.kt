package com.miteria.common.baseUI

/** A screen that frees what it holds when it is destroyed. */
interface Releasable {
    fun release()
}
