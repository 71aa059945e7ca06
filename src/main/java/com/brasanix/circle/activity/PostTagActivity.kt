/*
 * Shows a post's pictures in a pager with their product tags, either for viewing with linked goods
 * or, when the "editable" extra is true, for adding tags. The companion's openPicturePreview looks
 * at a tapped picture grid and opens either this activity or a plain Diooto image viewer. initData
 * builds one PostTagFragment per ListTagBean and switches views between the two modes. Goods
 * picked on another screen come back through onActivityResult and become a tag on the current
 * page.
 */
package com.brasanix.circle.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.fensato.www.custom.TitleBar
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.adapter.PostTagAdapter
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.bean.LinkGoods
import com.brasanix.circle.bean.ShopGoodsData
import com.brasanix.circle.bean.TopicReleaseBean
import com.brasanix.circle.fragment.PostTagFragment
import com.brasanix.circle.middleUI.StartSnapHelper
import com.brasanix.circle.middleUI.tab.TabItem
import com.brasanix.circle.middleUI.tab.TabViewPageAdapter
import com.brasanix.circle.model.CircleInfoRepository
import com.brasanix.circle.presenter.ContentActionPresenter
import com.brasanix.circle.view.PostTagView
import com.brasanix.customviews.CirclePicView
import com.brasanix.customviews.bean.ListTagBean
import com.brasanix.customviews.bean.TagBean
import com.brasanix.tools.util.ImageUrlUtils
import com.brasanix.tools.util.ScreenUtils

import kotlinx.android.synthetic.main.activity_post_tag.*

import net.lanrolia.diooto.Diooto
import net.lanrolia.diooto.config.DiootoConfig

@Route(path = "/circle/post/tag")
class PostTagActivity : CircleBaseActivity<CircleInfoRepository, PostTagView, ContentActionPresenter>(), PostTagView {
    override fun getTitleBarView(): TitleBar? {
        return null
    }

    override fun getLoadSirView(): Any? {
        return null
    }

    companion object {
        var requestCode = 10011
            private set

        fun presenterOf(activity: PostTagActivity): ContentActionPresenter? {
            return activity.mPresenter
        }

        /**
         * Tag mode is used only if the goods list is non-empty or at least one picture has tags.
         * Otherwise the plain viewer opens, for example for three untagged pictures and a null
         * list.
         */
        fun openPicturePreview(picView: CirclePicView, circlePicBean: CirclePicView.CirclePicBean, name: String?, src: String?, postId: String = "", list: List<LinkGoods>? = null) {
            val values = picView.getValues()
            val current = circlePicBean.position

            @Suppress("NAME_SHADOWING") var boolean = list != null && list.size > 0
            if (!boolean) {
                for (i in values) {
                    if (i.tagList != null && i.tagList!!.size > 0) {
                        boolean = true
                        break
                    }
                }
            }

            if (boolean) {
                val context = picView.context
                if (context != null) {
                    // The picture list, the tapped index, name, src and goods travel as bundle
                    // extras, and postId as an intent extra, where initData reads them back.
                    val intentBuilder = context.newIntentBuilder(PostTagActivity::class.java)
                    intentBuilder.putBundleExtra("list", values)
                    intentBuilder.putBundleExtra("current", current)
                    intentBuilder.putBundleExtra("name", name)
                    intentBuilder.putBundleExtra("src", src)
                    intentBuilder.putBundleExtra("goods", list)
                    intentBuilder.putIntentExtra("postId", postId)
                    intentBuilder.start()
                }
            } else {

                val circlePicBean1 = picView.getValues()
                val bigPics = ArrayList<String>()
                val smallPics = ArrayList<String>()
                // A single picture takes its thumbnail size from circlePicBean's getmRight and
                // getmBottom, and nothing opens if its URL is empty.
                if (circlePicBean1.size == 1) {
                    val url = circlePicBean1[0].getUrl()
                    if (TextUtils.isEmpty(url)) {
                        return
                    }
                    bigPics.add(url)
                    smallPics.add(ImageUrlUtils.buildThumbnailUrl(url, circlePicBean.getmRight(), circlePicBean.getmBottom()))
                } else {
                    // Each thumbnail for several pictures is a square a third of the screen width,
                    // e.g. 360 px on a 1080 px screen. Entries with empty URLs are skipped in both
                    // lists, so bigPics and smallPics stay the same length and order.
                    val thumbnialWidth = ScreenUtils.getScreenWidth(picView.getContext()) / 3

                    for (i in circlePicBean1.indices) {
                        if (!TextUtils.isEmpty(circlePicBean1[i].getUrl())) {
                            val thumbnailUrl = ImageUrlUtils.buildThumbnailUrl(circlePicBean1[i].getUrl(), thumbnialWidth, thumbnialWidth)
                            smallPics.add(thumbnailUrl)
                            bigPics.add(circlePicBean1[i].getUrl())
                        }
                    }
                }
                // The viewer opens only if at least one URL was kept; DiootoImageLoader receives
                // both the full-size and thumbnail lists.
                if (bigPics.size > 0) {
                    Diooto(picView.getContext())
                            .indicatorVisibility(0) .urls(bigPics).type(DiootoConfig.PHOTO).immersive(true)
                            .position(current, 0).views(picView , R.id.diooto_id)
                            .loadPhotoBeforeShowBigImage(DiootoImageLoader(bigPics, smallPics))
                            .start()

                }
            }
        }
    }

