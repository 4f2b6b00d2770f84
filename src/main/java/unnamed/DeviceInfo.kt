package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.telrodor.zcqc.BuildConfig
import com.telrodor.zcqc.frame.BaseApp
import com.telrodor.zcqc.frame.utlis.PhoneInfoUtils

/**
 * What the request headers and the big-screen mode tell about this device and build.
 */
object DeviceInfo {
    /**
     * Fixed for the build; getApiVersion always returns it.
     */
    private const val API_VERSION = "1"

    fun channel(context: Context): String = BuildConfig.FLAVOR

    fun screenWidth(): Int = PhoneInfoUtils.getScreenWidth()

    fun getApiVersion(): String = API_VERSION

    fun getPhoneVersion(): String = Build.VERSION.RELEASE ?: ""

    fun getPhoneModel(): String = Build.MODEL ?: ""

    /** OPPO's phones (and its realme and OnePlus brands) send device ids only as the server's config allows. */
    fun getIsCustomPhone(): Boolean = Build.MANUFACTURER.orEmpty().lowercase() in setOf("oppo", "realme", "oneplus")

    /**
     * Lasts as long as the app's storage; clearing it makes a new id.
     */
    fun getUuid(): String = PhoneInfoUtils.myUUID

    /** Apps cannot read the IMEI since Android 10. */
    fun getIMEI(): String = ""

    /** No OAID SDK is part of the app. */
    fun getOAID(): String = ""

    /**
     * Since Android 8 ANDROID_ID differs per signing key and user; a null result becomes an empty
     * string.
     */
    @SuppressLint("HardwareIds")
    fun getAndroidId(): String = Settings.Secure.getString(BaseApp.app.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * Always the Android id, since the IMEI and OAID here always read empty.
     */
    fun deviceId(): String = getAndroidId()
}
