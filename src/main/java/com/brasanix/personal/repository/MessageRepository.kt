package com.brasanix.personal.repository

import com.fensato.www.bean.MessageBean
import com.brasanix.personal.api.PersonalApi
import io.reactivex.e_2

class MessageRepository:BaseRepository<PersonalApi>() {

    fun queryMessage():e_2<MessageBean>{
        // Takes no parameters; throws NullPointerException when api is null.
        return api?.queryMessage()!!
    }

}