    /**
     * Pictures with their tags from the "list" extra; null when that extra is absent.
     */
    private var tagList: ArrayList<ListTagBean>? = null
    /**
     * From the "editable" extra; chooses between adding tags and viewing, for the layout, the
     * tracking name and every fragment.
     */
    private var editable: Boolean = false
    private var pagerAdapter: TabViewPageAdapter? = null
    /**
     * Shared by the cancel, add and save buttons in initView.
     */
    internal val clickHandler = PostTagClickListener(this)

    fun getTagList(): ArrayList<ListTagBean>? {
        return tagList
    }

    /**
     * Shows the goods in a horizontal good_list with StartSnapHelper attached. Item taps go to
     * PostTagGoodsClickListener with the same list, and a null list changes nothing.
     */
    fun showGoodsList(list: List<LinkGoods>?) {
        if (list == null) return
        val startSnapHelper = StartSnapHelper()
        startSnapHelper.attachToRecyclerView(good_list)

        val postTagGoodsAdapter = PostTagAdapter(list)
        postTagGoodsAdapter.setClickListener(PostTagGoodsClickListener(this, list))
        good_list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        good_list.adapter = postTagGoodsAdapter
    }

    override fun getLayoutUI(): Int {
        return R.layout.activity_post_tag
    }

    override fun getTrackName(context: Context): String {
        return if (!editable) context.getString(R.string.PostPicturePage) else context.getString(R.string.AddLabelPage)
    }

    override fun initData() {
        tagList = intent.getSerializableExtra("list") as ArrayList<ListTagBean>?
        editable = intent.getBooleanExtra("editable", false)
        if (tagList != null) {
            val items = ArrayList<TabItem>()
            for (i in tagList!!) {
                if (editable) {
                    // In edit mode, TopicReleaseBean entries with isAdd get no page, so three
                    // entries with one isAdd give two pages.
                    if (i is TopicReleaseBean && i.isAdd) continue
                }
                val fragment = PostTagFragment.create(i, editable , intent.getStringExtra("postId"))
                items.add(TabItem(fragment, ""))
            }
            pagerAdapter = TabViewPageAdapter(supportFragmentManager, items)
            viewpager.adapter = pagerAdapter
            viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                // Keeps the point indicator on the page the user swiped to.
                override fun onPageSelected(position: Int) {
                    point.current = position
                }
            })

            // With a single page the indicator is hidden. With more pages it gets the page count,
            // and the pager jumps to the "current" extra, defaulting to 0.
            if (items.size == 1) {
                point.setVisibility(View.GONE)
            } else {
                point.setMax(items.size)
                viewpager.setCurrentItem(intent.getIntExtra("current", 0))
            }
        }
        // Edit mode hides the goods, src and name views. View mode hides save and add_view, then
        // fills in name and src.
        if (editable) {
            goods_view.setVisibility(View.GONE)
            src.setVisibility(View.GONE)
            name.setVisibility(View.GONE)
        } else {
            save.setVisibility(View.GONE)
            add_view.setVisibility(View.GONE)
            name.setText(intent.getStringExtra("name"))
            Glide.with(this).load(intent.getStringExtra("src")).into(src)
            val list = intent.getSerializableExtra("goods") as List<LinkGoods>?
            if (list == null || list.isEmpty()) {
                // INVISIBLE rather than GONE, so the empty goods area still takes up its space in
                // the layout.
                goods_view.setVisibility(View.INVISIBLE)
            } else {
                showGoodsList(list)
            }
        }
    }

    override fun initView() {
        cancel.setOnClickListener(clickHandler)
        add.setOnClickListener(clickHandler)
        save.setOnClickListener(clickHandler)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only goods returned for request 10010 with RESULT_OK and type 3 become a tag. The price
        // uses normalPrice when isKill is 0 and minPrice otherwise, and the tag goes to the
        // fragment on the page now shown.
        if (requestCode == 10010 && resultCode == Activity.RESULT_OK && data != null && data.getIntExtra("type", -1) == 3) {
            val result = data.getSerializableExtra("data") as ShopGoodsData.result

            val tagBean = TagBean(result.goodsName, result.virtualGoodsCode, "0",
                    result.lowMarketPrice.toString(), (if (result.isKill == 0) result.normalPrice else result.minPrice.toDouble()).toString(), result.imgUrl)

            val currentFragment: Fragment? = pagerAdapter?.getItem(viewpager.currentItem)
            (currentFragment as PostTagFragment).addTag(tagBean)
        }
    }
}
