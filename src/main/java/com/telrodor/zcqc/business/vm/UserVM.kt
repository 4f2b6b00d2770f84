/*
 * Wraps the app's account, car-owner and rental-user verification API calls for the UI layer. Most
 * methods build a string-to-string parameter map, wrap the apiService call in a suspend lambda and
 * pass it to the shared request helper together with a success and a failure callback, while
 * feedback posts its result state into feedbackLive instead. Several methods turn failures into
 * neutral values (false, "", null or "{}") so the caller hears back on both paths; others only
 * toast the error message and never call back. The car lists and the car-owner application hand
 * back JSON text wrapped under a data key.
 */
package com.telrodor.zcqc.business.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.telrodor.zcqc.business.model.AuthOcrBean
import com.telrodor.zcqc.business.model.AuthResultBean
import com.telrodor.zcqc.business.model.ExtraBean
import com.telrodor.zcqc.business.model.UserBean
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.ext.request
import com.telrodor.zcqc.frame.network.apiService
import com.telrodor.zcqc.frame.network.other.AppException
import unnamed.DeviceInfo
import unnamed.ResultState
import unnamed.showToast

class UserVM: BaseViewModel() {

    //反馈
    var feedbackLive = MutableLiveData<ResultState<Any>>()

    /**
     * The outcome reaches observers only through feedbackLive, not a callback; the text is sent as
     * feedback_reason.
     */
    fun feedback(str: String){
        val params = HashMap<String, String>()
        params["feedback_reason"] = str
        request({ apiService.submitFeedback(params) }, feedbackLive, true)
    }

    /**
     * Login is inferred from whether fetching user info succeeds: any failure, a network error
     * included, reports false, so false does not prove the user is logged out.
     */
    fun checkUserLogin(isShowDialog: Boolean = false, block: (isLogin: Boolean) -> Unit) {
        val request = suspend { apiService.getUserInfo() }
        request(request, { block(true) }, { block(false) }, isShowDialog)
    }

    fun logOut(block: () -> Unit) {
        // block runs only on success; on failure the user sees the error message and block is
        // never called.
        request({ apiService.logout() }, { block() }, { showToast(it.errorMsg) })
    }

    /**
     * Same contract as logOut, with the reason sent as off_reason.
     */
    fun logoff(str: String, block: () -> Unit) {
        val params = HashMap<String, String>()
        params["off_reason"] = str
        val request = suspend { apiService.logoff(params) }
        request(request, { block() }, { showToast(it.errorMsg) })
    }

    fun getUserInfo(block: (data: UserBean) -> Unit) {
        val request = suspend { apiService.getUserInfo() }
        request(request, { block(it as UserBean) }, { showToast(it.errorMsg) })
    }

    var resultLive = MutableLiveData<ResultState<Any>>()

    fun applyCarOwner(id: String, block: (json: String) -> Unit) {
        val params = HashMap<String, String>()
        params["id"] = id
        val request = suspend { apiService.applyCarOwner(params) }
        // On failure the caller still receives "{}" before the toast, so it always gets a JSON
        // object to parse.
        val error: (AppException) -> Unit = {
            block.invoke("{}")
            showToast(it.errorMsg)
        }
        request(
            request,
            { beam ->
                val gson = Gson()
                // Nests status and msg under data, giving {"data":{"status":…,"msg":…}}; key order
                // can vary because HashMap is used, and Gson's default settings drop a null msg.
                val data = hashMapOf("data" to hashMapOf("status" to beam.status, "msg" to beam.msg))
                val responseJson = gson.toJson(data)

                block.invoke(responseJson) },
            error,
            true
        )
    }

    fun bindInvite(phone: String,block: () -> Unit){
        val params = HashMap<String,String>()
        params["invite_phone"] = phone
        val request = suspend {
            apiService.inviteUser(params)
        }
        request(request,{
            block.invoke()
        },{
            showToast(it.errorMsg)
        },true)
    }

    fun fetchAutoSignUrl( block: (url: String) -> Unit){
        val request = suspend {
            apiService.getCarOwnerAuthSignUrl()
        }
        request(request,{
            // A missing or empty URL and a failed request both yield "", so callers must treat ""
            // as no URL.
            if (it.url.isNullOrEmpty()){
                block.invoke("")
                return@request
            }
            block.invoke(it.url)
        },{
            block.invoke("")
        },true)
    }


