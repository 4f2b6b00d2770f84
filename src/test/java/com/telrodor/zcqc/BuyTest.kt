/*
 * Drives the Buy tab of MainActivity against the shop server, as a person would. BuyTabTest opens
 * the app, switches the bottom navigation to the Buy tab and keeps that tab's root in buy, so
 * every later lookup (cars, listBecomes, rowOf, chooseCity) reads the Buy page and not Home's
 * views with the same ids. BuyTest then taps the sort, brand, price, "more" and search controls
 * and waits until the list of car names matches an expected set. Every check waits on what the
 * screen shows, because requests answer on other threads. buyTab must run first in each test,
 * since it sets buy; pause goes between taps the app's double-tap guard would otherwise drop.
 */
package com.telrodor.zcqc

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.telrodor.zcqc.business.page.adapter.FilterSelectItemAdapter
import com.telrodor.zcqc.business.page.home.fragment.BuyCarListFragmentNew
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Buy tab as a person reaches it, on a phone-sized screen; shared by BuyTest and DetailTest. */
@Config(qualifiers = "w360dp-h800dp")
abstract class BuyTabTest : AppTest() {
    /**
     * Each name must equal the row's tv_name exactly, because cars() and rowOf compare whole
     * strings. The prices in the notes decide the price and sort tests: 5-10万 holds lavida21
     * (8.58) and qin (7.20) but not lavida22 (10.68) or passat (13.88).
     */
    val lavida21 = "大众 朗逸 2021款 1.5L 自动舒适版"   // ZC1001 8.58万, Beijing
    val lavida22 = "大众 朗逸 2022款 1.5L 自动满逸版"   // ZC1002 10.68万, Beijing
    val passat = "大众 帕萨特 2020款 330TSI 精英版"      // ZC1003 13.88万, Beijing, 2 pictures
    val qin = "比亚迪 秦PLUS 2021款 EV 400KM 豪华型"     // ZC1009 7.20万, Beijing, electric
    /**
     * The four cars the default city lists; tests compare cars() against this set, so order is not
     * checked here.
     */
    val beijing = setOf(lavida21, lavida22, passat, qin)

    /** The Buy tab's page (Home has views of the same ids). */
    lateinit var buy: View

    /**
     * Setting selectedItemId goes through the same selection listener as a tap on the menu item.
     */
    fun buyTab(): MainActivity {
        val main = openMain()
        main.findViewById<BottomNavigationView>(R.id.bnv).selectedItemId = R.id.menu2
        // first throws if no BuyCarListFragmentNew is among the fragments, and requireView throws
        // if its view is not created yet.
        buy = main.supportFragmentManager.fragments.first { it is BuyCarListFragmentNew }.requireView()
        waitUntil("the Buy list") { cars().isNotEmpty() }
        return main
    }

