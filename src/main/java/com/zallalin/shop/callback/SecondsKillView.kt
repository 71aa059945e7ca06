/*
 * Callbacks for a seconds-kill list: a nullable scene code with a time, the goods bean, and a
 * subscribe result.
 */
package com.zallalin.shop.callback

import com.miteria.common.baseUI.BaseView
import com.zallalin.shop.bean.OperateSubscribeBean
import com.zallalin.shop.bean.SecoundsGoodsBean

interface SecondsKillView : BaseView{

    fun showSceneGoods(sceneCode : String?, time: Int)

    fun showGoods(bean: SecoundsGoodsBean?)

    fun showSubscribe(data: OperateSubscribeBean?)

}
