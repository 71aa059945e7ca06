/*
 * Shows a paged, pull-to-refresh list of group-buy products for one of three group types read from
 * the launching intent. For the new-guest type it also shows a horizontal list of zero-price
 * items. The chosen type lives in the companion's staticType, so the header layout, every list
 * request and the share link all follow it. Refresh resets pageNo to 1 and load-more raises it,
 * and the presenter answers through the ListDataCallback methods, which rebuild the lists and
 * switch the empty views. queryGoodsState stores a row index and asks about that product, and the
 * JSON reply opens the details screen only when the goods are open.
 */
package com.zallalin.smthealth.activity.collage

import android.app.Activity
import android.content.Context
import android.support.annotation.DrawableRes
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.alibaba.fastjson.JSONObject
import com.android.live.R
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.fensato.www.utils.BrasanixHeader
import com.fensato.www.utils.common.ActivityNavigator
import com.fensato.www.utils.config.ApiEndpoints
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.brasanix.customviews.DividerItemDecorationSelf
import com.brasanix.tools.prefs.SpUtils
import com.brasanix.tools.util.DisplayUtils
import com.brasanix.tools.util.ScreenUtils
import com.zallalin.mitao.network.net.util.ToastUtil
import com.zallalin.shop.bean.ProduceBean
import com.zallalin.shop.bean.ShareBean
import com.zallalin.smthealth.adapter.ZeroListAdapter
import com.zallalin.smthealth.adapter.collage.CollageListAdapter
import com.zallalin.smthealth.dialog.ShareDialog
import com.zallalin.smthealth.entity.collage.CollageListData
import com.zallalin.smthealth.entity.collage.ZeroListData
import com.zallalin.smthealth.model.CollageModel
import com.zallalin.smthealth.presenter.CollagePresenter
import com.zallalin.smthealth.callback.ListDataCallback
import com.brasanix.tools.util.DensityUtils
import com.zallalin.smthealth.views.SpacesItemDecoration
import com.umeng.socialize.media.UMImage
import kotlinx.android.synthetic.main.activity_collage_main.*

class CollageNewListActivity : ZmtMvpActivity<CollageModel, ListDataCallback, CollagePresenter>(), ListDataCallback, OnRefreshLoadMoreListener {
    // Backing list for the collage rows. It is cleared only when a page-1 result arrives and is
    // otherwise appended to; queryGoodsState and onJsonData read it by index.
    internal val produceList = ArrayList<ProduceBean>()

    // Zero-price items for the horizontal list. Every onZeroData fully replaces them, and
    // ZeroItemClickListener reads them by adapter position.
    internal val zeroList = ArrayList<ZeroListData.ResultBean>()
    private var collageAdapter: CollageListAdapter? = null
    private var zeroAdapter: ZeroListAdapter? = null
    // Page sent in the collage request; 1 means the next result replaces produceList instead of
    // extending it.
    private var pageNo = 1

    // Row index kept by queryGoodsState so the later onJsonData reply knows which product to open;
    // it stays 1 until a query sets it.
    private var position = 1
    internal var loadingDialog: ShareDialog? = null

    // The intent key and type values are private, so callers read them through the getters below
    // and must pass one of the three type strings under getCollageTypeExtra().
    companion object {
        private var EXTRA_COLLAGE_TYPE = "collage_type"
        // 普通拼团
        private var TYPE_COMMON = "common_pt_groupon"
        //新人拼团
        private var TYPE_NEW_GUEST = "new_guest_pt_groupon"
        //团长免单
        private var TYPE_COLONEL_FREE = "colonel_free_pt_groupon"
        /**
         * Lives in the companion, so the current type is shared by every instance of this screen
         * and by the package's listeners; each initData rewrites it.
         */
        internal var staticType = TYPE_COMMON
        fun getCommonType(): String {
            return TYPE_COMMON
        }

        fun getNewGuestType(): String {
            return TYPE_NEW_GUEST
        }

        fun getColonelFreeType(): String {
            return TYPE_COLONEL_FREE
        }
        fun getCollageTypeExtra(): String {
            return EXTRA_COLLAGE_TYPE
        }
    }

