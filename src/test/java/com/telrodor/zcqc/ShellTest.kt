/*
 * Exercises the app's outer shell against the TestShop server: the network layer, login, links
 * arriving from outside, the consent dialog's web page, the map chooser, the Flutter pages and the
 * crash page. started and startedIntent take activities from the application's started queue, not
 * from a given activity, so a test need not know which screen launched the page. Links are
 * resolved through the manifest, as Android would resolve them. The crash test creates the crash
 * library's provider by hand and shadows its process kill.
 */
package com.telrodor.zcqc

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import cat.ereza.customactivityoncrash.provider.CaocInitProvider
import com.telrodor.zcqc.frame.act.ErrorActivity
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telrodor.zcqc.business.model.AllCityBean
import com.telrodor.zcqc.business.model.StoreDescBran
import com.telrodor.zcqc.business.page.car.CarDetailActivity
import com.telrodor.zcqc.business.page.other.MyFragmentActivity
import com.telrodor.zcqc.business.page.user.LoginActivity
import com.telrodor.zcqc.business.page.web.WebActivity
import com.telrodor.zcqc.business.vm.ConfigVM
import com.telrodor.zcqc.flutter.NoBackFlutterActivity
import com.telrodor.zcqc.frame.act.StartActivity
import com.telrodor.zcqc.frame.ext.kv
import com.telrodor.zcqc.frame.utlis.MyConstant
import com.telrodor.zcqc.frame.widget.DoubleClick
import com.telrodor.zcqc.tools.CacheUtils
import com.telrodor.zcqc.tools.NaviHelper
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration

class ShellTest : AppTest() {

