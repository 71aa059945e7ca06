/*
 * Fills BaseSecondKillFragment's scene page with an item listener. Both a row tap and a tap on a
 * child view open the product details screen, passing the good's seckillVirtualGoodsCode as proId.
 */
package com.zallalin.shop.fragment

import com.fensato.www.utils.common.ActivityNavigator
import com.zallalin.shop.activity.ProductDetailsActivity
import com.zallalin.shop.bean.OperateSubscribeBean
import com.zallalin.shop.bean.SecoundsGoodsBean
import com.zallalin.shop.callback.SecondsKillView
import com.zallalin.shop.data.repository.SecondsKillRepository
import com.zallalin.shop.goods.SecondsKillPresenter
import com.zallalin.shop.listener.ItemActionListener

/**
 * One flash-sale scene's page (its scene in the arguments' "datas"): its goods, a row or its
 * button opening the good's details.
 */
class SecondsKillFragment : BaseSecondKillFragment<SecondsKillRepository, SecondsKillView, SecondsKillPresenter>(),
        ItemActionListener<SecoundsGoodsBean.ResultBean> {

    /**
     * The returned listener is this fragment, so the two handlers below answer for it.
     */
    override fun createAdapter(): ItemActionListener<SecoundsGoodsBean.ResultBean> = this

    override fun onItemClicked(item: SecoundsGoodsBean.ResultBean, position: Int) {
        ActivityNavigator.startActivity(activity, ProductDetailsActivity::class.java, false, true, "proId", item.seckillVirtualGoodsCode)
    }

    override fun onItemChildClicked(item: SecoundsGoodsBean.ResultBean, position: Int) {
        onItemClicked(item, position)
    }

    /**
     * Both callbacks do nothing, so a scene reply or a subscription reply leaves this page
     * unchanged.
     */
    override fun showSceneGoods(sceneCode: String?, time: Int) {
    }

    override fun showSubscribe(data: OperateSubscribeBean?) {
    }
}
