package unnamed

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.telrodor.zcqc.business.page.rentcar.auth.face.AuthWebActivity

/**
 * The face-check page's chrome client. The page's camera request and its file input (a picture or video taken on the
 * spot) first go through the activity's permission requests; once they are granted, startCamera lets the page use the
 * camera and startVerify opens the capture, whose result (request code 17) handleResult hands back to the page.
 */
class PermissionChromeClient(private val activity: AuthWebActivity) : WebChromeClient() {

    private var permissionRequest: PermissionRequest? = null
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var photoUri: Uri? = null

    override fun onPermissionRequest(request: PermissionRequest) {
        // Only the latest camera request is kept until the activity calls startCamera.
        permissionRequest = request
        activity.requestCameraPermission()
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        // An earlier chooser that never got its answer is closed first, as the page waits for one answer per input.
        this.filePathCallback?.onReceiveValue(null)
        this.filePathCallback = filePathCallback
        // An input that accepts video also needs the record permission.
        activity.requestCameraAndRecordPermissions(fileChooserParams.acceptTypes.any { it.contains("video") })
        return true
    }

    fun startCamera() {
        // Every resource the page asked for is granted.
        permissionRequest?.let { it.grant(it.resources) }
        permissionRequest = null
    }

    fun startVerify(recordVideo: Boolean) {
        val intent = Intent(if (recordVideo) MediaStore.ACTION_VIDEO_CAPTURE else MediaStore.ACTION_IMAGE_CAPTURE)
        // For a picture, the camera writes into an empty MediaStore entry made here. A video comes
        // back as the result's data.
        photoUri = if (recordVideo) null else activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
        photoUri?.let { intent.putExtra(MediaStore.EXTRA_OUTPUT, it) }
        activity.startActivityForResult(intent, 17)
    }

    fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val uri = data?.data ?: photoUri
        // A cancelled capture would leave that empty entry behind, so it is deleted.
        if (resultCode != Activity.RESULT_OK) photoUri?.let { activity.contentResolver.delete(it, null, null) }
        photoUri = null
        // A null value tells the page nothing was chosen, and the callback is then released.
        filePathCallback?.onReceiveValue(if (resultCode == Activity.RESULT_OK && uri != null) arrayOf(uri) else null)
        filePathCallback = null
    }
}