    /**
     * A new process: no session in memory and no earlier tap (Robolectric keeps statics from test to test; the app's
     * double-tap guard, on the wall clock, would drop a first tap that comes within 0.6 s of the last test's).
     */
    @Before
    fun freshProcess() {
        CacheUtils.clearUser(true)
        // A static last-tap time of 0 puts the first tap of this test far outside the guard's 0.6
        // s window.
        DoubleClick::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    /** The started activity of that class (skipping others started meanwhile), created and shown. */
    private fun <T : Activity> started(cls: Class<T>): T {
        // Intents are matched on their component's class name. Intents for other activities are
        // dropped on the way.
        val intent = startedIntent(cls.simpleName) { it.component?.className == cls.name }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun startedIntent(what: String, match: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        waitUntil(what) {
            // This drains the application's started queue one intent at a time. Intents that don't
            // match are discarded for good. break leaves the loop when the queue is empty, so the
            // next poll goes on with whatever has been started since.
            while (found == null) found = (shadowOf(app).nextStartedActivity ?: break).takeIf(match)
            found != null
        }
        return found!!
    }

    private fun openLoginFromMine(): LoginActivity {
        val main = openMain()
        // Selecting Mine while logged out starts the login page.
        main.findViewById<BottomNavigationView>(R.id.bnv).selectedItemId = R.id.menu5
        return started(LoginActivity::class.java)
    }

    /** The app opened by a link a person taps elsewhere, resolved through the manifest. */
    private fun openLink(link: String) {
        // Consent is stored first, as openMain does before launching.
        kv().putBoolean("agreeLicense", true)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // resolveActivity picks the manifest entry whose intent filter takes the link. It must be
        // the start page, which is then built with that intent.
        val handler = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(StartActivity::class.java.name, handler.name)
        Robolectric.buildActivity(StartActivity::class.java, intent.setClassName(app, handler.name)).setup()
    }

    // ---- network layer ----

    @Test
    fun requestsGetComputedAnswersAndAnUnknownTokenLogsOut() {
        var city: AllCityBean? = null
        // getLocation asks the server for the city at the given latitude and longitude. The point
        // 31.24, 121.50 must come back as 上海.
        ConfigVM().getLocation("31.24", "121.50") { city = it }
        waitUntil("the city of a place") { city != null }
        assertEquals("上海", city!!.city)

        // A token the server does not know (a session it no longer holds): Mine's user request gets 401.
        kv().putString("token", "token-the-server-never-issued")
        // The 401 answer clears the stored token and opens the login page.
        openMain().findViewById<BottomNavigationView>(R.id.bnv).selectedItemId = R.id.menu5
        started(LoginActivity::class.java)
        assertEquals("", MyConstant.getToken())
        Thread.sleep(500)                                      // Mine's other requests, refused alike, answer within this test
        // Idling runs the callbacks of those late answers before the test ends.
        shadowOf(Looper.getMainLooper()).idle()
    }

    // ---- login ----

    @Test
    fun loginRefusesUntickedAgreementEmptyPhoneAndAWrongCode() {
        val login = openLoginFromMine()
        assertFalse("one-key login is unavailable", login.findViewById<View>(R.id.tv_one_key).isShown)
        val getCode = login.findViewById<View>(R.id.tv_code)
        // With the agreement unticked, the code request is refused before the phone is even
        // checked.
        getCode.performClick()
        assertEquals("请先勾选阅读并同意《用户协议》《隐私协议》", toast())

        login.findViewById<View>(R.id.iv_agree).performClick()
        // Runs what the tick posted to the main looper before the next tap.
        shadowOf(Looper.getMainLooper()).idle()
        getCode.performClick()
        assertEquals("手机号码不能为空", toast())

        val phone = "13900003001"
        login.findViewById<EditText>(R.id.et_phone).setText(phone)
        getCode.performClick()
        waitUntil("the SMS code") { TestShop.server.smsCode(phone) != null }
        // Each digit moves up by one and 9 wraps to 0, so every character differs from the real
        // code. For example, 1239 becomes 2340.
        val wrong = TestShop.server.smsCode(phone)!!.map { if (it == '9') '0' else it + 1 }.joinToString("")
        login.findViewById<EditText>(R.id.et_code).setText(wrong)
        login.findViewById<View>(R.id.tv_login).performClick()
        waitUntil("the server's answer") { toast() == "验证码错误或已过期" }
        // After the server's refusal the page stays open and no token is stored.
        assertFalse(login.isFinishing)
        assertEquals("", MyConstant.getToken())
    }

    @Test
    fun loggingOutFallsBackFromOneKeyLoginToTheSmsPage() {
        val main = openMain()
        main.findViewById<BottomNavigationView>(R.id.bnv).selectedItemId = R.id.menu5
        logIn(started(LoginActivity::class.java), "13900003002")
        waitUntil("Mine with the phone") { screenTexts(main).contains("13900003002") }
        // Advances the main looper's clock by a second, so work that Mine posted with a delay runs
        // before the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        main.findViewById<View>(R.id.iv_setting).performClick()
        val settings = started(MyFragmentActivity::class.java)
        settings.findViewById<View>(R.id.tv_logout).performClick()
        // tv_sure is the confirm button of the logout dialog.
        latestDialog()!!.window!!.decorView.findViewById<View>(R.id.tv_sure).performClick()

        val login = started(LoginActivity::class.java)
        // The login page opened by logout carries fromLogin set to true and shows no one-key
        // option.
        assertTrue(login.intent.getBooleanExtra("fromLogin", false))
        assertFalse(login.findViewById<View>(R.id.tv_one_key).isShown)
        assertEquals("", MyConstant.getToken())
    }

    // ---- web pages, links, maps, Flutter ----

    @Test
    fun privacyLinkOnTheConsentDialogShowsTheServersPage() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(StartActivity::class.java, launch).setup()
        // No consent is stored here, so the start page shows the consent dialog. Its text view is
        // found by the privacy title it contains.
        val text = findTextView(latestDialog()!!.window!!.decorView) { it.text.contains("《隐私协议》") }!!
        val spanned = text.text as Spanned
        // The clickable span covering exactly the privacy title is invoked directly, as a tap on
        // those characters would invoke it.
        spanned.getSpans(0, spanned.length, ClickableSpan::class.java)
            .first { spanned.subSequence(spanned.getSpanStart(it), spanned.getSpanEnd(it)).toString() == "《隐私协议》" }
            .onClick(text)

        val web = started(WebActivity::class.java)
        assertTrue(screenTexts(web).toString(), screenTexts(web).contains("隐私协议"))
        // The web view must have loaded the server's privacy path. Fetching that URL directly
        // checks that the server returns the policy text.
        val url = shadowOf(web.findViewById<WebView>(R.id.web)).lastLoadedUrl
        assertEquals(TestShop.server.baseUrl() + "api/user_privacy_clause", url)
        assertTrue(URL(url).readText().contains("隐私政策"))
    }

    @Test
    fun shareLinkOpensThatCarsDetail() {
        openLink("zccar_share://carDetail?carnumber=ZC1001&share_uuid=friend-1")
        val detail = started(CarDetailActivity::class.java)
        waitUntil("ZC1001's detail") { screenTexts(detail).contains("车源编号：ZC1001") }

        // Shared on from here: no WeChat on this phone, so the dialog offers the link to copy.
        detail.findViewById<View>(R.id.iv_share).performClick()
        val share = latestDialog()!!.window!!.decorView
        assertEquals(listOf("关闭", "复制链接"), visibleTexts(share))
        share.clickText("复制链接")
        assertEquals("已复制链接", toast())
        // The copied link points at the server's share page, which in turn carries the app link
        // back to the same car.
        val link = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(link, link.startsWith(TestShop.server.baseUrl() + "share/app?carnumber=ZC1001&"))
        assertTrue(URL(link).readText().contains("zccar_share://carDetail?carnumber=ZC1001"))

        openLink("zccar_share://carDetail?carnumber=ZC9999")   // a car no longer listed: its page has no detail to show more of
        val gone = started(CarDetailActivity::class.java)
        waitUntil("the refusal") { toast() == "车源不存在" }
        // Emptying the page's queue first means the null check sees only what tv_more starts.
        shadowOf(gone).clearNextStartedActivities()
        gone.findViewById<View>(R.id.tv_more).performClick()
        assertNull(shadowOf(gone).nextStartedActivity)
    }

    @Test
    fun mapChooserNavigatesToTheCarsStore() {
        // A package installed under the map app's name makes that app an option of the chooser.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = NaviHelper.AMAP_PACKAGE })
        openLink("zccar_share://carDetail?carnumber=ZC1001")
        val detail = started(CarDetailActivity::class.java)
        waitUntil("the car's store") { screenTexts(detail).contains("橙车北京朝阳店") }
        detail.findViewById<View>(R.id.tv_navi).performClick()
        val chooser = latestDialog()!!.window!!.decorView
        assertEquals(setOf("高德地图", "取消"), visibleTexts(chooser).toSet())
        chooser.clickText("高德地图")

        // The navigation intent is addressed to that package. Its query carries the store's
        // latitude, longitude and name.
        val navi = startedIntent("the navigation intent") { it.`package` == NaviHelper.AMAP_PACKAGE }
        assertEquals(Intent.ACTION_VIEW, navi.action)
        assertEquals("39.9219", navi.data!!.getQueryParameter("dlat"))
        assertEquals("116.4436", navi.data!!.getQueryParameter("dlon"))
        assertEquals("橙车北京朝阳店", navi.data!!.getQueryParameter("dname"))
        assertNull(StoreDescBran().latlng)                     // a store sent without coordinates has no place to go to
    }

    @Test
    fun mineOpensTheFlutterNameAuthWhoseChannelCallsAuthenticateTheOwner() {
        val main = openMain()
        main.findViewById<BottomNavigationView>(R.id.bnv).selectedItemId = R.id.menu5
        logIn(started(LoginActivity::class.java), "13900003003")
        waitUntil("Mine with the phone") { screenTexts(main).contains("13900003003") }
        main.findViewById<View>(R.id.ll_zhencheng_car).performClick()
        val flutter = started(NoBackFlutterActivity::class.java)
        // The Flutter page's only text on screen is the route it was opened with.
        assertEquals(listOf("/name_auth"), screenTexts(flutter))

        // The Flutter page checks the name and the SMS code through the app's channel on the cached engine.
        assertEquals("{\"success\":1}", flutterCall("nameAuthAndSendSms", mapOf("name" to "张三", "idnumber" to "11010519491231002X")))
        assertEquals("{\"success\":1}", flutterCall("authNameSms", mapOf("sms" to TestShop.server.smsCode("13900003003"))))

        val again = openMain()
        again.findViewById<BottomNavigationView>(R.id.bnv).selectedItemId = R.id.menu5
        waitUntil("Mine with the phone again") { screenTexts(again).contains("13900003003") }
        again.findViewById<View>(R.id.ll_zhencheng_car).performClick()
        // Opened again after authentication, Mine routes to the authenticated page instead.
        val route = Uri.parse(screenTexts(started(NoBackFlutterActivity::class.java)).single())
        assertEquals("/had_name_auth", route.path)
        assertEquals("张三", route.getQueryParameter("name"))
        // The id number is passed masked to its first four and last four characters:
        // 11010519491231002X becomes 1101**********002X.
        assertEquals("1101**********002X", route.getQueryParameter("idNumber"))
    }

    /** A call from the Flutter side on the app's channel of the cached engine; its answer. */
    private fun flutterCall(method: String, arguments: Map<String, String?>): Any? {
        var answer: Any? = null
        var answered = false
        // The !! fails the test if no engine is cached under shared_engine.
        val engine = FlutterEngineCache.getInstance().get("shared_engine")!!
        // Each of the three callbacks sets answered, so the wait ends on a success, an error or a
        // not-implemented answer alike. Errors come back as "code: message" text.
        engine.dartExecutor.binaryMessenger.send("zc_flutter_native_request_channel", MethodCall(method, arguments), object : MethodChannel.Result {
            override fun success(result: Any?) { answer = result; answered = true }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answer = "$errorCode: $errorMessage"; answered = true }
            override fun notImplemented() { answer = "not implemented"; answered = true }
        })
        waitUntil("the answer to $method") { answered }
        return answer
    }