    /** The car names a list of the Buy tab shows, in order. */
    fun cars(list: Int = R.id.rv_list_buy): List<String> {
        // Only the rows laid out now are read (childCount, not the adapter's count), so a long
        // list gives just its visible part.
        val rv = buy.findViewById<RecyclerView>(list)
        // A hidden list counts as empty; the empty-state test relies on this for rv_list_buy.
        if (!rv.isShown) return emptyList()
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() }
    }

    /** Until the list shows these cars and its pull-to-refresh header has settled (a filter tapped before starts no refresh). */
    fun listBecomes(expected: Set<String>) = waitUntil("the list to be $expected (it is ${cars()})") {
        // Both parts must hold in one check, because the names can already match while a refresh
        // is still running.
        cars().toSet() == expected && buy.findViewById<PageRefreshLayout>(R.id.refreshLayout).state == RefreshState.None
    }

    /** Lets the app's 600 ms double-tap guard pass, as it does between a person's taps. */
    fun pause() {
        // The wall clock is used; waitUntil idles the looper in 100 ms steps meanwhile, so both
        // clocks pass the 600 ms guard, with 100 ms to spare.
        val t = System.currentTimeMillis()
        waitUntil("a moment") { System.currentTimeMillis() - t >= 700 }
    }

    /**
     * Throws if no dialog has been shown or it has no window.
     */
    fun dialog(): View = latestDialog()!!.window!!.decorView

    /** The row of a list (page, dialog, pop-up) that shows the text. */
    fun View.rowOf(text: String): View {
        // Starts from the shown TextView with exactly this text; its absence fails with the texts
        // on screen.
        var v: View = findText(this, text) ?: throw AssertionError("no \"$text\" in ${visibleTexts(this)}")
        // Climbs to the direct child of a RecyclerView, the whole row, so the click reaches the
        // row's listener and row-level ids such as iv_del can be found. Text outside any
        // RecyclerView ends in a parent that is not a View, and the cast throws.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** The city picker from the Buy tab (the location prompt refused). */
    fun chooseCity(main: MainActivity, city: String) {
        // The location prompt comes first; cancelling it still starts the city picker, which next
        // then builds.
        buy.findViewById<View>(R.id.tv_city_buy).performClick()
        waitUntil("the location prompt") { latestDialog()?.isShowing == true }
        dialog().clickText("取消")
        val cities = next<Activity>(main)
        // The picker fills from a request, so the city is awaited before its row is tapped.
        waitUntil("the cities") { screenTexts(cities).contains(city) }
        cities.window.decorView.rowOf(city).performClick()
    }
}

/** The Buy tab: the city's cars, sort, brand/price/"more" filters with their chips, the empty state, search. */
class BuyTest : BuyTabTest() {
    /** The chips of the chosen filters (the row scrolls sideways). */
    private fun chips(): List<String> {
        // Chips are read from the adapter's data, not from views, because chips scrolled off
        // sideways have no view. Their order is the adapter's, which the tests assert.
        val row = buy.findViewById<RecyclerView>(R.id.rv_filter)
        return if (row.isShown) (row.adapter as FilterSelectItemAdapter).data.map { it.name } else emptyList()
    }

    private fun removeChip(text: String) {
        buy.findViewById<View>(R.id.rv_filter).rowOf(text).findViewById<View>(R.id.iv_del).performClick()
        // So that a second removeChip right after is not taken as a double tap.
        pause()
    }

    /**
     * Throws if no pop-up window has been shown yet.
     */
    private fun popup(): View = shadowOf(app).latestPopupWindow!!.contentView

    private fun choosePrice(range: String) {
        buy.findViewById<View>(R.id.ll_price).performClick()
        waitUntil("the price ranges") { range in visibleTexts(popup()) }
        popup().rowOf(range).performClick()
        // tv_sure confirms the chosen range; choosePrice does not wait for the list afterwards.
        popup().findViewById<View>(R.id.tv_sure).performClick()
    }

    @Test
    fun listsTheCitysCarsAndSortsThem() {
        val main = buyTab()
        listBecomes(beijing)

        buy.findViewById<View>(R.id.ll_all).performClick()
        waitUntil("the sort types") { "价格最低" in visibleTexts(popup()) }
        popup().rowOf("价格最低").performClick()
        // The list is compared in order here, unlike listBecomes: 7.20 < 8.58 < 10.68 < 13.88.
        waitUntil("the cheapest first") { cars() == listOf(qin, lavida21, lavida22, passat) }
        assertEquals("价格最低", buy.findViewById<TextView>(R.id.tv_sort).text.toString())

        chooseCity(main, "上海")
        // A new city reloads the list with Shanghai's three cars and none of Beijing's.
        listBecomes(setOf("丰田 卡罗拉 2021款 1.2T S-CVT 精英版", "丰田 RAV4荣放 2020款 2.0L CVT 两驱风尚版", "宝马 3系 2020款 325Li M运动套装"))
    }

