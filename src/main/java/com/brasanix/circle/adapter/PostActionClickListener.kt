/*
 * Dispatches each click on a PostSearchCircleAdapter row by the clicked view's id. Most ids are
 * forwarded to the adapter's listener with the row position, and share and itemMenu are forwarded
 * only for logged-in users. Praise updates the row locally before notifying the listener, and any
 * other id opens CommentsListActivity for the post. The position comes from the view's tag_one
 * key, and praise also needs the count TextView under tag_three and the icon ImageView under
 * tag_two.
 */
package com.brasanix.circle.adapter

import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.activity.CommentsListActivity
import com.brasanix.circle.other.addSelectedId
import com.brasanix.tools.listener.ControlledClickListener
import com.brasanix.tools.prefs.AppPrefs

class PostActionClickListener(private val adapter: PostSearchCircleAdapter) : ControlledClickListener() {
    override fun onClick(view: View?) {
        super.onClick(view)
        val position = view?.getTag(R.id.tag_one) as Int
        when (clickedId) {
            R.id.head -> {
                adapter.listener?.onPraiseClick(adapter, position)
            }
            R.id.circleTag -> {
                adapter.listener?.onItemMenuClick(adapter, position)
            }
            R.id.praise -> {
                if (AppPrefs.isLoggedIn()) {
                    // A post whose isLike is already "1" is skipped, so repeated taps neither
                    // raise the count again nor notify the listener again.
                    if (!adapter.items?.get(position)?.isLike.equals("1")) {
                        val item = adapter.items?.get(position)
                        item?.let { addSelectedId(it.id) }
                        adapter.items?.get(position)?.isLike = "1"
                        // The count is stored as a string. A missing count is read as 0, so the
                        // first like stores "1", and a non-numeric count makes parseInt throw.
                        adapter.items?.get(position)?.likeCount =
                                ((item?.likeCount?.let { Integer.parseInt(it) } ?: 0) + 1).toString()
                        // For example, 12345 is shown as 1w+, because integer division drops the
                        // remainder, while 9999 is still shown in full.
                        val count: Int = adapter.items?.get(position)?.likeCount?.let { Integer.parseInt(it) } ?: 0
                        // Counts above 9999 are shown in units of ten thousand
                        (view.getTag(R.id.tag_three) as TextView).text =
                                if (count > 9999) "${count / 10000}w+" else count.toString()
                        ((view.getTag(R.id.tag_two) as ImageView).setImageResource(R.drawable.praise_s))
                        // The listener hears of the like only through onShareClick, and only after
                        // the row data and views have been updated.
                        adapter.listener?.onShareClick(adapter, position)
                    }
                } else {
                    // Without a login the row is left unchanged and the phone login route opens.
                    ARouter.getInstance().build("/login/phone").navigation(adapter.context)
                }

            }
            R.id.message -> {
                adapter.listener?.onNameClick(adapter, position)
            }
            R.id.share -> {
                if (AppPrefs.isLoggedIn()) {
                    adapter.listener?.onAvatarClick(adapter, position)
                } else {
                    ARouter.getInstance().build("/login/phone").navigation(adapter.context)
                }
            }
            R.id.itemMenu -> {
                if (AppPrefs.isLoggedIn()) {
                    adapter.listener?.onLineClick(adapter, position)
                } else {
                    ARouter.getInstance().build("/login/phone").navigation(adapter.context)
                }
            }
            R.id.fromLayout -> {
                adapter.listener?.onMessageClick(adapter, position)
            }
            else -> {
                // If the items list or the row is null, nothing opens.
                adapter.items?.get(position)?.let { item ->
                    // Articles open the comment list with their own page type
                    var i = 11
                    if (item.mediaType == "article") {
                        i = 22
                    }
                    (adapter.context as AppCompatActivity).newIntentBuilder(CommentsListActivity::class.java)
                            .apply {
                                putIntentExtra("post_id", item.id.toString())
                                putIntentExtra("is_comments", false)
                                putIntentExtra("skip_page_type", i)
                            }
                            .start()
                }
            }
        }
    }
}
