package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView

/**
 * Web view set-up of the face-verification page (AuthWebActivity), and the hand-over of a recorded
 * video to the page's pending file chooser.
 */
class WebViewHelper private constructor() {
    companion object {
        const val VIDEO_REQUEST = 17
        val instance by lazy { WebViewHelper() }
    }

    var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * The page needs JavaScript, DOM storage and media that plays without a tap; context is not
     * needed for that.
     */
    fun setup(webView: WebView, context: Context) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            mediaPlaybackRequiresUserGesture = false
            databaseEnabled = true
        }
    }

    /**
     * Answers the pending file chooser with the recording, or with nothing when it was cancelled.
     */
    fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != VIDEO_REQUEST) return
        val uri = data?.data
        filePathCallback?.onReceiveValue(if (resultCode == Activity.RESULT_OK && uri != null) arrayOf(uri) else null)
        filePathCallback = null
    }
}
