/*
 * Open ApiHolder subclass that adds nothing; models extend it to get getApi().
 */
package com.brasanix.question_answer.model

import com.miteria.common.baseUI.ApiHolder

open class BaseApiModel<T> : ApiHolder<T>() {

}
