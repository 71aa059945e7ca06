/*
 * Drives a pager of invite posters: each page inflates one item layout, loads its background from
 * posterUrls with Glide and shows one QR bitmap that the constructor builds once and every page
 * reuses. instantiateItem records each page's base_layout view by position so that getPageView can
 * return it later.
 */
package com.brasanix.personal.adapter

import android.content.Context
import android.graphics.Bitmap
import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.fensato.www.url.UrlConstants
import com.fensato.www.utils.poster.QrCodeUtils
import com.brasanix.personal.R
import com.brasanix.tools.prefs.AppPrefs
import com.brasanix.tools.util.DensityUtils
import java.net.URLEncoder

/**
 * Description: 海报
 */
class PosterPagerAdapter(private val context: Context, private val posterUrls: List<String>?) : PagerAdapter() {
    private var pageViews: HashMap<Int, View>
    private var qrCodeBitmap: Bitmap?
    fun getPageView(position: Int): View {
        // Throws NullPointerException for a position whose page has not been instantiated yet.
        // destroyItem leaves the map entry in place, so a position returns the last view created
        // for it.
        return pageViews[position]!!
    }

    override fun getCount(): Int {
        return posterUrls?.size ?: 0
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return `object` === view
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutview = View.inflate(context, R.layout.invite_poster_item, null)
        container.addView(layoutview)
        val ivCode = layoutview.findViewById(R.id.iv_code) as ImageView
        val ivBg = layoutview.findViewById(R.id.iv_bg) as ImageView
        ivCode.setImageBitmap(qrCodeBitmap)
        val manager = Glide.with(context)
        val requestBuilder = manager.load(posterUrls?.get(position))
        requestBuilder.into(ivBg)
        pageViews[position] = layoutview.findViewById(R.id.base_layout)
        return layoutview
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    init {
        pageViews = HashMap()
        // The QR content is the login URL followed by userReferrer and the URL-encoded nickname,
        // drawn as a square of 84dp converted to pixels.
        qrCodeBitmap = QrCodeUtils.createQrCodeWithColors(UrlConstants.loginUrl + "userReferrer=" + AppPrefs.getString("userID")
                + "&userNickname=" + URLEncoder.encode(AppPrefs.getString("user_nickname")),
                DensityUtils.dp2px(context, 84f),
                DensityUtils.dp2px(context, 84f),
                -0x1000000, -0x1
        )
    }
}