    override fun getTitleBarView(): TitleBar? {
        return titleBar
    }

    override fun getLayoutUI(): Int {
        return 2131427406
    }

    override fun initData() {
        // Defaults in two steps: a missing extra becomes the common type here, and an empty string
        // is caught on the next line, so an extra of "" ends as common_pt_groupon.
        staticType = intent.getStringExtra(EXTRA_COLLAGE_TYPE) ?: TYPE_COMMON
        staticType = if (TextUtils.isEmpty(staticType)) TYPE_COMMON else staticType
        // The header is built only after staticType is settled, because its layout branches on it.
        setupHeader()
    }


    override fun initView() {

        //初始化刷新 view
        swipe_refresh.setEnableRefresh(true)
        val mHeader = BrasanixHeader(this)
        swipe_refresh.setRefreshHeader(mHeader)
        swipe_refresh.setHeaderHeight(50.0f)
        swipe_refresh.setHeaderMaxDragRate(1.5f)
        swipe_refresh.setOnRefreshLoadMoreListener(this)
        // autoRefresh drives onRefresh, so the first page is requested through the same path as a
        // manual pull.
        swipe_refresh.autoRefresh()

        // Both adapters wrap the activity's own lists, so the callbacks change those lists and
        // then only need notifyDataSetChanged.
        collageAdapter = CollageListAdapter(produceList)
        zeroAdapter = ZeroListAdapter(zeroList)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        collage_recycler.layoutManager = linearLayoutManager
        collage_recycler.addItemDecoration(SpacesItemDecoration(DensityUtils.dpToPx(this, 10f)))
        collage_recycler.adapter = collageAdapter
        linearLayoutManager.isSmoothScrollbarEnabled = true
        linearLayoutManager.isAutoMeasureEnabled = true
        collage_recycler.setHasFixedSize(true)
        collage_recycler.isNestedScrollingEnabled = false
        val zeroLinearLayoutManager = LinearLayoutManager(this)
        zeroLinearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        zero_recycler.layoutManager = zeroLinearLayoutManager
        zeroLinearLayoutManager.isSmoothScrollbarEnabled = true
        zeroLinearLayoutManager.isAutoMeasureEnabled = true
        zero_recycler.setHasFixedSize(true)
        zero_recycler.isNestedScrollingEnabled = false
        zero_recycler.addItemDecoration(DividerItemDecorationSelf(baseContext, 1, DensityUtils.dp2px(baseContext, 5.0f), resources.getColor(R.color.color_00000000)))
        zero_recycler.adapter = zeroAdapter
        // The listeners hold the activity so they can reach its internal lists and methods.
        collageAdapter?.let {
            it.onItemChildClickListener = ProduceItemChildClickListener(this)
        }
        zeroAdapter?.let {
            it.onItemClickListener = ZeroItemClickListener(this)
        }
    }


    override fun getTrackName(context: Context): String {
        return context.getString(R.string.MallActivityPage)
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Only the new-guest layout shows the zero section, so its data is fetched just for that
        // type, with "0" as the argument.
        if (staticType == TYPE_NEW_GUEST) {
            mPresenter?.fetchZeroList("0")
        }
        // Resetting to 1 before the request makes onCollageData clear produceList when the reply
        // comes back.
        pageNo = 1
        requestCollageList(staticType, pageNo)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The next page is appended; after two load-mores pageNo is 3, and the request carries
        // pageNo 3 with pageSize 10.
        pageNo++
        requestCollageList(staticType, pageNo)
    }

