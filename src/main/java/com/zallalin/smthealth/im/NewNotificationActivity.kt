package com.zallalin.smthealth.im

import android.support.v4.app.Fragment
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.fensato.www.bean.MessageBean
import com.fensato.www.eventbus.EventMainMessage
import com.fensato.www.eventbus.RefreshMsgCount
import com.gyf.barlibrary.ImmersionBar
import com.miteria.common.baseUI.BaseFragment
import com.miteria.common.baseUI.BaseMVPActivity
import com.brasanix.customviews.DLTitleBar
import com.brasanix.personal.fragment.FansFragment
import com.brasanix.personal.mvp.view.MessageView
import com.brasanix.personal.presenter.MessagePresenter
import com.brasanix.personal.repository.MessageRepository
import com.zallalin.smthealth.R
import com.zallalin.smthealth.im.fragment.InteractionMsgFragment
import com.zallalin.smthealth.im.fragment.NewNoticeFragment
import com.zallalin.smthealth.views.DLNotTabVeiw
import kotlinx.android.synthetic.main.activity_new_notification.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
*
* 消息界面
*/
@Route(path = "/app/hi/list")
class NewNotificationActivity : BaseMVPActivity<MessageRepository,MessageView,MessagePresenter>(),DLNotTabVeiw.OnCheckListener,MessageView{
    /**
     * Index of the shown tab: 0 interaction, 1 notice, 2 fans. It matches createFragment and
     * setOnCheck.
     */
    private var currentTab:Int=0

    fun resetTabSelection() {
        dlInterAction.setChecks(true)
        currentTab = 0
    }

    fun  replaceFragment(fragment: Fragment){
        supportFragmentManager.beginTransaction().replace(R.id.llReplaceLayout,fragment).commit()
    }
    /**
     * Sets the three badge counts from the loaded result, after checking the interaction tab.
     */
    override fun showMessage(result :MessageBean) {
        resetTabSelection()
        dlInterAction.setMsgCount(result.result.interactionCount)
        dlNotice.setMsgCount(result.result.noticeCount)
        dlFans.setMsgCount(result.result.focusCount)
    }
    override fun initData() {
         // currentTab is 0 here, so createFragment does not return null.
        replaceFragment(createFragment(currentTab)!!)
    }

    override fun initView() {
        val immer = ImmersionBar.with(this)
        immer.statusBarColor(R.color.white)
        immer.fitsSystemWindows(true)
        immer.statusBarDarkFont(true)
        immer.keyboardEnable(true)
        immer.init()
        // Skipped when mPresenter is null, and then no counts are loaded.
        mPresenter?.loadMessages()

        EventBus.getDefault().register(this)

        dlInterAction.setOnCheckLinstener(this)
        dlNotice.setOnCheckLinstener(this)
        dlFans.setOnCheckLinstener(this)

        titleBar.setOnBackLinstener(object :DLTitleBar.OnBackListener{
            override fun setOnBack(view: View?) {
                finish()
            }
        })
    }

    /**
     * Builds a new fragment on each call. Any type other than 0–2 gives null, which the !! callers
     * turn into a NullPointerException.
     */
    fun createFragment(type:Int):BaseFragment?{
        return  when(type){
            0->{
                InteractionMsgFragment()
            }
            1->{
                NewNoticeFragment()
            }
            2->{
                FansFragment()
            }
            else -> {
                null
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault()
            .post(EventMainMessage(1, 0))
        EventBus.getDefault().unregister(this)
        ImmersionBar.with(this).destroy()
    }

    @Subscribe
    fun refreshMsgNum(event: RefreshMsgCount) {
        //消息角标的更新
        when(event.type){
            0->{
                if (event.type_count ==0){
                    dlInterAction.setMsgCount(0)
                }else{
                    dlInterAction.setMsgCount(dlInterAction.getMsgCount()-1)
                }
            }
            2->{
                if (event.type_count ==0){
                    dlFans.setMsgCount(0)
                }else{
                    dlFans.setMsgCount(dlFans.getMsgCount()-1)
                }
            }
            3->{
                if (event.type_count ==0){
                    dlNotice.setMsgCount(0)
                }else{
                    dlNotice.setMsgCount(dlNotice.getMsgCount()-1)
                }
            }

        }
    }

    /**
     * Tapping the tab that is already checked still rebuilds its fragment. Views with other ids do
     * nothing.
     */
    override fun setOnCheck(v: View?) {
      when (v?.id){
          R.id.dlInterAction->{
              replaceFragment(createFragment(0)!!)
              currentTab = 0
          }
          R.id.dlNotice->{
              replaceFragment(createFragment(1)!!)
              currentTab = 1
          }

          R.id.dlFans->{
              replaceFragment(createFragment(2)!!)
              currentTab = 2
          }

      }
    }
    override fun getLayoutUI(): Int =R.layout.activity_new_notification


}
