package com.telrodor.zcqc

import android.app.Activity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Not a test: the README's way to run the program as its host does. Robolectric starts the manifest's launcher against
 * the stand-in server, a person's taps go through the consent dialog, and each screen reached is printed with its
 * visible texts. Run it with `mvn -q test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false`.
 */
class LaunchApp : AppTest() {
    @Test
    fun run() {
        // The launcher activity comes from the manifest's launch intent. The `!!` fails the run at
        // once if the package declares none.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val start = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        latestDialog()?.window?.decorView?.let { dialog ->
            println("== ${start.javaClass.simpleName}, dialog: ${visibleTexts(dialog)}")
            // The consent dialog appears only on a first start. Without it, the wait below still
            // looks for the next started activity.
            dialog.clickText("同意并继续")
        }
        waitUntil("the next screen") { shadowOf(start).peekNextStartedActivity() != null }
        // Unlike the peek above, this call takes the intent, so it is read only once the wait has
        // seen it.
        val next = shadowOf(start).nextStartedActivity
        val main = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        // The refresh text is on screen while the home page is still loading.
        waitUntil("the home page to load") { "正在刷新..." !in screenTexts(main) }
        println("== ${main.javaClass.simpleName}: ${screenTexts(main)}")
    }
}
