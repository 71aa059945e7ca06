/*
 * Injector that ARouter.inject runs for BalanceDetailsActivity. It copies the order_id string
 * extra from the launching intent into orderId. If the target is not a BalanceDetailsActivity, the
 * cast throws.
 */
package com.brasanix.personal.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BalanceDetailsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as BalanceDetailsActivity
    substitute.orderId = substitute.intent.getStringExtra("order_id")
  }
}
