package com.brasanix.circle.activity

import com.fensato.www.db.bean.ChannelBean2
import com.brasanix.circle.dialog.ChannelSelectDialog

class TopicTypeSelectCallback internal constructor(internal val listener: PostReleaseClickListener) : ChannelSelectDialog.ChannelSelectListener {

    override fun onChannelSelected(type: ChannelBean2) {
        // Passes the chosen channel's title and cId to the activity.
        listener.activity.showSelectedType(type.title, type.cId)
    }

}
