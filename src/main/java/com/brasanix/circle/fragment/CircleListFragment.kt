/*
 * Shows a list of circles whose kind comes from the "type" argument. The type is handed to the
 * model and decides whether the adapter shows check marks. Adapter clicks go to
 * CircleListClickListener, which gets this fragment. The companion helpers give outside code
 * access to the presenter and the private confirm dialog. The dialog's confirm button asks the
 * presenter to remove a community.
 */
package com.brasanix.circle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.brasanix.circle.R
import com.brasanix.circle.adapter.CircleListAdapter
import com.brasanix.circle.bean.CircleListBean
import com.brasanix.circle.middleUI.CircleListBaseFragment
import com.brasanix.circle.model.CommunityListRequest
import com.brasanix.circle.presenter.CommunityListPresenter
import com.brasanix.circle.view.CommunityListView
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.tools.util.DensityUtils
import com.brasanix.tools.util.ScreenUtils

class CircleListFragment : CircleListBaseFragment<CommunityListRequest, CommunityListView, CommunityListPresenter, CircleListBean.ResultBean>(), CommunityListView {
    /**
     * Exposes mPresenter to code in the same module.
     */
    internal val presenter get() = mPresenter
    override fun isIgnored(): Boolean {
        return true
    }
    private var listType: String? = ""

    companion object {
        fun create(
                type: String = "",
                isRefresh: Boolean = false,
                isLoadMore: Boolean = false
        ): CircleListFragment {
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putBoolean("is_refresh",isRefresh)
            bundle.putBoolean("is_loadmore",isLoadMore)
            return CircleListFragment().apply {
                arguments = bundle
            }
        }
        /**
         * Static-style access points so code outside the class can reach the presenter and the
         * private dialog method.
         */
        fun getPresenter(fragment: CircleListFragment) = fragment.mPresenter
        fun showConfirmDialog(fragment: CircleListFragment, srcHname: String?, srcHcode: String?, totalQuestion: Int) {
            fragment.showConfirmDialog(srcHname, srcHcode, totalQuestion)
        }
    }
    
    override fun getLayoutUI(): Int {
        return R.layout.fragment_circle_list
    }


    override fun initView() {
        // listType is set before super.initView so the base setup runs with it in place;
        // createAdapter reads it.
        listType = arguments?.getString("type")
        mModel?.setListType(listType)//传给model
        super.initView()
    }
    override fun createAdapter(): CircleListAdapter {
        val adapter = CircleListAdapter()
        adapter.tag = CircleListFragment::class.java.name
        // Only "join" turns check marks on. Any other value, including empty or null, leaves
        // showCheck at false or at the adapter's default.
        when(listType){
            "join"->{
                adapter.showCheck = true
            }
            "create"->{
                adapter.showCheck = false
            }
            "recommended"->{
                adapter.showCheck = false
            }
        }
        adapter.showOwner = true
        adapter.showTopLine = false
        adapter.listener = CircleListClickListener(this)
        return adapter
    }

    /**
     * Builds a confirm dialog whose body text is srcHname; confirming removes the community
     * srcHcode along with totalQuestion.
     */
    private fun showConfirmDialog(srcHname: String?, srcHcode: String?, totalQuestion: Int) {
        var dialog: TDialog? = null
        val inflater = LayoutInflater.from(context)
        val rootView = inflater.inflate(R.layout.dialog_general_full_prompt, null)
        rootView.findViewById<TextView>(R.id.content).text = srcHname

        // 监听器在弹窗创建后才会触发，此时 dialog 已赋值
        rootView.findViewById<View>(R.id.cancel).setOnClickListener {
            dialog?.dismiss()
        }
        rootView.findViewById<View>(R.id.confirm).setOnClickListener {
            mPresenter?.removeCommunity(srcHcode!!, totalQuestion)
            dialog?.dismiss()
        }

        val builder = TDialog.Builder(childFragmentManager)
        builder.setDialogView(rootView)
        builder.setCancelableOutside(true)
        builder.setHeight(DensityUtils.dp2px(context, 170f))
        // The width is the screen width minus 43dp on each side. For example, a 1080px screen at
        // density 3 gives 1080 − 2 × 129 = 822px.
        builder.setWidth(ScreenUtils.getScreenWidth(context) - 2 * DensityUtils.dp2px(context, 43f))
        // The handle returned by show() is stored so both button handlers can dismiss the same
        // dialog.
        dialog = builder.create().show()
    }

    /**
     * Required by CommunityListView; this fragment does nothing when an operation finishes.
     */
    override fun onOperationFinished() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
