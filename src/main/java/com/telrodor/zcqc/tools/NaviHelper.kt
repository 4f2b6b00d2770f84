/*
 * Launches turn-by-turn routes in installed third-party map apps and keeps the app's process-wide
 * city state. Location flows in through requestLocation, which hands coordinates to
 * getNetLocation, or through parseAddressCity and the two apply methods; all of them write into
 * the shared currentCity and DEFAULT_CITY instances. showNaviDialog offers only the map apps found
 * by isAppInstalled, and each choice builds a deep-link URI for that app's open*Route method.
 * Every URI is sent as an explicit ACTION_VIEW intent locked to that app's package.
 */
package com.telrodor.zcqc.tools

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.telrodor.zcqc.business.bigscreen.BigScreenHelper
import com.telrodor.zcqc.business.model.AllCityBean
import com.telrodor.zcqc.business.model.CityBean
import com.telrodor.zcqc.business.model.NaviLatlng
import com.telrodor.zcqc.business.vm.ConfigVM
import com.telrodor.zcqc.databinding.DialogNaviBinding
import org.json.JSONObject
import com.telrodor.zcqc.frame.ext.logE
import unnamed.showToast
import com.telrodor.zcqc.frame.widget.MyOnclickListener

/**
 * Singleton holder: state lives for the whole process and is shared by every caller, with no
 * synchronisation around the mutable city fields.
 */
object NaviHelper {
    // 地图应用包名
    const val AMAP_PACKAGE    = "com.autonavi.minimap"
    /**
     * The three map package names serve two purposes: the installed-app check, and the setPackage
     * target that keeps each intent inside the chosen app.
     */
    const val BAIDU_PACKAGE   = "com.baidu.BaiduMap"
    const val TENCENT_PACKAGE = "com.tencent.map"
    /**
     * Passed as the source or referer value in all three route URIs.
     */
    const val SELF_PACKAGE    = "com.saki.zccar"

    // 导航模式
    const val MODE_DRIVING = 2
    /**
     * Only MODE_WALKING is tested by name; any other value, not just MODE_DRIVING, falls through
     * to the driving variant in the Baidu and Tencent builders.
     */
    const val MODE_WALKING = 4

    // 默认城市
    private val DEFAULT_CITY = CityBean("北京市", "110100")

    // 当前选中的城市
    private var currentCity = CityBean("北京市", "110100")

    /**
     * 设置当前城市
     */
    fun applyCityInfo(city: AllCityBean) {
        // Copies into the existing currentCity object rather than replacing it, so any holder of a
        // getCurrentCity() reference sees the change; DEFAULT_CITY is left untouched.
        NaviHelper.currentCity.name = city.city
        NaviHelper.currentCity.cityCode = city.cgb
        NaviHelper.currentCity.city_abbreviation = city.city_abbreviation ?: ""
        NaviHelper.currentCity.license_plate_letters = city.license_plate_letters ?: ""
        NaviHelper.currentCity.sale_car_status = city.sale_car_status
        try {
            // lat and lng arrive as strings here. If lat fails to parse, both coordinates keep
            // their old values; if only lng fails, lat is already updated.
            NaviHelper.currentCity.lat = city.lat.toDouble()
            NaviHelper.currentCity.lng = city.lng.toDouble()
        }catch (e: Exception){
            e.message?.let { logE(it) }
        }
    }

    /**
     * 设置当前城市
     */
    fun applyCity(city: CityBean) {
        // Only name, code and coordinates are copied, so sale_car_status, abbreviation and plate
        // letters keep whatever the previous city set.
        NaviHelper.currentCity.name = city.name
        NaviHelper.currentCity.cityCode = city.cityCode
        try {
            NaviHelper.currentCity.lat = city.lat
            NaviHelper.currentCity.lng = city.lng
        }catch (e: Exception){
            e.message?.let { logE(it) }
        }
    }

