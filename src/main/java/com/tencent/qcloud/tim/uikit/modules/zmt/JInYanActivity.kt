/*
 * Lets the user pick a mute duration for one group member and applies it through the IM SDK.
 * Preset durations sit in dataList and show in a RecyclerView, and a three-wheel picker of days,
 * hours and minutes gives a custom duration. Both paths write the length in seconds to mJinYanTime
 * and a label to mJinYanName, set isOk and restyle the button, and each path clears the other's
 * selection marker. The confirm button passes the intent's group and user ids to setTime, which
 * finishes the activity on success.
 */
package com.tencent.qcloud.tim.uikit.modules.zmt

import android.graphics.Color
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.gyf.barlibrary.ImmersionBar
import com.miteria.common.utils.AppUtils
import com.miteria.common.utils.FileLogger
import com.brasanix.tools.listener.ControlledClickListener
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMGroupManager
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.adapter.JinYanAdapter
import com.tencent.qcloud.tim.uikit.bean.JInyanBean
import com.tencent.qcloud.tim.uikit.modules.zmt.mvp.model.JInYanModel
import com.tencent.qcloud.tim.uikit.modules.zmt.mvp.prensenter.JinYanPresenter
import com.tencent.qcloud.tim.uikit.modules.zmt.mvp.view.JinYanViewI
import kotlinx.android.synthetic.main.activity_jinyan.*

