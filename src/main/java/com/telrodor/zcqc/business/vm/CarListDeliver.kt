/*
 * Success callback that serializes a fetched car list to a JSON string and passes it to the
 * supplied block.
 */
package com.telrodor.zcqc.business.vm

import com.google.gson.Gson
import com.telrodor.zcqc.business.model.CarInfoBean
import java.util.ArrayList

/** 刷新车辆收藏数据  成功回调 */
class CarListDeliver(private val block: (String) -> Unit) :
    (ArrayList<CarInfoBean>) -> Unit {

    override fun invoke(it: ArrayList<CarInfoBean>) {
        //包装成符合标准的json数据
        var json = """{"data":${Gson().toJson(it)}}"""
        block(json)
    }
}
