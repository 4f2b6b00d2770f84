/*
 * Exercises the sale tab's valuation form under Robolectric. Each test logs in on a fresh start,
 * fills the form through its wheels and dialogs, asks for a valuation, and checks the price
 * dialog, the booking and the list of valuations under the form. Dialogs are taken from
 * latestDialog once waitUntil sees their views shown. Every tap on the valuation button goes
 * through askValuation, which uses lastTap to space taps more than 0.7 s apart.
 */
package com.telrodor.zcqc

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telrodor.zcqc.business.page.home.fragment.SaleFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.YearMonth

/** Selling a car: the valuation form of the sale tab, the valuation and the list of the user's valuations. */
class SaleTest : SaleRentTest() {

    /**
     * The confirmation text that bookedDialogShown looks for in the latest dialog.
     */
    private val booked = "您已成功预约检测，稍后工作人员将与您联系"
    /**
     * Time of the last tap on the valuation button. openSale also sets it, so even the first tap
     * of a test waits after the tab opens.
     */
    private var lastTap = 0L

    /** Taps the valuation button at a person's pace: the app drops a tap that comes within 0.6 s of the one before. */
    private fun askValuation(form: View) {
        // Waits past 700 ms, which is above the app's 0.6 s window, by polling rather than
        // sleeping.
        waitUntil("a person's pace") { System.currentTimeMillis() - lastTap > 700 }
        form.findViewById<View>(R.id.tv_pre_sale).performClick()
        lastTap = System.currentTimeMillis()
        idle()
    }

    /** The decor of the dialog shown last, once it shows the view. */
    private fun dialogView(what: String, id: Int): View {
        // A dialog can exist before it shows, and its views can exist before they are shown, so
        // both are required. With android.R.id.content, any shown content view is enough.
        waitUntil(what) { latestDialog()?.isShowing == true && latestDialog()!!.findViewById<View>(id)?.isShown == true }
        return latestDialog()!!.window!!.decorView
    }

    /** The app from its start, logged in, on the sale tab. */
    private fun openSale(phone: String): Pair<MainActivity, View> {
        val main = openTab(phone, R.id.menu3)
        lastTap = System.currentTimeMillis()
        // The SaleFragment's root view, which holds the form and the valuation list, is returned
        // with the main activity.
        return main to main.supportFragmentManager.fragments.filterIsInstance<SaleFragment>().first().requireView()
    }

    /** Fills the form as a person does: Beijing, 沪B, 大众 朗逸 2021款, this month, the mileage (none if null), white. */
    private fun fill(main: MainActivity, form: View, mileage: String?) {
        form.findViewById<View>(R.id.v_city).performClick()
        // The city wheel is confirmed on its default city, which the assertion at the end expects
        // as 北京.
        dialogView("the city wheels", android.R.id.content).clickText("确定")
        idle()
        form.findViewById<View>(R.id.v_plate).performClick()
        val plate = dialogView("the plate dialog", R.id.tv_area)
        // Each part of the plate has its own list: the area opens rv_list_area and the letter
        // opens rv_list_char.
        plate.findViewById<View>(R.id.tv_area).performClick()
        plate.findViewById<View>(R.id.rv_list_area).tapRow("沪")
        plate.findViewById<View>(R.id.tv_char).performClick()
        plate.findViewById<View>(R.id.rv_list_char).tapRow("B")
        plate.findViewById<View>(R.id.tv_sure).performClick()
        idle()
        form.findViewById<View>(R.id.v_brand).performClick()
        val brand = dialogView("the brand dialog", R.id.rv_list)
        // The brand dialog reuses one list, showing brands, then models, then versions, one after
        // another.
        brand.tapRow("大众")
        brand.tapRow("朗逸")
        brand.tapRow("2021款 1.5L 自动舒适版")
        form.findViewById<View>(R.id.v_time).performClick()
        idle()
        // The month picker is not a Dialog. It is added as the last child of the activity's
        // content view, so its 确定 is looked for there. Its default is the current month.
        val content = main.findViewById<ViewGroup>(android.R.id.content)
        content.getChildAt(content.childCount - 1).clickText("确定")
        idle()
        // A null mileage leaves the field empty, which is how the empty-mileage test reaches that
        // message.
        if (mileage != null) form.findViewById<EditText>(R.id.et_range).setText(mileage)
        form.findViewById<View>(R.id.v_color).performClick()
        val colour = dialogView("the colour dialog", R.id.rv_list)
        colour.tapRow("白色")
        colour.findViewById<View>(R.id.tv_sure).performClick()
        idle()
        // listOfNotNull drops the mileage when it is null, so the expected texts then have no
        // value after 行驶里程.
        assertEquals(listOfNotNull("卖车城市", "北京", "车牌所在地", "沪B", "品牌车型", "大众 朗逸 2021款 1.5L 自动舒适版",
            "首次上牌时间", YearMonth.now().toString(), "行驶里程", mileage, "车身颜色", "白色", "提交估价"), visibleTexts(form))
    }

