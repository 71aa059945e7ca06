package com.brasanix.circle.activity

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import com.fensato.www.bean.ChannelBean
import com.fensato.www.db.ChannelDbService
import com.fensato.www.db.entity.ChannelRecord
import com.fensato.www.eventbus.RefreshChannel
import com.brasanix.circle.R
import com.brasanix.circle.adapter.ChannelAdapter
import com.brasanix.circle.helper.ItemDragHelperCallBack
import com.brasanix.circle.helper.ItemMoveListener
import kotlinx.android.synthetic.main.activity_channel.*
import org.greenrobot.eventbus.EventBus

/**
 * 栏目编辑
 */
class ChannelDialogFragment : DialogFragment(), ItemMoveListener {

    private var channels = mutableListOf<ChannelBean>() //当前显示
    private var adapter: ChannelAdapter? = null
    private var title = ""
    private var allChannels = mutableListOf<ChannelBean>() // 所有频道列表数据

    val dbService: ChannelDbService by lazy {
        ChannelDbService()
    }


    /**
     * 获取栏目
     */
    fun loadChannels() {
        // Appends in query order without clearing channels.
        val recommends = dbService.queryChannels()
        for (r in recommends) {
            channels.add(ChannelBean(r.id, r.title, r.icon, r.type, r.isSelect))
        }
    }


    /**
     * recyclerView相关变量初始化
     */
    fun setupRecycler() {
        loadChannels()
        val callback = ItemDragHelperCallBack(this)
        val mItemTouchHelper = ItemTouchHelper(callback)
        mItemTouchHelper.attachToRecyclerView(rvContent)
        val layoutManager = GridLayoutManager(activity!!, 4)
        rvContent.layoutManager = layoutManager
        adapter = ChannelAdapter(channels, mItemTouchHelper, title)
        adapter?.setItemMoveListener(this)
        rvContent.adapter = adapter
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // 类型 0 和 2 占满整行
                return when (getMAdapter()?.getItemViewType(position)) {
                    // With 4 spans, types 0 and 2 fill a whole row and every other type takes one
                    // cell.
                    0, 2 -> 4
                    else -> 1
                }
            }
        }
        rvContent.setHasFixedSize(true)
        try {
            rvContent.setItemViewCacheSize(0)
        } catch (e: Throwable) {
        }
        ivClose.setOnClickListener {
            dismiss()
        }
    }


    /**
     * 将我的频道存入DB
     */
    fun saveChannels() {
        val mines = mutableListOf<ChannelRecord>()
        for (channel in channels) {
            mines.add(ChannelRecord(channel.id, channel.title, channel.type))
        }
        dbService.saveChannels(mines)
    }


    override fun onItemMove(starPos: Int, endPos: Int) {
        // A drag only reorders when the target channel is selected; dropping onto an unselected
        // one leaves the list unchanged.
        if (channels[endPos].isSelect) {
            moveChannel(starPos, endPos, false)
        }
    }


    fun getMAdapter(): ChannelAdapter? {
        return adapter
    }

    /**
     * ***************************Dialog生命周期回调开始*************************
     */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_channel, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Must come before super.onActivityCreated, which sets the dialog's content view;
        // requesting a window feature after content is set throws.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        super.onActivityCreated(savedInstanceState)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before setupRecycler because the adapter is built with this title.
        title = arguments?.getString("title") ?: ""
        setupRecycler()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        // Stored before the event is posted, so the records keep the dragged order; only id, title
        // and type are written.
        saveChannels()
        super.onPause()
        // Index of the current title in allChannels, which starts with three fixed entries, so
        // channels[k] lands at k + 3; the last match wins and no match leaves 0.
        var position = 0
        allChannels.clear()
        allChannels.add(ChannelBean("1", "关注", 1))
        allChannels.add(ChannelBean("2", "推荐", 1))
        allChannels.add(ChannelBean("3", "圈子", 1))
        allChannels.addAll(channels)
        for (i in 0 until allChannels.size) {
            if (allChannels[i].title == title) {
                position = i
            }
        }
        EventBus.getDefault().post(RefreshChannel(allChannels, channels, position))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
    }

    /**
     * ***************************Dialog生命周期回调结束*************************
     */

    /**
     * item 移动
     */
    private fun moveChannel(starPos: Int, endPos: Int, isAdd: Boolean) {
        val bean = channels[starPos]
        // Remove then insert at endPos: moving 1 to 3 in [A, B, C, D] gives [A, C, D, B], the same
        // shift notifyItemMoved animates.
        channels.removeAt(starPos)
        channels.add(endPos, bean)
        adapter?.notifyItemMoved(starPos, endPos)
    }

    override fun onFinish(position: Int) {
        // Keeps the tapped title so onPause reports its position.
        title = channels[position].title
        dismiss()
    }


    companion object {
    }
}
