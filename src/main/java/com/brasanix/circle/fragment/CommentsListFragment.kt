/*
 * Shows a topic's comments and their replies as one flat RecyclerView list of mixed rows, with
 * pull-to-refresh and load-more driven by the refresh layout. onRefresh resets the paging state
 * and asks the presenter for page 1; for comments_list it also asks for hot comments, whose
 * callback marks them hot. The two first-page results meet in cachedComments and are built
 * together, with the hot ones first. buildCommentItems turns comments into parent rows, child
 * rows, one load-more row per parent that has children, and separator rows, and it advances page
 * each time it runs. onCommentSaved and onChildCommentLoaded then edit those rows in place and
 * rely on that row layout.
 */
package com.brasanix.circle.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fensato.www.base.model_circle.CircleBaseFragment
import com.fensato.www.utils.BrasanixHeader
import com.miteria.common.exception.ServerResponseException
import com.brasanix.circle.R
import com.brasanix.circle.adapter.CommentAdapter
import com.brasanix.circle.adapter.CommentChildAdapter
import com.brasanix.circle.adapter.CommentLineAdapter
import com.brasanix.circle.adapter.CommentLineTwoAdapter
import com.brasanix.circle.adapter.CommentLoadMoreAdapter
import com.brasanix.circle.bean.CommentBean
import com.brasanix.circle.bean.CommentChildBean
import com.brasanix.circle.bean.CommentLineOneBean
import com.brasanix.circle.bean.CommentLineTwoBean
import com.brasanix.circle.bean.CommentLoadMoreBean
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.SaveCommentBean
import com.brasanix.circle.model.CommentRequest
import com.brasanix.circle.presenter.ContentPresenter
import com.brasanix.circle.view.CommentsListView
import com.brasanix.circle.other.prepare
import com.brasanix.tools.prefs.SpUtils
import kotlinx.android.synthetic.main.fragment_comments_list.*
import me.drakeet.multitype.MultiTypeAdapter

class CommentsListFragment : CircleBaseFragment<CommentRequest, CommentsListView, ContentPresenter>(), CommentsListView, com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {

    /**
     * Exposes mPresenter at module visibility, for code outside this class that holds a reference
     * to the fragment.
     */
    internal val presenter get() = mPresenter
    /**
     * Set from the type_msg argument in initView; only type_common and type_answer lead to any
     * request.
     */
    private var contentType = ""
    /**
     * Holds the createTime of the first comment of the last non-empty page-0 result. comments_list
     * with type_common sends it as the cursor when loading later pages, and sends an empty string
     * on refresh.
     */
    private var lastCreateTime: String = ""
    /**
     * Holds whichever first-page result arrives first until the other one comes. The second result
     * is merged into this same list object, not into a separate copy.
     */
    private var cachedComments: ArrayList<CommentBean.ResultBean>? = null
    /**
     * Counts first-page responses since the last refresh; the page is built once the count reaches
     * firstPageLimit.
     */
    private var requestCount = 0
    /**
     * Number of hot comments, or -1 when none arrived. buildCommentItems puts the wider separator
     * after comment index hotCount - 1 on page 0, so -1 never matches any index.
     */
    private var hotCount = -1
    // the first page is built only after both the hot comments and the newest comments have arrived
    private val firstPageLimit = 2

    /**
     * Counts builds since the last refresh. 0 means the next build replaces all rows, any higher
     * value means it appends, and onLoadMore requests page + 1.
     */
    private var page = 0
    /**
     * Read from the type argument in initView; onLoadMore and onRefresh only send requests for
     * cat_poster and comments_list.
     */
    var listType = ""
    var listener: CommentActionListener? = null

