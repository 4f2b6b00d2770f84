package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.telrodor.zcqc.flutter.NoBackFlutterActivity

/**
 * Opens a page of the Flutter module: NoBackFlutterActivity with the route as its initial route
 * (intent extra "route"), the extras appended to it as query parameters.
 */
fun navigateTo(activity: Activity, route: String, extras: HashMap<String, String>? = null) {
    // Uri.Builder encodes the extras and keeps any query already in the route: "/detail" with id=7
    // gives "/detail?id=7".
    val builder = Uri.parse(route).buildUpon()
    extras?.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
    val intent = Intent(activity, NoBackFlutterActivity::class.java)
    intent.putExtra("route", builder.build().toString())
    activity.startActivity(intent)
}
