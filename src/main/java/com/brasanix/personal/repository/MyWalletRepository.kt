/*
 * Exposes PersonalApi wallet calls to presenters as Observables.
 */
package com.brasanix.personal.repository

import com.brasanix.personal.api.PersonalApi
import com.brasanix.personal.entry.MyWalletData
import com.brasanix.personal.entry.ReturnData
import io.reactivex.Observable

class MyWalletRepository: BaseRepository<PersonalApi>() {

    fun getMyWallet():Observable<MyWalletData>{
        // The !! throws a NullPointerException when api is null or returns null, instead of
        // handing back a null Observable.
        return api?.getMyWallet()!!
    }

    /**
     * Returns the getPayPasswordStatus result as ReturnData, not the wallet contents.
     */
    fun getWalletReturn():Observable<ReturnData>{
        return api?.getPayPasswordStatus()!!
    }

}
