package com.zallalin.shop.adapter

import android.content.Context
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.fensato.www.base.BaseDelegateAdapter
import com.zallalin.shop.R

/**
 * The one row that parts a flash-sale scene's two lists of goods.
 */
class SecondShopLineAdapter(context: Context)
    : BaseDelegateAdapter(context, SingleLayoutHelper(), R.layout.item_second_kill_line, 1, R.layout.item_second_kill_line)
