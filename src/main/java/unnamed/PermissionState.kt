package unnamed

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.telrodor.zcqc.frame.BaseApp
import com.telrodor.zcqc.frame.ext.kv

/**
 * The permissions the home screen asks for at start (location, for the city) and whether that
 * request has been answered once.
 */
object PermissionState {
    private const val KEY_ASKED = "startPermissionAsked"
    private val startPermissions = listOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * Both fine and coarse location must be held.
     */
    fun isAllGranted(): Boolean = startPermissions.all {
        ContextCompat.checkSelfPermission(BaseApp.app, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The tip at the top explains the request until it has been answered once.
     */
    fun needShowTips(): Boolean = !kv().getBoolean(KEY_ASKED, false)

    /**
     * This is stored in kv(), so once the request is answered the tip stays hidden across
     * restarts.
     */
    fun markAsked() {
        kv().putBoolean(KEY_ASKED, true)
    }
}
