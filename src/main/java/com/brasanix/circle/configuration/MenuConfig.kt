/*
 * Maps numeric menu and share ids to a display label and a drawable resource for the bottom menu
 * dialogs. Most ids are literal constants, but four live in mutable companion properties, so
 * callers can reassign them at runtime and both lookups follow the new value.
 */
package com.brasanix.circle.configuration

import com.brasanix.circle.R

/**
 * Description: 菜单配置
 */
class MenuConfig {

    companion object {

        /**
         * Read by getShareItem on every call, so assigning a new value moves the Hi entry to that
         * id.
         */
        var hiShareId = 18
            get
        var topicTopId = 19
            get
        var joinBlacklistId = 20
            get
        var cancelBlacklistId = 21
            get

        // 返回 [名称, 图标]，未知 id 返回空数组
        fun getMenuItem(menuId: Int): Array<Any> {
            // Branches are tried top to bottom, so a reassigned id that collides with a literal
            // loses or wins by position: topicTopId = 9 returns the plain top entry, while
            // topicTopId = 10 shadows the cancel-top entry.
            return when (menuId) {
                1 -> arrayOf("收藏", R.drawable.menu_collection_p)
                2 -> arrayOf("取消收藏", R.drawable.menu_cancel_collection_p)
                3 -> arrayOf("举报", R.drawable.menu_report_p)
                4 -> arrayOf("删除", R.drawable.menu_delete_p)
                5 -> arrayOf("隐藏", R.drawable.menu_hidden_p)
                6 -> arrayOf("取消隐藏", R.drawable.menu_show_p)
                7 -> arrayOf("设为精华", R.drawable.menu_set_essence_p)
                8 -> arrayOf("取消精华", R.drawable.menu_cancel_essence_p)
                9 -> arrayOf("置顶", R.drawable.menu_top_p)
                topicTopId -> arrayOf("话题内置顶", R.drawable.menu_top_p)
                10 -> arrayOf("取消置顶", R.drawable.menu_cancel_top_p)
                11 -> arrayOf("设为公告", R.drawable.menu_set_announcement_p)
                12 -> arrayOf("取消公告", R.drawable.menu_cancel_announcement_p)
                joinBlacklistId -> arrayOf("加入黑名单", R.drawable.menu_join_blacklist)
                cancelBlacklistId -> arrayOf("解除黑名单", R.drawable.menu_cancel_blacklist)
                else -> arrayOf()
            }

        }

        // 返回 [名称, 图标]，未知 id 返回空数组
        fun getShareItem(shareId: Int): Array<Any> {
            // Element 0 is the String label and element 1 the Int drawable id; callers receive
            // Array<Any> and must cast by position.
            return when (shareId) {
                hiShareId -> arrayOf("Hi", R.drawable.share_hi_p)
                13 -> arrayOf("微信", R.drawable.share_wx_p)
                14 -> arrayOf("朋友圈", R.drawable.share_circle_friends_p)
                15 -> arrayOf("复制链接", R.drawable.share_copy_p)
                16 -> arrayOf("分享海报", R.drawable.share_posters_p)
                17 -> arrayOf("管理圈子", R.drawable.share_setting)
                else -> arrayOf()
            }

        }
    }

}