    /**
     * 解析地址城市
     */
    fun parseAddressCity(json: String, nh: (city: String) -> Unit) {
        // Expects a geocoder-style body shaped like
        // {"result":{"addressComponent":{"city":..,"adcode":..}}}. A missing key throws before any
        // field is written, so a bad body leaves both cities unchanged, logs the error and never
        // calls nh.
        try {
            val jsonObject = JSONObject(json)
            val result = jsonObject.getJSONObject("result")
            val addressComponent = result.getJSONObject("addressComponent")
            logE("===========> ${Gson().toJson(addressComponent)}")

            val cityName = addressComponent.getString("city")
            val cityCode = addressComponent.getString("adcode")

            // 更新全局变量
            currentCity.name = cityName
            currentCity.cityCode = cityCode

            // Unlike the apply methods, this also overwrites the default city, so getDefaultCity()
            // afterwards returns the geocoded city.
            DEFAULT_CITY.name = cityName
            DEFAULT_CITY.cityCode = cityCode

            nh(cityName)
        } catch (e: Exception) {
            e.message?.let { logE(it) }
        }
    }

    fun toLatlng(lng: String, lat: String): NaviLatlng? {
        // Never returns null despite the nullable type; a non-numeric string throws
        // NumberFormatException to the caller.
        return NaviLatlng(lng.toDouble(),lat.toDouble())
    }

    // --------------------------------- 常用工具 ---------------------------------

    // 获取默认城市
    fun getDefaultCity(): CityBean = DEFAULT_CITY

    // 网络定位获取城市
    fun getNetLocation(lat: String,
                       lng: String,
                       callback: (String) -> Unit = {}) {
        // Coordinates are stored in both cities before the lookup, so they update even if the
        // server reply never comes. A non-numeric lat or lng throws here, uncaught, and no request
        // is made.
        DEFAULT_CITY.lat = lat.toDouble()
        DEFAULT_CITY.lng = lng.toDouble()
        NaviHelper.currentCity.lat = lat.toDouble()
        NaviHelper.currentCity.lng = lng.toDouble()
        ConfigVM().getLocation(lat, lng){
            // On a null reply nothing changes, but callback still fires with the previous
            // currentCity.name.
            if (it != null) {
                currentCity.sale_car_status = it.sale_car_status
                currentCity.city_abbreviation = it.city_abbreviation ?: ""   // 城市缩写
                currentCity.license_plate_letters = it.license_plate_letters ?: "" // 车牌字母
                // Name and code switch only when the reply carries a non-empty cgb. The three
                // other fields are updated regardless, so they can describe a different city than
                // the name does.
                if (!it.cgb.isNullOrEmpty()){
                    DEFAULT_CITY.name = it.city
                    DEFAULT_CITY.cityCode = it.cgb

                    currentCity.name = it.city
                    currentCity.cityCode = it.cgb
                }
                DEFAULT_CITY.sale_car_status = it.sale_car_status
                DEFAULT_CITY.city_abbreviation = it.city_abbreviation ?: ""
                DEFAULT_CITY.license_plate_letters = it.license_plate_letters ?: ""
            }
            callback(currentCity.name)
        }
    }

    // 获取当前选中城市
    fun getCurrentCity(): CityBean = currentCity

    /**
     * 检查应用是否安装
     */
    fun isAppInstalled(context: Context, packageName: String): Boolean {
        var packageInfo: PackageInfo? = null
        try {
            // Flag 0 asks for no extra package data; a NameNotFoundException is the only "not
            // installed" signal, and any other exception propagates.
            packageInfo = context.packageManager.getPackageInfo(packageName, 0)
        } catch (ignored: PackageManager.NameNotFoundException) {
            // 未安装
        }
        return packageInfo != null
    }


    fun requestLocation(callback: (String) -> Unit) {
        // On a big screen this returns without ever invoking callback, so callers must not wait on
        // it there.
        if (BigScreenHelper.isBigScreen()) return
        LocationUtils.checkLocation { location ->
            if(null == location){
                // An empty string signals "no fix" to the caller; it is distinct from a city name.
                callback("")
                return@checkLocation
            }
            getNetLocation(location.latitude.toString(),
                location.longitude.toString(), callback)
        }
    }

