/*
 * Groups the string keys used to request the banner for each content section, held in a companion
 * object so callers read them as BannerKey.BANNER_PCBG without an instance.
 */
package com.fensato.www.bean

class BannerKey {

    /**
     * 加载横幅指定key
     */

    companion object {

        /**
         * 测评报告
         */
        const val BANNER_PCBG = "PINGCEBAOGAO"

        /**
         * 海选好物
         */
        const val BANNER_HWHX = "HAOWUHAIXUAN"

        /**
         * 好物评测
         */
        const val BANNER_SYTY = "HAOWUPINGCE"

        /**
         * 百问百答
         */
        const val BANNER_BABD = "BAIWENBAIDA"

        /**
         * 安利分享
         */
        const val BANNER_ALFX = "ANLIFENXIANG"

        /**
         * 健康百科
         */
        const val BANNER_ZSDQ = "JIANKANGBAIKE"

    }
}
