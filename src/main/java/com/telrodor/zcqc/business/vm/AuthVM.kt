package com.telrodor.zcqc.business.vm

import androidx.lifecycle.MutableLiveData
import com.telrodor.zcqc.business.model.CreditBean
import com.telrodor.zcqc.business.model.VideoSignBean
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.ext.launch
import com.telrodor.zcqc.frame.network.apiService
import unnamed.ToastUtils

class AuthVM : BaseViewModel() {

    var creditLiveData = MutableLiveData<CreditBean>()


    //上传身份证
    fun uploadIdcard(front: String, back: String, block: () -> Unit) {
        val map = HashMap<String, String>()
        map["pic_face"] = front
        map["pic_back"] = back
        launch({ apiService.authIdCard(map) },
            { block() },
            { ToastUtils.showToast(it.errMsg()) }, isShowLoading = true)
    }

    //上传人脸照片
    fun uploadFace(front: String, block: (String) -> Unit) {
        val map = HashMap<String, String>()
        map["face_pic"] = front
        // The caller receives only signing_url from the response.
        launch({ apiService.authFacePic(map) },
            { block(it.signing_url) },
            { ToastUtils.showToast(it.errMsg()) }, isShowLoading = true)
    }

    /**
     * 查询用户征信信息
     */
    fun getCreditInfo() {
        launch({ apiService.getCreditInfo() }, {
            // postValue is used, so observers get the value on the main thread even if this
            // callback runs elsewhere.
            creditLiveData.postValue(it)
        }, {
            ToastUtils.showToast(it.errMsg())
        }, isShowLoading = true)
    }

    /**
     * Unlike getCreditInfo, errors are not toasted; the caller gets null and decides what to show,
     * so null means the request failed.
     */
    fun checkCreditInfo(block: (CreditBean?) -> Unit) {
        launch({ apiService.getCreditInfo() }, {
            block(it)
        }, {
            block(null)
        }, isShowLoading = true)
    }

    /**
     * 同意个人征信报告查询授权
     */
    fun agreeCredit(face: String, block: () -> Unit) {
        val map = HashMap<String, String>()
        map["face_pic"] = face
        launch({ apiService.authCredit(map) }, {
            block()
        }, {
            ToastUtils.showToast(it.errMsg())
        }, isShowLoading = true)
    }

    /**
     * 开始视频面签
     */
    fun pushVideoInfo(orderNumber: String, sessionId: String?, username: String?) {
        val map = HashMap<String, String>()
        map["order_number"] = orderNumber
        // Null session or user name is sent as an empty string so the map always holds both keys.
        map["sessionId"] = sessionId ?: ""
        map["username"] = username ?: ""
        // The success callback is empty: the caller gets no signal when the request finishes, only
        // a toast on failure.
        launch({ apiService.startVideoSign(map) }, {}, {
            ToastUtils.showToast(it.errMsg())
        }, isShowLoading = true)
    }

    /**
     * 查询时已面签后的fdd结果
     */
    fun queryCreditResult(block: (Boolean) -> Unit) {
        // Sent as an empty map: this query carries no order or type, unlike
        // queryCreditResultContinue.
        val map = HashMap<String, String>()
        launch({ apiService.queryCreditFddResult(map) }, {
            block((it.status == 1))
        }, {
            block(false)
            ToastUtils.showToast(it.errMsg())
        },isShowLoading = true)
    }

    /**
     * Same endpoint as queryCreditResult, but the request carries "type" and "orderNumber" (camel
     * case here, unlike "order_number" elsewhere). Success means status == 1; any failure reports
     * false and also shows a toast.
     */
    fun queryCreditResultContinue(type: String, orderNumber: String, block: (Boolean) -> Unit) {
        val map = HashMap<String, String>()
        map["type"] = type
        map["orderNumber"] = orderNumber
        launch({ apiService.queryCreditFddResult(map) }, {
            block((it.status == 1))
        }, {
            block(false)
            ToastUtils.showToast(it.errMsg())
        }, isShowLoading = true)
    }

    /**
     * 获取视频面签信息
     */
    fun getFaceSign(orderNumber: String, block: (VideoSignBean) -> Unit) {
        val map = HashMap<String, String>()
        map["order_number"] = orderNumber
        launch({ apiService.getVideoSign(map) }, {
            block(it)
        }, {
            ToastUtils.showToast(it.errMsg())
        }, isShowLoading = true)
    }

    fun getPdf(block: (String) -> Unit) {
        launch({ apiService.getCreditPdf() }, {
            block(it.html)
        }, {
            ToastUtils.showToast(it.errMsg())
        }, isShowLoading = true)
    }

}