    fun checkBigScreenVerify(block: (output: UserBean?) -> Unit) {
        // The device's Android ID is the only parameter, and no dialog flag is passed here, unlike
        // most calls in this class.
        val params = setParams("android-id", DeviceInfo.getAndroidId())
        val request = suspend {
            apiService.bindSiteVerify(params)
        }
        request(request,{
            block.invoke(it as UserBean)
        },{
            // Every failure maps to null, with no toast, leaving the caller to decide what to
            // show.
            block.invoke(null)
        })
    }

    fun fetchCooperationSignUrl( block: (url: String) -> Unit){
        val request = suspend {
            apiService.getCooperationSignUrl()
        }
        request(request,{
            block.invoke(it.url.toString())
        },{
            block.invoke("")
        },true)
    }

    fun getAuthOcr(url: String,block: (output: AuthOcrBean?) -> Unit) {
        val map = HashMap<String,String>()
        map["pic"] = url
        val request = suspend {
            apiService.authRentalUserOcr(map)
        }
        request(request,{
            block.invoke(it as AuthOcrBean)
        },{
            // null stands for any failure; no error message is shown here.
            block.invoke(null)
        },true)
    }

    fun getInviteQrc(block: (succ: String) -> Unit) {
        val request = suspend {
            apiService.getUserInviteQrcode()
        }
        request(request,{
            // A missing QR code URL becomes "", whereas a failed request only toasts and never
            // calls block.
            block.invoke(it.qrcode_url ?: "")
        },{
            showToast(it.errorMsg)
        },true)
    }

    fun getDriverAuth(picUrl: String,block: (succInfo: ExtraBean) -> Unit){
        val params = setParams("pic", picUrl)
        val request = suspend { apiService.authRentalUser(params) }
        // The response is forwarded as is; failures toast and skip block.
        request(request,{it -> block.invoke(it)}, {
            showToast(it.errorMsg)
        },true)
    }

    fun awaitingCollectionCarList(block: (json: String) -> Unit){
        val request = suspend { apiService.getAwaitingCollectionCars() }
        val error: (AppException) -> Unit = {
            block.invoke("{}")
            showToast(it.errorMsg)
        }
        request(
            request,
            { it ->
                val gson = Gson()
                val dataJson = gson.toJson(it)
                println("it:${it}")
                println("dataJson:${dataJson}")
                // The serialized response is spliced in raw, giving {"data":<response JSON>},
                // which matches the shape the error path's "{}" lacks, so callers should check for
                // the data key.
                val responseJson = """{"data":${dataJson}}"""
                block.invoke(responseJson)
            },
            error,
            true
        )
    }

    fun ownerCollectionCarList(block: (json: String) -> Unit){
        val request = suspend { apiService.getMyCollectionCars() }
        request(
            request,
            {
                // Produces the same {"data":…} wrapper as awaitingCollectionCarList, with "{}" on
                // failure.
                val dataJson = Gson().toJson(it)
                block.invoke("""{"data":${dataJson}}""")
            },
            {
                block.invoke("{}")
                showToast(it.errorMsg)
            },
            true
        )
    }

    /**
     * 推送认证信息
     */
    fun pushAuthInfo(
        name: String,
        idCard: String,
        block: () -> Unit,
        failedBlock: () -> Unit
    ) {
        // Name and ID number are submitted together; the outcome arrives only through the two
        // callbacks, without a toast.
        val params = HashMap<String, String>().apply {
            put("name", name)
            put("id_number", idCard)
        }
        val request = suspend {
            apiService.submitRentalUserOcr(params)
        }
        request(
            request,
            {
                block.invoke() // 推送成功
            },
            {
                failedBlock.invoke() // 推送失败
            },
            true
        )
    }

    /**
     * 校验验证码
     */
    fun checkAuthCode(
        code: String,
        source: String,
        block: (result: AuthResultBean) -> Unit,
        failedBlock: () -> Unit
    ) {
        // failedBlock carries no error details, so the caller cannot tell a wrong code from a
        // network failure.
        val params = HashMap<String, String>()
        params["sms_code"] = code
        params["source"] = source
        val request = suspend {
            apiService.getRentalUserAuthInfo(params)
        }
        request(
            request,
            {
                block.invoke(it)
            },
            {
                failedBlock.invoke()
            },
            true
        )
    }
}
