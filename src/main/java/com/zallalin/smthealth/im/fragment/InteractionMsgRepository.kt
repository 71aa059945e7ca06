/*
 * Fetches interaction messages and marks a message type read, each by returning the PersonalApi
 * call's Observable unchanged.
 */
package com.zallalin.smthealth.im.fragment

import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.InteractionMsgBean
import com.brasanix.personal.entry.ReadCountData
import com.brasanix.personal.repository.BaseRepository
import io.reactivex.Observable

/**
 * 互动消息列表与已读状态
 */
class InteractionMsgRepository : BaseRepository<PersonalApi>() {

    fun getInteractionList(page: Int, limit: Int): Observable<InteractionMsgBean> {
        // The !! throws NullPointerException when api is null, so the call fails at once instead
        // of returning null.
        return api?.listInteractionMessages(page, limit)!!
    }

    fun getReadCount(msgType: String): Observable<ReadCountData> {
        return api?.updateReadStatus(msgType)!!
    }
}
