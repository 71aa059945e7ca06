/*
 * A concrete article row holder that adds nothing to its base.
 */
package com.brasanix.circle.adapter.article

import android.view.View
import com.brasanix.circle.bean.RecommendedBean

class MediaHolder<T : RecommendedBean.ResultBean>(view: View) : BaseArticleHolder<T>(view) {
}
