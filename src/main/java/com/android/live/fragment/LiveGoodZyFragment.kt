/*
 * Shows a list of goods, lets the user toggle which ones are selected, and keeps the selection in
 * step with the host activity, which must be a LiveGoodsActivity. The host holds allZyList and
 * selectZyList. After every change, this fragment writes its lists back to the host and calls
 * setTitleSize(). prepareData either reuses the host's cached list or asks the presenter for data,
 * which comes back through showLiveGoodsTb. onActivityResult puts goods returned from another
 * screen at the top of the list. On first use, a one-time hint dialog is shown until the user
 * turns it off.
 */
package com.android.live.fragment

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.android.live.R
import com.android.live.adapter.LivelGoodsAdapter
import com.android.live.bean.LiveGoodBean
import com.android.live.mvp.model.LiveGoodsModel
import com.android.live.mvp.presenter.LiveGoodsPresenter
import com.android.live.mvp.viewI.LiveGoodsViewI
import com.android.live.prepare.LiveGoodsActivity
import com.miteria.common.baseUI.BaseMVPFragment
import com.miteria.common.utils.AppUtils
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.customviews.dialog.listener.DialogBindListener
import com.brasanix.customviews.dialog.listener.DialogViewClickListener
import com.brasanix.customviews.dialog.base.BindViewHolder
import com.brasanix.tools.prefs.AppPrefs
import com.brasanix.tools.util.DensityUtils
import kotlinx.android.synthetic.main.fragment_livegoodtb.*

class LiveGoodZyFragment : BaseMVPFragment<LiveGoodsModel, LiveGoodsViewI, LiveGoodsPresenter>() ,LiveGoodsViewI{

    var mAdapter : LivelGoodsAdapter?=null
    // Goods shown in the adapter. prepareData sets it to the same list object that the host
    // activity holds.
    var allZyList: MutableList<LiveGoodBean.ResultBean> = mutableListOf()
    // Selected goods, matched by numIid. After each change, this list is assigned to the host's
    // selectZyList.
    var selectZyList: MutableList<LiveGoodBean.ResultBean> = mutableListOf()
    // showError calls loadMoreFail only when this differs from 1.
    var mPage=1

    override fun getLayoutUI(): Int = R.layout.fragment_livegoodtb


    override fun initView() {
        mAdapter= LivelGoodsAdapter()
        rvContent.layoutManager = LinearLayoutManager(activity)
        rvContent.adapter = mAdapter

        // Toggles the tapped item. Selecting is refused with a toast when status is "0"; otherwise
        // the item is added to the selection unless an entry with the same numIid is already
        // there. Deselecting removes the item only if such an entry exists.
        mAdapter?.setOnItemClickListener { _, _, position ->
            var isContain = false
            selectZyList.forEachIndexed { index, resultBean ->
                if (selectZyList[index].numIid == mAdapter?.getItem(position)?.numIid) {
                    isContain = true
                }
            }
            if(!mAdapter?.getItem(position)?.isSelect!!){
                if(mAdapter?.getItem(position)?.status =="0"){
                    AppUtils.showToast(activity!!,"商品已失效，不可选择")
                    return@setOnItemClickListener
                }
                mAdapter?.getItem(position)?.isSelect=true
                if(!isContain){
                    selectZyList.add(mAdapter?.getItem(position)!!)
                }
            }else{
                mAdapter?.getItem(position)?.isSelect=false
                if(isContain){
                    selectZyList.remove(mAdapter?.getItem(position)!!)
                }
            }
            // Redraws the whole list, then hands the selection to the host so it can update its
            // title.
            mAdapter?.notifyDataSetChanged()
            (activity as LiveGoodsActivity).selectZyList = selectZyList
            (activity as LiveGoodsActivity).setTitleSize()
        }

        // The hint appears until the user presses btnClear, which stores 1 under this key.
        if(AppPrefs.getInt("isLiveYouXuanDialog")==0){
            showYouXuanDialog()
        }
    }



    companion object {
        fun getInstance(): LiveGoodZyFragment {
            return LiveGoodZyFragment()
        }
    }

    // When the host already has goods, the selection is rebuilt from items whose isSelect is true,
    // and the cached list is shown. Otherwise the presenter is asked for data, and the answer
    // arrives in showLiveGoodsTb.
    override fun prepareData() {
         allZyList = (activity as LiveGoodsActivity).allZyList
         if(allZyList.isNotEmpty()){
        for(item in allZyList){
            if (item.isSelect){
                selectZyList.add(item)
            }else{
                item.isSelect=false
            }
        }
        mAdapter?.setNewData(allZyList)
        (activity as LiveGoodsActivity).selectZyList = selectZyList
        (activity as LiveGoodsActivity).setTitleSize()
         }else{
             mPresenter?.selectedGoods()
         }
    }



    override fun showLiveGoodsZy(data: LiveGoodBean) {

    }

    override fun showLiveGoodsSearchTb(data: LiveGoodBean) {

    }

    override fun showLiveGoodsSearchZy(data: LiveGoodBean) {

    }

