/*
 * Shows one comment and its replies in a RecyclerView backed by a flat items list of mixed types.
 * The list holds the CommentBean first, then ChildCommentBean replies, then a LoadMoreBean
 * placeholder when more replies remain. Pull-to-refresh reloads through the presenter, and its
 * callbacks rebuild or splice the list and set each reply's viewType (1 first, 2 last, 3 middle, 4
 * alone). Listener objects built in initView receive this activity and can reach its public state.
 */
package com.brasanix.personal.activity

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.fensato.www.utils.BrasanixHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.brasanix.customviews.dialog.PointDialog
import com.brasanix.personal.R
import com.brasanix.personal.adapter.ChildCommentAdapter
import com.brasanix.personal.adapter.CommentAdapter
import com.brasanix.personal.adapter.CommentLine2Adapter
import com.brasanix.personal.adapter.CommentLineAdapter
import com.brasanix.personal.adapter.LoadMoreAdapter
import com.brasanix.personal.dialog.CommentDialog
import com.brasanix.personal.entry.ChildCommentBean
import com.brasanix.personal.entry.CommentBean
import com.brasanix.personal.entry.CommentInfoData
import com.brasanix.personal.entry.CommentReplyListData
import com.brasanix.personal.entry.LoadMoreBean
import com.brasanix.personal.entry.SaveCommentData
import com.brasanix.personal.presenter.CommentPresenter
import com.brasanix.personal.repository.CommentRepository
import com.brasanix.personal.mvp.view.CommentView
import com.brasanix.tools.prefs.AppPrefs
import com.brasanix.tools.util.ToastUtil
import kotlinx.android.synthetic.main.activity_comment_detail_layout.*
import me.drakeet.multitype.MultiTypeAdapter

@Route(path = "/circle1/personal/comment")
class CommentDetailActivity : ZmtMvpActivity<CommentRepository, CommentView, CommentPresenter>(), CommentView, OnRefreshLoadMoreListener {
    var comment: CommentBean? = null
    var mediaType: String?=null
    private var adapter: MultiTypeAdapter?= null
    var commentDialog: CommentDialog?=null
    var replyPosition=-1
    lateinit var items :MutableList<Any>
    /**
     * True while the list ends with a LoadMoreBean, and showSavedComment relies on that to pick
     * its branch.
     */
    private var hasMore=false
    var requesting=false
    val viewTypeNames = HashMap<Int, String>()

    override fun getLayoutUI(): Int {
        return R.layout.activity_comment_detail_layout
    }

    override fun getTitleBarView(): TitleBar {
        return findViewById(R.id.titleBar)
    }

    override fun initData() {
        onRefresh(swipe_refresh)
    }

    override fun initView() {
        initTitleBar("评论详情")
        mediaType=intent.getStringExtra("mediaType")
        var title:String
        // Picks the centre title from the mediaType extra. Any other or missing value falls back
        // to the post title.
        when(mediaType){
            "answer"->title="回答"
            "article"->title="文章详情"
            else ->title="帖子详情"
        }
        titleBar.setCenterTitle(CommentTitleAction(this, title, title), title)
        mImmersionBar?.titleBar(titleBarV)?.statusBarColor(R.color.white)?.statusBarDarkFont(true)?.init()
        commentDialog=CommentDialog(this)
        val loadMore=LoadMoreAdapter()
        val commentAdapter=CommentAdapter()
        val childAdapter=ChildCommentAdapter(baseContext)
        val line=CommentLineAdapter()
        val line2=CommentLine2Adapter()
        items= mutableListOf()
        adapter= MultiTypeAdapter()
        adapter?.register(LoadMoreBean::class.java,loadMore)
        adapter?.register(String::class.java,line)
        adapter?.register(CommentBean::class.java,commentAdapter)
        adapter?.register(ChildCommentBean::class.java,childAdapter)
        // Int::class.javaObjectType registers java.lang.Integer, the boxed class that Int values
        // have inside the List<Any>. Registering the primitive int class would not match those
        // items.
        adapter?.register(Int::class.javaObjectType,line2)
        adapter!!.items=items
        base_recycler.adapter=adapter
        base_recycler.layoutManager = LinearLayoutManager(this)
        loadMore.onLoadMoreInterface = CommentLoadMoreListener(this)
        commentAdapter.itemClicker = CommentItemListener(this)
        childAdapter.itemClicker = ChildCommentItemListener(this)
        commentsEdit.setOnClickListener(ParentCommentClickListener(this))
        setupRefreshLayout()
        commentDialog?.setListener(CommentReplyListener(this))
    }

