/*
 * Receives Umeng UMLink deep-link callbacks and logs each one; opened links go to
 * UMUtils.handleShareDetail, installs trigger UMUtils.checkClipboard(true), and errors are only
 * logged.
 */
package com.telrodor.zcqc.business.um

import android.net.Uri
import com.umeng.umlink.UMLinkListener
import com.telrodor.zcqc.frame.ext.logE

class ULinkAdapter : UMLinkListener {
    override fun onLink(path: String?, query_params: HashMap<String, String>?) {
        logE("======onLink> ${path}  $query_params")
        // path and query_params may be null and are passed on unchecked.
        UMUtils.handleShareDetail(path, query_params)
    }

    override fun onInstall(install_params: HashMap<String, String>?, uri: Uri?) {
        logE("======onInstall> ${uri}  $install_params")
        UMUtils.checkClipboard(true)
    }

    override fun onError(error: String?) {
        logE("======error> $error")
    }
}
