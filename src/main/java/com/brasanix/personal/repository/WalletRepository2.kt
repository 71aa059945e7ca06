package com.brasanix.personal.repository

import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.MyWalletData
import com.brasanix.personal.entry.ReturnData
import io.reactivex.e_2

class WalletRepository2: BaseRepository<PersonalApi>() {

    fun getMyWallet():e_2<MyWalletData>{
        return api?.getMyWallet()!!
    }

    /**
     * Returns the getPayPasswordStatus result as ReturnData, not the wallet contents.
     */
    fun getWalletReturn():e_2<ReturnData>{
        return api?.getPayPasswordStatus()!!
    }

}
