/*
 * Keeps the article editor's toolbar in step with focus on the rich editor. Gaining focus asks the
 * activity to refresh the image-pick and select buttons. Losing focus resets all three toolbar
 * buttons to their plain icons.
 */
package com.brasanix.circle.activity

import android.view.View
import android.widget.ImageView
import com.melreza.editor.EditorFocusListener
import com.brasanix.circle.R

/**
 * focus变更监听
 */
internal class ArticleEditFocusListener(
        private val activity:ArticleEditActivity): EditorFocusListener {
    override fun onFocusChange(psView: View, focus: Boolean) {
        if (focus) {
            activity.updatePickImageButton()
            activity.updateSelectButtons()
        } else {
            // On focus loss each button gets tag "0" together with its unselected icon, so that
            // the tag and the icon stay in agreement.
            activity.findViewById<ImageView>(R.id.btn_select_item).tag = "0"
            activity.findViewById<ImageView>(R.id.btn_select_item)
                    .setImageResource(R.drawable.article_link)
            activity.findViewById<ImageView>(R.id.btn_select_good).tag = "0"
            activity.findViewById<ImageView>(R.id.btn_select_good)
                    .setImageResource(R.drawable.goods_link)
            activity.findViewById<ImageView>(R.id.btn_pick_image).tag = "0"
            activity.findViewById<ImageView>(R.id.btn_pick_image)
                    .setImageResource(R.drawable.article_pic_select)
        }
    }
}
