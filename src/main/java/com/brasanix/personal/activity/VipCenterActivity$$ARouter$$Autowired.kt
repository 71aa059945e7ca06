/*
 * Fills VipCenterActivity's userIcon from the "user_icon" intent extra when ARouter.inject is
 * called on it. It also looks up the SerializationService, and it casts the target, which throws
 * for any other type.
 */
package com.brasanix.personal.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VipCenterActivity$$ARouter$$Autowired` : ISyringe {
    private lateinit var serializationService: SerializationService

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VipCenterActivity
        substitute.userIcon = substitute.intent.getStringExtra("user_icon")
    }
}
