/*
 * Turns a tap on a search result into this screen's result. The item at the tapped position is
 * read from the fragment's adapter and, if it is a LatelyQuoteData, rebuilt into the bean type
 * matching searchType. It is then sent back to the calling activity, which is closed. Any other
 * item type is returned as the adapter gave it.
 */
package com.brasanix.circle.fragment

import android.app.Activity
import android.content.Intent
import com.brasanix.circle.adapter.CircleSearchFragmentAdapter
import com.brasanix.circle.bean.ArticleSearchBean
import com.brasanix.circle.bean.CircleSearchListBean
import com.brasanix.circle.bean.LatelyQuoteData
import com.brasanix.circle.bean.PostSearchCircleBean
import com.brasanix.circle.bean.ShopGoodsData
import java.io.Serializable

/**
 * Returns the chosen item as the Serializable "data" extra with RESULT_OK and finishes the
 * activity. "type" is the fragment's searchType.
 */
class CircleSearchItemListener(val fragment: CircleSearchFragment) :
    CircleSearchFragmentAdapter.OnItemSelectListener {
    override fun onItemSelect(position: Int) {
        val intent = Intent()
        // The same searchType also selects how a LatelyQuoteData item is converted
        // below.
        intent.putExtra("type", (fragment.searchType ?: 0))
        var item = fragment.getAdapter()?.getItem(position)
        when (item) {
            is LatelyQuoteData -> {
                // tempData keeps the LatelyQuoteData view of the item, so the apply blocks can
                // still read its fields while item itself is being reassigned.
                var tempData = item
                // 0 gives a post bean, 1 an article bean, 3 a goods bean and 4 a circle bean. A
                // null searchType counts as 0, so it yields a post bean. Any other value leaves
                // the LatelyQuoteData unchanged.
                item = when ((fragment.searchType ?: 0)) {
                    3 -> {
                        ShopGoodsData.result().apply {
                            this.virtualGoodsCode = tempData.goodsVirtualCode
                            this.imgUrl = tempData.goodsMainImg
                            this.goodsName = tempData.goodsName
                            this.normalPrice = tempData.goodsSellingPrise
                            this.lowMarketPrice = tempData.goodsMarketPrise.toDouble()
                        }
                    }
                    1 -> {
                        ArticleSearchBean.ResultBean().apply {
                            // The article id is set from noteId.toString(), while the post bean
                            // below takes noteId as it is.
                            this.id = tempData.noteId.toString()
                            this.nickName = tempData.noteAuther
                            this.articleTitle = tempData.noteTitle
                            this.articleExtractContent = tempData.articleContent
                            this.articleCoverImgUrl = tempData.noteAutherHeadImg
                        }
                    }
                    0 -> {
                        PostSearchCircleBean.ResultBean().apply {
                            this.id = tempData.noteId
                            this.content = tempData.noteTitle
                            this.nickName = tempData.noteAuther
                            this.headImgUrl = tempData.noteAutherHeadImg
                        }
                    }
                    4 -> {
                        CircleSearchListBean.ResultBean().apply {
                            this.id = tempData.communityId
                            this.communityName = tempData.communityName
                            this.communityDesc = tempData.communityDesc
                            this.mainImgUrl = tempData.communityHeadImg
                            this.nickName = tempData.communityOwner
                            this.communityMemberNowNum = tempData.communityMemberNum
                        }
                    }
                    else -> {
                        item
                    }
                }
            }
        }
        // The item must be non-null and Serializable here. A missing adapter or item makes this
        // cast throw before any result is set.
        intent.putExtra("data", item as Serializable)
        // With no attached activity both calls are skipped, so no result is delivered.
        fragment.activity?.setResult(Activity.RESULT_OK, intent)
        fragment.activity?.finish()
    }
}
