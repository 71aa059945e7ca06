/*
 * Holds two presenters. CategoryPresenter asks for the community categories in ascending order,
 * and CategoryListSubscriber reports them back through getView. FlagPresenter loads categories for
 * one model flag through CategorySubscriber, and exposes its view as a property.
 */
package com.brasanix.circle.presenter

import com.miteria.common.baseUI.BasePresenter
import com.brasanix.circle.model.CategoryRequest
import com.brasanix.circle.model.CommunityCategoryRequest
import com.brasanix.circle.view.ZmhCategoryView
import com.brasanix.circle.view.CommunityCategoryView
import com.brasanix.tools.params.ParamsBuilder

class CategoryPresenter : BasePresenter<CommunityCategoryRequest,CommunityCategoryView>() {

    // Gives the subscribers of this presenter access to the attached view
    fun getView() = mView

    fun loadCategories(){
        val param = ParamsBuilder.build("sortType", "asc")
        toSubscribe(mModel?.getCategories(param),CategoryListSubscriber(this))
    }

}

class FlagPresenter : BasePresenter<CategoryRequest, ZmhCategoryView>() {

    // Exposes the view to the subscriber classes
    val view: ZmhCategoryView?
        get() = mView

    fun loadModelFlag(modelFlag: String) {
        // The flag goes straight to the model call, with no parameter map.
        toSubscribe(mModel?.fetchZmhCategories(modelFlag), CategorySubscriber(this))
    }
}
