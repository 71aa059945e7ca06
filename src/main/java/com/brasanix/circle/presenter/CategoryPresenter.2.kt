package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.CategoryRequest
import com.brasanix.circle.view.CategoryView2

class CategoryPresenter : BasePresenter<CategoryRequest, CategoryView2>() {

    // Exposes the view to the subscriber classes
    val view: CategoryView2?
        get() = mView

    /**
     * The flag goes straight to the category request, and CategorySubscriber delivers the results.
     */
    fun loadModelFlag(modelFlag: String) {
        toSubscribe(mModel?.fetchZmhCategories(modelFlag), CategorySubscriber(this))
    }
}
