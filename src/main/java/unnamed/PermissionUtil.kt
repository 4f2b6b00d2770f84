/*
 * Requests runtime permissions through a headless fragment and reports the answer to an
 * OnPermissionCallback. Request collects the permission names. When all of them are already held,
 * callback answers at once without any fragment. Otherwise it adds a PermissionFragment, which
 * asks the platform for the whole list. The fragment then splits the results into granted and
 * denied and removes itself before calling back.
 */
package unnamed

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The answer to a permission request.
 */
interface OnPermissionCallback {
    /**
     * allGranted is true only when no permission of the request was denied.
     */
    fun onGranted(permissionsGranted: MutableList<String>, allGranted: Boolean)

    /**
     * Optional: callers that only care about success may ignore denials.
     */
    fun onDenied(permissionsDenied: MutableList<String>, doNotAskAgain: Boolean) {}
}

/**
 * Runtime permissions on the platform's requestPermissions: PermissionUtil.request(activity).permission(list).callback(cb)
 * asks for the ones not held yet through a headless fragment and reports them granted or denied.
 */
object PermissionUtil {

    /**
     * True for an empty list.
     */
    fun hasPermissions(activity: Activity, permissions: List<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }

    fun request(activity: Activity) = Request(activity)

    /**
     * Permissions accumulate across permission calls and duplicates are kept; callback is the call
     * that triggers the request.
     */
    class Request(private val activity: Activity) {
        private val permissions = mutableListOf<String>()

        fun permission(list: List<String>): Request {
            permissions.addAll(list)
            return this
        }

        fun callback(callback: OnPermissionCallback) {
            // Only decides whether a request is needed at all; the fragment is still given the
            // full list.
            val missing = permissions.filter {
                ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
            }
            if (missing.isEmpty()) {
                // Called synchronously, with every requested permission, before callback returns.
                callback.onGranted(permissions.toMutableList(), true)
                return
            }
            // The activity must be a FragmentActivity, or the cast throws.
            val manager = (activity as FragmentActivity).supportFragmentManager
            manager.beginTransaction()
                .add(PermissionFragment().apply {
                    // The full list is requested, so permissions that were already held come back
                    // in the granted list.
                    this.permissions = this@Request.permissions.toTypedArray()
                    this.callback = callback
                }, "permission_request")
                .commitAllowingStateLoss()
        }
    }

    class PermissionFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var callback: OnPermissionCallback? = null

        /**
         * A fragment recreated by the system gets its fields back at their defaults, so callback
         * is null; such a fragment removes itself instead of asking again.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (callback == null) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            @Suppress("DEPRECATION")
            requestPermissions(permissions, REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            // Results for other request codes are ignored.
            if (requestCode != REQUEST_CODE) return
            val granted = mutableListOf<String>()
            val denied = mutableListOf<String>()
            // A result missing from grantResults counts as denied. An interrupted request can
            // return empty arrays, and then neither callback is called.
            permissions.forEachIndexed { i, p ->
                if (grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED) granted.add(p) else denied.add(p)
            }
            // The callback is captured before the fragment is removed, so the answer still reaches
            // it after removal.
            val cb = callback
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            if (cb == null) return
            // A partial answer calls both methods. For example, with fine location granted and
            // coarse denied, onGranted gets false and onDenied follows.
            if (granted.isNotEmpty()) cb.onGranted(granted, denied.isEmpty())
            if (denied.isNotEmpty()) {
                @Suppress("DEPRECATION")
                val doNotAskAgain = denied.none { shouldShowRequestPermissionRationale(it) }
                cb.onDenied(denied, doNotAskAgain)
            }
        }

        companion object {
            /**
             * Checked in onRequestPermissionsResult against the code passed to requestPermissions.
             */
            private const val REQUEST_CODE = 1025
        }
    }
}
