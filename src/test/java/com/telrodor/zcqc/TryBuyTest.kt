/*
 * Drives the try-and-buy flows under Robolectric: cars on Home and the Buy tab, their detection
 * and maintenance reports, joining a trial with login, the identity and credit steps, order
 * creation and plan signing, and orders in use with their instalments, renewal and custom plans.
 * Where a test only needs state on the server, it posts straight to the server's API with the
 * logged-in token (api, loggedInWithIdentity, orderInUse), and TestShop.server.markPaid records
 * payments. Pages that must show changes made on a page above them are kept as ActivityControllers
 * from nextCtl, and pause().resume() runs their resume again before their texts are checked.
 */
package com.telrodor.zcqc

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telrodor.zcqc.business.page.home.fragment.BuyCarListFragmentNew
import com.telrodor.zcqc.business.page.other.MyFragmentActivity
import com.telrodor.zcqc.business.page.tryandbuy.TryBuyCarDetailActivity
import com.telrodor.zcqc.business.page.tryandbuy.order.TryBuyOrderActivity
import com.telrodor.zcqc.business.page.web.WebActivity
import com.telrodor.zcqc.frame.utlis.MyConstant
import com.telrodor.zcqc.tools.CacheUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Extends AppTest directly, so pages come from next() and nextCtl(), and finished activities are
 * not destroyed. Its own tapText climbs to a view with a click listener and runs no idle, so
 * callers wait with see or waitUntil.
 */
class TryBuyTest : AppTest() {

    /** The app keeps the token in memory too: each test starts logged out. */
    @Before
    fun loggedOut() = CacheUtils.clearUser(true)

    private val langyi = "大众 朗逸 2022款 1.5L 自动满逸版"   // ZC1002, Beijing's try-buy car on Home
    private val han = "比亚迪 汉 2022款 EV 610KM 旗舰型"       // ZC1008, Shenzhen's: BZB, no maintenance records

    /** The started activity with its controller, to bring it back to the front when a page above it closes. */
    private fun <T : Activity> nextCtl(from: Activity, type: Class<T>): ActivityController<T> {
        // nextStartedActivity takes the intent off the queue, so a later call sees only pages
        // started after this one.
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("${from.javaClass.simpleName} started nothing")
        // A wrong page fails here with both class names, rather than later on a missing text.
        assertEquals(type.name, intent.component!!.className)
        // setup() runs create, start and resume, so the page is on screen when returned.
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** Taps the Home car named [name] and returns its try-buy detail. */
    private fun carFromHome(main: MainActivity, name: String): TryBuyCarDetailActivity {
        waitUntil("Home's cars") { screenTexts(main).any { it.contains(name) } }
        // The row containing the name, matched in part, takes the click on its R.id.root child.
        row(main, name, part = true)!!.findViewById<View>(R.id.root).performClick()
        return next(main)
    }

    /** Home of another city, chosen in the city picker (no location permission given). */
    private fun homeIn(main: MainActivity, city: String) {
        main.window.decorView.clickText("城市")
        // Tapping the city first shows a dialog. It is dismissed with 取消, so no location
        // permission is given and the city picker starts.
        latestDialog()!!.window!!.decorView.clickText("取消")
        val picker = next<Activity>(main)
        // The cities are waited for before the tap, because the picker fills its list after it
        // opens.
        see(picker, "the cities") { it.contains(city) }
        picker.window.decorView.tapText(city)
    }

    /** Joins the trial of the car on [detail], logging in as [phone] when the app asks; the order page. */
    private fun join(detail: TryBuyCarDetailActivity, phone: String): ActivityController<TryBuyOrderActivity> {
        see(detail, "the join button") { it.contains("立即参与试用") }
        // When logged out, the first tap opens the login page. After logIn, the same tap opens the
        // order page.
        detail.window.decorView.tapText("立即参与试用")
        logIn(next(detail), phone)
        detail.window.decorView.tapText("立即参与试用")
        return nextCtl(detail, TryBuyOrderActivity::class.java)
    }

    /** A tap on a label reaches the row that handles it, as a finger's does. */
    private fun View.tapText(text: String) {
        // Labels are often plain TextViews, so the tap climbs to the first ancestor with a click
        // listener. If none is found, an AssertionError names the text.
        var v: View? = findText(this, text) ?: throw AssertionError("no \"$text\" on screen: ${visibleTexts(this)}")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        (v ?: throw AssertionError("\"$text\" is not tappable")).performClick()
    }

    /** A picture in the phone's gallery. */
    private fun photo(name: String): Uri {
        val f = File(app.cacheDir, name)
        f.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(f)
    }

    /** A form POST to the server, as a web page or another phone sends it (signing pages, test setup). */
    private fun post(url: String, token: String = "", vararg params: Pair<String, String>): String {
        // Only the values are URL-encoded; keys are joined as they are. The token header is sent
        // even when empty, as it is for signing pages.
        val c = URL(url).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("token", token)
        c.outputStream.use { out -> out.write(params.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }.toByteArray()) }
        // HttpURLConnection's inputStream throws on an HTTP error status, so a failed request
        // fails the test here.
        return c.inputStream.bufferedReader().readText()
    }

