/*
 * Fetches car brands, series, types and sale cities through the shared request helper, passes the
 * results to callers through callbacks, and shows a toast when a request fails. Brands are kept in
 * brandList and sale cities in saleCityList. getCities, getPcodes, getCityCode and getCityBean
 * only read saleCityList, so getSaleCity must finish first or they return empty or not-found
 * results. Brand and type responses arrive as maps and are flattened into lists, with types
 * grouped under header rows.
 */
package com.telrodor.zcqc.business.vm

import com.telrodor.zcqc.business.model.CarBrandBean
import com.telrodor.zcqc.business.model.CarColorBean
import com.telrodor.zcqc.business.model.CarSeriesBean
import com.telrodor.zcqc.business.model.CarTypeBean
import com.telrodor.zcqc.business.model.CartTypeSection
import com.telrodor.zcqc.business.model.City
import com.telrodor.zcqc.business.model.SaleCityBean
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.ext.request
import com.telrodor.zcqc.frame.network.apiService
import com.telrodor.zcqc.tools.CommonUtils
import com.telrodor.zcqc.frame.ext.logE
import unnamed.showToast

/**
 * 车辆配置的数据请求和解析
 */
class CarConfigVM : BaseViewModel() {

    /**
     * Filled by mergeBrandMap and passed to the getBrand callback as this same instance, so later
     * changes to it are seen by the caller.
     */
    var brandList = arrayListOf<CarBrandBean>()
    private var saleCityList = arrayListOf<SaleCityBean>()

    //获取品牌
    fun getBrand(isSearch: Boolean = false, callback: (ArrayList<CarBrandBean>) -> Unit) {
        // Once brands are loaded, later calls return here without invoking the callback at all.
        if (brandList.size > 0) return
        val map = hashMapOf<String, String>()
        map["type"] = "1"
        if (isSearch) {
            map["serch_item"] = "1"
        }
        request(
            { apiService.getSaleBrandGroups(map) },
            success = {
                if (it.size > 0) {
                    // An empty response map skips the callback, so the caller gets no reply.
                    callback.invoke(it.mergeBrandMap())
                }
            }
        , error = {
            it.errorMsg.showToast()
        })
    }

    //将多级tree合并起来
    private fun HashMap<String, ArrayList<CarBrandBean>>.mergeBrandMap(): ArrayList<CarBrandBean> {
        // Cleared before refilling, then every group's list is appended in map iteration order;
        // groups of 3 and 5 brands yield 8 entries.
        brandList.clear()
        this.forEach {
            val data = this[it.key]
            if (data != null) {
                brandList.addAll(data)
            }
        }
        return brandList
    }

    //获取车辆颜色
    fun getColor(callback: (ArrayList<CarColorBean>) -> Unit) {
        // A cached config answers at once; otherwise a new ConfigVM request supplies the colours
        // later.
        val config = CommonUtils.getConfig()
        if (config != null) {
            callback.invoke(config.colour)
        } else {
            ConfigVM().getConfig {
                callback.invoke(it.colour)
            }
        }
    }

    /**
     * Each inner list holds one entry's city names at the same index as its name in getPcodes, so
     * the two results pair up by position.
     */
    fun getCities():List<ArrayList<String>>{
        val list  = arrayListOf<ArrayList<String>>()
        saleCityList.forEach {
            val city = arrayListOf<String>()
            it.city.forEach { c ->
                city.add(c.cgb_name)
            }
            list.addAll(mutableListOf(city))
        }
        return list
    }

    fun getPcodes():ArrayList<String>{
        val pCodes  = arrayListOf<String>()
        saleCityList.forEach {
            pCodes.add(it.pgb_name)
        }
        return pCodes
    }

    //获取城市列表
    fun getSaleCity(callback: () -> Unit) {
        request(
            { apiService.getSaleCarCities() },
            success = {
                try{
                    // Replaces the whole list, so the lookups below only see the latest response.
                    saleCityList = it.list
                }catch (e:Exception){
                    e.message?.let { msg -> msg.logE() }
                }
                callback.invoke()
            }, error = {
            it.errorMsg.showToast()
        })
    }

    /**
     * Returns the code of the first city whose name matches exactly, or an empty string when none
     * matches or the list is not loaded yet.
     */
    fun getCityCode(cityName:String):String{
        saleCityList.forEach {
            it.city.forEach { c->
                if (cityName==c.cgb_name){
                    return  c.cgb
                }
            }
        }
        return ""
    }

    /**
     * Same exact-name search as getCityCode, but it returns the whole City or null when not found.
     */
    fun getCityBean(name:String): City?{
        saleCityList.forEach {
            it.city.forEach { c->
                if (name==c.cgb_name){
                    return  c
                }
            }
        }
        return null
    }

    //获取车系
    fun getSeries(id: String, isSearch: Boolean = false, callback: (ArrayList<CarSeriesBean>) -> Unit) {
        val map = hashMapOf<String, String>()
        map["type"] = "2"
        map["id"] = id
        if (isSearch) {
            map["serch_item"] = "1"
        }
        request(
            { apiService.getSaleCarSeries(map) },
            success = {
                if (it.size > 0) {
                    // Like getBrand, an empty result skips the callback.
                    callback.invoke(it)
                }
            }
        , error = {
            it.errorMsg.showToast()
        })

    }

    //获取车型
    fun getTypes(id: String, isSearch: Boolean = false, callback: (ArrayList<CartTypeSection>) -> Unit) {
        val map = hashMapOf<String, String>()
        map["type"] = "3"
        map["id"] = id
        if (isSearch) {
            map["serch_item"] = "1"
        }
        // Unlike getSeries, an empty map still invokes the callback, with an empty list.
        request(
            { apiService.getSaleCarTypes(map) },
            success = {
                callback.invoke(it.mergeTypeMap())
            }
        , error = {
            it.errorMsg.showToast()
        })
    }


    //按key倒序排列，每个key作为分组标题，后面跟着该组的车型
    private fun HashMap<String, ArrayList<CarTypeBean>>.mergeTypeMap(): ArrayList<CartTypeSection> {
        val dataList = ArrayList<CartTypeSection>()
        val list2: MutableList<Map.Entry<String, ArrayList<CarTypeBean>>> = ArrayList(this.entries)
        // Keys are compared as strings in descending order, so keys "9" and "10" come out as "9"
        // before "10".
        list2.sortWith { o1, o2 -> o2.key.compareTo(o1.key) }
        list2.forEach {
            val list = it.key
            logE("=========>$list")
            // A true flag marks a header row that carries the key, and each car type then follows
            // as a false-flagged row; key "A" with two types gives three rows.
            dataList.add(CartTypeSection(true, list))
            this[list]?.forEach { r ->
                dataList.add(CartTypeSection(false, r))
            }
        }
        return dataList
    }

}
