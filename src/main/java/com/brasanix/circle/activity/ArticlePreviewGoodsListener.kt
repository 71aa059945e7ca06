/*
 * Handles actions from goods views in an article preview; only action type 1 is handled, and it
 * opens the product detail route for that goods item.
 */
package com.brasanix.circle.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.melreza.editor.element.GoodsInputView
import com.melreza.editor.element.OnGoodsActionListener

internal class ArticlePreviewGoodsListener(val activity: ArticlePreviewActivity):OnGoodsActionListener{
    override fun onAction(actionType: Int, goodsView: GoodsInputView) {
        when(actionType){
            //1：打开商品详情
            1->{
                val goodsBean = goodsView.getGoods()
                // The goods id travels as a Serializable extra under proId.
                ARouter.getInstance().build("/mall/shop/product/details").withSerializable("proId", goodsBean.id).navigation(activity)
            }
        }
    }
}
