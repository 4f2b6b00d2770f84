package com.telrodor.zcqc

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.telrodor.zcqc.business.page.user.LoginActivity
import com.telrodor.zcqc.frame.act.StartActivity
import com.telrodor.zcqc.frame.ext.kv
import org.robolectric.Robolectric
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.robolectric.RuntimeEnvironment
import androidx.core.content.FileProvider
import com.telrodor.zcqc.business.model.CityBean
import com.telrodor.zcqc.flutter.ZCFlutterNativeConfig
import com.telrodor.zcqc.frame.BaseApp
import com.telrodor.zcqc.frame.network.UrlConstant
import com.telrodor.zcqc.frame.utlis.MyConstant
import com.telrodor.zcqc.tools.NaviHelper
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import shopserver.ShopServer
import java.lang.reflect.Modifier
import java.time.Duration

/** One stand-in shop server for the whole run: the app's network layer is created once and keeps its address. */
object TestShop {
    val server: ShopServer by lazy { ShopServer(0).start() }
}

/**
 * A test of the app as Android starts it (the manifest's Application and activities), pointed at the stand-in server
 * through the app's own localUrl setting.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: BaseApp get() = RuntimeEnvironment.getApplication() as BaseApp

    /**
     * Each test starts as a new process would: pointed at the shop, logged out, in the default city, and with no
     * FileProvider roots cached from an earlier test's files directory.
     */
    @Before
    fun pointAtShop() {
        UrlConstant.changeURL(TestShop.server.baseUrl())
        MyConstant.mToken = ""
        val fresh = CityBean("北京市", "110100")
        for (city in listOf(NaviHelper.getDefaultCity(), NaviHelper.getCurrentCity())) {
            CityBean::class.java.declaredFields.filter { !Modifier.isStatic(it.modifiers) }
                .forEach { it.isAccessible = true; it.set(city, it.get(fresh)) }
        }
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    /**
     * The process ends: the app's Flutter channel goes with its engine, and its screens' EventBus subscriptions with
     * its bus (objects outlive a test here; the next app registers anew).
     */
    @After
    fun endProcess() {
        ZCFlutterNativeConfig.dispose()
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Runs the main looper (with its clock) until the condition holds; requests answer on other threads. */
    fun waitUntil(what: String, timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what (last toast: ${ShadowToast.getTextOfLatestToast()})")
    }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    /** The text of the latest toast: the app's toasts carry their own view (MToast). */
    fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_message)?.text?.toString()

    /** The activity that [from] started last, created and shown as Android would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> next(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("${from.javaClass.simpleName} started nothing")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    /** The app from its launcher, consent given before, up to MainActivity. */
    fun openMain(): MainActivity {
        kv().putBoolean("agreeLicense", true)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val start = Robolectric.buildActivity(StartActivity::class.java, launch).setup().get()
        waitUntil("MainActivity to start") { shadowOf(start).peekNextStartedActivity() != null }
        // The start screen's config request is answered while MainActivity comes up, as on a phone: Home and the
        // buy tab read the filters from it.
        waitUntil("the start's config") { !kv().getString(MyConstant.K_CONFIG, "").isNullOrEmpty() }
        return next(start)
    }

    /** Logs in on the login page as a person does: phone, agreement, the SMS code the server sent, login. */
    fun logIn(login: LoginActivity, phone: String) {
        login.findViewById<EditText>(R.id.et_phone).setText(phone)
        login.findViewById<View>(R.id.iv_agree).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        login.findViewById<View>(R.id.tv_code).performClick()
        waitUntil("the SMS code") { TestShop.server.smsCode(phone) != null }
        login.findViewById<EditText>(R.id.et_code).setText(TestShop.server.smsCode(phone))
        login.findViewById<View>(R.id.tv_login).performClick()
        waitUntil("the login") { login.isFinishing }
    }

    /** Every text a person can see under the view. */
    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewPager -> (0 until view.childCount).map { view.getChildAt(it) }.filter { it.left == view.scrollX }.flatMap { visibleTexts(it) }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun screenTexts(activity: Activity) = visibleTexts(activity.window.decorView)

    fun View.clickText(text: String) {
        val target = findText(this, text) ?: throw AssertionError("no \"$text\" on screen: ${visibleTexts(this)}")
        target.performClick()
    }

    /** The shown TextView with exactly this text under the view. */
    fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findText(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** Waits until [activity] shows what [condition] looks for; a timeout says what was on screen. */
    fun see(activity: Activity, what: String, condition: (List<String>) -> Boolean) = try {
        waitUntil(what) { condition(screenTexts(activity)) }
    } catch (e: AssertionError) {
        throw AssertionError("${e.message}; on screen: ${screenTexts(activity)}; toast: ${toast()}")
    }

    /**
     * The row of a list on screen that shows [text] (or, with [part], a text holding it), scrolled into view as a person
     * scrolls to it.
     */
    fun row(activity: Activity, text: String, part: Boolean = false): View? = row(activity.window.decorView, text, part)

    /** The row of a list under [root] that shows [text], as [row] of an activity finds it. */
    fun row(root: View, text: String, part: Boolean = false): View? {
        for (list in lists(root)) for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            list.layoutManager?.findViewByPosition(i)?.takeIf { v -> visibleTexts(v).any { it == text || part && it.contains(text) } }?.let { return it }
        }
        return null
    }

    private fun lists(view: View): List<RecyclerView> = when {
        !view.isShown -> emptyList()
        view is RecyclerView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }
}
