/*
 * Loads the friend invitation list from PersonalApi listFriends; api!! throws NullPointerException
 * if the inherited api is null.
 */
package com.brasanix.personal.repository

import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.InviteFriendData
import io.reactivex.Observable

class InviteFriendRepository : BaseRepository<PersonalApi>() {

    /**
     * 获取邀请好友信息
     */
    fun getInviteFriendsList(): Observable<InviteFriendData> {
        return api!!.listFriends()
    }
}
