/*
 * Shows the combined search page as a fixed stack of section adapters inside one RecyclerView.
 * initView first builds a VirtualLayoutManager and a DelegateAdapter tied to it, then fills and
 * installs the section list, then calls showSuccess. prepareData is empty, so this fragment
 * fetches nothing itself.
 */
package com.brasanix.circle.fragment

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.fensato.www.base.model_circle.CircleBaseFragment
import com.brasanix.circle.R
import com.brasanix.circle.adapter.PostHotAdapter
import com.brasanix.circle.adapter.SearchChannelAdapter
import com.brasanix.circle.adapter.SearchCircleAdapter
import com.brasanix.circle.adapter.SearchCircleMainAdapter
import com.brasanix.circle.adapter.SearchGoodEventAdapter
import com.brasanix.circle.adapter.SearchPostAdapter
import com.brasanix.circle.adapter.SearchQAAdapter
import com.brasanix.circle.model.CircleRawRequest
import com.brasanix.circle.presenter.GoodsClickPresenter
import com.brasanix.circle.view.CircleView
import java.util.LinkedList

class SearchAllFragment : CircleBaseFragment<CircleRawRequest, CircleView, GoodsClickPresenter>() {

    /**
     * Null until setupRecyclerView runs; before that, the safe calls in setupAdapters do nothing.
     */
    private var delegateAdapter: DelegateAdapter? = null
    /**
     * The order of this list is the order of the sections handed to setAdapters.
     */
    private val adapterList: LinkedList<DelegateAdapter.Adapter<*>> = LinkedList()

    override fun prepareData() {}

    /**
     * Adds ten sections without clearing the list first. Four of them are separate
     * SearchPostAdapter instances placed between the other section kinds.
     */
    private fun setupAdapters() {
        adapterList.add(SearchChannelAdapter())
        adapterList.add(SearchGoodEventAdapter("特价商品", true))
        adapterList.add(PostHotAdapter())
        adapterList.add(SearchPostAdapter())
        adapterList.add(SearchQAAdapter(true))
        adapterList.add(SearchPostAdapter())
        adapterList.add(SearchCircleAdapter())
        adapterList.add(SearchPostAdapter())
        adapterList.add(SearchCircleMainAdapter())
        adapterList.add(SearchPostAdapter())
        // setAdapters installs the sections, and notifyDataSetChanged redraws the list with them.
        delegateAdapter?.setAdapters(adapterList)
        delegateAdapter?.notifyDataSetChanged()
    }

    private fun setupRecyclerView() {
        val layoutManger = VirtualLayoutManager(context!!)
        delegateAdapter = DelegateAdapter(layoutManger, false)

        val linearLayoutManager = LinearLayoutManager(context!!)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        // The RecyclerView gets the same VirtualLayoutManager that the DelegateAdapter was created
        // with.
        view!!.findViewById<RecyclerView>(R.id.listRecyclerView).layoutManager = layoutManger
        view!!.findViewById<RecyclerView>(R.id.listRecyclerView).adapter = delegateAdapter
    }

    override fun getLayoutUI(): Int = R.layout.fragment_circle_list

    override fun initView() {
        super.initView()

        // setupRecyclerView must run first, because it creates delegateAdapter; otherwise
        // setupAdapters' setAdapters call is skipped.
        setupRecyclerView()
        setupAdapters()
        showSuccess()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
