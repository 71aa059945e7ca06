package com.brasanix.circle.model

import com.google.gson.r
import com.brasanix.circle.api.CircleApi
import io.reactivex.e_2

class SimpleRequest : CircleBaseRequest<CircleApi>() {


    fun fetchData(map: Map<String, Any>): e_2<r>{
        // Backed by saveReportNote; map keys are passed without validation.
        return getApi()?.saveReportNote(map)?: throw NullPointerException()
    }
}
