package com.brasanix.circle.activity

import com.fensato.www.db.bean.ChannelOptionBean
import com.brasanix.circle.dialog.ChannelSelectDialog

/**
 * Passes a channel chosen in ChannelSelectDialog to the release activity through the click
 * listener, which then shows the channel's title and cId.
 */
class TopicTypeSelectCallback internal constructor(internal val listener: PostReleaseClickListener) : ChannelSelectDialog.ChannelSelectListener {

    override fun onChannelSelected(type: ChannelOptionBean) {
        listener.activity.showSelectedType(type.title, type.cId)
    }

}