    /** The server's API called as the logged-in user (test setup). */
    private fun api(path: String, vararg params: Pair<String, String>): JsonObject {
        // The token is the one the app stored at login, so the call acts as the logged-in user.
        val body = JsonParser.parseString(post(TestShop.server.baseUrl() + path, MyConstant.getToken(), *params)).asJsonObject
        // The JSON body's code, not the HTTP status, tells success. The whole body is printed on
        // failure.
        assertEquals(body.toString(), 200, body["code"].asInt)
        return body
    }

    /** Signs on the server's signing page the app opened, as the page's button posts its form. */
    private fun signOn(web: Activity) = assertTrue(post(web.intent.getStringExtra("mUrl")!!).contains("签署成功"))

    /** Logged in from the Mine tab as [phone], its real name and credit authorisation done (as the identity test does them). */
    private fun loggedInWithIdentity(main: MainActivity, phone: String) {
        // Logs in through Mine, then completes the ID card, face and credit steps by API, in the
        // order the app's own pages take them.
        main.findViewById<BottomNavigationView>(R.id.bnv).selectedItemId = R.id.menu5
        logIn(next(main), phone)
        api("api/zc_id_card_auth", "pic_face" to "front.png", "pic_back" to "back.png")
        api("api/zc_face_pic_auth")
        api("api/credit_auth")
    }

    /** An order made with [path] and [params], its first plan signed and its first payment made at the store: in use. */
    private fun orderInUse(path: String, vararg params: Pair<String, String>): String {
        // The new order's number from data.order_number, needed both to sign its plan and to mark
        // its payments.
        val number = api(path, *params)["data"].asJsonObject["order_number"].asString
        // Asks the server to sign plan 1 of the order and returns the signing page's URL.
        val sign = api("api/zc_rental_order_long_list_sign_add", "order_number" to number, "plan_id" to "1")["data"].asJsonObject["signing_url"].asString
        // Posting to that URL does what the signing page's button does.
        assertTrue(post(sign).contains("签署成功"))
        TestShop.server.markPaid(number)                       // the first payment, paid at the store
        return number
    }

    /**
     * 我的订单 is waited for on Mine before the tap, and the order list is returned as a controller so
     * tests can resume it after changes.
     */
    private fun myOrders(main: MainActivity): ActivityController<MyFragmentActivity> {
        main.findViewById<BottomNavigationView>(R.id.bnv).selectedItemId = R.id.menu5
        see(main, "Mine") { it.contains("我的订单") }
        main.window.decorView.tapText("我的订单")
        return nextCtl(main, MyFragmentActivity::class.java)
    }