    fun showYouXuanDialog(){
        var dialog=TDialog.Builder(childFragmentManager)
                .setLayoutRes(R.layout.dialog_content)
                .setBindListener(object : DialogBindListener {
                    override fun bindView(viewHolder: BindViewHolder) {
                       var tvContent=viewHolder.getView<TextView>(R.id.tvContent)
                        var btnClose=viewHolder.getView<TextView>(R.id.btnClear)
                        var btnOk=viewHolder.getView<TextView>(R.id.btnOk)
                        // start and end are the positions of the two corner brackets in the
                        // message. The span ends at end + 1 because setSpan's end is exclusive, so
                        // the closing bracket is colored as well.
                        var start=("请优先选择带「优选」标志的商品， 非优选商品无法确保优惠券的时效性！").indexOf("「", 0, false)
                        var end=("请优先选择带「优选」标志的商品， 非优选商品无法确保优惠券的时效性！").indexOf("」", 0, false)
                        // Uses 0 as the color if the fragment has no activity.
                        var mColor = activity?.resources?.getColor(R.color.main_pink_color) ?: 0
                        var sp = ForegroundColorSpan(mColor)
                        var title = SpannableString("请优先选择带「优选」标志的商品， 非优选商品无法确保优惠券的时效性！")
                        title.setSpan(sp, start, end + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        tvContent.text=title
                        btnClose.text="不再提示"
                        btnOk.text="知道了"
                    }
                })
                .setClickIds(intArrayOf(R.id.btnOk, R.id.btnClear))
                .setOnViewClickListener(object : DialogViewClickListener {
                    override fun onViewClick(viewHolder: BindViewHolder?, view: View?, tDialog: TDialog) {
                        var id=view?.id
                        when(id){
                            R.id.btnOk->{
                                tDialog.dismiss()
                            }
                            R.id.btnClear->{
                                // Saving 1 stops initView from opening this dialog again.
                                AppPrefs.putInt2("isLiveYouXuanDialog",1)
                                tDialog.dismiss()
                            }
                        }
                    }
                })
                .setTitle("解除黑名单")
                .setWidthRatio(activity!!, 1f)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setDimAmount(0.5f)
                .setHeight(DensityUtils.dp2px(activity!!, 285f))
                .build()
        dialog.show()
    }

    // Keeps only items whose userType is "2". Among those, items with status "1" start selected
    // and are added to selectZyList. For example, items with userType 2, 1, 2 and status 1, 1, 0
    // give a list of two items, with only the first selected. A null or empty result changes
    // nothing.
    override fun showLiveGoodsTb(data: LiveGoodBean) {
        if(data.result==null)return

        if(data.result!!.isEmpty()){
            return
        } else {
            var taobaoList = mutableListOf<LiveGoodBean.ResultBean>()
            for (item in data.result!!) {
                if(item.userType =="2") {
                    taobaoList.add(item)
                }
            }
           for(item in taobaoList){
            if (item.status=="1"){
            item.isSelect=true
            selectZyList.add(item)
            }else{
            item.isSelect = false
        }
        }
         (activity as LiveGoodsActivity).selectZyList = selectZyList
         (activity as LiveGoodsActivity).allZyList = taobaoList
         (activity as LiveGoodsActivity).setTitleSize()
         mAdapter?.setNewData(taobaoList)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reads the goods returned under "listZy" and prepares each one: it gets the stored userID
        // and status "1", and isGood is "1" when goodsType is "1" or "3", otherwise "0".
        var list = data?.getSerializableExtra("listZy") as MutableList<LiveGoodBean.ResultBean>

        list.forEachIndexed { index, item ->
            item.userId = AppPrefs.getString("userID")
            item.status = "1"
            item.isGood=if (item.goodsType=="1"||item.goodsType=="3") {
                "1"
            }else{
                "0"
            }
        }

        if(list!=null&&list.isNotEmpty()) {
            // If the adapter already has items, only goods whose numIid is not shown yet are
            // inserted at the top. list is then narrowed to those goods, so the selection gets no
            // duplicates. For example, returned ids A and B, with B already shown, give listNew =
            // [A].
            if (mAdapter?.data != null && mAdapter?.data!!.isNotEmpty()) {
                // keep only goods that are not already in the adapter
                val listNew = arrayListOf<LiveGoodBean.ResultBean>()
                for (item in list) {
                    var isNewId = false
                    mAdapter?.data?.forEachIndexed { index, item2 ->
                        if(item.numIid==item2.numIid){
                            isNewId=true
                        }
                    }
                    if (!isNewId) {
                        listNew.add(item)
                    }

                }
                mAdapter?.addData(0,listNew)
                list=listNew
            }else {
                // With an empty adapter, the returned goods become its data.
                mAdapter?.setNewData(list)
            }
            // Every newly added item counts as selected. The host's full list is replaced by the
            // adapter's data.
            selectZyList.addAll(list)
            (activity as LiveGoodsActivity).selectZyList = selectZyList
            (activity as LiveGoodsActivity).allZyList = mAdapter!!.data
            (activity as LiveGoodsActivity).setTitleSize()

        }

    }


    override fun showError() {
        if(mPage!=1){
            mAdapter?.loadMoreFail()
        }
    }
}