    override fun onCollageData(result: CollageListData) {
        // Page 1 replaces the list, and later pages extend it.
        if (pageNo == 1) {
            produceList.clear()
        }
        produceList.addAll(result?.result!!)
        collageAdapter?.notifyDataSetChanged()
        // Both finish calls run whichever gesture started the request, so the refresh and
        // load-more spinners both stop.
        swipe_refresh.finishRefresh()
        swipe_refresh.finishLoadMore()
        // The empty text replaces the list only when nothing at all is loaded.
        if (produceList.size == 0) {
            collage_recycler.visibility = View.GONE
            tv_collage_empty.visibility = View.VISIBLE
        } else {
            collage_recycler.visibility = View.VISIBLE
            tv_collage_empty.visibility = View.GONE
        }
    }

    // Builds the parameter map handed to fetchCollageList, with a fixed pageSize of 10 rows.
    private fun requestCollageList(groupType: String, pageNo: Int) {
        val params = HashMap<String, Any>()
        params["GroupType"] = groupType
        params["pageNo"] = pageNo
        params["pageSize"] = 10
        mPresenter?.fetchCollageList(params)
    }

    // The zero list is not paged, so every reply replaces its contents; a null result leaves it
    // empty and shows the empty text.
    override fun onZeroData(result: ZeroListData) {
        zeroList.clear()
        result?.result?.let {
            zeroList.addAll(it)
        }

        zeroAdapter?.notifyDataSetChanged()
        if (zeroList.size == 0) {
            zero_recycler.visibility = View.GONE
            tv_zero_empty.visibility = View.VISIBLE
        } else {
            zero_recycler.visibility = View.VISIBLE
            tv_zero_empty.visibility = View.GONE
        }
    }

    // Reply to queryGoodsState. Only when result.isOpen is true does it open the details screen
    // for the product at the stored position, passing its codes, price and the current type.
    override fun onJsonData(result: JSONObject) {
        if (result != null && result.containsKey("result")) {
            val res = result.getJSONObject("result")
            if (res != null && res.containsKey("isOpen") && res.getBooleanValue("isOpen")) {
                val produce = produceList[position]
                val virtualGoodsCode = produce.virtualGoodsCode
                val id = produce.id
                val activityId = produce.activityId.toString()
                ActivityNavigator.startActivityWithBean(this, CollageGoodDetailsActivity::class.java, false, false, produce,
                        "virtualgoodsID", virtualGoodsCode, "activityId", activityId, "grouponGoodsVirtualId", id,
                        "activityPrice", produce.activityPrice, "mCollageType", staticType)
            }
        }
    }

    // Keeps whatever was already loaded on screen and falls back to the empty texts only for lists
    // that are still empty.
    override fun onError(msg: String) {
        //结束刷新
        swipe_refresh.finishRefresh()
        swipe_refresh.finishLoadMore()
        ToastUtil.show(msg)
        if (zeroList.size == 0) {
            zero_recycler.visibility = View.GONE
            tv_zero_empty.visibility = View.VISIBLE
        } else {
            zero_recycler.visibility = View.VISIBLE
            tv_zero_empty.visibility = View.GONE
        }
        if (produceList.size == 0) {
            collage_recycler.visibility = View.GONE
            tv_collage_empty.visibility = View.VISIBLE
        } else {
            collage_recycler.visibility = View.VISIBLE
            tv_collage_empty.visibility = View.GONE
        }
    }

    // Code 1000 is the request code StoragePermissionCallback uses for storage permissions, so a
    // successful request continues into sharing through loadingDialog.
    override fun success(activity: Activity, code: Int) {
        super.success(activity, code)
        if (code == 1000) {
            loadingDialog?.shareToQq()
        }
    }

    override fun getLoadSirView(): Any? {
        return null
    }


