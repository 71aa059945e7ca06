/*
 * Builds an IMCustomBean from the given fields and opens the /im/share/hi route through ARouter,
 * passing the bean as the serializable extra named send. shareToHi makes the same call with no URL
 * and with its arguments in a different order.
 */
package com.fensato.www.utils

import com.alibaba.android.arouter.launcher.ARouter
import com.fensato.www.bean.IMCustomBean

/**
 * 分享到 Hi（应用内 IM）：把内容做成一条 IM 自定义消息，交给选择会话的页面（/im/share/hi）发送。
 */
object ShareHelper {

    /**
     * @param type 内容种类，见 IMCustomBean
     */
    @JvmStatic
    fun share(type: Int, title: String?, content: String?, image: String?, url: String?, id: String?) {
        val bean = IMCustomBean()
        bean.type = type
        bean.id = id
        bean.title = title
        bean.content = content
        bean.image = image
        bean.url = url
        ARouter.getInstance().build("/im/share/hi").withSerializable("send", bean).navigation()
    }

    @JvmStatic
    fun shareToHi(type: Int, id: String?, title: String?, content: String?, image: String?) {
        share(type, title, content, image, null, id)
    }

    /**
     * 发送商品消息的过程：开始，或出错
     */
    interface SendShopListener {
        fun onStart()

        fun error()
    }
}
