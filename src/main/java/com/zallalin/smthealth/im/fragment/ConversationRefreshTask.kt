package com.zallalin.smthealth.im.fragment

internal class ConversationRefreshTask(
        private val fragment: ConversationFragment
) : Runnable {
    override fun run() {
        fragment.initConversationLayout()
    }
}