    private fun setupRefreshLayout() {
        swipe_refresh.setRefreshHeader(BrasanixHeader(baseContext))
        swipe_refresh.setHeaderHeight(50f)
        swipe_refresh.setHeaderMaxDragRate(1.5F)
        swipe_refresh.setOnRefreshLoadMoreListener(this)
        // Load-more on the refresh layout is switched off, because further replies are paged
        // through the LoadMoreBean row instead, so onLoadMore stays empty.
        swipe_refresh.setEnableLoadMore(false)
    }
    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    /**
     * Reloads the whole comment by the commentId intent extra. initData calls this directly for
     * the first load.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        val commentId=intent.getStringExtra("commentId")
        mPresenter?.loadComment(commentId)
    }

    /**
     * Rebuilds items from scratch. The number of hidden replies is total minus the returned list
     * size. For example, total 5 with 3 returned gives viewTypes 1, 3, 3, followed by a
     * LoadMoreBean carrying 2. With 2 returned out of 2, the viewTypes are 1 and 2.
     */
    override fun showCommentInfo(result: CommentInfoData) {
        if (result.result!=null){
            items.clear()
            hasMore=false
            val data=result.result
            items.add(data)
            comment=result.result
            swipe_refresh.finishRefresh()
            val replay=data.childComment
            // total 回复总个数 size本次回复返回个数
            val size=replay.list.size
            // 更多
            val more=replay.total-size
            for (index in 0 until size){
                val item=replay.list[index]
                items.add(item)
                when(size){
                    1->item.viewType=4//独立回复
                    else ->{
                        when(index){
                            0->item.viewType=1//第一个
                            size-1->{//最后一条回复
                                when(more>0){
                                    //有更多
                                    true->{
                                        item.viewType=3
                                        val moreItem=LoadMoreBean(item.pid,more)
                                        moreItem.rePlayId=item.id
                                        items.add(moreItem)
                                        hasMore=true
                                    }
                                    else ->item.viewType=2
                                }
                            }
                            else ->item.viewType=3//中间回复
                        }
                    }
                }
            }
            adapter?.notifyDataSetChanged()
            tv_empty.visibility=View.GONE
            empty_baseimg.visibility=View.GONE
        }else{
            swipe_refresh.finishRefresh()
            tv_empty.visibility=View.VISIBLE
            empty_baseimg.visibility=View.VISIBLE
        }
    }

    /**
     * indexParent is the position of a LoadMoreBean. New replies are inserted in front of it,
     * which pushes it to indexParent plus the reply count. For example, a bean at 4 with moreSize
     * 7 that receives 5 replies moves to 9, with moreSize 2 and page advanced. If the next page
     * returns 2, the bean is removed and the last new reply becomes type 2. Responses whose index
     * no longer holds a LoadMoreBean are ignored.
     */
    override fun showCommentReplies(result: CommentReplyListData, indexParent: Int) {
        if (items[indexParent] is LoadMoreBean){
            val childComment=items[indexParent] as LoadMoreBean
            items.addAll(indexParent, result.result)
            adapter!!.notifyItemRangeInserted(indexParent,result.result.size)
            when(childComment.moreSize>result.result.size){
                true->{
                    childComment.moreSize-=result.result.size
                    childComment.page+=1
                    adapter?.notifyItemChanged(indexParent+result.result.size)
                    hasMore=true
                }
                else->{
                    items.removeAt(indexParent+result.result.size)
                    adapter?.notifyItemRemoved(indexParent+result.result.size)
                    result.result[result.result.size-1].viewType=2
                    hasMore=false
                }
            }
            requesting=false
        }
    }

    /**
     * When replies are still hidden, the last item is the LoadMoreBean, so the new reply only
     * raises its pending count instead of appearing in the list.
     */
    override fun showSavedComment(result: SaveCommentData, child: ChildCommentBean) {
        ToastUtil.showDebug("评论成功")
        when(hasMore){
            true->{
                (items[items.size-1] as LoadMoreBean).moreSize+=1
                adapter?.notifyItemChanged(items.size-1)
            }
            else->{
                child.id=result.result.commentId.toString()
                // If the comment is the last item, the new reply stands alone as type 4. Otherwise
                // the previous last reply becomes first (1) if it stood alone, else middle (3), and the new one becomes last (2).
                when(items[items.size-1]){
                    is CommentBean-> child.viewType=4
                    is ChildCommentBean-> {
                        (items[items.size-1] as ChildCommentBean).viewType=if ((items[items.size-1] as ChildCommentBean).viewType==4) 1 else 3
                        child.viewType=2
                    }
                }
                // Marks the reply with isEmp "2" when the comment's referenceUserId equals the
                // stored userID.
                if (comment?.referenceUserId==AppPrefs.getString("userID")){
                    child.isEmp="2"
                }
                // Refreshes the former last row first, because its viewType may have just changed
                // from 4 or 2 to 1 or 3.
                adapter?.notifyItemChanged(items.size-1)
                items.add(child)
                adapter?.notifyItemInserted(items.size-1)
            }
        }
        // A positive updateTotal is shown to the user in a PointDialog.
        if (result.result.updateTotal>0){
            val point=PointDialog(this)
            point.Show(result.result.updateTotal.toString())
        }
    }

    /**
     * Stops the refresh animation and resets requesting, so that another reply page can be
     * requested after a failure.
     */
    override fun onError(error: String) {
        ToastUtil.showDebug(error)
        swipe_refresh.finishRefresh()
        requesting=false
    }

    /**
     * Public read-only view of mPresenter for the listener classes that are handed this activity.
     */
    val presenter: CommentPresenter?
        get() = mPresenter

    override fun getLoadSirView(): Any? {
        return null
    }
}
