/*
 * Closes the encyclopedia search page on any click by finishing the activity, without checking
 * which view was tapped.
 */
package com.brasanix.question_answer.activity

/**
 * SearchEncyclopediaBackListener 返回
 */
internal class SearchEncyclopediaBackListener(private val activity: SearchHealthEncyclopediaActivity) : android.view.View.OnClickListener {

    /*关闭*/
    override fun onClick(view: android.view.View?) {
        activity.finish()
    }
}