    @Test
    fun brandPriceAndMoreFiltersNarrowTheListAndTheirChipsRemoveThem() {
        buyTab()
        buy.findViewById<View>(R.id.ll_brand).performClick()
        waitUntil("the brands") { "大众" in visibleTexts(dialog()) }
        dialog().rowOf("大众").performClick()
        waitUntil("the series") { "朗逸" in visibleTexts(dialog()) }
        dialog().rowOf("朗逸").performClick()
        listBecomes(setOf(lavida21, lavida22))
        assertEquals(listOf("朗逸"), chips())

        buy.findViewById<View>(R.id.ll_price).performClick()
        // Confirming with no range chosen is refused with a toast.
        popup().findViewById<View>(R.id.tv_sure).performClick()
        assertEquals("请选择价格区间", toast())
        // v_void of the same pop-up is tapped before choosePrice opens the price pop-up again.
        popup().findViewById<View>(R.id.v_void).performClick()
        choosePrice("5-10万")
        // 朗逸 and 5-10万 together leave lavida21 (8.58); lavida22 at 10.68 is out of range.
        listBecomes(setOf(lavida21))
        assertEquals(listOf("5-10万", "朗逸"), chips())

        removeChip("朗逸")
        // Only the brand chip goes; the price range stays, so lavida21 (8.58) and qin (7.20)
        // remain.
        listBecomes(setOf(lavida21, qin))

        buy.findViewById<View>(R.id.ll_more).performClick()
        waitUntil("the energy types") { "纯电动" in visibleTexts(dialog()) }
        dialog().rowOf("纯电动").performClick()
        dialog().findViewById<View>(R.id.tv_look).performClick()
        listBecomes(setOf(qin))
        // Compared as a set, so the chips' order after the "more" dialog is not asserted.
        assertEquals(setOf("纯电动", "5-10万"), chips().toSet())

        removeChip("5-10万")
        removeChip("纯电动")
        // With every chip removed, the full Beijing list returns.
        listBecomes(beijing)
        assertTrue(chips().isEmpty())
    }

    @Test
    fun aFilterWithNoMatchShowsTheEmptyStateAndRecommendations() {
        buyTab()
        // None of Beijing's four cars costs more than 13.88, so this range matches nothing.
        choosePrice("20万以上")
        waitUntil("the empty state") { buy.findViewById<View>(R.id.tv_empty_car).isShown }
        assertTrue(cars().isEmpty())
        waitUntil("the recommendations") { cars(R.id.rv_recommend).isNotEmpty() }
        // The recommendations must come from the city's own cars.
        assertTrue(cars(R.id.rv_recommend).toString(), beijing.containsAll(cars(R.id.rv_recommend)))
    }

    @Test
    fun aSearchForABrandShowsItsCarsOnTheBuyTab() {
        val main = buyTab()
        buy.findViewById<View>(R.id.cl_bar_buy).performClick()
        val search = next<Activity>(main)
        search.findViewById<View>(R.id.tv_search).performClick()
        // An empty query is refused with a toast and the search page stays open.
        assertEquals("搜索内容不能为空", toast())

        search.findViewById<EditText>(R.id.et_search).setText("比亚迪")
        waitUntil("the suggestions") { "比亚迪 秦PLUS" in visibleTexts(search.findViewById(R.id.rv_search)) }
        // Tapping the suggestion closes search and applies the brand as a chip on the Buy tab.
        search.findViewById<View>(R.id.rv_search).rowOf("比亚迪").performClick()
        assertTrue(search.isFinishing)
        listBecomes(setOf(qin))
        assertEquals(listOf("比亚迪"), chips())

        buy.findViewById<View>(R.id.cl_bar_buy).performClick()
        val again = next<Activity>(main)
        // The earlier query shows up as search history on the next visit.
        assertEquals(listOf("比亚迪"), visibleTexts(again.findViewById(R.id.rv_list)))
        again.findViewById<View>(R.id.tv_clear).performClick()
        // The main looper is idled so the cleared history is laid out before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(visibleTexts(again.findViewById(R.id.rv_list)).isEmpty())
    }
}
