/*
 * Wraps identity-card, face-photo, credit-authorization and video-signing API calls for the
 * screens. Each method builds a string map of form fields and passes the API call to request with
 * isShowDialog set. It then hands the response to a caller callback, and most failures are shown
 * as a toast. getCreditInfo publishes through creditLiveData, while the other methods answer only
 * through their callbacks.
 */
package com.telrodor.zcqc.business.vm

import androidx.lifecycle.MutableLiveData
import com.telrodor.zcqc.business.model.CreditBean
import com.telrodor.zcqc.business.model.VideoSignBean
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.ext.request
import com.telrodor.zcqc.frame.network.apiService
import unnamed.showToast

class AuthVM : BaseViewModel() {

    /**
     * Set only by getCreditInfo, using postValue, so observers receive the value even when it is
     * posted off the main thread.
     */
    var creditLiveData = MutableLiveData<CreditBean>()


    //上传身份证
    fun uploadIdcard(front: String, back: String, block: () -> Unit) {
        val map = HashMap<String, String>()
        map["pic_face"] = front
        map["pic_back"] = back
        request({ apiService.authIdCard(map) },
            { block() },
            { showToast(it.errorMsg) }, isShowDialog = true)
    }

    //上传人脸照片
    fun uploadFace(front: String, block: (String) -> Unit) {
        val map = HashMap<String, String>()
        map["face_pic"] = front
        request({ apiService.authFacePic(map) },
            { block(it.signing_url) },
            { showToast(it.errorMsg) }, isShowDialog = true)
    }

    /**
     * 查询用户征信信息
     */
    fun getCreditInfo() {
        request({ apiService.getCreditInfo() }, {
            creditLiveData.postValue(it)
        }, {
            showToast(it.errorMsg)
        }, isShowDialog = true)
    }

    /**
     * Unlike getCreditInfo, a failure shows no toast and calls block with null, so callers must
     * read null as failure.
     */
    fun checkCreditInfo(block: (CreditBean?) -> Unit) {
        request({ apiService.getCreditInfo() }, {
            block(it)
        }, {
            block(null)
        }, isShowDialog = true)
    }

    /**
     * 同意个人征信报告查询授权
     */
    fun agreeCredit(face: String, block: () -> Unit) {
        val map = HashMap<String, String>()
        map["face_pic"] = face
        request({ apiService.authCredit(map) }, {
            block()
        }, {
            showToast(it.errorMsg)
        }, isShowDialog = true)
    }

    /**
     * 开始视频面签
     */
    fun pushVideoInfo(orderNumber: String, sessionId: String?, username: String?) {
        val map = HashMap<String, String>()
        map["order_number"] = orderNumber
        // A null session id or username is sent as an empty string, because the map only holds
        // non-null strings.
        map["sessionId"] = sessionId ?: ""
        map["username"] = username ?: ""
        // The success handler is empty, so the caller only ever sees failures, as a toast.
        request({ apiService.startVideoSign(map) }, {}, {
            showToast(it.errorMsg)
        }, isShowDialog = true)
    }

    /**
     * 查询时已面签后的fdd结果
     */
    fun queryCreditResult(block: (Boolean) -> Unit) {
        // Sent with no fields, whereas queryCreditResultContinue calls the same endpoint with type
        // and orderNumber.
        val map = HashMap<String, String>()
        request({ apiService.queryCreditFddResult(map) }, {
            // Only status 1 counts as success, so any other status, such as 0 or 2, yields false.
            block((it.status == 1))
        }, {
            // block(false) runs before the toast, so the caller gets a result on failure as well.
            block(false)
            showToast(it.errorMsg)
        },isShowDialog = true)
    }

    fun queryCreditResultContinue(type: String, orderNumber: String, block: (Boolean) -> Unit) {
        val map = HashMap<String, String>()
        map["type"] = type
        map["orderNumber"] = orderNumber
        request({ apiService.queryCreditFddResult(map) }, {
            block((it.status == 1))
        }, {
            block(false)
            showToast(it.errorMsg)
        }, isShowDialog = true)
    }

    /**
     * 获取视频面签信息
     */
    fun getFaceSign(orderNumber: String, block: (VideoSignBean) -> Unit) {
        val map = HashMap<String, String>()
        map["order_number"] = orderNumber
        request({ apiService.getVideoSign(map) }, {
            block(it)
        }, {
            showToast(it.errorMsg)
        }, isShowDialog = true)
    }

    fun getPdf(block: (String) -> Unit) {
        request({ apiService.getCreditPdf() }, {
            // Passes back only the html field of the response.
            block(it.html)
        }, {
            showToast(it.errorMsg)
        }, isShowDialog = true)
    }

}
