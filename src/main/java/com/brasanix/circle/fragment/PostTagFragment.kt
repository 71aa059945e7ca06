/*
 * Shows one image from a tag list in a zoomable Sketch view and lays TagView stickers over it,
 * placing each tag by percentage coordinates inside the bounds rectangle. Helper listener classes
 * receive this fragment and call back through the internal accessors and companion functions to
 * show loading state, position tags and remove them. The tagViews list and tagBean.tagList are
 * kept in the same order, so index i in one refers to index i in the other. Tile decoding and GIF
 * playback pause unless the page is both resumed and visible to the user.
 */
package com.brasanix.circle.fragment

import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import com.brasanix.circle.DiootoTag.LongPressSketchImageView
import com.brasanix.circle.DiootoTag.WidthHeightDecider
import com.brasanix.circle.R
import com.brasanix.circle.middleUI.LoadServiceFragment
import com.brasanix.circle.model.CircleRawRequest
import com.brasanix.circle.presenter.GoodsClickPresenter
import com.brasanix.circle.view.CircleView
import com.brasanix.customviews.TagView
import com.brasanix.customviews.bean.ListTagBean
import com.brasanix.customviews.bean.TagBean
import kotlinx.android.synthetic.main.fragment_post_tag.*
import me.panpf.sketch.Sketch
import me.panpf.sketch.drawable.SketchGifDrawable
import me.panpf.sketch.util.SketchUtils
import kotlin.math.abs

/**
 * 可打标签的图片fragment
 */
class PostTagFragment : LoadServiceFragment<CircleRawRequest, CircleView, GoodsClickPresenter>() {
    internal val presenter get() = mPresenter
    var editable = false
    var tagBean: ListTagBean? = null
    var forward: String? = null
    var imageView: LongPressSketchImageView? = null
    /**
     * Kept parallel to tagBean.tagList, so adding or removing a tag must change both lists at the
     * same index.
     */
    private val tagViews = ArrayList<TagView>(2)
    /**
     * Pixel rectangle that tag percentages are mapped into; it is only read in this class and
     * handed out by the companion's bounds() to be filled.
     */
    private val bounds = RectF()
    private val tagListener = PostTagViewListener(this)
    /**
     * True only when the fragment is resumed and its user-visible hint is set.
     */
    val isVisibleToUser2:Boolean
        get() = isResumed&&userVisibleHint

    /**
     * Maps each tag's x and y percentages into pixels, e.g. bounds left 0, width 1080 and x 25
     * give 0 + 25 / 100 * 1080 = 270. The first tag passes false as the last argument and every
     * later tag passes true. This assumes tagViews holds at least as many views as tagList.
     */
    private fun layoutTags() {
        if (tagBean?.tagList == null) {
            return
        }
        val size = tagBean?.tagList!!.size
        for (i in 0 until size) {
            tagViews[i].setInRect(bounds)
            val tag = tagBean?.tagList!![i]
            val x = (bounds.left + tag.getX().toFloat() / 100 * bounds.width()).toInt()
            val y = (bounds.top + tag.getY().toFloat() / 100 * bounds.height()).toInt()
            tagViews[i].updatePosition(x, y, i != 0)
        }
    }

    internal val tagViewsOf get() = tagViews
    internal val boundsOf get() = bounds
    internal fun invokePositionTag(index: Int) = positionTag(index)
    internal fun invokeAddTagView(text: String, index: Int, forward: String?) = addTagView(text, index, forward)
    internal fun onLoadStart() = showLoading()
    internal fun onLoadError() = showError()
    internal fun onLoadComplete() = showContent()

    /**
     * Removes the tag and its view at the same index, then resets only the first remaining view's
     * index to 0. A null tagBean fails at the !! assertion.
     */
    private fun removeTag(index: Int) {
        tagBean?.tagList!!.removeAt(index)
        val tagView = tagViews.get(index)
        if (tagView.parent != null) {
            (tagView.parent as ViewGroup).removeView(tagView)
        }
        tagViews.remove(tagView)
        if (tagViews.size != 0) {
            tagViews[0].setIndex(0)
        }
    }

    /**
     * Uses the same percentage-to-pixel mapping as layoutTags for a single tag, and always passes
     * true.
     */
    private fun positionTag(index: Int) {
        tagViews[index].setInRect(bounds)
        val tag = tagBean?.tagList!![index]
        val x = (bounds.left + tag.getX().toFloat() / 100 * bounds.width()).toInt()
        val y = (bounds.top + tag.getY().toFloat() / 100 * bounds.height()).toInt()
        tagViews[index].updatePosition(x, y, true)
    }

