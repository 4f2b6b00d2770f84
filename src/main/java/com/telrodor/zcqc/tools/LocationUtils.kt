/*
 * Gets a single location fix for a callback. checkLocation first requires the system location mode
 * to be on and the GPS or network provider to be enabled. startLocation then registers one
 * listener on the GPS provider and, if present, on the network provider. The first fix unregisters
 * the listener, goes to the callback and is reverse-geocoded. geocoderAddress turns a location
 * into its administrative-area name, falling back to a fixed city name.
 */
package com.telrodor.zcqc.tools

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import com.telrodor.zcqc.frame.BaseApp
import com.telrodor.zcqc.frame.ext.logE
import com.telrodor.zcqc.frame.ext.show
import java.util.Locale

object LocationUtils {

    private var locationManager: LocationManager? = null

    private val LOCATION_SERVICCE = 1

    private val REQUEST_CHECK_SETTINGS = 2

    /**
     * 检查定位服务并开始定位
     */
    fun checkLocation(callback: (Location?) -> Unit) {
        // When either check fails, the user sees a toast and the callback gets null instead of a
        // location.
        if (isLocServiceEnable(BaseApp.app) && isLocServiceEnable(BaseApp.app, LOCATION_SERVICCE)) {
            startLocation(callback)
        } else {
            "请开启GPS定位服务".show()
            callback(null)
        }
    }

    /**
     * 检查Gps是否打开
     */
    fun isLocServiceEnable(context: Context): Boolean {
        // From KitKat on, the LOCATION_MODE setting is read, and a missing setting counts as off;
        // older versions treat any non-empty list of allowed providers as enabled.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                val locationMode: Int =
                    Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE)
                locationMode != Settings.Secure.LOCATION_MODE_OFF
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
                false
            }
        } else {
            val locationProviders: String = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.LOCATION_PROVIDERS_ALLOWED
            )
            !TextUtils.isEmpty(locationProviders)
        }
    }

    /**
     * 检查GPS或网络定位是否开启
     *
     * @param context
     * @return true GPS或网络定位已开启  false 反之
     */
    fun isLocServiceEnable(context: Context, type: Int): Boolean {
        var gps = false
        var network = false
        try {
            // Any failure getting the manager or querying a provider counts as disabled.
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            logE("GPS============" + gps + "   " + network)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return gps || network
    }

    /**
     * 开启定位
     * 注意 ： 如果wifi和移动网络都没有打开，那么network定位将无法获取定位信息
     */
    @SuppressLint("MissingPermission")
    private fun startLocation(callback: (Location?) -> Unit) {
        try {
            // LocationManager.NETWORK_PROVIDER wifi 或移动网络定位 精度一般
            // LocationManager.GPS_PROVIDER gps定位 精度高但是获取速度慢
            locationManager =
                BaseApp.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val criteria = Criteria()
            criteria.isAltitudeRequired = true // 设置海拔
            // Declared as a nullable var first so that the lambda can refer to itself when it
            // unregisters.
            var listener: LocationListener? = null
            listener = LocationListener {
                if (locationManager != null && listener != null) {
                    // removeUpdates drops this listener from every provider it was registered
                    // with, so only the first fix from either GPS or network reaches the callback.
                    locationManager!!.removeUpdates(listener!!)
                }
                callback(it)
                geocoderAddress(it)
            }
            // Zero interval and zero distance ask for updates as soon as any are available.
            locationManager!!.requestLocationUpdates(
                LocationManager.GPS_PROVIDER, 0L, 0f,
                listener!!
            )
            // 获取所有定位方式列表
            val listAll = locationManager!!.allProviders
            var hasNetWork = false
            for (string in listAll) {
                if (string == LocationManager.NETWORK_PROVIDER) {
                    hasNetWork = true
                    locationManager!!.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER, 0L, 0f,
                        listener!!
                    )
                    break
                }
            }
            // With no network provider, the callback gets null at once, while the GPS registration
            // stays active, so a later fix can still call it.
            if (!hasNetWork) {
                callback(null)
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
            callback(null)
        }
    }

    fun geocoderAddress(location: Location): String {
        var address: String? = "北京市"
        try {
            val gc = Geocoder(BaseApp.app, Locale.getDefault())
            var locationList: List<Address>? =
                gc.getFromLocation(location.latitude, location.longitude, 1)
            if (locationList != null) address =
                locationList[0]?.adminArea
        } catch (e: Exception) {
            e.printStackTrace()
            return "北京市"
        }
        return address ?: "北京市"
    }

}
