/*
 * Handles the confirm click in the refusal dialog for one apply request. It copies the typed
 * reason into the bean and sets applyStatus to 2. It then submits the bean with its list position
 * through the activity's presenter and closes the dialog held in dialogRef.
 */
package com.brasanix.circle.activity

import android.view.View
import android.widget.EditText
import com.brasanix.circle.bean.CircleApplyBean
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.tools.listener.ControlledClickListener
import kotlin.jvm.internal.Ref

class RefuseReasonClickListener(
        private val activity: CircleApplyManagerActivity,
        private val elementRef: Ref.ObjectRef<EditText>,
        private val bean: CircleApplyBean.ResultBean,
        private val position: Int,
        private val dialogRef: Ref.ObjectRef<TDialog?>
) : ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)
        val s = elementRef.element.text.toString()
        bean.refuseReason = s
        bean.applyStatus = 2
        activity.presenterOf()?.submitApplyResult(position, bean)
        dialogRef.element?.dismiss()
    }
}
