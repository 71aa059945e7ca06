/*
 * Builds a poster for a note from one chosen linked product and one chosen image, plus a QR code,
 * then saves or shares it as a picture. initData preselects the first product and first image.
 * bindGoods fills the product text, rebuilds shareUrl and sends it to the presenter, and
 * showQrCode draws the QR from the returned shortUrl. The save and share buttons snapshot
 * share_layout as currently shown. Destroying the screen cancels pending points updates.
 */
package com.brasanix.circle.activity

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import com.fensato.www.base.PointsTaskHelper
import com.fensato.www.base.PointsTaskHost
import com.fensato.www.custom.TitleBar
import com.fensato.www.url.UrlConstants
import com.fensato.www.utils.poster.QrCodeUtils
import com.fensato.www.utils.config.ApiEndpoints
import com.fensato.www.utils.analytics.EventTracker
import com.fensato.www.utils.setLeftImageSized
import com.fensato.www.utils.setPriceDoubleText
import com.fensato.www.utils.setStrikethroughPrice
import com.brasanix.circle.R
import com.brasanix.circle.adapter.GoodCheckAdapter
import com.brasanix.circle.adapter.ImageCheckAdapter
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.bean.LinkGoods
import com.brasanix.circle.bean.NoteEntityData
import com.brasanix.circle.model.CircleSimpleRequest
import com.brasanix.circle.presenter.GroupInfoPresenter
import com.brasanix.circle.view.SharePosterView
import com.brasanix.tools.params.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs
import com.brasanix.tools.util.DensityUtils
import com.brasanix.tools.util.MediaSaver
import com.brasanix.tools.util.ToastUtil
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import kotlinx.android.synthetic.main.activity_share_poster.*
import java.io.ByteArrayOutputStream
import java.net.URLEncoder

class SharePosterActivity : CircleBaseActivity<CircleSimpleRequest, SharePosterView, GroupInfoPresenter>(), SharePosterView, PointsTaskHost {
    var imageAdapter = ImageCheckAdapter()
    var goodAdapter = GoodCheckAdapter()
    private var note: NoteEntityData.ResultBean? = null
    /**
     * Rebuilt on every bindGoods call, so it always matches the product shown last.
     */
    var shareUrl = ""
    /**
     * Added as relationId to the coupon share link of products whose type is not "0".
     */
    var tbkRelationId = ""
    private val shareListener = SharePosterShareListener(this)
    override fun getLayoutUI() = R.layout.activity_share_poster

    override fun getTitleBarView(): TitleBar? {
        return findViewById(R.id.titleBar)
    }

    override fun getLoadSirView(): Any? {
        return findViewById(R.id.rlContent) as FrameLayout
    }

    override fun initData() {
        // Requires a "data" extra of this type, since the cast fails otherwise.
        note = intent.getSerializableExtra("data") as NoteEntityData.ResultBean
        tbkRelationId = intent.getStringExtra("tbkRelationId")
        // Assumes the note has at least one linked product and one media item, because index 0 is
        // read directly.
        note?.linkGoods?.get(0)?.select = true
        note?.media?.get(0)?.select = true
        note?.linkGoods?.get(0)?.let { bindGoods(it) }
        note?.media?.get(0)?.imageUrl?.let { loadGoodImage(it) }
        // The product picker is shown only when there are at least two products. With a single
        // product it is hidden and goodAdapter is never filled.
        if (note!!.linkGoods!!.size > 1) {
            goodAdapter.setNewData(note?.linkGoods)
            change_good_layout.visibility = View.VISIBLE
        } else {
            change_good_layout.visibility = View.GONE
        }
        imageAdapter.setNewData(note?.media)
    }

    override fun initView() {
        initTitleBar("分享海报")
        val gridLayoutManager1 = LinearLayoutManager(baseContext)
        val gridLayoutManager = LinearLayoutManager(baseContext,LinearLayoutManager.HORIZONTAL,false)
        image_recycler.layoutManager = gridLayoutManager
        good_recycler.layoutManager = gridLayoutManager1
        good_recycler.adapter = goodAdapter
        image_recycler.adapter = imageAdapter

        // Single selection: clears every product's flag, flags the tapped one, rebinds the poster
        // and redraws the list.
        goodAdapter.setOnItemClickListener { adapter, view, position ->
            for (bean in note!!.linkGoods!!) {
                bean.setSelect(false)
            }
            // The item at index 2 logs "go_spj", and any other position logs "go_htb".
            EventTracker.track(if (position == 2) "go_spj" else "go_htb")
            goodAdapter.data[position].setSelect(true)
            bindGoods(goodAdapter.data[position])
            goodAdapter.notifyDataSetChanged()
        }
        // Same single-selection pattern for images, which only swaps the poster picture.
        imageAdapter.setOnItemClickListener { adapter, view, position ->
            for (bean in note!!.media) {
                bean.setSelect(false)
            }
            imageAdapter.data[position].setSelect(true)
            loadGoodImage(imageAdapter.data[position].imageUrl)
            imageAdapter.notifyDataSetChanged()
        }
        save_share_good.setOnClickListener{
            EventTracker.track("go_save")
            // savePoster handles a null snapshot by showing a toast instead of saving.
            savePoster(QrCodeUtils.getBitmapByView(share_layout))
        }
        wx_share_good.setOnClickListener{
            EventTracker.track("go_wxhy")
            // Each share button logs its own event, then shares a fresh snapshot to a different
            // platform.
            shareImage(SHARE_MEDIA.WEIXIN, QrCodeUtils.getBitmapByView(share_layout)!!)
        }
        circle_share_good.setOnClickListener{
            EventTracker.track("go_wxpyq")
            shareImage(SHARE_MEDIA.WEIXIN_CIRCLE, QrCodeUtils.getBitmapByView(share_layout)!!)
        }
        qq_share_good.setOnClickListener{
            EventTracker.track("go_qqhy")
            shareImage(SHARE_MEDIA.QQ, QrCodeUtils.getBitmapByView(share_layout)!!)
        }
        sina_share_good.setOnClickListener{
            EventTracker.track("go_wbhy")
            shareImage(SHARE_MEDIA.SINA, QrCodeUtils.getBitmapByView(share_layout)!!)
        }
    }

