/*
 * Dispatches clicks on the personal info screen by clickedId. The avatar row opens the picture
 * chooser, whose choosePhoto and takePhoto buttons request permissions and close the dialog. The
 * nickname, signature and gender rows open ModifyInfoActivity for a result. The birthday row opens
 * a time picker only while no birthday is set, and the WeChat row opens WeChatActivity with the
 * current card or an empty one.
 */
package com.brasanix.personal.activity

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.text.TextUtils
import android.view.View
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.personal.R
import com.brasanix.tools.listener.ControlledClickListener

class PersonalInfoClickListener(private val activity: PersonalInfoActivity) : ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)

        when (clickedId) {
            R.id.jgRLheadphoto -> {
                PersonalInfoActivity.openChoosePic(activity)
            }
            R.id.cancel -> {
                //取消
                activity?.chooseDialog?.cancel()
            }
            R.id.choosePhoto ->{
                // Request code 1001 asks only for the two storage permissions, and the dialog is
                // cancelled right after the request is made.
                activity.requestPermission( requestCode = 1001,permissions =  *arrayOf(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE) )
                activity?.chooseDialog?.cancel()
            }
            R.id.takePhoto -> {
                // Request code 1002 adds CAMERA and RECORD_AUDIO to the storage permissions.
                activity.requestPermission( requestCode = 1002,permissions =  *arrayOf(CAMERA,WRITE_EXTERNAL_STORAGE,READ_EXTERNAL_STORAGE, RECORD_AUDIO) )
                activity?.chooseDialog?.cancel()
            }
            R.id.jgRLnickname -> {
                // 昵称
                val nickName = activity.nickName
                if (nickName != null) {
                    val builder = activity.newIntentBuilder(ModifyInfoActivity::class.java)
                    // modifyType tells ModifyInfoActivity which field it edits: "1" here, "2" for
                    // the signature and "3" for gender. All three return through
                    // activity.UPDATE_INFO, and nothing opens while nickName or userInfo is null.
                    builder.putIntentExtra("modifyType","1")
                    builder.putIntentExtra("content", nickName)
                    builder.startForResult(activity.UPDATE_INFO)
                }
            }

            R.id.layout_manifesto -> {
                // 个性签名
                val userInfo = activity.userInfo
                if(userInfo !=null){
                    val builder = activity.newIntentBuilder(ModifyInfoActivity::class.java)
                    builder.putIntentExtra("modifyType","2")
                    builder.putIntentExtra("content", userInfo.manifesto)
                    builder.startForResult(activity.UPDATE_INFO)
                }
            }

            R.id.layout_userinfo_sex ->{
                // 性别
                val userInfo = activity.userInfo
                if(userInfo!=null){
                    val builder = activity.newIntentBuilder(ModifyInfoActivity::class.java)
                    builder.putIntentExtra("modifyType","3")
                    builder.putIntentExtra("content", userInfo.sex.toString())
                    builder.startForResult(activity.UPDATE_INFO)
                }
            }

            R.id.layout_birthday -> {
                // The picker opens only while the flag is not "1". BirthdayPickedCallback sets the
                // flag to "1", so once a birthday is saved this row does nothing.
                if ("1" != PersonalInfoActivity.getIsSetBirthday(activity)) {
                    PersonalInfoActivity.openTimePicker(activity)
                }
            }

            R.id.layout_wechat_card -> {

                //微信号：点击时，判断用户是否已填写了微信名片
                if (TextUtils.isEmpty(activity.wxCard)){
                    // TextUtils.isEmpty treats null and "" alike, so a missing card is sent as ""
                    // and the else branch only sees a non-empty card.
                    val builder = activity.newIntentBuilder(WeChatActivity::class.java)
                    builder.putIntentExtra("card", "")
                    builder.start()
                }else{
                    val builder = activity.newIntentBuilder(WeChatActivity::class.java)
                    builder.putIntentExtra("card", activity.wxCard!!)
                    builder.start()
                }
            }
        }
    }

}