    /**
     * The keys written here are read back in initView, initRefreshLayout, the request methods and
     * createAdapter. topic_id and topic_main_id are dereferenced with !!, so both must be
     * supplied.
     */
    companion object Factory {

        fun newInstance(typeMsg: String,type: String,
                        topicId: String, topicMainId: String, isrefresh: Boolean, isloadmore: Boolean): CommentsListFragment {
            val args = Bundle()
            args.putString("type_msg", typeMsg)
            args.putString("type", type)
            args.putString("topic_main_id", topicMainId)
            args.putBoolean("is_refresh", isrefresh)
            args.putBoolean("is_loadmore", isloadmore)
            args.putString("topic_id", topicId)
            val fragment = CommentsListFragment()
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Every render path and the two page error helpers call setLoading(true) on it.
     */
    var loadingCallback: LoadingListener? = null
    var pageType: Int? = null

    interface CommentActionListener {
        fun onCommentAction(position: Int, bean: CommentBean.ResultBean, child: CommentChildBean.ListBean?)
    }

    interface LoadingListener {
        fun setLoading(is_show:Boolean)
    }

    override fun isCustomView(): Boolean  = false

    /**
     * Handles results that count toward the first-page merge. On page 0 each call raises
     * requestCount; the first arrival is cached, and the second is appended after the cached list,
     * so hot comments that came first stay on top. For example, 3 hot comments followed by 10
     * newest ones give a build of 13 items. Load-more stays enabled only for a result of at least
     * 10 items, so a result of 7 turns it off. Later pages are built directly.
     */
    private fun renderCommentPage(commentBean: CommentBean?) {
        loadingCallback?.setLoading(true)
        swipeRefreshView.finishRefresh()
        var list = commentBean?.result
        swipeRefreshView.setEnableLoadMore((list?.size ?: 0) >= 10)
        // requestCount rises even for a null result, so a null first page still lets the other
        // response build the page on its own.
        if (page === 0) {
            requestCount++
        }
        if (list != null) {
            if ((page === 0) && (list.size > 0)) {
                lastCreateTime = list[0].createTime
            }
            if (page === 0) {
                if (requestCount >= firstPageLimit) {
                    if (cachedComments == null) {
                        buildCommentItems(list)
                    } else {
                        cachedComments!!.addAll(list)
                        buildCommentItems(cachedComments)
                    }
                    commentsRecyclerView.adapter.notifyDataSetChanged()
                } else {
                    cachedComments = list
                }
            } else {
                buildCommentItems(list)
                commentsRecyclerView.adapter.notifyDataSetChanged()
            }
        }
    }
    /**
     * Builds the result straight into the rows, skipping the first-page merge and requestCount;
     * whether it replaces or appends depends only on page.
     */
    private fun renderMoreComments(commentBean: CommentBean?) {
        loadingCallback?.setLoading(true)
        swipeRefreshView.finishRefresh()
        var list = commentBean?.result
        swipeRefreshView.setEnableLoadMore((list?.size ?: 0) >= 10)
        if (list != null) {
            buildCommentItems(list)
            commentsRecyclerView.adapter.notifyDataSetChanged()
        }
    }

    /**
     * Errors only change the screen on page 0. A ServerResponseException with a message shows that
     * message in the failure view, and any other error shows the network error; both cases then
     * call the presenter's onDestroy. On later pages only the refresh animation is finished.
     */
    private fun handleLoadError(e: Throwable?) {
        loadingCallback?.setLoading(true)
        swipeRefreshView.finishRefresh()
        if (page === 0) {
            if (e is ServerResponseException) {
                if (!TextUtils.isEmpty(e.message)) {
                    e.message?.let { showNetWork(it, R.drawable.empty_dynamic, true, true) }
                } else {
                    showError()
                }
                mPresenter?.onDestroy()
            } else {
                showError()
                mPresenter?.onDestroy()
            }
        }
    }
    /**
     * Behaves the same as handleLoadError; the two are reached from different presenter callbacks.
     */
    private fun handleRefreshError(e: Throwable?){
        loadingCallback?.setLoading(true)
        swipeRefreshView.finishRefresh()
        if (page === 0) {
            if (e is ServerResponseException) {
                if (!TextUtils.isEmpty(e.message)) {
                    e.message?.let { showNetWork(it, R.drawable.empty_dynamic, true, true) }
                } else {
                    showError()
                }
                mPresenter?.onDestroy()
            } else {
                showError()
                mPresenter?.onDestroy()
            }
        }
    }

    /**
     * Clears the rows and the first-page counters before reloading. Only comments_list requests
     * hot comments, which onRefresh does before loading page 1.
     */
    override fun prepareData() {
        loading.visibility = View.VISIBLE
        failure.visibility = View.GONE
        // The adapter is null until initView sets it, and in that case nothing is cleared.
        commentsRecyclerView.adapter?.let {
            it as MultiTypeAdapter
            if (it.items != null) {
                it.items.clear()
                it.notifyDataSetChanged()
            }
        }
        requestCount = 0
        hotCount = -1
        // onRefresh does not read the layout it is given; it is passed only to satisfy the
        // signature.
        onRefresh(swipeRefreshView)
    }

    /**
     * Requests page + 1, because page already counts the pages built: after the first page it is
     * 1, so page 2 is requested. comments_list with type_common also sends lastCreateTime from the
     * first page. Any other listType or contentType sends nothing.
     */
    override fun onLoadMore(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
        when(listType){
            "cat_poster"->{
                if (contentType == "type_common"){ //动态的评论
                    mPresenter?.loadContentList(
                            page + 1, arguments!!.getString("topic_id")!!, "2" )
                }else if (contentType == "type_answer"){ //问答的评论
                    mPresenter?.loadCommentsByTopic(
                            page + 1, arguments!!.getString("topic_id")!!, "2")
                }
            }
            "comments_list"->{
                if (contentType == "type_common"){ //动态的评论
                    mPresenter?.loadCreatedList(
                            page + 1, arguments!!.getString("topic_id")!!, lastCreateTime )
                }else if (contentType == "type_answer"){ //问答的评论
                    mPresenter?.loadCommentsByTopic(
                            page + 1, arguments!!.getString("topic_id")!!)
                }
            }
        }
    }

    /**
     * Resets all paging state before asking for page 1, so the responses that follow are treated
     * as the first page. Only comments_list also asks for hot comments, which supplies the second
     * first-page response that firstPageLimit waits for.
     */
    override fun onRefresh(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
        page = 0
        requestCount = 0
        hotCount = -1
        cachedComments = null
        when(listType){
            "cat_poster"->{
                if (contentType == "type_common"){ //动态的评论
                    mPresenter?.loadContentList(
                            1, arguments!!.getString("topic_id")!!, "2" )
                }else if (contentType == "type_answer"){ //问答的评论
                    mPresenter?.loadCommentsByTopic(
                            1, arguments!!.getString("topic_id")!!, "2")
                }
            }
            "comments_list" -> {
                mPresenter?.loadTopContent(arguments?.getString("topic_id")!!)
                if (contentType == "type_common"){ //动态的评论
                    mPresenter?.loadCreatedList(
                            1, arguments!!.getString("topic_id")!!, "" )
                }else if (contentType == "type_answer"){ //问答的评论
                    mPresenter?.loadCommentsByTopic(
                            1, arguments!!.getString("topic_id")!!)
                }
            }
        }
    }

    /**
     * The callbacks below only forward to the render and error helpers above. The helper each one
     * uses decides whether its result takes part in the first-page merge and whether its errors
     * reach the screen.
     */
    override fun onCommentDeleted(commentBean: CommentBean?) {
        renderMoreComments(commentBean)
    }

    override fun onCommentDeleteError(e: Throwable?) {
        handleRefreshError(e)
    }

    override fun onCommentReported(commentBean: CommentBean?) {
        renderCommentPage(commentBean)
    }

    override fun onCommentHidden(commentBean: CommentBean?) {
        renderMoreComments(commentBean)
    }

    override fun onCommentListError(e: Throwable?) {
        handleLoadError(e)
    }

    override fun onCommentsRefresh() {

    }

    override fun onCommentLiked(commentBean: CommentBean?) {
        renderCommentPage(commentBean)
    }

    override fun onCommentLikeError(e: Throwable?) {
        handleRefreshError(e)
    }

    override fun onCommentSaveError(e: Throwable?) {
        handleLoadError(e)
    }

    /**
     * position is the index of the load-more row that asked for more replies. Its page times 10 is
     * compared with total: with total 25 and page 1, 10 < 25, so count becomes 15 and page becomes
     * 2. Once page times 10 reaches total, the row is hidden. The new replies take the parent
     * stored on the load-more row and are inserted at position, so they land before the load-more
     * row, which moves down behind them.
     */
    override fun onChildCommentLoaded(commentBean: CommentChildBean?, position: Int) {
        var result = commentBean?.result
        if (result != null) {
            var list = ArrayList<Any>()
            var size = result?.size

            var adapter = commentsRecyclerView.adapter as MultiTypeAdapter
            var loadMore = adapter.items[position] as CommentLoadMoreBean
            var pageComplete = loadMore.page * 10

            if (pageComplete < commentBean?.total!!) {

                (commentsRecyclerView.adapter as MultiTypeAdapter)
                        .items[position].let {
                    it as CommentLoadMoreBean
                    it.count = (commentBean?.total!! - loadMore.page * 10).toString()
                }

                (commentsRecyclerView.adapter as MultiTypeAdapter)
                        .items[position].let {
                    it as CommentLoadMoreBean
                    it.page = loadMore.page + 1
                }
            } else {
                (commentsRecyclerView.adapter as MultiTypeAdapter)
                        .items[position].let {
                    it as CommentLoadMoreBean
                    it.isShow = false
                }
            }

            for (i in 0 until size!!) {
                result[i].commentBean = loadMore.resultBean
                list.add(result[i])
            }
            (commentsRecyclerView.adapter as MultiTypeAdapter)
                    .items[position].let {
                it as CommentLoadMoreBean
                // isLoad is cleared before the rows shift, while position still points at the
                // load-more row.
                it.isLoad = false
            }
            ((commentsRecyclerView.adapter as MultiTypeAdapter)
                    .items as ArrayList<Any>).addAll(position, list)
            commentsRecyclerView.adapter.notifyDataSetChanged()
        }
    }

    /**
     * Flattens comments into rows: each parent, then its children, then a load-more row if it has
     * any children, with a separator between parents. A parent with total 8 and three children
     * shown gives parent, child tagged start, child, child, and a visible load-more row with count
     * 5. On page 0 the rows replace the adapter's list; later pages are appended after a
     * separator. page is raised on every call, even for an empty result.
     */
    private fun buildCommentItems(comments: ArrayList<CommentBean.ResultBean>?) {
        loadingCallback?.setLoading(true)
        if (comments != null && comments.size > 0) {
            val validCommentItems = ArrayList<Any>()
            val commentCount = comments.size

            for (commentIndex in 0 until commentCount) {
                val parentComment = comments[commentIndex]
                validCommentItems.add(parentComment)

                val childItems = parentComment.childComment.list
                val childCount = childItems.size

                if (childCount > 0) {
                    for (childIndex in 0 until childCount) {
                        if (childIndex == 0) {
                            val firstChild = childItems[childIndex]
                            firstChild.positionTag = "start"
                            firstChild.commentBean = parentComment
                            validCommentItems.add(firstChild)
                            // With a single child, this branch adds a hidden load-more row and the
                            // last-child branch below is never reached, so that row stays hidden
                            // whatever the total.
                            if (childCount == 1) {
                                val loadMoreEntity = CommentLoadMoreBean()
                                loadMoreEntity.isShow = false
                                validCommentItems.add(loadMoreEntity)
                            }
                        } else if (childIndex == (childCount - 1)) {
                            val loadMoreEntity = CommentLoadMoreBean()
                            val lastChild = childItems[childIndex]
                            // The row is shown only above 3 and carries total minus 3 as its
                            // count, so total 5 gives a count of 2, along with the ids and parent
                            // that onChildCommentLoaded reads back.
                            if (parentComment.childComment.total > 3) {
                                lastChild.positionTag = ""
                                loadMoreEntity.isShow = true
                                loadMoreEntity.companionId = lastChild.id
                                loadMoreEntity.fatherId = parentComment.id
                                loadMoreEntity.resultBean = parentComment
                                loadMoreEntity.count = (parentComment.childComment.total - 3).toString()
                            } else {
                                lastChild.positionTag = ""
                                loadMoreEntity.isShow = false
                            }
                            lastChild.commentBean = parentComment
                            validCommentItems.add(lastChild)
                            validCommentItems.add(loadMoreEntity)
                        } else {
                            val middleChild = childItems[childIndex]
                            middleChild.positionTag = ""
                            middleChild.commentBean = parentComment
                            validCommentItems.add(middleChild)
                        }
                    }
                }

                // No separator follows the last parent. On page 0, the separator after comment
                // index hotCount - 1 is the CommentLineTwoBean that follows the last hot comment;
                // with hotCount 3 it follows the third comment.
                if (commentIndex != commentCount - 1) {
                    if ((page == 0) && (commentIndex == (hotCount - 1))) {
                        validCommentItems.add(CommentLineTwoBean())
                    } else {
                        validCommentItems.add(CommentLineOneBean())
                    }
                }
            }

            // Page 0 assigns validCommentItems as the adapter's list. The later casts of items to
            // ArrayList rely on it being an ArrayList.
            if (page === 0) {
                (commentsRecyclerView.adapter as MultiTypeAdapter).items = validCommentItems
            } else {
                ((commentsRecyclerView.adapter as MultiTypeAdapter).items as ArrayList<Any>)
                        .add(CommentLineOneBean())
                ((commentsRecyclerView.adapter as MultiTypeAdapter).items as ArrayList<Any>)
                        .addAll(validCommentItems)
            }

            showSuccess()
        } else if (page == 0) {
            showEmpty("暂无评论内容哦", R.drawable.empty_dynamic, true, true)
        } else {
            showSuccess()
        }
        page++
    }

    /**
     * Inserts a comment the user just saved without reloading. type 0 is a new top-level comment,
     * type 1 a reply to the parent row at position, and type 2 a reply to the child row at
     * position. Any other type only hides the loading and failure views.
     */
    fun onCommentSaved(type: Int , position: Int, saveCommentBean: SaveCommentBean) {
        showSuccess()
        if (0 == type) {
            val replayBean = CommentBean.ResultBean()
            replayBean.id = saveCommentBean.result.commentId.toString()
            // The author fields come from values stored in SpUtils under the user keys, not from
            // the server result.
            replayBean.nickName = SpUtils.getString("user_nickname")
            replayBean.headImgUrl = SpUtils.getString("user_headimage")
            replayBean.content = saveCommentBean.result.content
            replayBean.userId = SpUtils.getString("userID")
            replayBean.userLike = "false"
            replayBean.likeCount = "0"
            replayBean.timeView = "刚刚"
            replayBean.referenceUserId = saveCommentBean.result.referenceUserId
            replayBean.referenceUserNickName = saveCommentBean.result.referenceUserNickName
            replayBean.imageArray = saveCommentBean.result.imageArray
            replayBean.isEmp = saveCommentBean.result.isEmp

            var isOfficial = SpUtils.getString("user_isOficial")
            var ownerLevelImg = SpUtils.getString("user_onwer_url")

            if (isOfficial == "true"){
                replayBean.officialType = "1"
            }
            if (!TextUtils.isEmpty(ownerLevelImg)){
                replayBean.isOwner = "1"
                replayBean.ownerLevelImg = ownerLevelImg
            }

            // The scan counts parent rows and remembers the index after the last
            // CommentLineTwoBean, stopping at the fourth parent. With 2 hot comments the wider
            // separator comes after the second parent, so the new comment goes right after it.
            // With 5 hot comments no such separator is reached by the fourth parent, so the
            // comment goes to index 0.
            var topCommentIndex = 0
            var position = 0
            for (i in 0 until  (commentsRecyclerView.adapter as MultiTypeAdapter)
                    .items.size){
                if ((commentsRecyclerView.adapter as MultiTypeAdapter)
                        .items[i] is CommentBean.ResultBean){
                    topCommentIndex++
                }
                if ((commentsRecyclerView.adapter as MultiTypeAdapter).items?.get(i) is CommentLineTwoBean){
                    position = i+1
                }
                if (topCommentIndex == 4 ){
                    break
                }
            }

            ((commentsRecyclerView.adapter as MultiTypeAdapter).items as ArrayList<Any>).add(position, replayBean)
            // A separator follows the new comment unless the comment became the last row.
            if ((commentsRecyclerView.adapter as MultiTypeAdapter).items?.size != position + 1){
                ((commentsRecyclerView.adapter as MultiTypeAdapter).items as ArrayList<Any>)
                        .add(position + 1, CommentLineOneBean())
            }
            (commentsRecyclerView.adapter as MultiTypeAdapter)?.notifyDataSetChanged()
        } else if (1 == type) {
            // Counts this parent's child rows up to the next parent row and remembers whether its
            // load-more row is visible. For a parent at 5 with children at 6 and 7 and a hidden
            // load-more row at 8, the count is 2 and the reply is inserted at 8, before the
            // load-more row.
            val itemList = (commentsRecyclerView.adapter as MultiTypeAdapter).items as ArrayList<Any>
            val itemCount = itemList.size
            var computeCommentCount = 0
            var hasMoreComments = false

            for (itemIndex in position until itemCount) {
                if (itemIndex != position) {
                    val currentItem = itemList[itemIndex]
                    if (currentItem is CommentChildBean.ListBean) {
                        computeCommentCount++
                    }
                    if (currentItem is CommentLoadMoreBean) {
                        hasMoreComments = currentItem.isShow
                    }
                    if (currentItem is CommentBean.ResultBean) {
                        break
                    }
                }
            }

            // While the load-more row is visible, nothing is inserted and only the adapter is
            // notified.
            if (!hasMoreComments) {
                val newCommentItem = CommentChildBean.ListBean()
                newCommentItem.nickName = SpUtils.getString("user_nickname")
                newCommentItem.userId = SpUtils.getString("userID")
                newCommentItem.headImgUrl = SpUtils.getString("user_headimage")
                newCommentItem.content = saveCommentBean.result.content
                newCommentItem.commentBean = saveCommentBean.result.resultBean
                newCommentItem.id = saveCommentBean.result.commentId.toString()
                newCommentItem.referenceUserNickName = saveCommentBean.result.referenceUserNickName
                newCommentItem.isEmp = saveCommentBean.result.isEmp

                ((commentsRecyclerView.adapter as MultiTypeAdapter)
                        .items as ArrayList<Any>).add(position + 1 + computeCommentCount, newCommentItem)

                // A parent with no children also had no load-more row, so one is added after the
                // reply, keeping the pattern that buildCommentItems creates.
                if (computeCommentCount == 0) {
                    val loadMoreEntity = CommentLoadMoreBean()
                    loadMoreEntity.isShow = false
                    ((commentsRecyclerView.adapter as MultiTypeAdapter)
                            .items as ArrayList<Any>).add(position + 2 + computeCommentCount, loadMoreEntity)
                }
            }
            (commentsRecyclerView.adapter as MultiTypeAdapter).notifyDataSetChanged()
        } else if (2 == type) {
            // The first load-more row after a child row belongs to that child's parent, since
            // buildCommentItems ends every child group with one. For a child at 6 with a hidden
            // load-more row at 8, the reply is inserted at 8 and the load-more row moves to 9.
            val itemList = (commentsRecyclerView.adapter as MultiTypeAdapter).items as ArrayList<Any>
            val itemCount = itemList.size
            var viewPosition = position + 1
            var hasMoreComments = false

            // the reply goes in place of the following load-more item, else right after the replied item
            for (itemIndex in position until itemCount) {
                if (itemIndex != position && itemList[itemIndex] is CommentLoadMoreBean) {
                    hasMoreComments = (itemList[itemIndex] as CommentLoadMoreBean).isShow
                    viewPosition = itemIndex
                    break
                }
            }

            // As with type 1, a visible load-more row means no row is added.
            if (!hasMoreComments) {
                val newCommentItem = CommentChildBean.ListBean()
                newCommentItem.nickName = SpUtils.getString("user_nickname")
                newCommentItem.userId = SpUtils.getString("userID")
                newCommentItem.headImgUrl = SpUtils.getString("user_headimage")
                newCommentItem.content = saveCommentBean.result.content
                newCommentItem.commentBean = saveCommentBean.result.resultBean
                newCommentItem.id = saveCommentBean.result.commentId.toString()
                newCommentItem.referenceUserNickName = saveCommentBean.result.referenceUserNickName
                newCommentItem.isEmp = saveCommentBean.result.isEmp

                ((commentsRecyclerView.adapter as MultiTypeAdapter)
                        .items as ArrayList<Any>).add(viewPosition, newCommentItem)

            }
            (commentsRecyclerView.adapter as MultiTypeAdapter).notifyDataSetChanged()
        }
    }

    /**
     * Arguments are read before initRefreshLayout and createAdapter, which both use them; a
     * missing type or type_msg falls back to comments_list or type_common.
     */
    override fun initView() {
        super.initView()
        listType = arguments?.getString("type", "comments_list") ?: "comments_list"
        contentType = arguments?.getString("type_msg", "type_common") ?: "type_common"
        initRefreshLayout()

        // The adapter starts with an empty ArrayList, which prepareData clears and a page-0 build
        // replaces.
        commentsRecyclerView.adapter = createAdapter(ArrayList())
        failure.findViewById<View>(R.id.error_btn).setOnClickListener(CommentsClickListener(this@CommentsListFragment))
    }

    /**
     * Refresh and load-more start as the arguments say, defaulting to off; after that, each page
     * result turns load-more on or off by its size.
     */
    private fun initRefreshLayout() {
        val refreshHeader = BrasanixHeader(context)
        swipeRefreshView.setRefreshHeader(refreshHeader)
        swipeRefreshView.setHeaderHeight(50F)
        swipeRefreshView.setHeaderMaxDragRate(1.5F)
        swipeRefreshView.setOnRefreshLoadMoreListener(this@CommentsListFragment)
        swipeRefreshView.setEnableRefresh(arguments?.getBoolean("is_refresh", false) ?: false)
        swipeRefreshView.setEnableLoadMore(arguments?.getBoolean("is_loadmore", false) ?: false)
    }

    override fun showSuccess() {
        loading.visibility = View.GONE
        failure.visibility = View.GONE
    }

    override fun showError() {
        showNetWork("网络连接失败", R.drawable.no_net,true, true)
    }

    override fun showEmpty(emptyString: String, emptyImage: Int, showButton: Boolean, showImage: Boolean) {
        showNetWork(emptyString, emptyImage, showButton, showImage)
    }

    /**
     * The failure view serves for both errors and empty results. Its error_btn view shows the
     * image and also carries the retry click listener set in initView.
     */
    override fun showNetWork(emptyString: String, imageRes: Int, showButton: Boolean, showImage: Boolean) {
        loading.visibility = View.GONE
        failure.visibility = View.VISIBLE
        this@CommentsListFragment.failure.findViewById<TextView>(R.id.text)
                .text = emptyString
        this@CommentsListFragment.failure.findViewById<ImageView>(R.id.error_btn)
                .setImageResource(imageRes)
    }

    override fun getLayoutUI(): Int = R.layout.fragment_comments_list

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Registers one binder per row type, so every row object must be one of these five classes.
     * topic_main_id is read with !!, so the fragment needs that argument before initView runs.
     */
    private fun createAdapter(items: ArrayList<Any>): MultiTypeAdapter {
        var adapter = MultiTypeAdapter()
        val itemAdapter = CommentAdapter()
        itemAdapter.listener = CommentListener(this@CommentsListFragment )
        var childItemAdapter = CommentChildAdapter(arguments?.getString("topic_main_id")!!)
        childItemAdapter.listener = ReplyClickListener(this@CommentsListFragment )
        var loadMoreAdapter = CommentLoadMoreAdapter()
        loadMoreAdapter.listener = CommentLoadMoreListener(this@CommentsListFragment )
        adapter.register(CommentBean.ResultBean::class.java, itemAdapter)
        adapter.register(CommentChildBean.ListBean::class.java, childItemAdapter)
        adapter.register(CommentLineOneBean::class.java, CommentLineAdapter())
        adapter.register(CommentLineTwoBean::class.java, CommentLineTwoAdapter())
        adapter.register(CommentLoadMoreBean::class.java, loadMoreAdapter)
        adapter.items = items
        return adapter
    }

    /**
     * Handles the hot-comment result: every item is marked hot and hotCount is set from its size.
     * It shares requestCount with renderCommentPage but does not check page. If it arrives second,
     * it is put in front of the cached newest comments, so hot ones lead the first page either
     * way. An empty list leaves hotCount at -1.
     */
    override fun onCommentLoaded(commentBean: CommentBean?) {
        var list = commentBean?.result
        requestCount++
        list?.forEach {
            it.setHot(true)
        }
        if (list != null) {
            if (list.size > 0){
                hotCount = list.size
            }
            if (requestCount >= firstPageLimit) {
                if (cachedComments == null) {
                    buildCommentItems(list)
                    commentsRecyclerView.adapter.notifyDataSetChanged()
                } else {
                    cachedComments!!.addAll(0, list)
                    buildCommentItems(cachedComments)
                    commentsRecyclerView.adapter.notifyDataSetChanged()
                }
            } else {
                cachedComments = list
            }
        }
    }

    /**
     * Works like handleLoadError, but without the page check and without finishing the refresh.
     */
    override fun onCommentError(e: Throwable?) {
        if (e is ServerResponseException) {
            if (!TextUtils.isEmpty(e.message)) {
                e.message?.let { showNetWork(it, R.drawable.empty_dynamic, true, true) }
            } else {
                showError()
            }
            mPresenter?.onDestroy()
        } else {
            showError()
            mPresenter?.onDestroy()
        }
    }

    /**
     * Passes updateTotal from the result to prepare, and only while the fragment has a context.
     */
    override fun onCommentReward(code: Int?, commentBean: IntegralBean?) {
        commentBean?.result?.let {
            val updateTotal = it.updateTotal
            context?.let { it1 -> prepare(it1, updateTotal) }
        }
    }

    /**
     * updatePosition must index a CommentLoadMoreBean row, otherwise the cast throws. Only isLoad
     * is cleared, and the adapter is not notified.
     */
    override fun onCommentCountLoaded(updatePosition: Int) {
        (commentsRecyclerView.adapter as MultiTypeAdapter)
                .items[updatePosition].let {
            it as CommentLoadMoreBean
            it.isLoad = false
        }
    }
}
