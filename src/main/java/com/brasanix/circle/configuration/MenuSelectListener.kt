/*
 * Callback receiving the caller-supplied type and the chosen item's identifier as id.
 */
package com.brasanix.circle.configuration

interface MenuSelectListener {
    fun onMenuItemSelected(type: Int, id: Int)
}