    // ---- crash page ----

    /** The crash handler and the crash page's restart end the process (killProcess, System.exit); here the test JVM goes on. */
    @Implements(CustomActivityOnCrash::class)
    class ProcessGoesOn {
        companion object {
            /**
             * A no-op, so the crash handler's process kill leaves the test JVM running.
             */
            @JvmStatic @Implementation fun killCurrentProcess() {}
        }
    }

    @Test
    @Config(shadows = [ProcessGoesOn::class])
    fun anUncaughtExceptionOpensTheCrashPageAndRestartStartsTheApp() {
        // Android creates the manifest's providers as the process starts; Robolectric does not.
        val caoc = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
            .single { it.name == CaocInitProvider::class.java.name }
        // The crash library installs its handler as the JVM default. The earlier handler is
        // restored in finally, so later tests don't reach the crash page.
        val jvmHandler = Thread.getDefaultUncaughtExceptionHandler()
        try {
            Robolectric.buildContentProvider(CaocInitProvider::class.java).create(caoc)
            openMain()
            // The exception is handed straight to the installed handler, as if the main thread had
            // thrown it.
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Looper.getMainLooper().thread, IllegalStateException("crash"))
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(jvmHandler)
        }
        val error = started(ErrorActivity::class.java)
        assertEquals(listOf("查看错误报告", "重新启动"), screenTexts(error))
        // Restart must start the app's start page again.
        error.window.decorView.clickText("重新启动")
        started(StartActivity::class.java)
    }

    /**
     * Searches depth-first and returns the first match. Unlike findText, it does not check whether
     * the view is shown.
     */
    private fun findTextView(view: View, match: (TextView) -> Boolean): TextView? = when {
        view is TextView && match(view) -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findTextView(view.getChildAt(it), match) }.firstOrNull()
        else -> null
    }
}
