/*
 * Robolectric tests that start the app through its manifest launcher intent and check the
 * first-run consent dialog, the hand-off to MainActivity and the setup the application performs.
 * launchFromManifest builds the launcher activity, dialogTexts reads the newest dialog's texts,
 * and startedMain picks out a pending MainActivity intent so each test can build that activity
 * itself.
 */
package com.telrodor.zcqc

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.telrodor.zcqc.business.page.user.LoginActivity
import com.telrodor.zcqc.frame.act.ErrorActivity
import com.telrodor.zcqc.frame.act.StartActivity
import com.telrodor.zcqc.frame.lifecycle.KtxActivityManger
import io.flutter.embedding.engine.FlutterEngineCache
import java.io.File
import com.telrodor.zcqc.frame.ext.kv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

class StartTest : AppTest() {

    /** The launcher activity of the manifest, started as the launcher starts it. */
    @Suppress("UNCHECKED_CAST")
    private fun launchFromManifest(): ActivityController<Activity> {
        // The `!!` fails the test at once if the manifest declares no launcher entry.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(StartActivity::class.java.name, intent.component!!.className)
        // setup() runs create, start and resume, so any consent dialog is already shown when this
        // returns.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
    }

    /**
     * Reads only the most recent dialog; throws if no dialog is showing.
     */
    private fun dialogTexts() = visibleTexts(latestDialog()!!.window!!.decorView)

    /**
     * Peeking leaves the intent queued, so this can be polled inside waitUntil and called again to
     * build the activity; it is null unless the next started activity is MainActivity.
     */
    private fun startedMain(start: Activity): Intent? =
        shadowOf(start).peekNextStartedActivity()?.takeIf { it.component?.className == MainActivity::class.java.name }

    @Test
    fun firstStartAsksForConsentThenMainShowsFiveTabs() {
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        // Placed on the clipboard before launch so the start flow sees the link; the test later
        // expects its share_channel to be stored and the clip replaced by a single space.
        clipboard.setPrimaryClip(ClipData.newPlainText("label", "zccar_share://newPull?share_channel=poster&share_channel_value=7"))
        val start = launchFromManifest().get()
        assertTrue(dialogTexts().toString(), dialogTexts().any { it.contains("《用户协议》") && it.contains("《隐私协议》") })

        // A first refusal opens a warning dialog; "返回查看" goes back to the agreement before
        // agreeing.
        latestDialog()!!.window!!.decorView.clickText("不同意")
        assertTrue(dialogTexts().any { it.contains("我们将无法为您继续提供服务") })
        latestDialog()!!.window!!.decorView.clickText("返回查看")
        latestDialog()!!.window!!.decorView.clickText("同意并继续")

        waitUntil("MainActivity to start") { startedMain(start) != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, startedMain(start)).setup().get()
        val nav = main.findViewById<BottomNavigationView>(R.id.bnv)
        val pager = main.findViewById<ViewPager>(R.id.view_pager)
        assertEquals(listOf("首页", "买车", "卖车", "车生活", "我的"), (0 until nav.menu.size()).map { nav.menu.getItem(it).title.toString() })
        waitUntil("the shared link's channel to be kept") { kv().getString("share_channel", "") == "poster" }
        assertEquals(" ", clipboard.primaryClip!!.getItemAt(0).text)
        // menu2 maps to pager page 1 and menu4 to page 3.
        nav.selectedItemId = R.id.menu2
        assertEquals(1, pager.currentItem)
        nav.selectedItemId = R.id.menu4
        assertEquals(3, pager.currentItem)

        // Relies on the consent stored during the first launch.
        val again = launchFromManifest().get()
        assertFalse("a second start asks for no consent", dialogTexts().any { it.contains("《用户协议》") })
        waitUntil("MainActivity to start again") { startedMain(again) != null }
    }

    @Test
    fun applicationSetsUpStorageCallbacksCrashPageAndEngine() {
        assertTrue(File(app.filesDir, "zccar").isDirectory)
        assertNotNull(FlutterEngineCache.getInstance().get("shared_engine"))
        assertEquals(ErrorActivity::class.java, CustomActivityOnCrash.getConfig().errorActivityClass)
        val login = Robolectric.buildActivity(LoginActivity::class.java).create().get()
        // Creating LoginActivity alone must make it the activity manager's current activity.
        assertSame(login, KtxActivityManger.currentActivity())
    }

    @Test
    fun refusingTwiceClosesTheApp() {
        val start = launchFromManifest().get()
        latestDialog()!!.window!!.decorView.clickText("不同意")
        // After a second refusal the start activity finishes and agreeLicense stays false.
        latestDialog()!!.window!!.decorView.clickText("关闭APP")
        assertTrue(start.isFinishing)
        assertFalse(kv().getBoolean("agreeLicense", false))
    }
}
