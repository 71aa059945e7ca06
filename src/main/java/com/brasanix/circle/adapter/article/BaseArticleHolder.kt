package com.brasanix.circle.adapter.article

import com.chad.library.adapter.base.BaseViewHolder
import com.brasanix.circle.bean.RecommendedBean

/**
 * Passes null as the item view; the protected constructor limits creation to subclasses.
 */
open class BaseArticleHolder<T : RecommendedBean.ResultBean> protected constructor() : BaseViewHolder(null) {
}