class JInYanActivity : ZmtMvpActivity<JInYanModel, JinYanViewI, JinYanPresenter>() {

    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.with(this).destroy()

    }

    //初始化数据
    var showOptionsPicker: OptionsPickerView<String>? = null
    // Chosen mute length in seconds; stays 0 until a preset or picker value is chosen.
    var mJinYanTime = 0L
    var mAdapter: JinYanAdapter? = null;
    // Index of the selected preset in dataList, or -1 when none is selected or the custom picker
    // was used last.
    var listPosition = -1
    // Becomes true once any duration is chosen; it gates the confirm action and sets the button
    // style.
    var isOk = false
    var mJinYanName = ""
    var mGroupId: String?=null
    var mFromUserId:String?=null

    override fun getLayoutUI(): Int {
        return R.layout.activity_jinyan
    }

    override fun getTitleBarView(): TitleBar {
        return findViewById(R.id.titleBar)
    }

    override fun initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true).init()
        initTitleBar("设置禁言")
        // Both extras must be present, because the confirm handler unwraps them with !! and a
        // missing one throws.
        mGroupId = intent.getStringExtra("gId")
        mFromUserId = intent.getStringExtra("imId")
        mAdapter = JinYanAdapter();
        rvContent.layoutManager = LinearLayoutManager(this)
        rvContent.adapter = mAdapter
        // The adapter gets dataList itself, so isSelect changes show after notifyDataSetChanged.
        mAdapter?.setNewData(dataList)
        setBtnBackground()
        initOptionsPicker()
        mAdapter?.setOnItemClickListener { _, _, position ->

            mJinYanTime = dataList[position].time
            mJinYanName = dataList[position].name
            dataList[position].isSelect = true
            if (listPosition >= 0) {
                dataList[listPosition].isSelect = false
            }
            vChecks.isSelected = false
            dataList[position].isSelect = true
            listPosition = position
            mAdapter?.notifyDataSetChanged()
            isOk = true
            setBtnBackground()
            tvTimeShow.visibility = View.GONE
        }

        rlCostom?.setOnClickListener {
            showOptionsPicker?.show()
        }
        btn_ok?.setOnClickListener(object : ControlledClickListener() {
            override fun onClick(v: View?) {
                super.onClick(v)
                if (isOk) {
                    // A picker value of 0天0时0分 gives 0 seconds and stops here with a toast.
                    if (mJinYanTime < 60) {
                        AppUtils.showToast(this@JInYanActivity, "禁言时间必须大于一分钟")
                        return;
                    }
                    setTime(mGroupId!!, mFromUserId!!, mJinYanTime)
                }

            }
        })
    }

    // Green background with white text when a duration is chosen, grey with grey text otherwise.
    private fun setBtnBackground() {
        if (isOk) {
            btn_ok.background = mContext?.resources?.getDrawable(R.drawable.bg_20cba1_r50)
            btn_ok.setTextColor(mContext?.resources!!.getColor(R.color.white))
        } else {
            btn_ok.background = mContext?.resources?.getDrawable(R.drawable.bg_f4f4f4_r50)
            btn_ok.setTextColor(mContext?.resources!!.getColor(R.color.color_999999))
        }
    }

    // Preset times in seconds: 600, 3600, 43200 and 86400.
    var dataList: ArrayList<JInyanBean> = ArrayList()
    // Init blocks run during construction in declaration order, so the list is filled before
    // initView hands it to the adapter.
    init {
        dataList.add(JInyanBean(1 * 60 * 10, "禁言10分钟", false))
        dataList.add(JInyanBean(1 * 60 * 60, "禁言1小时", false))
        dataList.add(JInyanBean(12 * 60 * 60, "禁言12小时", false))
        dataList.add(JInyanBean(1 * 60 * 60 * 24, "禁言1天", false))
    }

    override fun initData() {
    }


    //初始化时间选择；
    val dList = ArrayList<String>()
    val hList = ArrayList<String>()
    val mList = ArrayList<String>()

    init {
        // Each label is a number plus a unit suffix; onOptionsSelect strips the suffix to read the
        // number back.
        for (i in 0..29) {
            dList.add((i).toString() + "天")
        }
        for (i in 0..23) {
            hList.add((i).toString() + "时")
        }
        for (i in 0..59) {
            mList.add((i).toString() + "分")
        }
    }

    fun initOptionsPicker() {
        val optionsPV = OptionsPickerBuilder(this, object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                val D = dList[options1].replace("天", "").toLong()
                val H = hList[option2].replace("时", "").toLong()
                val M = mList[options3].replace("分", "").toLong()
                mJinYanName = "禁言"
                mJinYanName += if (D > 0) D.toString() + "天" else ""
                // Hours and minutes always appear in the label, so D=1, H=0, M=5 gives "禁言1天0时5分"
                // and D=0, H=2, M=0 gives "禁言2时0分钟".
                mJinYanName += if (H > 0) H.toString() + "时" else "0时"
                mJinYanName += if (M > 0) M.toString() + "分" else "0分钟"

                // For example, 1 day, 2 hours and 30 minutes give 86400 + 7200 + 1800 = 95400
                // seconds.
                mJinYanTime = D * 60 * 60 * 24 + H * 60 * 60 + M * 60
                isOk = true
                tvTimeShow.visibility = View.VISIBLE
                tvTimeShow.text = mJinYanName
                clickCusmorTime()
                setBtnBackground()
            }
        })
            .setLayoutRes(R.layout.pickerview_custom_time, object : CustomListener {
                override fun customLayout(v: View?) {
                    val tvSubmit: TextView? = v?.findViewById(R.id.tvSubmit)
                    // The custom layout's submit button calls returnData, which runs the select
                    // listener above, and then closes the picker.
                    tvSubmit?.setOnClickListener {
                        showOptionsPicker?.returnData();
                        showOptionsPicker?.dismiss();
                    }
                }
            })
            .setCyclic(true, true, true)
            .setDividerColor(Color.GRAY)
            .setTextColorCenter(Color.GRAY)
            .setContentTextSize(15)
            .setOutSideCancelable(false)
        val decorView = window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
        showOptionsPicker = optionsPV.setDecorView(decorView).build()
        // The three lists are independent wheels, so any day, hour and minute combination can be
        // chosen.
        showOptionsPicker?.setNPicker(dList, hList, mList)
    }

    // Switches the selection to the custom time by clearing any selected preset and checking
    // vChecks.
    fun clickCusmorTime() {
        if (listPosition >= 0) {
            dataList[listPosition].isSelect = false
            listPosition = -1
            mAdapter?.notifyDataSetChanged()
        }
        vChecks.isSelected = true
    }


    // Sets the member's silence time to l seconds; failure only shows a toast, and success shows
    // the chosen label and closes the screen.
    fun setTime(groudId: String, userId: String, l: Long) {
        val param = TIMGroupManager.ModifyMemberInfoParam(groudId, userId)
        param.setSilence(l)
        FileLogger.verbose("DaLongIM", "禁言" + l)
        TIMGroupManager.getInstance().modifyMemberInfo(param, object : TIMCallBack {
            override fun onError(code: Int, desc: String) {
                Log.v("DaLong", "禁言失败")
                AppUtils.showToast(this@JInYanActivity, "禁言失败")
            }

            override fun onSuccess() {
                Log.v("DaLong", "禁言成功")
                AppUtils.showToast(this@JInYanActivity, "禁言成功," + mJinYanName)
                this@JInYanActivity.finish()
            }
        })
    }

    override fun getLoadSirView(): Any? {
        return null
    }
}
