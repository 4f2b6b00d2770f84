/*
 * Shows a web page in a WebView whose address, title and status code come from the launching
 * intent, and gives that page camera and microphone access through the PermissionChromeClient set
 * as its chrome client. Permission requests go out with code 12 (camera only) or 11 (camera plus
 * audio). When they are granted, the helper's startCamera or startVerify is called. When the
 * system will no longer ask, a non-cancelable dialog sends the user to the app's settings page
 * with the same code, so onActivityResult re-runs the matching request on return; other refusals
 * close the screen. Back handling depends on the status code: 251 and 252 report back to the order
 * flow, and other codes just finish.
 */
package com.telrodor.zcqc.business.page.rentcar.auth.face

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.telrodor.zcqc.business.model.BaseEvent
import com.telrodor.zcqc.business.page.tryandbuy.order.TryBuyOrderActivity
import com.telrodor.zcqc.business.vm.AuthVM
import com.telrodor.zcqc.databinding.ActivityWebBinding
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.base.CommonActivity
import com.telrodor.zcqc.frame.lifecycle.KtxActivityManger
import com.telrodor.zcqc.frame.widget.MProgressDialog

import unnamed.postEvent
import unnamed.PermissionChromeClient
import com.telrodor.zcqc.business.page.web.WebConfig

/**
 * 功能介绍: webview  录像处理
 */
class AuthWebActivity : CommonActivity<BaseViewModel, ActivityWebBinding>() {

    /**
     * Request code for the camera-only path; it is reused when opening the settings screen, so the
     * return lands in onActivityResult and checks the camera again.
     */
    private val cameraRequestCode = 12
    /**
     * Request code for the camera-plus-audio path, used both for the runtime request and for the
     * settings screen.
     */
    private val cameraAndRecordRequestCode: Int = 11
    /**
     * Read from the "code" extra and 0 if absent; 251 and 252 change what back does, and
     * requestVerifyStatus skips its query for 409.
     */
    private var statusCode:Int = 0

    /**
     * Holds the recordVideo flag from the last requestCameraAndRecordPermissions call, so
     * startVerify gets the same value after the permission result or after a return from settings.
     */
    private var isVideoRecord: Boolean = false
    private val logTag: String = "AuthWebActivity"

    /**
     * Page address from the "mUrl" extra; an empty value is still passed to loadUrl.
     */
    private var url: String = ""
    /**
     * Built at construction with this activity; it serves as the WebView's chrome client and
     * receives startCamera, startVerify and the results for request code 17.
     */
    private val permissionHelper: PermissionChromeClient = PermissionChromeClient(this)
    /**
     * Created on first use in handleAuthBack, reused after that, and dismissed in the credit query
     * callback.
     */
    private var progressDialog2: MProgressDialog? = null
    override fun initView() {
    }

    override fun clickView(v: View) {
        super.clickView(v)
    }

    /**
     * Extras are read before loadWebPage because loading needs url; with no extras at all, both
     * title and url stay empty.
     */
    override fun initData2(bundle: Bundle?) {
        var title = ""
        intent?.extras?.let {
            title = it.getString("title", "示例应用")
            url = it.getString("mUrl", "")
            statusCode = it.getInt("code",0)
        }
        with(mViewBind.bar) {
            // The toolbar arrow uses the same handleBackPress as the system back key, so both
            // follow the status code.
            showTitle(title, leftListener = { handleBackPress() })
        }
        loadWebPage()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d(logTag, "onActivityResult --------${requestCode}")
        super.onActivityResult(requestCode, resultCode, data)
        // Code 17 results go to the helper unchanged; codes 12 and 11 come back from the settings
        // screen opened by openAppSettings, and re-running the request checks whether the user
        // switched the permission on there.
        if (requestCode == 17) {
            Log.d(logTag, "onActivityResult recordVideo")
            permissionHelper.handleResult(requestCode, resultCode, data)

        } else if (requestCode == cameraRequestCode) {
            Log.d(logTag, "onActivityResult camera")
            requestCameraPermission()

        }else if(requestCode == cameraAndRecordRequestCode){
            Log.d(logTag, "onActivityResult cameraAndSome")
            // Passing isVideoRecord keeps the recording mode the page asked for before settings.
            requestCameraAndRecordPermissions(this.isVideoRecord)
        }
    }

