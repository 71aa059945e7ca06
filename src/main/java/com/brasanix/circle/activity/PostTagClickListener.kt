/*
 * Handles the tag editing screen's buttons by clicked view id. Cancel finishes without a result,
 * and save returns the activity's tag list under list with RESULT_OK. Add checks the image shown
 * in the view pager and then opens the search screen with status 2 for result code 10010.
 */
package com.brasanix.circle.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.customviews.FixViewPager
import com.brasanix.tools.listener.ControlledClickListener
import com.brasanix.tools.util.ToastUtil

class PostTagClickListener(val activity:PostTagActivity):ControlledClickListener(){
    override fun onClick(v: View) {
        super.onClick(v)
        when(clickedId){
            R.id.cancel->{
                activity.finish()
            }
            R.id.save->{
                val intent = Intent()
                val list = activity.getTagList()
                val listB = list
                intent.putExtra("list",listB)
                activity.setResult(Activity.RESULT_OK,intent)
                activity.finish()
            }
            R.id.add->{
                //add Tag
                val list1 = activity.getTagList()
                // Each image may hold at most two tags, so at two a toast is shown and the click
                // ends here; a null list, image or tag list skips this check.
                if(list1 !=null){
                    val imgBean = list1[activity.findViewById<FixViewPager>(R.id.viewpager).currentItem]
                    if(imgBean!=null){
                        val tagList = imgBean.tagList
                        if (tagList != null) {
                            if(tagList.size==2){
                                ToastUtil.showOnMainThread("每张图最多添加两个标签!")
                                return
                            }
                        }
                    }
                }
                val list = activity.getTagList()
                // isGif is true only when the current image's lowercased URL contains .gif. A null
                // list, image or URL gives null, which is treated like false, so the search screen
                // opens.
                val isGif = if(list !=null){
                    val imgBean = list[activity.findViewById<FixViewPager>(R.id.viewpager).currentItem]
                    imgBean?.url?.toLowerCase()?.contains(".gif")
                }else{ null }
                if(isGif == true){
                    ToastUtil.showOnMainThread("动图不可添加标签!")
                }else{
                    val intentBuilder = activity.newIntentBuilder(CircleSearchActivity::class.java)
                    intentBuilder.putBundleExtra("status",2)
                    intentBuilder.startForResult(10010)
                }
            }
        }
    }
}
