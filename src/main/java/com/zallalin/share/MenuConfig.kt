/*
 * Defines integer codes for management menu actions and share targets, and maps each code to a
 * display label and drawable. Both lookup methods return a two-element array of label String and
 * drawable id, or an empty array for a code they do not know, so callers must check its size
 * before indexing. Four codes are kept in private vars behind getters, and the when branches match
 * them by calling those getters at lookup time.
 */
package com.zallalin.share

class MenuConfig {


    companion object {
        //菜单按钮配置
        const val MENU_COLLECTION = 1//收藏

        const val MENU_CANCEL_COLLECTION = 2//取消收藏

        const val MENU_REPROT = 3//举报

        const val MENU_DELETE = 4//删除

        const val MENU_HIDDEN = 5//隐藏

        const val MENU_CANCEL_HIDDEN = 6//取消隐藏

        const val MENU_SET_ESSENCE = 7//设为精华

        const val MENU_CANCEL_ESSENCE = 8//取消精华

        const val MENU_TOP = 9//置顶

        const val MENU_CANCEL_TOP = 10//取消置顶

        const val MENU_SET_ANNOUNCEMENT = 11//设为公告

        const val MENU_CANCEL_ANNOUNCEMENT = 12//取消公告


        //分享配置
        const val SHARE_HI = 18//HI分享

        const val SHARE_WX = 13//微信

        const val SHARE_CIRCLE_FRIENDS = 14//朋友圈

        const val SHARE_COPY = 15//复制链接

        const val SHARE_POSTERS = 16//分享海报

        const val SHARE_SETTING = 17//管理圈子

        /**
         * Manage actions use 1 to 12 and share targets 13 to 18. These private codes add 19, 20
         * and 21 after them, so no two codes collide.
         */
        private var shareHiCode: Int = SHARE_HI

        private var topInTopicCode: Int = 19

        /**
         * MENU_CANCEL_ANNOUNCEMENT + 8 = 20; the cancel code below is 21.
         */
        private var joinBlacklistCode: Int = MENU_CANCEL_ANNOUNCEMENT + 8

        private var cancelBlacklistCode: Int = MENU_CANCEL_ANNOUNCEMENT + 9

        fun getJoinBlacklistCode(): Int {
            return joinBlacklistCode
        }

        fun getCancelBlacklistCode(): Int {
            return cancelBlacklistCode
        }

        fun getShareHiCode(): Int {
            return shareHiCode
        }

        fun getTopInTopicCode(): Int {
            return topInTopicCode
        }

        /**
         * The branches test the type in order and the first match wins; since all codes are
         * distinct, order does not change the result. Example: type 20 matches none of the
         * constants, then getJoinBlacklistCode() returns 20, giving ("加入黑名单",
         * menu_join_blacklist). A share code such as 13 returns an empty array here.
         */
        fun getManageMenuItem(type: Int): Array<Any> {
            return when (type) {
                MENU_COLLECTION -> {
                    arrayOf("收藏", R.drawable.menu_collection_p)
                }
                MENU_CANCEL_COLLECTION -> {
                    arrayOf("取消收藏", R.drawable.menu_cancel_collection_p)
                }
                MENU_REPROT -> {
                    arrayOf("举报", R.drawable.menu_report_p)
                }
                MENU_DELETE -> {
                    arrayOf("删除", R.drawable.menu_delete_p)
                }
                MENU_HIDDEN -> {
                    arrayOf("隐藏", R.drawable.menu_hidden_p)
                }
                MENU_CANCEL_HIDDEN -> {
                    arrayOf("取消隐藏", R.drawable.menu_show_p)
                }
                MENU_SET_ESSENCE -> {
                    arrayOf("设为精华", R.drawable.menu_set_essence_p)
                }
                MENU_CANCEL_ESSENCE -> {
                    arrayOf("取消精华", R.drawable.menu_cancel_essence_p)
                }
                MENU_TOP -> {
                    arrayOf("置顶", R.drawable.menu_top_p)
                }
                // Code 19 reuses the normal pin icon with its own label.
                getTopInTopicCode() -> {
                    arrayOf("话题内置顶", R.drawable.menu_top_p)
                }
                MENU_CANCEL_TOP -> {
                    arrayOf("取消置顶", R.drawable.menu_cancel_top_p)
                }
                MENU_SET_ANNOUNCEMENT -> {
                    arrayOf("设为公告", R.drawable.menu_set_announcement_p)
                }
                MENU_CANCEL_ANNOUNCEMENT -> {
                    arrayOf("取消公告", R.drawable.menu_cancel_announcement_p)
                }
                getJoinBlacklistCode() -> {
                    arrayOf("加入黑名单", R.drawable.menu_join_blacklist)
                }
                getCancelBlacklistCode() -> {
                    arrayOf("解除黑名单", R.drawable.menu_cancel_blacklist)
                }
                else -> {
                    arrayOf()
                }
            }
        }

        /**
         * Only share codes map here; for example, a manage code such as 1 returns an empty array.
         */
        fun getShareMenuItem(type: Int): Array<Any> {
            return when (type) {
                getShareHiCode() -> {
                    arrayOf("Hi", R.drawable.share_hi_p)
                }
                SHARE_WX -> {
                    arrayOf("微信", R.drawable.share_wx_p)
                }
                SHARE_CIRCLE_FRIENDS -> {
                    arrayOf("朋友圈", R.drawable.share_circle_friends_p)
                }
                SHARE_COPY -> {
                    arrayOf("复制链接", R.drawable.share_copy_p)
                }
                SHARE_POSTERS -> {
                    arrayOf("分享海报", R.drawable.share_posters_p)
                }
                SHARE_SETTING -> {
                    arrayOf("管理圈子", R.drawable.share_setting)
                }
                else -> {
                    arrayOf()
                }
            }
        }
    }

}