    internal fun loadGoodImage(imageUrl: String) {
        // The same color serves as placeholder and error image, so a failed load leaves a plain
        // colored block.
        Glide.with(mContext).load(imageUrl)
                .apply(com.bumptech.glide.request.RequestOptions().placeholder(R.color.color_line_navbar)
                .error(R.color.color_line_navbar))
                .into(iv_code_good)
    }

    override fun onDestroy() {
        super.onDestroy()
        refreshPoints()
    }

    internal fun bindGoods(linkGood: LinkGoods) {
        // Type "1" gets the ic_tmall icon, "0" gets plain text, and any other type gets the
        // iv__sm_tb icon, with icons at size 15.
        when (linkGood.type) {
            "1" -> {
                tv_good_name.setLeftImageSized(linkGood.name, R.drawable.ic_tmall,15)
            }
            "0" -> {
                tv_good_name.text = linkGood.name
            }
            else -> {
                tv_good_name.setLeftImageSized(linkGood.name, R.drawable.iv__sm_tb,15)
            }
        }
        tv_price.setPriceDoubleText(linkGood.price,13)
        tv_old_price.setStrikethroughPrice(linkGood.marketPrice)

        // A badge appears only if the amount parses above zero. For example, "5" shows "5元券",
        // while "0" or empty hides it. A non-numeric amount makes toFloat throw.
        if (!TextUtils.isEmpty(linkGood.couponAmount) && linkGood.couponAmount.toFloat() > 0) {
            tv_discount.text = linkGood.couponAmount + "元券"
            tv_discount.visibility = View.VISIBLE
        } else {
            tv_discount.visibility = View.GONE
        }
        // Type "0" links to the in-app product page. Other types pass coupon fields and the
        // URL-encoded coupon link, which is encoded so its own query parameters stay inside one
        // outer value.
        if (linkGood.type == "0") {
            shareUrl = UrlConstants.productDetailsSessionUrl + "&productId=${linkGood.code}&userReferrer=" + AppPrefs.getString("userID")
        } else {
            val sysUrl = linkGood.couponShareUrl + "&relationId=$tbkRelationId"
            shareUrl = UrlConstants.taoProductDetailsUrl + "goodsId=${linkGood.code}&couponAmount=${linkGood.couponAmount}" +
                    "&userReferrer=${AppPrefs.getString("userID")}&couponStartTime=${linkGood.couponStartTime}" +
                    "&couponEndTime=${linkGood.couponEndTime}&couponShareUrl=${URLEncoder.encode(sysUrl, "UTF-8")}"
        }
        // Sends shareUrl under the key "url". showQrCode expects the reply to carry shortUrl.
        mPresenter?.submitInfo(ParamsBuilder.create("url", shareUrl))
    }

    override fun showQrCode(t: JsonObject) {
        // The code encodes primaryUrl followed by shortUrl, drawn black on white at 50dp square.
        val bitmap = QrCodeUtils.createQrCodeWithColors(ApiEndpoints.primaryUrl + t["shortUrl"].asString, DensityUtils.dp2px(baseContext, 50.0f), DensityUtils.dp2px(baseContext, 50.0f), Color.BLACK, Color.WHITE)
        iv_code.setImageBitmap(bitmap)
    }

    fun shareImage(media: SHARE_MEDIA, cachebmp: Bitmap) {
        // PNG is lossless, so the quality of 100 has no effect. Two UMImages are built from the
        // same bytes, and the second serves as the first one's thumbnail.
        val baos = ByteArrayOutputStream()
        cachebmp.compress(Bitmap.CompressFormat.PNG, 100, baos)
        var image = UMImage(mContext, baos.toByteArray())
        image.compressFormat = Bitmap.CompressFormat.PNG
        val image2 = UMImage(mContext, baos.toByteArray())
        image2.compressFormat = Bitmap.CompressFormat.PNG
        image.thumb = image2
        image.compressStyle = UMImage.CompressStyle.SCALE//大小压缩
        ShareAction(mContext as Activity).withMedia(image).setCallback(shareListener).setPlatform(media).share()
    }

    internal fun savePoster(bitmap: Bitmap?) {
        // The millisecond timestamp gives each save a distinct file name.
        val fileName = "poster_" + System.currentTimeMillis() + ".jpg"
        if (bitmap == null) {
            ToastUtil.showOnMainThread("获取图片失败")
            return
        }
        MediaSaver.saveImageToDcim(mContext, bitmap, fileName)
        ToastUtil.showOnMainThread(mContext?.getString(R.string.save_pic_success))
    }

    /**
     * The PointsTaskHost hooks let PointsTaskHelper request or cancel points updates for this
     * screen.
     */
    override fun getActivity(): Activity {
        return this
    }
    override fun updatePoints(map: Map<String, Any>?) {
        PointsTaskHelper.requestPointsUpdate(this, map)
    }
    override fun refreshPoints() {
        PointsTaskHelper.cancelPointsUpdate(this)
    }
    /**
     * A fixed page name is reported for tracking.
     */
    override fun getTrackName(context: Context): String {
        return "SharePosterPage"
    }
}
