/*
 * Empty view contract that JinYanPresenter uses as its view type.
 */
package com.tencent.qcloud.tim.uikit.modules.zmt.mvp.view

import com.miteria.common.baseUI.BaseView

interface JinYanViewI : BaseView {



}
