/*
 * Runs the rent tab end to end under Robolectric: a logged-in start on the tab, a store, a rental
 * period picked on the calendar, a car, its quote, the order with its pre-authorisation, and
 * driver authentication. Some tests move the JVM's default time zone so the local clock shows a
 * chosen date or time of day, and restoreZone puts the saved zone back after each test. The
 * helpers come from SaleRentTest: open() builds the page each tap started and idle() runs the main
 * looper, so every tap is followed by idle or a waitUntil before texts are read.
 */
package com.telrodor.zcqc

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.haibin.calendarview.BaseMonthView
import com.haibin.calendarview.CalendarView
import com.telrodor.zcqc.business.page.home.fragment.CarLifeFragment
import com.telrodor.zcqc.business.page.rentcar.order.RentOrderActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.TimeZone

/** Renting a car: store, times, car, the quote, the order, driver authentication. */
class RentTest : SaleRentTest() {
    /**
     * Read when JUnit builds the test instance, before any test moves the zone. JUnit 4 builds a
     * new instance for each test method, so each test restores the zone the machine started with.
     */
    private val machineZone = TimeZone.getDefault()

    /**
     * Runs after every test, failed ones included, so a zone set by clockAt or by the first test
     * does not carry over into later tests in the same JVM.
     */
    @After
    fun restoreZone() = TimeZone.setDefault(machineZone)

    /** Puts the machine in the zone whose clock now shows the time of day [hm] (app and server follow it). */
    private fun clockAt(hm: LocalTime) {
        // Only hours and minutes are used, so the shifted clock lands on hm within the current
        // minute.
        val now = LocalTime.now(ZoneOffset.UTC)
        // Minutes from the current UTC time of day to hm, folded into -720..719 so the offset
        // stays within half a day. For example, at 23:50 UTC with hm 20:20: 1220 - 1430 + 720 =
        // 510, floorMod gives 510, and 510 - 720 = -210, an offset of -03:30.
        val minutes = Math.floorMod(hm.hour * 60 + hm.minute - now.hour * 60 - now.minute + 720, 1440) - 720
        // LocalDate.now() and LocalTime.now() read this default zone, so the test's dates follow
        // the shifted clock as well.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(minutes * 60)))
    }

    /** Taps a day on the calendar, scrolling the months until the day's week is in sight. */
    private fun CalendarView.tapDay(day: LocalDate) {
        // The header text each month item shows: the year, 年, the month number without padding,
        // then 月.
        val title = "${day.year}年${day.monthValue}月"
        // Each round either finds the month and aligns its week, or scrolls. After 12 rounds
        // without a tap, the AssertionError below fails the test.
        repeat(12) {
            // Only children that are laid out are searched. Each month item is taken as a
            // ViewGroup with the title TextView at child 0 and the BaseMonthView at child 1.
            val item = (0 until monthRecyclerView.childCount).map { monthRecyclerView.getChildAt(it) as ViewGroup }
                .firstOrNull { (it.getChildAt(0) as TextView).text.toString() == title }
            if (item == null) {
                // The month is not laid out yet, so the list scrolls down by half its height
                // towards later months.
                monthRecyclerView.scrollBy(0, monthRecyclerView.height / 2)
            } else {
                val month = item.getChildAt(1) as BaseMonthView
                // mItems also holds the leading and trailing days of the neighbouring months, so
                // isCurrentMonth keeps a day number from matching the wrong month. The week is
                // index / 7 and the weekday column is index % 7.
                val index = month.mItems.indexOfFirst { it.isCurrentMonth && it.day == day.dayOfMonth }
                // Top of the day's week in the recycler's coordinates. For index 17 the week is 2,
                // so top = item top + month view top + 2 × mItemHeight.
                val top = item.top + month.top + (index / 7) * month.mItemHeight
                // A tap is sent only when the whole week row lies inside the recycler's visible
                // height. Otherwise the branch below scrolls it into view.
                if (top >= 0 && top + month.mItemHeight <= monthRecyclerView.height) {
                    // Centre of the cell in the month view's own coordinates. Horizontal padding
                    // is added but vertical padding is not. For index 17 the column is 3, so x =
                    // 3.5 × mItemWidth + paddingLeft.
                    val x = (index % 7) * month.mItemWidth + month.mItemWidth / 2f + month.paddingLeft
                    val y = (index / 7) * month.mItemHeight + month.mItemHeight / 2f
                    val t = SystemClock.uptimeMillis()
                    // A DOWN and an UP at the same point 50 ms apart. They go straight to the
                    // month view, which does its own hit-testing of cells.
                    month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
                    month.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
                    idle()
                    return
                }
                // A negative top scrolls up by that much. A row below the bottom scrolls down just
                // far enough to line its bottom up with the recycler's bottom.
                monthRecyclerView.scrollBy(0, if (top < 0) top else top + month.mItemHeight - monthRecyclerView.height)
            }
            // Lets the RecyclerView lay out the newly scrolled children before the next round
            // looks for them.
            idle()
        }
        throw AssertionError("$day is not on the calendar")
    }