    // Common and colonel-free show the description block and a share action, while new-guest shows
    // the zero section and title background instead.
    private fun setupHeader() {
        if (staticType == TYPE_COMMON) {
            initTitleBar("")
            tv_collage_title.text = "拼着买更超值"
            zero_layout.visibility = View.GONE
            iv_title_bg.visibility = View.GONE
            describe_layout.visibility = View.VISIBLE
            tv_describe.text = "超值产品，马上开团"
            titleBarV?.addAction(createShareButton(R.drawable.ic_pro_details_share, 1), "")
        } else if (staticType == TYPE_NEW_GUEST) {
            tv_collage_title.text = "新人专享拼团"
            zero_layout.visibility = View.VISIBLE
            iv_title_bg.visibility = View.VISIBLE
            describe_layout.visibility = View.GONE
            initTitleBar("")
        } else if (staticType == TYPE_COLONEL_FREE) {
            //团长免单专场
            initTitleBar("")
            tv_collage_title.text = "团长免单专场"
            zero_layout.visibility = View.GONE
            iv_title_bg.visibility = View.GONE
            describe_layout.visibility = View.VISIBLE
            tv_describe.text = "免单开团，拉新用户，成团发货"
            titleBarV?.addAction(createShareButton(R.drawable.ic_pro_details_share, 1), "")
        }
        // The rule links are wired for every type, even when their section is hidden.
        the_rules.setOnClickListener(RuleLinkClickListener(this))
        the_zero_rules.setOnClickListener(ZeroRulesClickListener(this))
        adjustTitleImageWidth(iv_title_bg)
        adjustTitleImageHeight(iv_zero_title_bg)
    }

    // Sets the image to full screen width, with a height of that width divided by 1.9230769 and
    // truncated; a 1080 px width gives 561 px.
    private fun adjustTitleImageWidth(imageView: ImageView) {
        val width = ScreenUtils.getScreenWidth(baseContext)
        ScreenUtils.setViewSize(imageView, width, (width / 1.9230769f).toInt())
    }

    // Width is the screen minus 12 dp of margin, and height is that width / 9.075 truncated; a
    // width of 1000 px gives 110 px.
    private fun adjustTitleImageHeight(imageView: ImageView) {
        val width = ScreenUtils.getScreenWidth(baseContext) - DisplayUtils.dpToPx(baseContext, 12f)
        ScreenUtils.setViewSize(imageView, width, (width / 9.075f).toInt())
    }

    // Needs a valid produceList index. The index is stored in position before the fetch, so
    // onJsonData opens the same product.
    internal fun queryGoodsState(position: Int) {
        val map = HashMap<String, Any>()
        val produce = produceList[position]
        map["VirtualCode"] = produce.virtualGoodsCode
        this.position = position
        mPresenter?.fetchJsonResult(map)
    }

    // The link is tertiaryUrl + html/PtIndex.html?GroupType= + type + &userReferrer= + the stored
    // userID. Common and new-guest also set a title, description and image; any other type adds
    // nothing after GroupType=.
    internal fun createShareBean(type: String): ShareBean {
        val shareBean = ShareBean()
        val builder = StringBuilder(ApiEndpoints.tertiaryUrl)
        builder.append("html/PtIndex.html?GroupType=")
        if (type == TYPE_COMMON) {
            shareBean.shareTitle = "拼着买更超值"
            shareBean.shareDescribe = "超值产品，马上开团"
            shareBean.setUMImage(UMImage(this, 2131232270))
            builder.append(TYPE_COMMON)
        } else if (type == TYPE_NEW_GUEST) {
            shareBean.shareTitle = ""
            shareBean.shareDescribe = ""
            builder.append(TYPE_NEW_GUEST)
            shareBean.setUMImage(UMImage(this, 2131232276))
        }
        shareBean.shareUrl = builder.toString() + "&userReferrer=" + SpUtils.getString("userID")
        shareBean.shareType = type
        return shareBean
    }

    // The click is handled by CollageNewListShareClickListener, which is given this activity.
    private fun createShareButton(@DrawableRes res: Int, flag: Int): TitleBar.ActionItem {
        val item = TitleBar.ButtonItem(res)
        item.setClickListener(CollageNewListShareClickListener(this))
        return item
    }

}
