/*
 * A view callback that receives popup click, message and version update results, and gets failures
 * as plain strings through showError.
 */
package com.zallalin.smthealth.callback

import com.fensato.www.bean.HomePopWindowClickBean
import com.fensato.www.bean.MessageBean
import com.miteria.common.baseUI.BaseView
import com.brasanix.personal.entry.VersionUpdateData

interface ResultCallback : BaseView{
    fun onPopClick(result: HomePopWindowClickBean)
    fun onMessage(result: MessageBean)
    fun onVersionUpdate(result: VersionUpdateData)
    fun showError(error: String)
}
