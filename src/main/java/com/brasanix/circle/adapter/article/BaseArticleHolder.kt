package com.brasanix.circle.adapter.article

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.brasanix.circle.bean.RecommendedBean

/**
 * Passes the row's item view on; the protected constructor limits creation to subclasses.
 */
open class BaseArticleHolder<T : RecommendedBean.ResultBean> protected constructor(view: View) : BaseViewHolder(view) {
}
