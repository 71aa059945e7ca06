/*
 * Handles action type 1 from product note views in an article preview by opening the product page
 * through startActivityWithOptionalExtra, passing the coupon amount, coupon times, share URL and
 * rate from the note's goods bean; other types are ignored.
 */
package com.brasanix.circle.activity

import com.fensato.www.utils.startActivityWithOptionalExtra
import com.melreza.editor.element.OnTextActionListener
import com.melreza.editor.element.TbGoodsNoteView

internal class ArticlePreviewProductListener(val activity: ArticlePreviewActivity):OnTextActionListener{
    override fun onAction(actionType: Int, tbGoodsNoteView: TbGoodsNoteView) {
        if(actionType==1){
            val bean = tbGoodsNoteView.getGoods()
            // An id such as 123_456 is split on underscores, and only the first part, 123, is
            // passed on.
            if(bean.id.contains("_")){
                val ids = bean.id.split("_")
                if(ids.isNotEmpty()){
                    startActivityWithOptionalExtra(activity,ids[0],bean.couponAmount,bean.counponStartTime,bean.counponEndTime,bean.shareUrl,bean.tkRate)
                }
            }else{
                startActivityWithOptionalExtra(activity,bean.id,bean.couponAmount,bean.counponStartTime,bean.counponEndTime,bean.shareUrl,bean.tkRate)
            }
        }
    }
}