    /**
     * Super is not called, so the system back key never finishes the activity directly;
     * handleBackPress decides what happens.
     */
    override fun onBackPressed() {
        handleBackPress()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps the dialog from outliving the window it was shown on.
        if (this.permissionDialog != null) {

            if (this.permissionDialog!!.isShowing()) {
                this.permissionDialog!!.dismiss()
            }
            this.permissionDialog = null
        }
    }

    var permissionDialog: AlertDialog? = null

    /**
     * The dialog is non-cancelable, so the user must pick: confirm opens app settings with
     * requestCode, cancel finishes the activity. Both buttons clear permissionDialog, so onDestroy
     * has nothing left to dismiss.
     */
    private fun showPermissionDialog(requestCode: Int) {
        permissionDialog = AlertDialog.Builder(this)
            .setTitle("权限申请提示")
            .setMessage("请前往设置->应用->权限中打开相关权限，否则功能无法正常运行！")
            .setPositiveButton("确定"
            ) { dialog, which ->
                if (permissionDialog != null) {
                    if (permissionDialog!!.isShowing()) {
                        permissionDialog!!.dismiss()
                    }
                }
                permissionDialog = null
                // requestCode is passed through so that onActivityResult routes the return from
                // settings to the matching permission request.
                openAppSettings(requestCode)
            }
            .setNegativeButton("取消"
            ) { dialog, which ->
                if (permissionDialog != null) {
                    if (permissionDialog!!.isShowing()) {
                        permissionDialog!!.dismiss()
                    }
                }
                permissionDialog = null
                if (!isFinishing) {
                    finish()
                }
            }
            .setCancelable(false)
            .show()
    }

    private fun showSettingsDialog(requestCode: Int) {
        showPermissionDialog(requestCode)
    }

