/*
 * Finishes a birthday pick. It formats the date with the activity's date format, shows the text,
 * and hides the birthday tag. It then marks the birthday as set and submits it to the presenter
 * under the "birthday" key.
 */
package com.brasanix.personal.activity

import android.view.View
import android.widget.TextView
import com.brasanix.personal.R
import com.brasanix.personal.callback.CompletionCallback
import java.util.Date
import java.util.HashMap

internal class BirthdayPickedCallback(private val activity: PersonalInfoActivity, private val date: Date) : CompletionCallback{
    override fun onComplete() {
        val format = PersonalInfoActivity.getDateFormat(activity)
        val time = format.format(date)
        // The formatted text is stored as pending content first, because both the TextView and the
        // request map read it back from there.
        PersonalInfoActivity.setPendingContent(activity, time)
        val mTvBirthday = activity.findViewById<TextView>(R.id.tv_birthday)
        mTvBirthday.setText(PersonalInfoActivity.getPendingContent(activity))
        val map = HashMap<String, Any>()
        map["birthday"] = PersonalInfoActivity.getPendingContent(activity)
        val mTvTag = activity.findViewById<TextView>(R.id.tv_birthday_tag)
        mTvTag.setVisibility(View.GONE)
        PersonalInfoActivity.setIsSetBirthday(activity,"1")
        val presenter = PersonalInfoActivity.getPresenter(activity)
        presenter?.submitCenterForm(map)
    }

}
