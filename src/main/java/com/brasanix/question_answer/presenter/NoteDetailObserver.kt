package com.brasanix.question_answer.presenter

import com.brasanix.question_answer.api.ErrorHandlingObserver
import com.google.gson.JsonObject

/**
 * Takes a detail request whose answer no view shows: the reply is dropped, errors go to the base
 * handling.
 */
class NoteDetailObserver : ErrorHandlingObserver<JsonObject>()
