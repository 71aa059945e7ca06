package com.brasanix.circle.presenter

import com.brasanix.circle.api.ErrorAwareCallback
import com.google.gson.JsonObject

/**
 * Observes a request whose reply no view shows; the presenter builds it without a reference to
 * itself, so only the base class's error handling runs.
 */
class UserStatusObserver : ErrorAwareCallback<JsonObject>()
