/*
 * Logs a user in by SMS code or by a mobile token, both funnelling into realLogin. realLogin adds
 * any stored share-channel values and sends the request. On success it clears those values, saves
 * the user info, uploads the locally saved browse history, then runs the caller's block. phone and
 * smsCode hold the form input that loginWithSms and getCode read.
 */
package com.telrodor.zcqc.business.vm

import com.telrodor.zcqc.frame.BooleanLiveData
import com.telrodor.zcqc.frame.StringLiveData
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.ext.request
import com.telrodor.zcqc.frame.network.apiService
import com.telrodor.zcqc.tools.CommonUtils
import com.telrodor.zcqc.frame.ext.kv
import com.telrodor.zcqc.frame.ext.logE
import unnamed.showToast

class LoginVm :BaseViewModel(){
    var phone = StringLiveData()
    var smsCode = StringLiveData()
    var booleanState =  BooleanLiveData()

    inline fun loginWithToken(token:String,crossinline block: () -> Unit) {
        val map = HashMap<String, String>()
        map["login_type"] = "2"
        map["mobile_token"] = token
        realLogin(map,block)
    }

    inline fun loginWithSms(crossinline block: () -> Unit) {
        val map = HashMap<String, String>()
        map["phone"] = phone.value
        map["login_type"] = "1"
        map["sms_code"] = smsCode.value
        realLogin(map,block)
    }
    /**
     * Sends the cached "saveHistory" string as car_numbers and clears it only in the request's
     * success callback, so a failed call leaves it stored for the next login.
     */
    fun postHistoryCar(){
        val chaches = kv().getString("saveHistory","")
        if (chaches.isNullOrEmpty()) return
        val map = HashMap<String, String>()
        map["car_numbers"] = chaches!!
        request({ apiService.addBrowseHistoryBatch(map) },
            { kv().putString("saveHistory","");"============> ${kv().getString("saveHistory","")}".logE() })
    }

    inline fun realLogin(map:HashMap<String,String>,crossinline block: () -> Unit){
        val shareChannel = kv().getString("share_channel","")
        val shareChannelValue = kv().getString("share_channel_value","")
        // Share-channel keys are added only when non-empty, so a login without a stored channel
        // sends just the login fields.
        if (!shareChannel.isNullOrEmpty()){
            map["share_channel"] = shareChannel
        }
        if (!shareChannelValue.isNullOrEmpty()){
            map["share_channel_value"] = shareChannelValue
        }
        request({
            apiService.login(map)
        }, success = {
            kv().putString("share_channel","")
            kv().putString("share_channel_value","")
            CommonUtils.saveUserInfo(it)
            postHistoryCar()
            block()
        }, error = {
            it.errorMsg.showToast()
        }, isShowDialog = true)

    }

    fun getCode(){
        val map = HashMap<String, String>()
        map["phone"] = phone.value
        request({ apiService.sendSms(map) },{}, { it.errorMsg.showToast() })
    }

}
