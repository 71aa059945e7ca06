/*
 * Subscribes device-info uploads with BaseObserver's default handling only.
 */
package com.zallalin.smthealth.presenter

import com.miteria.common.function.BaseObserver
import com.zallalin.smthealth.entity.center.ReturnTrueData

class ReturnTrueSubscriber : BaseObserver<ReturnTrueData>() {

}