    /** Fills the form with the mileage and asks for the valuation: the dialog with the price. */
    private fun valuate(main: MainActivity, form: View, mileage: String): View {
        fill(main, form, mileage)
        askValuation(form)
        return dialogView("the valuation", R.id.tv_price)
    }

    /**
     * The price text is parsed as a Double, so a non-numeric price fails the test here.
     */
    private fun View.price() = findViewById<TextView>(R.id.tv_price).text.toString().toDouble()

    /** The texts of each row of the valuation list. */
    private fun rows(sale: View): List<List<String>> {
        val list = sale.findViewById<RecyclerView>(R.id.rv_list_assess)
        // Only rows that are laid out are read.
        return (0 until list.childCount).map { visibleTexts(list.getChildAt(it)) }
    }

    private fun bookedDialogShown() =
        latestDialog()?.isShowing == true && findText(latestDialog()!!.window!!.decorView, booked) != null

    @Test
    fun valuationFollowsTheMileageAndBookingListsIt() {
        val (main, sale) = openSale("13900001001")
        val form = sale.findViewById<View>(R.id.scp)
        // Mileage is entered in units of 万公里, so 1 is 10,000 km and 9.5 is 95,000 km.
        val short = valuate(main, form, "1")
        val shortPrice = short.price()
        // Cancelling closes the price dialog without booking.
        short.findViewById<View>(R.id.tv_cancel).performClick()
        val long = valuate(main, form, "9.5")
        // The price must fall as the mileage rises.
        assertTrue("${long.price()} for 95,000 km, $shortPrice for 10,000 km", long.price() < shortPrice)
        // tv_sure on the price dialog books the inspection, which shows the booked dialog.
        long.findViewById<View>(R.id.tv_sure).performClick()
        waitUntil("the booking") { bookedDialogShown() }
        waitUntil("the list below") { rows(sale).any { row -> row.any { it.endsWith("9.5万公里") } } }
        val row = rows(sale).first { row -> row.any { it.endsWith("9.5万公里") } }
        assertTrue(row.toString(), row.containsAll(listOf("大众 朗逸 2021款 1.5L 自动舒适版", "卖车城市：北京", "${long.price()}")))
        // A booked valuation's row no longer offers 获取详情.
        assertFalse("booked already: $row", row.contains("获取详情"))
    }

    @Test
    fun anEarlierValuationIsBookedFromTheList() {
        val (main, sale) = openSale("13900001003")
        val form = sale.findViewById<View>(R.id.scp)
        val valuation = valuate(main, form, "3")
        val price = valuation.price()
        valuation.findViewById<View>(R.id.tv_cancel).performClick()
        // A cancelled valuation is listed with a 获取详情 offer.
        waitUntil("the valuation in the list") { rows(sale).any { it.contains("获取详情") } }
        sale.findViewById<View>(R.id.rv_list_assess).clickText("获取详情")
        val again = dialogView("the valuation again", R.id.tv_price)
        // Opening the valuation again from the list must show exactly the price first quoted, with
        // a delta of 0.
        assertEquals(price, again.price(), 0.0)
        again.findViewById<View>(R.id.tv_sure).performClick()
        waitUntil("the booking") { bookedDialogShown() }
        // Once booked from the list, no row keeps the offer. isNotEmpty keeps an empty list from
        // passing.
        waitUntil("the list without the offer") { rows(sale).isNotEmpty() && rows(sale).none { it.contains("获取详情") } }
    }

    @Test
    fun emptyFieldsAreRefusedWithTheAppsMessages() {
        val (main, sale) = openSale("13900001002")
        val form = sale.findViewById<View>(R.id.scp)
        // With every field empty, the first message is about the city.
        askValuation(form)
        assertEquals("卖车城市不能为空", toasts().last())
        // With every field but the mileage filled, the message moves on to the mileage.
        fill(main, form, null)
        askValuation(form)
        assertEquals("行驶里程不能为空", toasts().last())
    }
}
