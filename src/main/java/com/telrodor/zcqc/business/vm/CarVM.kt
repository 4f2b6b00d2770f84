/*
 * Sends a car's consultation requests to the backend and reacts to the replies. Each method builds
 * a HashMap of string form fields and hands request a network call, a success callback and a
 * failure callback. On any failure, the reply's errorMsg is shown as a toast. City fields come
 * from NaviHelper's current and default cities. askCarPrice first fetches consult info and shows a
 * dialog; the option picked there then drives askPriceNew.
 */
package com.telrodor.zcqc.business.vm

import android.content.Context
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.ext.request
import com.telrodor.zcqc.frame.network.apiService
import com.telrodor.zcqc.tools.CommonUtils
import com.telrodor.zcqc.tools.DialogHelper
import com.telrodor.zcqc.tools.NaviHelper
import com.telrodor.zcqc.frame.widget.DoubleClick
import unnamed.showToast

class CarVM:BaseViewModel() {
    fun askCarPrice(context: Context, number: String, salePlacesId:String?){
        // When DoubleClick reports a repeated tap, the method returns before any request is sent.
        if (DoubleClick.isDoubleClick) {
            return
        }
        val map = HashMap<String, String>()
        map.put("car_number", number)

        request({ apiService.getCarConsultPriceInfo(map) },
            {
                // The dialog receives the consult-info reply, and its callback passes on whether
                // the WeChat option was picked.
                DialogHelper.showAskCarDialog(context, it) { isWx ->
                    askPriceNew(number, isWx)
                }
            },
            { showToast(it.errorMsg) },
            false
        )
    }
     fun askPrice(number: String, salePlacesId:String?) {
        val map = HashMap<String, String>()
        map.put("car_number", number)
        // A null id is sent as an empty string, since the map only holds non-null String values.
        map.put("sale_places_id", salePlacesId ?: "")
        map.put(
            "city_gb",
            if (NaviHelper.getCurrentCity().cityCode?.isNotEmpty() == true) {
                NaviHelper.getCurrentCity().cityCode
            } else {
                NaviHelper.getCurrentCity().cityCode
            }
        )
        map.put(
            "gps_city",
            if (NaviHelper.getDefaultCity().cityCode?.isNotEmpty() == true) {
                NaviHelper.getDefaultCity().name
            } else {
                NaviHelper.getDefaultCity().name
            }
        )
        map.put("gps_city_code", NaviHelper.getDefaultCity().cityCode)
        map.put("record_type", "1")
        map.put("consult_type", "1")
        request({ apiService.submitConsultPrice(map) },
            {
               // Any exception thrown while showing the toast is caught and dropped, so the
               // success callback does not throw.
               try {
                   showToast("咨询成功")
               }catch (e:Exception){}
            },
            { showToast(it.errorMsg) },
            false
        )

    }


    private fun askPriceNew(number: String,  isWx: Boolean) {
        val map = HashMap<String, String>()
        map.put("car_number", number)
        map.put("city_gb", NaviHelper.getCurrentCity().cityCode)
        // The WeChat choice from the dialog becomes the is_wechat field, "1" when true and "0"
        // when false.
        map.put("is_wechat",if (isWx) "1" else "0")
        request({ apiService.pushConsultClue(map) },
            {  try {
                showToast("咨询成功")
            }catch (e:Exception){}},
            { showToast(it.errorMsg) },
            false
        )

    }

     fun callPhone(
        storeId: String,
        number: String,
        consultType: Int = 0
    ) {

        // An empty store id stops the call here with a toast, and no request is made.
        if (storeId.isEmpty()) {
            showToast("未获取到卖场id")
            return
        }
        val map = HashMap<String, String>()
        map.put("store_id",storeId)
        map.put("car_number", number)
        map.put("city_gb", NaviHelper.getCurrentCity().cityCode)
        map.put("gps_city", NaviHelper.getDefaultCity().name)
        map.put("gps_city_code", NaviHelper.getDefaultCity().cityCode)
        map.put("record_type", "2")
        // consult_type is only sent when it is positive, so the default 0 leaves it out, while 3
        // sends "3".
        if (consultType > 0) {
            map.put("consult_type", consultType.toString())
        }

        // No fourth argument is passed here, so request's default value for that parameter
        // applies.
        request({ apiService.getCarConsultPhone(map) },
            {
                // The dialer is only opened when the reply has a number; null or empty shows a
                // toast instead.
                if (!it.consultPhone.isNullOrEmpty()){
                    CommonUtils.callPhone(it.consultPhone)
                }else{
                    showToast("未获取到电话号码")
                }

            },
            { showToast(it.errorMsg) }
        )
    }

}