    @Test
    fun homeCarShowsItsDetectionAndMaintenanceReport() {
        val detail = carFromHome(openMain(), langyi)
        // The detail page shows the car's source number and its detection groups with their item
        // results.
        see(detail, "the detection items") { it.containsAll(listOf("车源编号：ZC1002", "外观检测", "左前门", "正常", "底盘检测", "共检测21项，未发现异常")) }

        // A car with maintenance records opens them on a page of their own.
        detail.window.decorView.tapText("维保记录")
        val report = next<MyFragmentActivity>(detail)
        see(report, "the car's maintenance records") { it.containsAll(listOf("LSVAB2BR7NN100002", "保养记录", "2023-02-11", "首保：更换机油", "机油 4L")) }
    }

    @Test
    fun joiningAsksForLoginThenOpensTheOrderPageOfThatCar() {
        val order = join(carFromHome(openMain(), langyi), "13900021001").get()
        // Confirms that the order page is for the car tapped on Home and that identity and credit
        // are still open.
        see(order, "the order page of the car") { it.containsAll(listOf("参与试用", langyi, "车辆编号：ZC1002", "未认证", "未授权", "提交订单")) }
    }

    @Test
    fun theStoresChooseCarOpensTheBuyTabWithTheTryBuyCarsAndTheirFirstPayment() {
        val main = openMain()
        see(main, "Home") { it.contains("更多门店") }
        // The store list opens from Home's 更多门店.
        main.window.decorView.clickText("更多门店")
        val stores = next<Activity>(main)
        see(stores, "the try-buy stores") { it.contains("去选车") }
        stores.window.decorView.clickText("去选车")
        // 去选车 finishes the store list without starting a page, which leaves main to switch to the
        // Buy tab.
        assertTrue("back to the main screen", stores.isFinishing)
        assertEquals(null, shadowOf(stores).nextStartedActivity)

        val buy = main.supportFragmentManager.fragments.first { it is BuyCarListFragmentNew }.requireView()
        val list = buy.findViewById<RecyclerView>(R.id.rv_list_buy)
        // The first-payment text of the car's row, or null while no row with that name is laid
        // out.
        fun firstPayment(car: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tv_name).text == car }?.findViewById<TextView>(R.id.tv_take_price)?.text?.toString()
        // Page 1 of the main ViewPager is the Buy tab, and its bottom menu item 1 must be checked
        // too.
        waitUntil("the Buy tab with the city's cars") { main.findViewById<ViewPager>(R.id.view_pager).currentItem == 1 && firstPayment(langyi) != null }
        assertTrue(main.findViewById<BottomNavigationView>(R.id.bnv).menu.getItem(1).isChecked)
        assertEquals("2.33万", firstPayment(langyi))            // the try-buy car: its first payment (20% and the service fee)
        // A car not on trial has a row with an empty first-payment text.
        assertEquals("", firstPayment("大众 朗逸 2021款 1.5L 自动舒适版"))   // a car not on trial
    }

    @Test
    fun aBzbTryBuyCarShowsItsMonthlyPriceAndTellsOfNoMaintenanceRecords() {
        val main = openMain()
        homeIn(main, "深圳")
        val detail = carFromHome(main, han)
        see(detail, "the BZB entry") { it.containsAll(listOf("保值宝", "仅需1592.00元/月，一年后享12.93万元回购")) }

        detail.window.decorView.tapText("维保记录")
        // A car with no records shows a toast and starts no page.
        assertEquals("本车暂无维保记录", toast())
        assertEquals(null, shadowOf(detail).nextStartedActivity)
    }

    @Test
    fun idCardAndFaceStepsTakeTheirPicturesAndLeadToTheCreditPage() {
        val orderCtl = join(carFromHome(openMain(), langyi), "13900021002")
        val order = orderCtl.get()
        see(order, "the order page") { it.contains("未认证") }
        // Credit authorisation before real-name authentication is refused.
        order.window.decorView.tapText("未授权")
        assertEquals("请先进行实名认证", toast())
        order.window.decorView.clickText("提交订单")
        // Submitting is refused too while the real name is missing.
        assertEquals("请完成实名认证", toast())

        order.window.decorView.tapText("未认证")
        val card = next<MyFragmentActivity>(order)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // Front and back of the ID card are taken in turn, each chosen from the gallery.
        for ((side, name) in listOf(R.id.cl_front to "front.jpg", R.id.cl_background to "back.jpg")) {
            card.findViewById<View>(side).performClick()
            latestDialog()!!.findViewById<View>(R.id.choose_gallery).performClick()
            // The picker started for a result, whose intent receiveResult needs.
            val pick = shadowOf(card).nextStartedActivityForResult
            // Also clears the picker from the queue that peekNextStartedActivity reads, so the
            // wait below only sees the credit page.
            shadowOf(card).nextStartedActivity
            shadowOf(card).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo(name)))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The face step is enabled only once both sides are set.
        waitUntil("both sides taken") { card.findViewById<View>(R.id.tv_face).isEnabled }
        card.window.decorView.clickText("人脸识别")
        waitUntil("the credit page") { shadowOf(card).peekNextStartedActivity() != null }
        val credit = next<WebActivity>(card)
        assertEquals("征信查询授权", credit.intent.getStringExtra("title"))
        // Leaving the credit page without signing keeps credit unauthorised.
        credit.onBackPressed()                                   // left without signing
        waitUntil("back on the ID card page") { credit.isFinishing }
        card.findViewById<View>(R.id.iv_left).performClick()
        // Resuming the order page makes it show the new real-name state next to the still-open
        // credit.
        orderCtl.pause().resume()
        see(order, "real name done, credit not") { it.containsAll(listOf("已认证", "未授权")) }

        // With the real name done, 未授权 opens the face page instead of refusing.
        order.window.decorView.tapText("未授权")
        val face = next<MyFragmentActivity>(order)
        face.window.decorView.clickText("上传")
        // Uploading before a face photo is taken is refused.
        assertEquals("请先拍摄人脸照片", toast())
        // iv_take takes the face photo. The looper is run so the photo is in place before the
        // upload.
        face.findViewById<View>(R.id.iv_take).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        face.window.decorView.clickText("上传")
        waitUntil("the credit page") { shadowOf(face).peekNextStartedActivity() != null }
        val credit2 = next<WebActivity>(face)
        // Signing on the credit page completes the credit authorisation.
        signOn(credit2)
        credit2.onBackPressed()
        see(order, "credit authorised") { it.containsAll(listOf("已认证", "已授权")) }
        // The face page finishes once its credit step is done.
        assertTrue(face.isFinishing)
    }

    @Test
    fun joiningCreatesTheOrderWithTheChosenPlan() {
        val main = openMain()
        // Identity is done by API, so joining the trial goes straight to the order page with no
        // login or identity steps.
        loggedInWithIdentity(main, "13900021003")
        main.findViewById<BottomNavigationView>(R.id.bnv).selectedItemId = R.id.menu1
        homeIn(main, "上海")
        val detail = carFromHome(main, "丰田 卡罗拉 2021款 1.2T S-CVT 精英版")
        see(detail, "the join button") { it.contains("立即参与试用") }
        detail.window.decorView.tapText("立即参与试用")
        val order = next<TryBuyOrderActivity>(detail)
        see(order, "the order page, identity done") { it.containsAll(listOf("车辆编号：ZC1004", "已认证", "已授权")) }

        order.window.decorView.clickText("提交订单")
        // The referrer's phone is checked first.
        assertEquals("请填写推荐人手机号", toast())
        val referrer = order.findViewById<EditText>(R.id.et_recommend)
        for (phone in listOf("13900009999", "13900000001")) {    // an unknown referrer, then the sales adviser's phone
            // Focus is given before the number is set and taken away after it. The unknown
            // number's refusal is awaited once focus leaves the field.
            referrer.requestFocus()
            referrer.setText(phone)
            referrer.clearFocus()
            if (phone.endsWith("9999")) waitUntil("the unknown referrer refused") { toast() == "推荐人不存在，请核对手机号" }
        }
        order.window.decorView.clickText("提交订单")
        // With a known referrer, the next missing field is the use city.
        assertEquals("请选择用车城市", toast())
        order.window.decorView.tapText("请选择用车城市")
        // The city wheel is confirmed on its default city, expected to be 北京.
        latestDialog()!!.window!!.decorView.clickText("确定")
        see(order, "the use city") { it.containsAll(listOf("13900000001", "北京")) }
        order.window.decorView.tapText("我已阅读并同意《授权书》")     // unticks the agreement
        order.window.decorView.clickText("提交订单")
        assertEquals("请阅读并同意《授权书》", toast())
        order.window.decorView.tapText("我已阅读并同意《授权书》")
        order.window.decorView.clickText("提交订单")
        // A made order finishes the order page and opens the done page.
        waitUntil("the order made") { order.isFinishing }
        val done = next<MyFragmentActivity>(order)
        see(done, "the order made") { it.contains("提交成功") }
        done.window.decorView.clickText("完成")

        val ordersCtl = myOrders(main)
        val orders = ordersCtl.get()
        // A new order waits for a plan to be chosen and offers 去签约.
        see(orders, "the new order") { it.containsAll(listOf("试用车辆：丰田 卡罗拉 2021款 1.2T S-CVT 精英版", "待选择方案", "去签约")) }
        orders.window.decorView.clickText("去签约")
        val plans = next<MyFragmentActivity>(orders)
        see(plans, "the plans") { it.containsAll(listOf("一年试用", "两年试用", "三年分期")) }
        plans.window.decorView.clickText("签署")
        // Signing is refused until the agreement at the page's foot is ticked, then until a plan
        // is chosen.
        assertEquals("请同意并勾选页面底部提示", toast())
        plans.window.decorView.clickText("同意")
        plans.window.decorView.clickText("签署")
        assertEquals("请选择方案", toast())
        val twoYears = row(plans, "两年试用", part = true)!!
        // The two-year plan's row shows its own first payment, which the payment page must show
        // later.
        assertTrue(visibleTexts(twoYears).contains("15450.00"))  // its first payment
        twoYears.performClick()
        plans.window.decorView.clickText("签署")
        // Signing first asks to confirm a warning about late monthly payments.
        assertTrue(visibleTexts(latestDialog()!!.window!!.decorView).contains("月付若不按时支付会产生违约金！"))
        latestDialog()!!.window!!.decorView.clickText("确定")
        // Confirming finishes the plan page and opens the contract page.
        waitUntil("the contract page") { plans.isFinishing }
        val contract = next<WebActivity>(plans)
        signOn(contract)
        contract.onBackPressed()

        // Resuming the order list makes it show the status the signing left.
        ordersCtl.pause().resume()
        see(orders, "the signed order") { it.containsAll(listOf("待支付首付款", "去支付")) }
        orders.window.decorView.clickText("去支付")
        val pay = next<Activity>(orders)
        see(pay, "the chosen plan's first payment") { it.containsAll(listOf("支付中心", "15450.00")) }
    }

    @Test
    fun orderInUseShowsItsPlanAndInstalmentsAndPaysTheMonth() {
        val main = openMain()
        loggedInWithIdentity(main, "13900021004")
        // Car 204 with a city code, signed and its first payment marked paid, so the order is in
        // use.
        orderInUse("api/zc_rental_order_long_add", "zc_trial_car_id" to "204", "cgb" to "440300")

        val orders = myOrders(main).get()
        see(orders, "the order in use") { it.contains("用车中") }
        val label = findText(orders.window.decorView, "可选方案：")!!
        val plan = findText(orders.window.decorView, "一年试用")!!
        val at = { v: View -> IntArray(2).also { v.getLocationInWindow(it) } }
        // Window coordinates of the plan text and its label: the same top, and the plan starting
        // at or after the label's right edge.
        assertTrue("the chosen plan on the line of its label, after it", at(plan)[1] == at(label)[1] && at(plan)[0] >= at(label)[0] + label.width)
        orders.window.decorView.clickText("查看详情")
        val order = next<TryBuyOrderActivity>(orders)
        // Shows the first month's bill of the one-year plan, 3466.00 a month for 12 months.
        see(order, "this month's bill") { it.containsAll(listOf("用车中", "第1期月供", "3466.00元", "付本期", "费用明细（一年试用）", "3466.00元/月", "12期")) }

        order.window.decorView.clickText("支付记录")
        val record = next<MyFragmentActivity>(order)
        // The payment record lists the first payment with its time and the monthly instalments.
        see(record, "the instalments") { it.containsAll(listOf("首付款", "41780.00元", "付款时间", "第1期月供", "3466.00元")) }
        // The record lists all twelve instalments of the one-year plan, down to the twelfth.
        assertTrue(row(record, "第12期月供", part = true) != null)

        order.window.decorView.clickText("付本期")
        val pay = next<Activity>(order)
        // Paying the month opens the payment page for that month's amount.
        see(pay, "the month's amount") { it.containsAll(listOf("支付中心", "3466.00", "支付 ¥3466.00")) }
    }

    @Test
    fun theLastMonthPaidTheOrderOffersItsRenewalAndRecordsTheBuyOut() {
        val main = openMain()
        loggedInWithIdentity(main, "13900021005")
        // Car 203 with its own city code, made and put in use the same way as above.
        val number = orderInUse("api/zc_rental_order_long_add", "zc_trial_car_id" to "203", "cgb" to "330100")
        repeat(12) { TestShop.server.markPaid(number) }        // the twelve months of the one-year plan

        val orders = myOrders(main).get()
        see(orders, "the order still in use") { it.contains("用车中") }
        orders.window.decorView.clickText("查看详情")
        val order = nextCtl(orders, TryBuyOrderActivity::class.java)
        // With every month paid, the order shows a step to decide what happens at the end of the
        // term.
        see(order.get(), "its renewal step") { it.contains("待处理") }
        order.get().window.decorView.clickText("待处理")
        val choice = next<MyFragmentActivity>(order.get())
        see(choice, "the choices") { it.containsAll(listOf("续租", "退还车辆", "买断")) }
        // Chooses the buy-out and ticks the agreement, which is needed before confirming.
        choice.window.decorView.tapText("买断")
        choice.window.decorView.tapText("我已阅读并同意到期服务的相关约定")
        choice.window.decorView.clickText("确定")
        // A sent choice finishes the choice page.
        waitUntil("the choice sent") { choice.isFinishing }

        // Resuming the order page makes it show the state after the choice: no renewal step left.
        order.pause().resume()
        see(order.get(), "the choice made, no renewal step left") { !it.contains("待处理") }
        order.get().window.decorView.clickText("支付记录")
        val record = next<MyFragmentActivity>(order.get())
        see(record, "the payments") { it.contains("首付款") }
        assertTrue(visibleTexts(row(record, "尾款买断")!!).contains("100800.00元"))   // the final payment (60% of 16.80万)
    }

    @Test
    fun aCustomPlanOrderShowsItsFeeListAndItsFeeRules() {
        val main = openMain()
        loggedInWithIdentity(main, "13900021006")
        // A custom-plan order built from a VIN, city, first registration, mileage and model
        // instead of a listed trial car.
        orderInUse("api/custom_trial_car_add", "cgb" to "110100", "vin" to "LSVCUSTM021006001", "car_city" to "110100",
            "register_time" to "2021-05-10", "mil" to "3.2", "model_id" to "1101")

        val orders = myOrders(main).get()
        see(orders, "the order in use") { it.contains("用车中") }
        orders.window.decorView.clickText("查看详情")
        val order = next<TryBuyOrderActivity>(orders)
        // A custom-plan order page lists its fees and offers 费用说明.
        see(order, "the fee list") { it.containsAll(listOf("首付款", "月供", "尾款", "费用说明")) }
        order.window.decorView.clickText("费用说明")
        val rules = next<MyFragmentActivity>(order)
        see(rules, "the try-and-buy fee rules") { it.containsAll(listOf("首付款", "月供", "尾款", "服务费")) }
        // The fee rules are collapsed when the page opens, so a rule's text is not shown yet.
        assertFalse(screenTexts(rules).contains("每月按账单日支付，逾期按日收取违约金。"))
        rules.window.decorView.clickText("月供")                // a fee's title opens its rule
        see(rules, "the monthly payment's rule") { it.contains("每月按账单日支付，逾期按日收取违约金。") }
    }

    @Test
    fun theCustomPlanFindsTheModelsOfAVinAndOpensThePlanOfThePickedOne() {
        val main = openMain()
        loggedInWithIdentity(main, "13900021007")
        main.findViewById<BottomNavigationView>(R.id.bnv).selectedItemId = R.id.menu2
        // banner_plan on the Buy tab opens the custom plan form.
        main.supportFragmentManager.fragments.first { it is BuyCarListFragmentNew }.requireView().findViewById<View>(R.id.banner_plan).performClick()
        val form = next<MyFragmentActivity>(main)
        val page = form.window.decorView
        see(form, "the form's labels") { it.containsAll(listOf("定制方案", "VIN码", "车型", "车辆所在城市", "首次上牌时间", "行驶里程", "销售手机号", "获取方案")) }
        form.findViewById<EditText>(R.id.et_vin).setText("LSVCUSTM021007001")
        page.tapText("车辆所在城市")
        // Waits until the city wheel dialog is showing with its 确定, since it may appear after the
        // tap.
        waitUntil("the city wheel") { latestDialog()?.let { it.isShowing && findText(it.window!!.decorView, "确定") != null } == true }
        latestDialog()!!.window!!.decorView.clickText("确定")
        page.tapText("首次上牌时间")
        shadowOf(Looper.getMainLooper()).idle()
        // The month picker is added as the last child of the content view, not as a Dialog, so its
        // 确定 is looked for there.
        form.findViewById<ViewGroup>(android.R.id.content).let { it.getChildAt(it.childCount - 1) }.clickText("确定")
        form.findViewById<EditText>(R.id.et_range).setText("3.2")
        form.findViewById<EditText>(R.id.et_recommend).setText("13900000001")
        // iv_search looks up the models of the entered VIN and shows them in a dialog.
        form.findViewById<View>(R.id.iv_search).performClick()

        waitUntil("the models of the VIN") { latestDialog()?.findViewById<View>(R.id.rv_list)?.isShown == true }
        val models = latestDialog()!!.window!!.decorView
        val at = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        // Compares window tops: the title must sit above the model list.
        assertTrue("the title above the list", at(findText(models, "选择车型")!!) < at(models.findViewById(R.id.rv_list)))
        models.tapText("大众 朗逸 2021款 1.5L 自动舒适版")
        models.clickText("确定")
        see(form, "the model, city and month") { it.containsAll(listOf("大众 朗逸 2021款 1.5L 自动舒适版", "北京")) }
        // 获取方案 opens the plan page of the picked model.
        page.clickText("获取方案")
        waitUntil("the plan") { shadowOf(form).peekNextStartedActivity() != null }
        val plan = next<TryBuyOrderActivity>(form)
        see(plan, "the plan of that car") { it.containsAll(listOf("获取方案", "大众 朗逸 2021款 1.5L 自动舒适版", "车辆VIN码：LSVCUSTM021007001", "提交订单")) }
    }
}
