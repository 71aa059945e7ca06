/*
 * Queries messages through PersonalApi queryMessage, returning a MessageBean stream with no
 * request parameters.
 */
package com.brasanix.personal.repository

import com.fensato.www.bean.MessageBean
import com.brasanix.personal.api.PersonalApi
import io.reactivex.Observable

class MessageRepository:BaseRepository<PersonalApi>() {

    fun queryMessage():Observable<MessageBean>{
        return api?.queryMessage()!!
    }

}