    /**
     * 调起地图供用户选择
     */
    fun showNaviDialog(context: Context,
                       fromLatLng: NaviLatlng?,
                       toLatLng: NaviLatlng?,
                       fromName: String = "我的位置",
                       toName: String = "",
                       naviMode: Int = MODE_DRIVING // 默认为驾车导航
    ) {
        // The dialog is built and wired before the installed-app checks; rows for missing apps are
        // set to GONE so only launchable choices remain.
        val dialogBinding = DialogNaviBinding.inflate(LayoutInflater.from(context))
        val dialog = DialogHelper.showCustomViewDialog(context, dialogBinding.root)
        var hasMap = false

        // 检查高德
        if (isAppInstalled(context, AMAP_PACKAGE)) {
            hasMap = true
            dialogBinding.gaodeText.setOnClickListener(object : MyOnclickListener() {
                override fun clickView(v: View) {
                    dialog.dismiss()
                    // Null coordinates are only checked inside open*Route, so a click with a null
                    // point just dismisses the dialog and does nothing else.
                    openAmapRoute(context, fromLatLng, fromName, toLatLng, toName, naviMode)
                }
            })
        } else {
            dialogBinding.gaodeText.setVisibility(View.GONE)
        }

        // 检查百度
        if (isAppInstalled(context, BAIDU_PACKAGE)) {
            hasMap = true
            dialogBinding.baiduText.setOnClickListener(object : MyOnclickListener() {
                override fun clickView(v: View) {
                    dialog.dismiss()
                    openBaiduRoute(context, fromLatLng, fromName, toLatLng, toName, naviMode)
                }
            })
        } else {
            dialogBinding.baiduText.setVisibility(View.GONE)
        }

        // 检查腾讯
        if (isAppInstalled(context, TENCENT_PACKAGE)) {
            hasMap = true
            dialogBinding.tencentText.setOnClickListener(object : MyOnclickListener() {
                override fun clickView(v: View) {
                    dialog.dismiss()
                    openTencentRoute(context, fromLatLng, fromName, toLatLng, toName, naviMode)
                }
            })
        } else {
            dialogBinding.tencentText.setVisibility(View.GONE)
        }

        dialogBinding.cancelText.setOnClickListener { dialog.dismiss() }

        // With no supported map app installed, dialog.show() is never called here and the user
        // only gets the toast.
        if (hasMap) {
            dialog.show()
        } else {
            showToast("当前手机未安装地图软件，请安装后重试")
        }
    }

    /**
     * 打开百度地图
     */
    fun openBaiduRoute(context: Context,
                       start: NaviLatlng?, fname: String = "",
                       end: NaviLatlng?, tname: String = "",mode: Int) {
        if (start == null || end == null) return
        // Example: mode 2 yields "driving" and mode 4 yields "walking". Coordinates are declared
        // as gcj02.
        val modeStr = if (mode == MODE_WALKING) "walking" else "driving"
        val uri = "bdapp://map/direction" +
                "?origin=latlng:" + start.lat + "," + start.lng + "|name:" + fname +
                "&destination=latlng:" + end.lat + "," + end.lng + "|name:" + tname +
                "&coord_type=gcj02" +
                "&mode=" + modeStr +
                "&src=$SELF_PACKAGE"
        logE("-------uri:$uri")
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            intent.setPackage(BAIDU_PACKAGE)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            showToast("未安装百度地图")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 打开高德地图
     */
    fun openAmapRoute(context: Context,
                      start: NaviLatlng?, fname: String = "",
                      end: NaviLatlng?, tname: String = "",mode: Int) {
        if (start == null || end == null) return
        // The raw mode number goes straight into t, so MODE_DRIVING gives t=2 and MODE_WALKING
        // gives t=4. The dev and m values are fixed.
        val uri =
            "androidamap://route?sourceApplication=$SELF_PACKAGE" +
                    "&slat=" + start.lat +
                    "&slon=" + start.lng +
                    "&sname=" + fname +
                    "&dlat=" + end.lat +
                    "&dlon=" + end.lng +
                    "&dname=" + tname +
                    "&dev=0&m=2&t=" + mode
        logE("-------uri:$uri")
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            intent.setPackage(AMAP_PACKAGE)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            showToast("未安装高德地图")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 打开腾讯地图
     */
    fun openTencentRoute(context: Context,
                         start: NaviLatlng?, fname: String = "",
                         end: NaviLatlng?, tname: String = "",mode: Int) {
        if (start == null || end == null) return
        // Same mapping rule as Baidu: only MODE_WALKING gives "walk", and policy is always 0.
        val type = if (mode == MODE_WALKING) "walk" else "drive"
        val uri =
            "qqmap://map/routeplan" +
                    "?type=" + type +
                    "&from=" + fname +
                    "&fromcoord=" + start.lat + "," + start.lng +
                    "&to=" + tname +
                    "&tocoord=" + end.lat + "," + end.lng +
                    "&policy=0" +
                    "&referer=$SELF_PACKAGE"
        logE("-------uri:$uri")
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            intent.setPackage(TENCENT_PACKAGE)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            showToast("未安装腾讯地图")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
