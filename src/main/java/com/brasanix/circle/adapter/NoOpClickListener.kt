/*
 * A single shared click listener that ignores every click.
 */
package com.brasanix.circle.adapter

import android.view.View

internal object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {

    }
}
