/*
 * Empty view contract that adds nothing beyond the BaseView callbacks.
 */
package com.zallalin.shop.callback

import com.miteria.common.baseUI.BaseView

interface ContentView : BaseView {
}
