package com.zallalin.share

/**
 * Receives the request code given to the menu dialog and the chosen item's icon value.
 */
interface SelectItemListener {
    fun onItemSelected(requestCode: Int, code: Int)
}
