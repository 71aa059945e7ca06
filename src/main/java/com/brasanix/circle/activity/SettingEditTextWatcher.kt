/*
 * After each edit, switches the title field between an empty look and a filled look. It also tells
 * the activity whether there is content before asking it to recolor its button.
 */
package com.brasanix.circle.activity

import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import com.brasanix.circle.R

/**
 * 文本变化
 */
class SettingEditTextWatcher(
        private val activity: CircleSettingEditActivity
) : TextWatcher{
    override fun afterTextChanged(s: Editable?) {
        val paint: TextPaint = activity.findViewById<EditText>(R.id.etTitle).paint
        // A null Editable counts as filled, because toString on null gives "null".
        if(s.toString().isNotEmpty()){
            activity.findViewById<ImageView>(R.id.ivClose).visibility= View.VISIBLE
            paint.isFakeBoldText = true
            // Both branches set isContent before calling initBtnColor, so the button color
            // reflects the new state.
            activity.isContent=true
            activity.initBtnColor()
            // Filled text is bold at 20sp, while the empty state drops to non-bold 12sp.
            activity.findViewById<EditText>(R.id.etTitle).textSize=20f
        }else{
            activity.findViewById<ImageView>(R.id.ivClose).visibility= View.GONE
            paint.isFakeBoldText=false
            activity.isContent=false
            activity.findViewById<EditText>(R.id.etTitle).textSize=12f
            activity.initBtnColor()
        }
    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
