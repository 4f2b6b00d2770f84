/*
 * Drives the Mine tab, and the pages it opens, against the TestShop server. Each test logs in its
 * own phone number through the real login page via mine(), then taps views as a person would.
 * Server state the app does not create itself is set up in two ways: registered users, identity
 * and credit steps, and contract signatures go through direct form POSTs in post() and api();
 * payments go through TestShop.server.markPaid. Orders are made through the app's own view models.
 * Phone numbers differ from test to test because the one server answers every test of the run.
 */
package com.telrodor.zcqc

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telrodor.zcqc.business.page.user.LoginActivity
import com.telrodor.zcqc.business.model.CarVinBean
import com.telrodor.zcqc.business.model.PayInfoBean
import com.telrodor.zcqc.business.page.pay.PayCenterActivity
import com.telrodor.zcqc.business.page.home.fragment.MineFragmentNew
import com.telrodor.zcqc.business.vm.PlanSignVM
import com.telrodor.zcqc.business.vm.RentCarVM
import com.telrodor.zcqc.business.vm.TryBuyVM
import com.telrodor.zcqc.frame.utlis.MyConstant
import com.telrodor.zcqc.tools.CacheUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

class MineTest : AppTest() {

    /** The app keeps the token in memory too (a static of the run): each test starts, and leaves the app, logged out. */
    @Before
    fun loggedOut() = CacheUtils.clearUser(true)

    @After
    fun logOutAfter() = CacheUtils.clearUser(true)

    /** The app from its start, logged in from the Mine tab, Mine showing the phone. */
    private fun mine(phone: String): MainActivity {
        // openMain returns once MainActivity is up and the start config is stored. Selecting menu5
        // while logged out makes MainActivity start the login page, which next(main) then builds.
        val main = openMain()
        main.findViewById<BottomNavigationView>(R.id.bnv).selectedItemId = R.id.menu5
        logIn(next(main), phone)
        // The phone text showing up on Mine is the sign that the login result has reached the tab.
        // waitUntil idles the main looper while it polls.
        waitUntil("Mine with the phone") { screenTexts(main).contains(phone) }
        // Mine loads once more a moment after it is shown: that request is out before the test goes on
        val mineTab = main.supportFragmentManager.fragments.filterIsInstance<MineFragmentNew>().single()
        // pendingLoad is read straight from the tab. single() throws if there is no
        // MineFragmentNew or more than one.
        waitUntil("Mine's delayed load") { !mineTab.pendingLoad }
        return main
    }

    /** Taps a view of the main screen and returns the page it opened. */
    private fun <T : Activity> open(main: Activity, id: Int): T {
        // next() takes the last intent that main started, so this click must start exactly the
        // page wanted. A click that starts nothing fails with "started nothing".
        main.findViewById<View>(id).performClick()
        return next(main)
    }

    /**
     * Throws NullPointerException if no dialog has been shown yet. Callers use it only right after
     * a tap that opens one.
     */
    private fun dialogView() = latestDialog()!!.window!!.decorView

