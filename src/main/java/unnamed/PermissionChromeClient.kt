package unnamed

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * The chrome client of the face-verification page (AuthWebActivity). The page's request for the
 * camera (and microphone) is granted once the app holds those permissions; a file chooser of the
 * page is answered by a video recording. Missing permissions are asked for with the request codes
 * AuthWebActivity answers: 12 for the camera alone, 11 for camera and microphone; it then calls
 * startCamera or startVerify.
 */
class PermissionChromeClient(private val activity: Activity) : WebChromeClient() {
    private var permissionRequest: PermissionRequest? = null

    private fun granted(vararg permissions: String) =
        permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }

    override fun onPermissionRequest(request: PermissionRequest) {
        permissionRequest = request
        if (PermissionRequest.RESOURCE_AUDIO_CAPTURE in request.resources) {
            if (granted(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) startVerify(false)
            else ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), 11)
        } else {
            if (granted(Manifest.permission.CAMERA)) startCamera()
            else ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), 12)
        }
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        WebViewHelper.instance.filePathCallback = filePathCallback
        if (granted(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) startVerify(true)
        else ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), 11)
        return true
    }

    /**
     * Grants the page's pending request.
     */
    fun startCamera() {
        permissionRequest?.let { it.grant(it.resources) }
        permissionRequest = null
    }

    /**
     * Records a video for the page's file chooser (its result comes back to the activity with
     * request code 17, for WebViewHelper.handleResult), or without recording grants the page's
     * pending request.
     */
    fun startVerify(recordVideo: Boolean) {
        if (recordVideo) {
            activity.startActivityForResult(Intent(MediaStore.ACTION_VIDEO_CAPTURE), WebViewHelper.VIDEO_REQUEST)
        } else {
            startCamera()
        }
    }
}
