/*
 * Tests the Home tab of MainActivity and the screens it opens: the city picker, a category filter
 * with its empty state, the big-selling screen's city tabs, a store's detail with map navigation,
 * and the store list. openHome waits for a Beijing car to show, because Home fills from requests
 * after MainActivity starts. tapText climbs from a text to its nearest clickable ancestor, since
 * the text view itself may not hold the listener. Checks read every visible text through
 * screenTexts and wait on it, not on timing.
 */
package com.telrodor.zcqc

import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.telrodor.zcqc.business.page.home.selling.BigSellingActivity
import com.telrodor.zcqc.business.page.other.city.IndexChooseBarActivity
import com.telrodor.zcqc.business.page.rentcar.StoreListActivity
import com.telrodor.zcqc.business.page.tryandbuy.shop.ShopDetailActivity
import com.telrodor.zcqc.tools.NaviHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class HomeTest : AppTest() {

    /** The app from its start, on Home once Beijing's data has come. */
    private fun openHome(): MainActivity {
        val main = openMain()
        // This car is listed only in Beijing, so its name shows that Beijing's Home data is on
        // screen.
        waitUntil("Home with Beijing's cars") { screenTexts(main).contains("大众 朗逸 2022款 1.5L 自动满逸版") }
        return main
    }

    /** A tap on a text: the innermost clickable view under it takes the click, as on a phone. */
    private fun View.tapText(text: String) {
        // Only a shown TextView with exactly this text is found.
        var target: View = findText(this, text) ?: throw AssertionError("no \"$text\" on screen: ${visibleTexts(this)}")
        // Climbs until a clickable view or the root; with none clickable, the root takes the
        // click.
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
    }

    /** The list swiped to its last row. */
    private fun scrollToEnd(list: RecyclerView) {
        // With an empty adapter the position is -1; with no adapter the !! throws.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // Idling lets the list lay out its last rows, so they are attached when screenTexts reads
        // them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Titles come from each tab's custom view; a tab without one makes !! throw.
     */
    private fun tabTitles(tabs: TabLayout) = (0 until tabs.tabCount).flatMap { visibleTexts(tabs.getTabAt(it)!!.customView!!) }

    @Test
    fun homeShowsTheChosenCityAndThePickerChangesIt() {
        val main = openHome()
        val home = screenTexts(main)
        assertTrue(home.toString(), home.contains("橙车北京朝阳店") && home.contains("北京市朝阳区东三环北路38号"))
        assertFalse(home.contains("橙车上海浦东店"))

        main.window.decorView.clickText("城市")
        // Cancelling the location prompt still opens the picker.
        latestDialog()!!.window!!.decorView.clickText("取消")   // no location permission: the picker opens all the same
        val picker = next<IndexChooseBarActivity>(main)
        waitUntil("the city list") { screenTexts(picker).containsAll(listOf("北京", "上海", "杭州", "深圳")) }
        picker.window.decorView.tapText("上海")
        // Picking a city closes the picker at once.
        assertTrue(picker.isFinishing)

        // Home reloads for the new city; the Shanghai store marks the reload as done.
        waitUntil("Home with Shanghai's store") { screenTexts(main).contains("橙车上海浦东店") }
        val shanghai = screenTexts(main)
        assertTrue(shanghai.toString(), shanghai.contains("上海") && shanghai.contains("丰田 卡罗拉 2021款 1.2T S-CVT 精英版"))
        assertFalse(shanghai.contains("大众 朗逸 2022款 1.5L 自动满逸版"))
    }

    @Test
    fun aFilterWithoutCarsInTheCityShowsTheEmptyText() {
        val main = openHome()
        // No Beijing car matches this category.
        main.window.decorView.tapText("SUV")
        waitUntil("the empty list") { screenTexts(main).contains("暂无车源数据～") }
        assertFalse(screenTexts(main).contains("大众 朗逸 2022款 1.5L 自动满逸版"))
        // A second tap on the same category clears it and the full list returns.
        main.window.decorView.tapText("SUV")   // tapped again: no filter
        waitUntil("the cars again") { screenTexts(main).contains("大众 朗逸 2022款 1.5L 自动满逸版") }
        assertFalse(screenTexts(main).contains("暂无车源数据～"))
    }

    @Test
    fun bigSellingShowsOneTabPerCity() {
        val main = openHome()
        main.window.decorView.clickText("更多")
        val selling = next<BigSellingActivity>(main)
        val tabs = selling.findViewById<TabLayout>(R.id.tab)
        // The tabs come from a request, so their count is awaited before the titles are read.
        waitUntil("the city tabs") { tabs.tabCount > 0 }
        // Only the cities named by the server get a tab, in this order.
        assertEquals(listOf("北京", "上海", "深圳"), tabTitles(tabs))
        waitUntil("Beijing's store") { screenTexts(selling).contains("橙车北京朝阳店") }
        tabs.getTabAt(1)!!.select()
        waitUntil("Shanghai's store") { screenTexts(selling).contains("上海市浦东新区世纪大道100号") }
    }

    @Test
    fun aStoreOnHomeOpensItsDetail() {
        val main = openHome()
        main.findViewById<View>(R.id.cl_show_near).performClick()
        val near = next<ShopDetailActivity>(main)
        assertTrue(screenTexts(near).toString(),
            screenTexts(near).containsAll(listOf("橙车北京朝阳店", "营业时间  09:00~21:00", "北京市朝阳区东三环北路38号")))
        near.findViewById<View>(R.id.tv_navi).performClick()
        // With no map app installed, navigation stops with a toast.
        assertEquals("当前手机未安装地图软件，请安装后重试", toast())
        // Once the map package is installed, navigation offers it in a dialog.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = NaviHelper.AMAP_PACKAGE })
        near.findViewById<View>(R.id.tv_navi).performClick()
        latestDialog()!!.window!!.decorView.clickText("高德地图")
        val route = shadowOf(near).nextStartedActivity
        assertEquals(NaviHelper.AMAP_PACKAGE, route.`package`)
        // The route intent targets the map package and carries the store's name as the
        // destination.
        assertTrue(route.dataString, route.dataString!!.contains("dname=橙车北京朝阳店"))

        // The stores' banner sits inside Home's car list, so the text is searched under rv_list.
        main.findViewById<View>(R.id.rv_list).tapText("橙车北京朝阳店")   // the stores' banner among the cars
        assertTrue(screenTexts(next<ShopDetailActivity>(main)).contains("北京市朝阳区东三环北路38号"))
    }

    @Test
    fun theStoreListShowsNearbyStoresAndOpensOne() {
        val main = openHome()
        main.window.decorView.clickText("更多门店")
        val list = next<StoreListActivity>(main)
        waitUntil("the stores") { screenTexts(list).contains("橙车北京朝阳店") }
        val top = screenTexts(list)
        scrollToEnd(list.findViewById(R.id.rv_list))
        // The top and the scrolled end are joined, because a RecyclerView holds views only for
        // rows on screen; a repeated text does no harm to containsAll.
        val stores = top + screenTexts(list)
        assertTrue(stores.toString(), stores.containsAll(listOf("附近门店", "橙车北京朝阳店", "橙车上海浦东店", "橙车杭州西湖店", "橙车深圳南山店")))
        // The list holds only stores offering try-and-buy.
        assertFalse("a store without try-buy is not listed", stores.contains("橙车北京海淀店"))
        list.window.decorView.tapText("橙车杭州西湖店")
        val shop = next<ShopDetailActivity>(list)
        assertTrue(screenTexts(shop).toString(),
            screenTexts(shop).containsAll(listOf("橙车杭州西湖店", "营业时间  09:00~21:00", "杭州市西湖区文三路90号")))
    }
}