    /** The app from its start, logged in, on the rent tab with its first store shown. */
    private fun openRent(phone: String): Pair<MainActivity, View> {
        // openTab logs in through Mine and then selects menu4, the tab whose fragment is the
        // CarLifeFragment used below.
        val main = openTab(phone, R.id.menu4)
        val life = main.supportFragmentManager.fragments.filterIsInstance<CarLifeFragment>().first().requireView()
        // The store name field is read only after waitUntil sees it non-empty. A read right after
        // the tab opens could see an empty field.
        waitUntil("the first store") { life.findViewById<TextView>(R.id.tv_store_name).text.isNotEmpty() }
        return main to life
    }

    /** Picks the car on the car list of the rent tab and returns the order page with its quote. */
    private fun orderPage(main: MainActivity, life: View, car: String): RentOrderActivity {
        // Opens the car list. open() takes the page this click started and creates and shows it.
        life.findViewById<View>(R.id.tv_choose).performClick()
        val cars = open<Activity>(main)
        cars.window.decorView.tapRow(car)
        // Polled because the order page may start after the tap returns. A peek leaves the intent
        // queued for open() on the next line.
        waitUntil("the order page") { shadowOf(cars).peekNextStartedActivity() != null }
        val order = open<RentOrderActivity>(cars)
        // tv_pay is non-empty only once the quote has been filled in, so reading the order page
        // earlier would miss the prices.
        waitUntil("the quote") { order.findViewById<TextView>(R.id.tv_pay).text.isNotEmpty() }
        return order
    }

    @Test
    fun storeTimesAndCarGiveAQuoteAndAnOrder() {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT-03:00")) // not the Shanghai time of a server with a zone of its own
        val (main, life) = openRent("13900004001")
        life.findViewById<View>(R.id.ll_city).performClick()
        // Peeked, not taken, so open() below still finds the intent. The same intent is kept to
        // hand the store page's result back to main.
        val pick = shadowOf(main).peekNextStartedActivity()
        val stores = open<Activity>(main)
        stores.window.decorView.tapRow("橙车北京朝阳店")
        stores.window.decorView.clickText("确定")
        // Robolectric does not deliver results between separately built activities, so main's
        // onActivityResult receives by hand the code and intent the store page set.
        shadowOf(main).receiveResult(pick, shadowOf(stores).resultCode, shadowOf(stores).resultIntent)
        idle()
        assertEquals("橙车北京朝阳店", life.findViewById<TextView>(R.id.tv_store_name).text.toString())

        life.findViewById<View>(R.id.ll_start).performClick()
        val times = open<Activity>(main)
        val calendar = times.findViewById<CalendarView>(R.id.cv)
        val tomorrow = LocalDate.now().plusDays(1)
        // The first tap picks the pick-up day and the second the return day. Tomorrow through the
        // day after next is counted as 共3天.
        calendar.tapDay(tomorrow)
        calendar.tapDay(tomorrow.plusDays(2))
        assertTrue(screenTexts(times).toString(), screenTexts(times).containsAll(listOf(
            "${tomorrow.monthValue}月${tomorrow.dayOfMonth}日", "共3天", "${tomorrow.plusDays(2).monthValue}月${tomorrow.plusDays(2).dayOfMonth}日")))
        times.window.decorView.clickText("确定")
        idle()
        assertEquals("共3天", life.findViewById<TextView>(R.id.tv_use_day).text.toString())

        // 168 a day for three days, 30 a day of service, 20 of preparation, less the 50 coins a new user holds
        val order = orderPage(main, life, "大众 朗逸")
        // 168 × 3 = 504 and 30 × 3 = 90. Then 504 + 90 + 20 - 50 = 564, the total the page shows.
        assertTrue(screenTexts(order).toString(), screenTexts(order).containsAll(listOf(
            "168元/天×3天", "¥504.00", "30元/天×3天", "¥90.00", "¥20.00", "-¥50.00", "总金额  ¥ 564.00", "橙车北京朝阳店")))

        // The first submit is refused until the deposit pre-authorisation is done, and that
        // refusal opens the 去授权 step.
        order.window.decorView.clickText("提交订单")
        waitUntil("the refusal") { toasts().contains("请先完成支付宝预授权免押") }
        order.window.decorView.tapText("去授权")
        // freezeOrderNum is a private field of RentOrderActivity, read by reflection. It stays
        // empty until the pre-authorisation request has returned its number.
        val freezeNumber = RentOrderActivity::class.java.getDeclaredField("freezeOrderNum").apply { isAccessible = true }
        waitUntil("the pre-authorisation number") { (freezeNumber.get(order) as String).isNotEmpty() }
        // Marks that number as paid on the test server, as a finished pre-authorisation would be.
        TestShop.server.markPaid(freezeNumber.get(order) as String)
        // The second tap lets the page read the now-paid state and show 已免押.
        order.window.decorView.tapText("去授权")
        waitUntil("the deposit shown as paid") { findText(order.window.decorView, "已免押") != null }
        order.window.decorView.clickText("提交订单")
        waitUntil("the done page") { shadowOf(order).peekNextStartedActivity() != null }
        assertTrue(screenTexts(open(order)).contains("提交成功"))

        // menu5 is the Mine tab. Its tv_order entry opens the user's order list.
        main.findViewById<BottomNavigationView>(R.id.bnv).selectedItemId = R.id.menu5
        idle()
        main.window.decorView.findViewById<View>(R.id.tv_order).performClick()
        val orders = open<Activity>(main)
        val md = DateTimeFormatter.ofPattern("MM-dd") // the wheels' default hours, 10:00 and 20:00
        val useTime = "用车时间：${tomorrow.format(md)} 10:00 至 ${tomorrow.plusDays(2).format(md)} 20:00"
        // 564.00 is the total of the quote above. The order is waited for because the list loads
        // after the page opens.
        waitUntil("the order in my orders") { screenTexts(orders).containsAll(listOf("用车车型：大众 朗逸", "订单金额：564.00", "待取车", useTime)) }
    }