    /** A form POST to the server's public paths, as another phone or a web page would send it (test setup only). */
    private fun post(url: String, token: String = "", vararg params: Pair<String, String>): String {
        val c = URL(url).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        // The token header is sent even when it is empty, as for the unauthenticated send_sms and
        // login calls.
        c.setRequestProperty("token", token)
        // Keys are written as given, and values are URL-encoded in UTF-8 and joined by "&". For
        // example, "phone" to "13900011008" gives phone=13900011008.
        c.outputStream.use { out -> out.write(params.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }.toByteArray()) }
        // HttpURLConnection throws an IOException on reading an error status, so a refused request
        // ends the test here instead of returning a body.
        return c.inputStream.bufferedReader().readText()
    }

    private fun api(path: String, token: String = "", vararg params: Pair<String, String>): JsonObject {
        val body = JsonParser.parseString(post(TestShop.server.baseUrl() + path, token, *params)).asJsonObject
        // The server wraps each answer in a JSON envelope whose code is 200 on success. The whole
        // body is the assertion message, so a refusal shows its reason.
        assertEquals(body.toString(), 200, body["code"].asInt)
        return body
    }

    /** Registers [phone] on the server and returns its token. */
    private fun register(phone: String): String {
        // This asks the server for an SMS code and then logs in with the code the server reports
        // having sent. The token comes from data.token of the login answer.
        api("api/send_sms", "", "phone" to phone)
        return api("api/login", "", "phone" to phone, "sms_code" to TestShop.server.smsCode(phone)!!)["data"].asJsonObject["token"].asString
    }

    @Test
    fun mineShowsPhoneAndCoinsFromTheServer() {
        val main = mine("13900011001")
        // The coin log test below shows these 50 coins as the registration reward of a new
        // account.
        see(main, "the coin count") { it.contains("橙意币 50") }
    }

    @Test
    fun coinDetailsAndCouponsListTheUsersItems() {
        val main = mine("13900011002")
        // tv_coin_desc opens the coin log. The page's class is not checked, only its texts.
        val coins = open<Activity>(main, R.id.tv_coin_desc)
        see(coins, "the coin log") { it.containsAll(listOf("注册奖励", "+50")) }
        assertTrue(screenTexts(coins).toString(), screenTexts(coins).contains("收入 50币"))

        val coupons = open<Activity>(main, R.id.tv_coupon)
        see(coupons, "the coupons") { it.contains("新人租车券") }
        // row() scrolls the coupon list item by item until one shows the name, so coupons below
        // the first screen are found too. Each coupon's own status text is then read from that
        // row.
        assertTrue(visibleTexts(row(coupons, "试橙车首付券")!!).contains("未使用"))
        assertTrue(visibleTexts(row(coupons, "检测服务券")!!).contains("已过期"))
    }

    @Test
    fun feedbackWithTextIsAcceptedAndAnEmptyOneRefused() {
        val main = mine("13900011003")
        val feedback = open<Activity>(main, R.id.tv_feedback)
        // An empty input is refused on the phone: the toast comes at once, and the page stays
        // open.
        feedback.findViewById<View>(R.id.tv_commit).performClick()
        assertEquals("请输入意见反馈", toast())
        assertFalse(feedback.isFinishing)

        val input = feedback.findViewById<EditText>(R.id.et_input)
        input.setText("慢".repeat(250))
        // The counter stops at 200/200 for a 250-character input. The seven-character text that
        // follows reads 7/200.
        assertTrue(screenTexts(feedback).contains("200/200"))
        input.setText("车源图片加载慢")
        assertTrue(screenTexts(feedback).contains("7/200"))
        feedback.findViewById<View>(R.id.tv_commit).performClick()
        // The page finishes only once the server has accepted the text. Only then is the success
        // toast read.
        waitUntil("the feedback accepted") { feedback.isFinishing }
        assertEquals("提交成功", toast())
    }

    @Test
    fun theInviterIsFilledInOnceAnUnknownPhoneRefused() {
        val inviter = "13900011008"
        // The inviter must exist on the server before the dialog can bind it, so it is registered
        // first with api().
        register(inviter)
        val main = mine("13900011009")
        see(main, "the invite entry") { it.contains("填写邀请人") }
        main.findViewById<View>(R.id.ll_recommend).performClick()
        val invite = latestDialog()!!
        // Confirming with the field empty is refused on the phone, before any request is sent.
        invite.window!!.decorView.clickText("确定")
        assertEquals("请填写正确的鑫途销售手机号", toast())
        invite.window!!.decorView.findViewById<EditText>(R.id.et_content).setText("13900019999")
        invite.window!!.decorView.clickText("确定")
        // A well-formed but unregistered number reaches the server and is refused. The dialog
        // stays open for another try.
        waitUntil("the refusal") { toast() == "邀请人不存在" }
        assertTrue(invite.isShowing)

        invite.window!!.decorView.findViewById<EditText>(R.id.et_content).setText(inviter)
        invite.window!!.decorView.clickText("确定")
        // Success both toasts and closes the dialog. Waiting on both keeps the test from reading
        // the refusal's toast left over from above.
        waitUntil("the inviter bound") { toast() == "提交成功" && !invite.isShowing }
        // Once an inviter is bound, the entry disappears from Mine, so it can be filled in only
        // once.
        see(main, "the invite entry gone") { !it.contains("填写邀请人") }
    }

    @Test
    fun logoutReturnsMineToTheLoginPrompt() {
        val main = mine("13900011004")
        val settings = open<Activity>(main, R.id.iv_setting)
        // Logout asks for a confirmation first. The settings page finishes only after the
        // confirmation.
        settings.findViewById<View>(R.id.tv_logout).performClick()
        assertTrue(visibleTexts(dialogView()).contains("退出后不会删除任何历史数据"))
        dialogView().clickText("确定")
        waitUntil("the logout") { settings.isFinishing }

        // the login page opens; left without logging in, the app shows its home page and Mine asks for a login again
        val login = next<LoginActivity>(main)
        login.onBackPressed()
        val pager = main.findViewById<ViewPager>(R.id.view_pager)
        // After backing out of login, the pager shows page 0. Selecting Mine again starts login
        // instead of switching pages, so currentItem stays 0.
        assertEquals(0, pager.currentItem)
        main.findViewById<BottomNavigationView>(R.id.bnv).selectedItemId = R.id.menu5
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun customerRemarkIsShownAgainAfterReopening() {
        val sales = "13900000003"
        val main = mine(sales)
        val customer = "13900011005"
        // The customer registers and then names the logged-in phone as inviter through
        // user_invite. That puts it among this phone's customers.
        api("api/user_invite", register(customer), "invite_phone" to sales)

        val manager = open<Activity>(main, R.id.ll_manager)
        manager.findViewById<View>(R.id.tab).clickText("我的客户")
        // The search hint confirms that the customer tab was selected.
        assertEquals("搜索客户手机号", manager.findViewById<EditText>(R.id.et_search).hint.toString())
        // Rows show the customer's phone masked to its first three and last four digits:
        // 13900011005 becomes 139****1005.
        see(manager, "the customer") { row(manager, "139****1005") != null }
        row(manager, "139****1005")!!.findViewById<View>(R.id.iv_edit).performClick()
        val edit = latestDialog()!!
        edit.window!!.decorView.clickText("确定")
        // An empty remark is refused before any request is sent.
        assertEquals("请输入备注", toast())
        edit.window!!.decorView.findViewById<EditText>(R.id.et_input).setText("周末看车")
        edit.window!!.decorView.clickText("确定")
        // row() is looked up again on each poll, because the list may rebind its views after the
        // save.
        waitUntil("the remark on the row") { !edit.isShowing && visibleTexts(row(manager, "139****1005")!!).contains("周末看车") }

        // Finishing the page and opening a new one makes it load its list again, so the remark
        // seen afterwards comes from the server.
        manager.finish()
        val again = open<Activity>(main, R.id.ll_manager)
        again.findViewById<View>(R.id.tab).clickText("我的客户")
        waitUntil("the remark after reopening") { row(again, "139****1005")?.let { visibleTexts(it).contains("周末看车") } == true }
    }

    /** A rent order of car 5 (Hangzhou), its Alipay pre-authorisation done by the user (marked on the server). */
    private fun rentOrder(daysAhead: Int) {
        val vm = RentCarVM()
        var freeze = ""
        // The view model asks the server for a pre-authorisation number. The test then marks that
        // number paid on the server, as a finished payment would.
        vm.getFreezeOrder { _, number -> freeze = number }
        waitUntil("the pre-authorisation") { freeze.isNotEmpty() }
        TestShop.server.markPaid(freeze)
        var created = false
        // daysAhead is multiplied by a Long, so 300 days gives 25,920,000,000 ms without Int
        // overflow. The order then ends two days after its start.
        val start = System.currentTimeMillis() + daysAhead * 86_400_000L
        vm.createOrder(5, 4, 4, start, start + 2 * 86_400_000L, "0", false) { created = true }
        waitUntil("the rent order") { created }
    }

    /** A try-and-buy order of the user's own car (VIN [vin]), after identity and credit steps; its number. */
    private fun tryBuyOrder(vin: String): String {
        val token = MyConstant.getToken()
        // The identity, face and credit steps are recorded on the server directly, with the token
        // of the logged-in user.
        api("api/zc_id_card_auth", token, "pic_face" to "front.png", "pic_back" to "back.png")
        api("api/zc_face_pic_auth", token)
        api("api/credit_auth", token)
        var number = ""
        // The callback's second value carries the order number. The !! fails the test if that
        // value comes back null.
        TryBuyVM().createCustomTryBuyOrder("", "110100", "", null, "110100", vin, "2021-05-10", "3.2",
            CarVinBean(vin, 1, 101, 1101, "大众", "朗逸", "2021款 1.5L 自动舒适版", "大众 朗逸 2021款")) { _, extra -> number = extra!!.order_number }
        waitUntil("the try-and-buy order") { number.isNotEmpty() }
        return number
    }

    /** A try-and-buy order as [tryBuyOrder] makes it, its first plan chosen and the contract signed on its web page. */
    private fun signedTryBuyOrder(vin: String): String {
        val number = tryBuyOrder(vin)
        var signUrl = ""
        // Choosing plan 1 answers with the URL of the contract's web page.
        PlanSignVM().signPlan(number, 1) { url, _ -> signUrl = url }
        waitUntil("the plan") { signUrl.isNotEmpty() }
        // POSTing to that URL with no parameters signs the contract, as the web page would.
        post(signUrl)
        return number
    }

    @Test
    fun myOrdersListRentAndTryBuyOrdersWithTheRentSitesAndCancelTheRent() {
        val main = mine("13900011006")
        // Starting 300 days ahead keeps the rent order waiting for pick-up in the list.
        rentOrder(300)
        tryBuyOrder("LSVMNTEST11006001")
        val orders = open<Activity>(main, R.id.tv_order)
        see(orders, "the orders") { it.contains("试橙车") }
        // The unsigned try-and-buy order still waits for a plan to be chosen.
        assertTrue(visibleTexts(row(orders, "试橙车")!!).contains("待选择方案"))
        assertTrue(visibleTexts(row(orders, "租车订单")!!).containsAll(listOf("待取车", "取车电话", "取车导航", "还车电话", "还车导航")))
        // a try-and-buy order has no pick-up or return site: a tap on these would dereference the missing site
        val tryBuy = row(orders, "试橙车")!!
        for (id in listOf(R.id.iv_phone_start, R.id.iv_navi_start, R.id.iv_phone_back, R.id.iv_navi_back)) {
            // The resource entry name in the assertion message tells which of the four icons was
            // shown.
            assertFalse(tryBuy.resources.getResourceEntryName(id), tryBuy.findViewById<View>(id).isShown)
        }

        // Cancelling asks for a confirmation, whose button text is then tapped.
        row(orders, "租车订单")!!.findViewById<View>(R.id.tv_cancel).performClick()
        assertTrue(visibleTexts(dialogView()).contains("确认取消租车订单吗？"))
        dialogView().clickText("取消订单")
        see(orders, "the rent order cancelled") { row(orders, "租车订单")?.let { visibleTexts(it).contains("已取消") } == true }
        // Cancelling the rent order leaves the try-and-buy order in its own state.
        assertTrue(visibleTexts(row(orders, "试橙车")!!).contains("待选择方案"))
    }

    /** The try-and-buy order of [signedTryBuyOrder] with its first payment made at the store: in use. */
    private fun orderInUse(vin: String): String {
        val number = signedTryBuyOrder(vin)
        TestShop.server.markPaid(number)                       // the first payment, paid at the store
        return number
    }

    @Test
    fun payCentreShowsTheMonthAndThePosQrUntilThePaymentIsMarkedPaid() {
        val main = mine("13900011007")
        val number = orderInUse("LSVMNTEST11007001")

        // The order is in use because its first payment was marked paid on the server.
        val orders = open<Activity>(main, R.id.tv_order)
        see(orders, "the order in use") { it.contains("用车中") }
        orders.window.decorView.clickText("查看详情")
        val detail = next<Activity>(orders)
        see(detail, "this month's bill") { it.contains("付本期") }
        // The amount is shown with 元 at its end, which is removed so it compares with the pay
        // page. For example, "3000元" becomes "3000".
        val month = detail.findViewById<TextView>(R.id.tv_month_pay_price).text.toString().removeSuffix("元")
        detail.findViewById<View>(R.id.tv_pay_month).performClick()

        val pay = next<Activity>(detail)
        see(pay, "the month's amount") { pay.findViewById<TextView>(R.id.tv_price).text.toString() == month }
        // Leaving before paying asks for a confirmation. Choosing to continue paying keeps the
        // page open.
        pay.onBackPressed()
        assertTrue(visibleTexts(dialogView()).contains("支付尚未完成，确定离开吗？"))
        dialogView().clickText("继续支付")
        assertFalse(pay.isFinishing)
        pay.findViewById<View>(R.id.ll_wx_pay).performClick()
        pay.findViewById<View>(R.id.tv_pay).performClick()
        // Nothing in the test environment provides WeChat, so that option is refused with a toast.
        assertEquals("请先安装微信", toast())
        pay.findViewById<View>(R.id.ll_pos).performClick()
        pay.findViewById<View>(R.id.tv_pay).performClick()
        // The POS option opens its own page, with a QR code bitmap and the amount.
        val pos = next<Activity>(pay)
        see(pos, "the QR code and the amount") { pos.findViewById<ImageView>(R.id.iv_qrd).drawable is BitmapDrawable && it.contains(month) }

        // Three seconds of idling let the POS page poll the server. While the order stays unpaid,
        // the page must not finish.
        val end = System.currentTimeMillis() + 3000
        waitUntil("three seconds of polling") { System.currentTimeMillis() > end }
        assertFalse("unpaid: the POS page waits", pos.isFinishing)

        // Once the payment is marked, a later poll finishes the POS page, and the pay centre
        // reports success.
        TestShop.server.markPaid(number)
        waitUntil("the POS page reporting it paid") { pos.isFinishing }
        see(pay, "the pay centre reporting it paid") { it.contains("支付成功") }
    }

    @Test
    fun aLargeFirstPaymentIsPaidAtOnceOrInPartsOneAtATime() {
        val main = mine("13900011010")
        // The order is signed but unpaid, so the order list offers the pay button.
        val number = signedTryBuyOrder("LSVMNTEST11010001")
        val orders = open<Activity>(main, R.id.tv_order)
        see(orders, "the order to pay") { it.contains("去支付") }
        orders.window.decorView.clickText("去支付")
        val pay = next<Activity>(orders)
        see(pay, "both modes and the parts") { it.containsAll(listOf("一次性支付", "分次支付", "第1次支付", "第2次支付")) }
        // ll_pay_switch switches to paying in parts. The prompt then asks for part 1 of 2.
        pay.findViewById<View>(R.id.ll_pay_switch).performClick()
        assertTrue(screenTexts(pay).contains("请完成第1次支付（共2次）"))

        // the part the page hands WeChat, paid there
        val info = PayCenterActivity::class.java.getDeclaredField("payInfo").apply { isAccessible = true }.get(pay) as PayInfoBean
        TestShop.server.markPaid(info.separate_payments_pay_info!!.out_trade_no)
        see(pay, "the first part paid, the next asked for") {
            it.contains("请完成第2次支付（共2次）") && visibleTexts(row(pay, "第1次支付")!!).contains("已支付") && visibleTexts(row(pay, "第2次支付")!!).contains("未支付")
        }
        // Marking the order number itself paid completes the whole first payment.
        TestShop.server.markPaid(number)
        see(pay, "the payment done") { it.contains("支付成功") }
    }

    @Test
    fun settingsRowsSayWhatTheyDo() {
        val main = mine("13900011011")
        val settings = open<Activity>(main, R.id.iv_setting)
        // The cache size is only checked for being non-empty, since its value depends on the
        // environment.
        assertTrue(settings.findViewById<TextView>(R.id.tv_cache).text.isNotEmpty())   // the cache's size
        assertTrue(screenTexts(settings).toString(), screenTexts(settings).containsAll(listOf("消息推送", "清除缓存", "注销账号", "退出登录")))
        settings.findViewById<View>(R.id.iv_push).performClick()
        assertEquals("已开启推送", toast())
        settings.window.decorView.clickText("清除缓存")
        assertEquals("缓存清理成功", toast())
        settings.window.decorView.clickText("注销账号")
        assertTrue(visibleTexts(dialogView()).contains("注销"))
    }

    @Test
    fun mineAsksForTheRenewalOfAnOrderWhoseMonthsArePaidAndLeadsToItsChoice() {
        // This logs the user in. Its MainActivity is not used again, because the app is reopened
        // after the server changes below.
        mine("13900011012")
        val number = orderInUse("LSVMNTEST11012001")
        repeat(12) { TestShop.server.markPaid(number) }        // the twelve months of the one-year plan

        val main = openMain()                                  // the app opened again, still logged in
        main.findViewById<BottomNavigationView>(R.id.bnv).selectedItemId = R.id.menu5
        // The renewal prompt is told apart from other dialogs by its iv_top view.
        waitUntil("the renewal prompt") { latestDialog()?.isShowing == true && latestDialog()!!.findViewById<View>(R.id.iv_top) != null }
        assertTrue(visibleTexts(dialogView()).contains("到期服务提醒"))
        latestDialog()!!.findViewById<View>(R.id.iv_top).performClick()
        val choice = next<Activity>(main)
        see(choice, "the choices") { it.containsAll(listOf("续租", "退还车辆", "买断")) }
        choice.window.decorView.clickText("预览续租合同")
        waitUntil("the contract page") { shadowOf(choice).peekNextStartedActivity() != null }
        // The contract page receives its URL in the mUrl extra. That URL must name a renewal and
        // this order's number.
        assertTrue("the renewal contract of that order", shadowOf(choice).nextStartedActivity.getStringExtra("mUrl")!!.contains("type=renew&order_number=$number"))
    }
}
