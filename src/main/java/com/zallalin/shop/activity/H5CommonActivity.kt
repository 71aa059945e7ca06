/*
 * Hosts a web page in a bridge WebView, with the page URL taken from the "url" intent extra.
 * initView sets up the title bar, registers the "callhandler" bridge handler and installs the
 * chrome and page clients; initData then loads the URL. Page titles replace the title bar text,
 * and links to .apk files open outside the WebView while all other links stay inside it. The back
 * key walks the web history before leaving the activity. shareWebLink and saveOrShareImage turn
 * JSON share data into a ShareBean or a decoded bitmap and pass it to the SharePresenter.
 */
package com.zallalin.shop.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSONObject
import com.fensato.www.ActivityInitializer
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.miteria.common.baseUI.ApiHolder
import com.fensato.www.jsbridge.BridgeWebView
import com.zallalin.mitao.network.R as NetworkR
import com.zallalin.mitao.network.net.dialog.CustomProgressDialog
import com.zallalin.shop.R
import com.zallalin.shop.bean.ShareBean
import com.zallalin.shop.callback.PlainView
import com.zallalin.shop.goods.SharePresenter
import com.brasanix.tools.log.LogUtils
import com.brasanix.tools.util.MediaSaver
import com.brasanix.tools.util.ToastUtil
import com.umeng.socialize.bean.SHARE_MEDIA

@Route(path = "/mall/shop/h5/common")
class H5CommonActivity : ZmtMvpActivity<ApiHolder<*>, PlainView, SharePresenter>(),PlainView {

    override fun getLayoutUI(): Int = R.layout.activity_h5_common

    override fun getLoadSirView(): Any =findViewById<BridgeWebView>(R.id.webView)

    override fun getTitleBarView(): TitleBar = findViewById(R.id.titleBar)

    override fun initData() {
        val url = intent.getStringExtra("url")
        LogUtils.log(url)
        findViewById<BridgeWebView>(R.id.webView).loadUrl(url)
    }

    override fun initView() {
        mPresenter?.setActivity(this)
        ActivityInitializer.initialize(this)
        initTitleBar("")
        titleBarV?.setLeftClickListener(
                H5BackClickListener(this@H5CommonActivity)
        )
        mImmersionBar
                ?.statusBarDarkFont(true)
                ?.titleBar(findViewById<TitleBar>(R.id.titleBar))
                ?.statusBarColor(R.color.white)
                ?.init()

        // The JavaScript bridge handler is registered under "callhandler", with this activity
        // passed to SubmitFromWebHandler.
        findViewById<BridgeWebView>(R.id.webView).registerHandler("callhandler",SubmitFromWebHandler(this))
        findViewById<BridgeWebView>(R.id.webView).webChromeClient = object : WebChromeClient(){
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                 // Titles that are empty or contain "http" are ignored, so the bar keeps its
                 // previous text. Otherwise the bar is rebuilt with the title, and its left button
                 // switches from H5BackClickListener to WebBackClickListener.
                 if(!TextUtils.isEmpty(title)&&!title.contains("http")){
                     initTitleBar(title)
                     titleBarV?.setLeftClickListener(
                             WebBackClickListener(this@H5CommonActivity)
                     )
                 }
            }
        }
        findViewById<BridgeWebView>(R.id.webView).webViewClient = client
    }
    /**
     * Created once per activity and installed on the WebView in initView.
     */
    private val client = object :WebViewClient(){
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            LogUtils.log("H5CommonActivity","OverrideUrlLoading==="+url)
            val code = url.substring(url.lastIndexOf(".")+1)
            if("apk" == code){
                 //下载
                openInBrowser(url)
                return true
            }
            // Every other URL loads in the same WebView, and returning true stops the system from
            // handling it elsewhere.
            view.loadUrl(url)
            return true
        }
    }

    /**
     * Sends an implicit ACTION_VIEW intent for the URL, so another installed app, such as a
     * browser, handles the download.
     */
    private fun openInBrowser(downloadUrl:String){
        val intent =  Intent();
        intent.action = "android.intent.action.VIEW";
        val content_url =  Uri.parse(downloadUrl);
        intent.data = content_url;
        startActivity(intent)
    }

    override fun onBackPressed() {
        // Steps back through the page history first, and closes the activity only when there is no
        // earlier page.
        if(findViewById<BridgeWebView>(R.id.webView).canGoBack()){
            findViewById<BridgeWebView>(R.id.webView).goBack()
        }else{
            super.onBackPressed()
        }
    }

    /**
     * 分享网页链接
     */
    internal fun shareWebLink(type:String,shareData:JSONObject){
        val bean = ShareBean().apply {
            // Types other than the four listed leave media as whatever the bean already holds.
            when(type){
                "wx"->media = SHARE_MEDIA.WEIXIN
               "wx_circle"->media = SHARE_MEDIA.WEIXIN_CIRCLE
               "qq"->media = SHARE_MEDIA.QQ
               "weibo"->media = SHARE_MEDIA.SINA
            }
            // The JSON keys "title", "desc", "imgUrl" and "link" fill the bean's title,
            // description, image and URL.
            shareTitle = shareData.getString("title")
            shareDescribe = shareData.getString("desc")
            goodImageUrl = shareData.getString("imgUrl")
            shareUrl = shareData.getString("link")
        }
        mPresenter?.shareBean(bean)
    }

    internal fun saveOrShareImage(type: String,shareData:JSONObject){
        // The progress dialog is dismissed on both paths, the download branch and the share
        // branch.
        val progressDialog :Dialog = CustomProgressDialog.Builder(this).setTheme(NetworkR.style.ProgressDialogStyle).build()
        progressDialog.show()
        var media: SHARE_MEDIA
        val img = shareData.getString("img")
        LogUtils.log(shareData.toJSONString())
        // "img" holds a Base64 image (DEFAULT flags), and its bytes are decoded into a bitmap.
        val bytes = Base64.decode(img, Base64.DEFAULT)
        val decodeByteArray = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        if(type=="download"){
            // The "download" type saves the image to the gallery under a name built from the
            // current time in milliseconds, then shows a toast that the image was saved.
            MediaSaver.saveImageToDcim(this,decodeByteArray,"share_image_${System.currentTimeMillis()}.jpg")
            ToastUtil.showOnMainThread("图片保存到相册成功")
            progressDialog.dismiss()
            return
        }else{
            // Types are mapped like shareWebLink, except that any unknown type falls back to
            // WeChat.
            media = when(type){
                "wx"->SHARE_MEDIA.WEIXIN
                "wx_circle"->SHARE_MEDIA.WEIXIN_CIRCLE
                "qq"->SHARE_MEDIA.QQ
                "weibo"->SHARE_MEDIA.SINA
                else->SHARE_MEDIA.WEIXIN
            }
            mPresenter?.shareBitmap(media,decodeByteArray)
        }
        progressDialog.dismiss()
    }
}