    @Test
    fun periodsShorterThanThreeDaysAndLaterPickUpsAreRefused() {
        val (main, life) = openRent("13900004002")
        life.findViewById<View>(R.id.ll_start).performClick()
        val times = open<Activity>(main)
        val calendar = times.findViewById<CalendarView>(R.id.cv)
        val tomorrow = LocalDate.now().plusDays(1)
        // A return one day after the pick-up makes a two-day period, which is refused with the
        // three-day minimum message.
        calendar.tapDay(tomorrow)
        calendar.tapDay(tomorrow.plusDays(1))
        assertEquals("用车不得小于3天", toasts().last())
        // The same day tapped again is taken as a pick-up day. Two days ahead is refused, since
        // only today or tomorrow may be booked.
        calendar.tapDay(tomorrow.plusDays(1))
        assertEquals("仅可预订今日/明日车辆", toasts().last())
    }

    @Test
    fun todayInTheStoresLastHourKeepsTheTimePageOpen() {
        clockAt(LocalTime.of(20, 20)) // 橙车北京朝阳店 closes at 21:00: no pick-up slot is left today
        val (main, life) = openRent("13900004004")
        assertEquals("橙车北京朝阳店", life.findViewById<TextView>(R.id.tv_store_name).text.toString())
        life.findViewById<View>(R.id.ll_start).performClick()
        val times = open<Activity>(main)
        // Today is tapped with no pick-up slot left. The page must stay open and show the
        // return-date step rather than close.
        times.findViewById<CalendarView>(R.id.cv).tapDay(LocalDate.now())
        assertTrue(screenTexts(times).toString(), screenTexts(times).contains("还车日期"))
    }

    @Test
    fun driverAuthenticationWithALicencePhotoAuthenticatesTheTenant() {
        val (main, life) = openRent("13900004003")
        val order = orderPage(main, life, "大众 朗逸")
        // The 未认证 entry on the order page opens the driver authentication page.
        order.window.decorView.tapText("未认证")
        val auth = open<Activity>(order)
        // Submitting with no licence photo chosen is refused with the app's message.
        auth.window.decorView.clickText("提交")
        assertEquals("请上传本人驾照【正页】", toasts().last())
        // Grants the camera and audio permissions through Robolectric's application shadow before
        // the photo steps below.
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
        /** Picks the file in the gallery as the licence's front page, submits it and opens the result page. */
        fun submit(file: java.io.File): Activity {
            auth.findViewById<View>(R.id.cl_front).performClick()
            idle()
            // The photo source dialog's gallery choice starts a picker activity.
            latestDialog()!!.findViewById<View>(R.id.choose_gallery).performClick()
            // The picker intent is taken off the queue, so the peek after submit only sees the
            // result page.
            val gallery = shadowOf(auth).nextStartedActivity
            // Hands the picker's answer back as if the person picked this file.
            shadowOf(auth).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
            // tv_front is hidden once the chosen photo replaces the sample, which shows the app
            // has read the file.
            waitUntil("the photo in place of the sample") { !auth.findViewById<View>(R.id.tv_front).isShown }
            auth.window.decorView.clickText("提交")
            waitUntil("the result page") { shadowOf(auth).peekNextStartedActivity() != null }
            return open(auth)
        }
        // A text file under a .txt name is not a photo. The server answers with the failure page
        // and its message.
        val refused = submit(java.io.File(app.cacheDir, "licence.txt").apply { writeText("驾驶证") })
        assertTrue(screenTexts(refused).toString(), screenTexts(refused).containsAll(listOf("认证失败", "未识别到驾驶证，请上传本人驾照【正页】照片")))
        refused.window.decorView.tapText("重新认证")
        val photo = java.io.File(app.cacheDir, "licence.jpg")
        // A real 40×30 JPEG written to the cache is accepted as a licence photo.
        val bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
        photo.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        val passed = submit(photo)
        assertTrue(screenTexts(passed).contains("认证通过"))
        passed.window.decorView.tapText("返回订单")
        // see() waits until the order page, back in front, shows the tenant as authenticated.
        see(order, "the tenant authenticated") { it.contains("已认证") }
        // Once authenticated, the tenant row on the order page no longer takes taps.
        assertFalse(order.findViewById<View>(R.id.ll_rent_user).isEnabled)
    }
}
