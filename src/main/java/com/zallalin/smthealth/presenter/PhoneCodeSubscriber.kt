/*
 * Accepts the phone code response without acting on its content.
 */
package com.zallalin.smthealth.presenter

import com.google.gson.JsonElement
import com.miteria.common.function.BaseObserver

class PhoneCodeSubscriber : BaseObserver<JsonElement>() {

    override fun onNext(json: JsonElement?) {

    }

}
