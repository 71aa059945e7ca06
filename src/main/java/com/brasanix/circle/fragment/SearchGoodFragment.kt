/*
 * Shows goods search results as four stacked sections in one RecyclerView: two event sections,
 * each followed by a normal goods section. initView builds the VirtualLayoutManager and its
 * DelegateAdapter, installs the sections, then calls showSuccess. prepareData is empty, so no data
 * is fetched here.
 */
package com.brasanix.circle.fragment

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.fensato.www.base.model_circle.CircleBaseFragment
import com.brasanix.circle.R
import com.brasanix.circle.adapter.SearchGoodEventAdapter
import com.brasanix.circle.adapter.SearchGoodNormalAdapter
import com.brasanix.circle.model.CircleRawRequest
import com.brasanix.circle.presenter.GoodsClickPresenter
import com.brasanix.circle.view.CircleView
import java.util.LinkedList

class SearchGoodFragment : CircleBaseFragment<CircleRawRequest, CircleView, GoodsClickPresenter>() {

    private var delegateAdapter: DelegateAdapter? = null
    private val adapterList: LinkedList<DelegateAdapter.Adapter<*>> = LinkedList()

    override fun prepareData() {}

    private fun setupAdapters() {
        // Clearing first means repeated calls replace the four sections instead of appending more.
        adapterList.clear()
        // The two event sections differ in their title and in the boolean flag: the first passes
        // true, the second false.
        adapterList.add(SearchGoodEventAdapter("秒杀", true))
        adapterList.add(SearchGoodNormalAdapter())
        adapterList.add(SearchGoodEventAdapter("拼团", false))
        adapterList.add(SearchGoodNormalAdapter())
        // setAdapters installs the sections in list order, and notifyDataSetChanged redraws them.
        delegateAdapter?.setAdapters(adapterList)
        delegateAdapter?.notifyDataSetChanged()
    }

    private fun setupRecyclerView() {
        val layoutManger = VirtualLayoutManager(context!!)
        delegateAdapter = DelegateAdapter(layoutManger, false)

        val linearLayoutManager = LinearLayoutManager(context!!)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        // The layout manager here must be the one the DelegateAdapter was created with, not the
        // LinearLayoutManager above.
        view!!.findViewById<RecyclerView>(R.id.listRecyclerView).layoutManager = layoutManger
        view!!.findViewById<RecyclerView>(R.id.listRecyclerView).adapter = delegateAdapter
    }

    override fun getLayoutUI(): Int = R.layout.fragment_circle_list

    override fun initView() {
        super.initView()

        // setupRecyclerView creates delegateAdapter, so it must run before setupAdapters fills it.
        setupRecyclerView()
        setupAdapters()
        showSuccess()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
