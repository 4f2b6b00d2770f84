/*
 * Sets up an Android WebView for loading pages. setupWebView installs a PageViewClient and a
 * ChromeClient, applies JavaScript, storage, zoom and file-access settings, and then calls
 * configureContent for mixed-content and image rules. PageViewClient logs each navigation and
 * keeps a per-page error flag. ChromeClient passes each page title to the caller's block, holds a
 * permission request until grantPermission is called, and answers file-chooser requests.
 * bindDownloads is a separate step that adds a download listener; setupWebView should run before a
 * page loads so the settings apply to it.
 */
package com.telrodor.zcqc.business.page.web

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi

import java.io.File

import com.telrodor.zcqc.frame.ext.logE

class WebConfig {

    class PageViewClient : WebViewClient() {
        /**
         * Set to true by either onReceivedError overload and cleared in onPageStarted, so it only
         * describes the page currently loading.
         */
        private var loadError = false
        private var needsReload = false

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Each new navigation starts with the error flag cleared, so an error from an earlier
            // page does not carry over.
            loadError = false
            logE("---onPageStarted----url:$url")
        }

        override fun onPageFinished(view: WebView, url: String) {
            logE("---onPageFinished----url:$url")
            if (needsReload) {
                needsReload = false
                view.reload()
            }
            super.onPageFinished(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            logE("---shouldOverrideUrlLoading-过滤的网址---url:$url")
            // Returning false lets the WebView load every URL it asks about, so no navigation is
            // redirected out of the view.
            return false
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            logE("---shouldOverrideUrlLoading----")
            return super.shouldOverrideUrlLoading(view, request)
        }

        /**
         * This overload is the one called on API 23 and above; the four-argument overload below
         * handles older devices, and both set the same flag.
         */
        @RequiresApi(Build.VERSION_CODES.M)
        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            logE("---onReceivedError----${error.description}")
            super.onReceivedError(view, request, error)
            loadError = true
        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            logE("---onReceivedError----$errorCode:$description")
            super.onReceivedError(view, errorCode, description, failingUrl)
            loadError = true
        }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse
        ) {
            // Only logs the failure; HTTP error statuses such as 404 or 500 do not set loadError,
            // because only onReceivedError does.
            logE("--web--onReceivedHttpError---${request.url}-----${errorResponse.statusCode}:${errorResponse.reasonPhrase}")
            super.onReceivedHttpError(view, request, errorResponse)

        }

        override fun shouldInterceptRequest(
            view: WebView, request: WebResourceRequest
        ): WebResourceResponse? {


            return super.shouldInterceptRequest(view, request)

        }

        // manage ssl errors
        override fun onReceivedSslError(
            view: WebView, handler: SslErrorHandler, error: SslError
        ) {
            // Any certificate problem cancels the load rather than proceeding.
            super.onReceivedSslError(view, handler, error)
            handler.cancel()
        }

    }


    /**
     * Reports each page title to titleBlock and keeps state for file picking and permission
     * requests that callers can read through its accessors.
     */
    class ChromeClient(
        private val webView: WebView,
        val titleBlock: (String) -> Unit
    ) : WebChromeClient() {

        private lateinit var request: PermissionRequest
        /**
         * Grants every resource the stored request asked for; it does nothing unless
         * onPermissionRequest has stored a request first.
         */
        fun grantPermission() {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP && request?.origin != null) {
                request.grant(request!!.resources)
                request.origin
            }
        }

        private var filePathCallback: ValueCallback<Array<Uri>>? = null
        private var captureUri: Uri? = null


        /**
         * A mime type containing "video", such as "video/mp4", takes the video-capture branch; any
         * other type builds a camera intent plus a gallery pick wrapped in a chooser.
         */
        fun launchChooser(mimeType: String) {
            if (mimeType.contains("video")) {
                val captureIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                captureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
            } else {
                //生成拍照相片的uri
                captureUri = Uri.fromFile(
                    File(
                        Environment.getExternalStorageDirectory().path + "/" + SystemClock.currentThreadTimeMillis() + ".jpg"
                    )
                )
                // Read once so the apply block below can test it against API 24.
                val versionCode = Build.VERSION.SDK_INT
                //拍照意图
                val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                    if (versionCode >= Build.VERSION_CODES.N) {
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    //设置拍照后的存储路径
                    putExtra(MediaStore.EXTRA_OUTPUT, captureUri)
                }
                //文件意图
                val i = Intent(Intent.ACTION_PICK).apply {
                    // Limits the gallery pick to images from shared external media.
                    setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                }
                val chooserIntent = Intent(Intent.ACTION_CHOOSER).apply {
                    //传递title
                    putExtra(Intent.EXTRA_TITLE, "请选择照片")
                    //传递筛选到的intent
                    putExtra(Intent.EXTRA_INTENT, i)
                    //传递初始的intent,选择项就包含了拍照和相册了
                    putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(captureIntent))
                }
            }
        }

        /**
         * Forwards page console output to logE, which makes script errors visible while debugging.
         */
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            consoleMessage.run {
                logE("---onConsoleMessage----${message()}")
            }
            return super.onConsoleMessage(consoleMessage)
        }

        override fun onJsAlert(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {
            logE("---onJsAlert----")
            return super.onJsAlert(view, url, message, result)
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            // The title is passed on after the superclass has handled it; the block defaults to
            // doing nothing when setupWebView is called without one.
            titleBlock(title)
            logE("---onReceivedTitle----$title")
        }

        override fun onJsPrompt(
            view: WebView,
            url: String,
            message: String,
            defaultValue: String,
            result: JsPromptResult
        ): Boolean {
            logE("---onJsPrompt----")
            return super.onJsPrompt(view, url, message, defaultValue, result)
        }

        override fun onShowFileChooser(
            webView: WebView? ,
            filePathCb: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            val mimeType = fileChooserParams.acceptTypes
            mimeType.takeIf { it.isNotEmpty() }?.run {
                launchChooser(mimeType[0])
            }
            // Passing null tells the WebView that no file was chosen, which ends this chooser
            // request.
            filePathCb.onReceiveValue(null)
            // Returning true tells the WebView this client has handled the chooser request.
            return true

        }

        override fun onPermissionRequest(request: PermissionRequest) {
            // Stored rather than answered, so the page waits until grantPermission is called.
            this.request = request;
        }

        /**
         * This accessor and the ones below let callers read or replace the pending file callback,
         * the capture URI and the WebView.
         */
        fun setFilePathCallback(filePathCallback: ValueCallback<Array<Uri>>?) {
            this.filePathCallback = filePathCallback
        }

        fun getFilePathCallback(): ValueCallback<Array<Uri>>? {
            return filePathCallback
        }

        fun setCaptureUri(captureUri: Uri?) {
            this.captureUri = captureUri
        }

        fun getCaptureUri(): Uri? {
            return captureUri
        }

        fun getWebView(): WebView {
            return webView
        }


    }

    fun setupWebView(
        webView: WebView,
        block: (String) -> Unit = {}
    ) {
        // The caller's block goes to ChromeClient, so it runs on every onReceivedTitle.
        webView.webChromeClient = ChromeClient(webView, block)
        webView.webViewClient = PageViewClient()
        val webSettings: WebSettings = webView.getSettings()
        //开启JS支持
        webSettings.javaScriptEnabled = true

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // A fixed zoom of 100 keeps the page's text size independent of the system font scale.
        webSettings.setTextZoom(100)

        // 允许访问文件
        webSettings.setAllowFileAccess(true)
        // Scripts in file: pages cannot read other file: URLs, even though file access itself is
        // turned on.
        webSettings.setAllowFileAccessFromFileURLs(false)
        // 开启 DOM storage 功能
        webSettings.setDomStorageEnabled(true)
        webSettings.databaseEnabled = true

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)
        // Zoom support is off, so the built-in zoom controls enabled on the next line have no
        // visible effect.
        webSettings.setSupportZoom(false)
        webSettings.builtInZoomControls = true
        webSettings.useWideViewPort = true
        // 如果该值为false,则不能弹出 window.open();
        webSettings.setSupportMultipleWindows(false)
        webSettings.loadWithOverviewMode = true
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND)

        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        // 移除系统注入的 searchBoxJavaBridge_ 接口
        if (Build.VERSION.SDK_INT >= 11) {
            webView.removeJavascriptInterface("searchBoxJavaBridge_")
        }
        // Page scripts reach a JSFunction instance through the global name android.
        webView.addJavascriptInterface(JSFunction(), "android")

        // Appends a marker to the default agent string, so servers receive it with every request
        // from this view.
        webSettings.userAgentString += ";webank/2.0;/zc"
        // Media can start playing without a tap from the user.
        webSettings.mediaPlaybackRequiresUserGesture = false

        webSettings.defaultTextEncodingName = "UTF-8"
        webSettings.allowContentAccess = true
        webSettings.allowFileAccess = true

        // Runs last so its mixed-content and image settings are applied after everything above.
        configureContent(webView)
    }

    fun configureContent(view: WebView) {
        // On API 22 and above, compatibility mode lets an HTTPS page load some HTTP content, such
        // as images.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            view.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        view.settings
            .blockNetworkImage = false
    }


    fun bindDownloads(webView: WebView) {

        // The download listener is called when the WebView meets a response it cannot display
        // itself.
        webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            if (!TextUtils.isEmpty(url)) {
                // PDF 交给外部浏览器打开
                if (url.endsWith(".pdf")) {
                    // The URL is handed to an external app through ACTION_VIEW; only URLs ending
                    // exactly in ".pdf" get here, so "a/b.pdf?x=1" or "a/b.PDF" are left alone.
                    val intent = Intent(Intent.ACTION_VIEW)
                    val uri = Uri.parse(url)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.data = uri
                    webView.context.startActivity(intent)
                }
            }
        }


    }


}
