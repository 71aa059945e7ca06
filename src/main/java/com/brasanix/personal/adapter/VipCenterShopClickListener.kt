package com.brasanix.personal.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brasanix.personal.entry.VipCenterGiftData
import kotlin.jvm.internal.Ref

internal class VipCenterShopClickListener(
        private val adapter: VipCenterShopDetailAdapter,
        private val selected: Ref.ObjectRef<*>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The item callback fires even when the adapter is not enabled; only navigation is gated.
        adapter.itemClickListener?.onItemClick()
        if (VipCenterShopDetailAdapter.isEnabled(adapter)) {
            // selected.element must be a ListBean. Its virtualGoodsCode goes as "proId", and
            // navigation uses the adapter's context.
            ARouter.getInstance().build("/mall/shop/product/details").withSerializable("proId",
                    (selected.element as VipCenterGiftData.ResultBean.GiftPackerListBean.ListBean).virtualGoodsCode)
                    .navigation(VipCenterShopDetailAdapter.getContext(adapter))
        }
    }

}