    private fun openAppSettings(requestCode: Int) {
        val uri = Uri.fromParts("package", applicationContext.packageName, null)
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
        // If no activity handles the settings intent, nothing starts and the screen stays open
        // with the dialog already gone.
        if (packageManager.resolveActivity(intent, 0) != null) {
            startActivityForResult(intent, requestCode)
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Camera only: a grant starts the camera. A denial with no rationale to show, the state
        // the system reports once it will no longer ask, leads to the settings dialog. Any other
        // result closes the screen.
        if (requestCode == this.cameraRequestCode) {
            // An empty result array, which the platform delivers when a request is interrupted,
            // leaves the screen unchanged.
            if (grantResults.isNotEmpty()) {
                //用户同意授权后
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.d(logTag, "onRequestPermissionsResult grant")
                    permissionHelper.startCamera()
                } else if (grantResults[0] == PackageManager.PERMISSION_DENIED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(
                        this, Manifest.permission.CAMERA
                    )
                ) {
                    Log.d(logTag, "onRequestPermissionsResult deny")
                    showSettingsDialog(cameraRequestCode)
                } else {
                    /**
                     * 拒绝权限且之前没有点击不再提醒
                     */
                    Log.d(logTag, "拒绝权限并且之前没有点击不再提醒")
                    exitOnPermissionDenied()
                }
            }
        } else if (requestCode == cameraAndRecordRequestCode) {
            if (grantResults.isNotEmpty()) {
                //用户同意授权后
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        Log.d(logTag, "PERMISSION_QUEST_CAMERA_RECORD_VERIFY GRANTED ")

                        // With both granted, verification starts in the recording mode saved in
                        // isVideoRecord.
                        permissionHelper.startVerify(this.isVideoRecord)
                    } else {
                            //相机通过，录音权限被拒绝
                        val didExplain = ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.RECORD_AUDIO
                        )
                        // No rationale after a denial means the system will not ask again, so only
                        // the settings screen can grant audio; the camera branch below splits the
                        // same way.
                        if (!didExplain) {
                             Toast.makeText(
                                 this,
                                "请前往设置->应用->权限中打开录制权限，否则功能无法正常运行",
                                Toast.LENGTH_LONG
                            ).show()
                            showSettingsDialog(cameraAndRecordRequestCode)
                        } else {
                            /**
                             * 拒绝权限且之前没有点击不再提醒
                             */
                            Log.d(logTag, "onRequestPermissionsResult  record deny")
                            exitOnPermissionDenied()
                        }
                    }
                } else {
                        // 相机拒绝了
                    val didExplain = ActivityCompat.shouldShowRequestPermissionRationale(
                        this, Manifest.permission.CAMERA
                    )
                    if (!didExplain) {
                         Toast.makeText(
                             this,
                            "请前往设置->应用->权限中打开相机权限，否则功能无法正常运行",
                            Toast.LENGTH_LONG
                        ).show()

                        showSettingsDialog(cameraAndRecordRequestCode)
                    } else {
                        Log.d(logTag, "onRequestPermissionsResult  camera deny")
                        exitOnPermissionDenied()
                    }

                }
            }
        }
    }

    /**
     * 权限被拒绝之后的处理  退出界面
     */
    private fun exitOnPermissionDenied() {
        // Used for denials where the system could still ask again; the screen closes instead of
        // repeating the request.
        Toast.makeText(
            this, "用户拒绝了权限,退出刷脸",
            Toast.LENGTH_SHORT
        ).show()
        if (!isFinishing) {
            finish()
        }
    }

    private fun loadWebPage() {
        val webView = mViewBind.webView
        // Setup runs before the two clients are assigned, so the clients set below are the ones in
        // effect.
        WebConfig().setupWebView(webView)
        webView.webChromeClient = permissionHelper
        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                Log.e(logTag, "webview访问网址ssl证书无效！询问客户")
                // Cancelling stops any page whose certificate fails; the error is only logged and
                // the user sees no prompt.
                handler.cancel()
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                Log.d(logTag, "onPageFinished():${url}")
            }


            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                Log.d(logTag, "shouldOverrideUrlLoading():${view.getUrl()}")
                view.url
                // The base implementation returns false, so every navigation still loads inside
                // this WebView.
                return super.shouldOverrideUrlLoading(view, request)

            }

        }
        webView.loadUrl(url)

    }

    /**
     * Verification starts only when both permissions are granted. Otherwise, on API 23 and up,
     * both are requested together with code 11 whichever way the rationale check goes, and the
     * answer arrives in onRequestPermissionsResult. Below 23 there are no runtime requests, so the
     * settings dialog is shown.
     */
    fun requestCameraAndRecordPermissions(recordVideo: Boolean) {
        Log.d(logTag, "requestCameraAndSomePermissionsNew")
        // Saved before any check so that the permission result and the return from settings reuse
        // it.
        this.isVideoRecord = recordVideo
        if (PackageManager.PERMISSION_GRANTED == this.checkPermissionStatus(Manifest.permission.CAMERA) && PackageManager.PERMISSION_GRANTED == this.checkPermissionStatus(Manifest.permission.RECORD_AUDIO)) {
            this.permissionHelper.startVerify(recordVideo)
        } else {
            //没有权限
            Log.d(logTag, "checkSelfPermissionNew false")
            if (Build.VERSION.SDK_INT >= 23) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.CAMERA) && !ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.RECORD_AUDIO)) {
                    Log.d(logTag, "shouldShowRequestPermissionRationale false")
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
                        cameraAndRecordRequestCode
                    )
                } else {
                    //拒绝了 但是没有选择 不再提醒
                    Log.d(logTag, "shouldShowRequestPermissionRationale true")
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
                        cameraAndRecordRequestCode
                    )
                }
            } else {
                showSettingsDialog(cameraAndRecordRequestCode)
            }
        }


    }

    /**
     * Camera-only counterpart of requestCameraAndRecordPermissions: a grant goes straight to
     * startCamera. Otherwise code 12 is requested on API 23 and up, with both rationale branches
     * making the same request, and older versions get the settings dialog.
     */
    fun requestCameraPermission() {
        if (this.checkPermissionStatus(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Log.d(logTag, "checkSelfPermission false")
            //没有权限
            if (Build.VERSION.SDK_INT >= 23) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.CAMERA)) {
                    Log.d(logTag, "shouldShowRequestPermissionRationale true")
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.CAMERA),
                        cameraRequestCode
                    )
                } else {
                    Log.d(logTag, "shouldShowRequestPermissionRationale false")
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.CAMERA),
                        cameraRequestCode
                    )
                }
            } else {
                showSettingsDialog(cameraRequestCode)
            }
        } else {
            //兼容23以下 权限检测0为授权
            Log.d(logTag, "checkSelfPermission true")
            permissionHelper.startCamera()
        }
    }

    /**
     * Called only from handleAuthBack with status 251. A true credit result posts event 234 and
     * closes activities back to TryBuyOrderActivity, and false just closes this screen; the
     * progress dialog is dismissed in either case.
     */
    private fun requestVerifyStatus() {
        if(statusCode != 409){
            AuthVM().queryCreditResult { state: Boolean ->
                progressDialog2?.dismiss()
                if (state) {
                    postEvent(BaseEvent(234))
                    KtxActivityManger.finishToActivity(TryBuyOrderActivity::class.java)
                }else{
                    finish()
                }

            }
        }

    }

    /**
     * 251 and 252 go through handleAuthBack; any other code, including the default 0, just
     * finishes.
     */
    private fun handleBackPress() {
        if(statusCode == 251 || statusCode == 252){
            handleAuthBack()
        }else{
            closePage()
        }


    }

    private fun closePage() {
        finish()
    }

    /**
     * 252 posts event 253 and returns to TryBuyOrderActivity without a query; 251 shows the
     * progress dialog and waits for the credit query before leaving.
     */
    private fun handleAuthBack() {
        if(statusCode == 252){
            postEvent(BaseEvent(253))
            KtxActivityManger.finishToActivity(TryBuyOrderActivity::class.java)
        }else{
            if (progressDialog2 == null) {
                progressDialog2 = MProgressDialog(this)
            }
            progressDialog2?.show()
            requestVerifyStatus()
        }
    }

    /**
     * Performs the same check as checkPermissionStatus without logging, calling the framework
     * method directly on API 23 and up.
     */
    private fun checkPermission2(permission: String): Int {
        var permissionState = -1
        if (Build.VERSION.SDK_INT >= 23) {
            permissionState = checkSelfPermission(permission)
        } else {
            permissionState = packageManager.checkPermission(permission, packageName)
        }
        return permissionState
    }


    /**
     * API 23 and up read the runtime grant, and older versions read the install-time grant from
     * the package manager; the -1 start value is always replaced because one branch always runs.
     */
    private fun checkPermissionStatus(permission: String): Int {
        var permissionState: Int = -1
        if (Build.VERSION.SDK_INT >= 23) {
            permissionState = ContextCompat.checkSelfPermission(this, permission)
            Log.d(logTag, "checkSdkPermission >=23 ${permissionState} permission=${permission}")
        } else {
            permissionState =  packageManager.checkPermission(permission, packageName)
            Log.d(logTag, "checkSdkPermission <23 =${permissionState} permission=${permission}")
        }
        return permissionState
    }
}
