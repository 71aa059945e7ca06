/*
 * Callback for a tap on a list item or on one of its child views.
 */
package com.zallalin.shop.listener

/**
 * T is contravariant, so an ItemActionListener<Any> can be used where an
 * ItemActionListener<String> is expected.
 */
interface ItemActionListener<in T> {
    fun onItemClicked(item: T, position: Int)
    fun onItemChildClicked(item: T, position: Int)
}