    override val targetView: View
        get() = dragDiootoView

    override fun getLayoutUI(): Int = R.layout.fragment_post_tag
    //数据设置UI

    override fun initView() {
        // The type check installs WidthHeightDecider once instead of replacing Sketch's size
        // calculator on every page.
        if (Sketch.with(context!!).configuration.sizeCalculator !is WidthHeightDecider) {
            Sketch.with(context!!).configuration.setSizeCalculator(WidthHeightDecider())
        }
        imageView = LongPressSketchImageView(context)
        imageView?.setZoomEnabled(true)
        imageView?.zoomer!!.setReadMode(true)
        imageView?.getOptions()?.setDecodeGifImage(true)
        dragDiootoView.setImageView(
                imageView
        )
        // Tile display starts paused on hidden pages; later visibility changes go through
        // updateZoomState.
        imageView?.zoomer!!.blockDisplayer.setPause(!isVisibleToUser2)
        Sketch.with(context)
                .load(tagBean?.url, TagImageListener(this))
                .commit()
        imageView?.setLongPressListener(ImageLongPressListener(this))
    }

    override fun prepareData() {}


    override fun onPause() {
        super.onPause()
        // Only the page the user sees toggles zoom state on pause and resume.
        if (userVisibleHint)
    updateZoomState(false)
    }

    override fun onResume() {
        super.onResume()
        if (userVisibleHint)
         updateZoomState(true)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Hints that arrive before resume are skipped here, because onResume applies them later.
        if(isResumed)
        updateZoomState(isVisibleToUser)
    }

    private fun addTagView(text: String, index: Int, forward: String?) {
        val tagView = TagView(context)
        tagView.setText(text)
        tagView.setForward(forward)
        tagView.setIndex(index)
        tagView.setEditable(editable)
        tagView.setTagViewListener(tagListener)
        dragDiootoView.addSticker(tagView)
        tagViews.add(tagView)
    }

    /**
     * Appends the tag and centers it vertically as a percentage of bounds, e.g. root height 1600
     * gives centerY 800, and bounds top 200 with height 1200 gives (800 - 200) / 1200 * 100 = 50.
     * The tag then gets a right-facing view, and all tags are laid out again. If tagBean is null,
     * tagList stays null and the !! throws.
     */
    fun addTag(tag: TagBean) {
        if (this.tagBean?.tagList == null) {
            this.tagBean?.tagList = ArrayList()
        }
        this.tagBean?.tagList?.add(tag)
        //标签位置设置
        var index = this.tagBean?.tagList!!.indexOf(tag)
        val centerY = rootView!!.height / 2
        val y = ((centerY - bounds.top) / bounds.height() * 100).toInt()
        tag.setY(y)
        // 两个标签纵坐标相同时错开一点
        if (this.tagBean?.tagList!!.size == 2) {
            // With two tags, abs(index - 1) picks the other one (1 gives 0, 0 gives 1), and a
            // matching Y is moved down by one percent.
            if (tag.getY() == this.tagBean?.tagList!![abs(index - 1)]!!.getY()) {
                tag.setY(tag.getY() + 1)
            }
        }
        tag.position = "right"
        addTagView(tag.goodsName, index, "right")
        layoutTags()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Pauses or resumes block decoding and tells a GIF drawable to follow page visibility. It does
     * nothing when there is no image view or when zoom is disabled.
     */
    protected fun updateZoomState(visible: Boolean) {
        if (imageView != null) {
            if (imageView?.isZoomEnabled!!) {
                imageView?.zoomer!!.blockDisplayer.setPause(!visible)
                val drawable = SketchUtils.getLastDrawable(imageView?.drawable)
                if (drawable != null && drawable is SketchGifDrawable) {
                    drawable.followPageVisible(visible, false)
                }
            }
        }
    }

    /**
     * Gives outside helpers access to the private bounds, layout and removal functions.
     */
    companion object Factory {
        internal fun bounds(fragment: PostTagFragment) = fragment.bounds
        internal fun relayoutTags(fragment: PostTagFragment) = fragment.layoutTags()
        internal fun invokeRemoveTag(fragment: PostTagFragment, index: Int) = fragment.removeTag(index)

        //返回当前标签fragment
        fun create(
                bean: ListTagBean,
                editable: Boolean,
                forward: String?
        ): PostTagFragment {
            val activityTag = PostTagFragment()
            activityTag.editable = editable
            activityTag.tagBean = bean
            activityTag.forward = forward
            return activityTag
        }
    }
}
