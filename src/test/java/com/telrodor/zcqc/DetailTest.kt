/*
 * Opens car detail pages from the Buy list and follows what they lead to: the parameter page, the
 * picture viewer, collecting, Mine's collection and the compare screen for collected cars.
 * openDetail waits until the page's name field shows the server's name, so later checks read
 * loaded data. Collecting while logged out (the token is reset before each test) opens the login
 * page; logIn completes it and collect taps again. Collected state lives on the shop server, which
 * the whole run shares, so each test logs in with its own phone number. Later screens read that
 * state back from the server.
 */
package com.telrodor.zcqc

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.telrodor.zcqc.business.page.car.CarDetailActivity
import com.telrodor.zcqc.business.page.home.fragment.MineFragmentNew
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Car detail from the Buy list, its parameters and pictures, collect, the collection, and PK of two collected cars. */
class DetailTest : BuyTabTest() {
    /**
     * Both are Shanghai cars, so the city must be switched before they can be opened.
     */
    private val corolla = "丰田 卡罗拉 2021款 1.2T S-CVT 精英版" // ZC1004, Shanghai, try-and-buy
    private val bmw = "宝马 3系 2020款 325Li M运动套装"          // ZC1010, Shanghai, try-and-buy

    /** Taps the car in the Buy list; its detail page once the server's detail is shown. */
    private fun openDetail(main: MainActivity, name: String): CarDetailActivity {
        // The name is awaited first, because a city change reloads the list.
        waitUntil("$name in the list") { name in cars() }
        buy.findViewById<View>(R.id.rv_list_buy).rowOf(name).performClick()
        val detail = next<CarDetailActivity>(main)
        // The page fills from its own request, so the name is what marks the detail as loaded.
        waitUntil("the detail of $name") { detail.mViewBind.tvName.text.toString() == name }
        return detail
    }

    private fun collectText(detail: CarDetailActivity) = detail.mViewBind.tvCollect.text.toString()

    private fun collect(detail: CarDetailActivity) {
        // The tap before this one (the one that opened login) can fall within the 600 ms guard,
        // which would drop this tap.
        pause()
        detail.mViewBind.tvCollect.performClick()
        // The label turning to 已收藏 shows that the server accepted the collect.
        waitUntil("collected") { collectText(detail) == "已收藏" }
    }

    @Test
    fun aCarOfTheBuyListOpensItsDetailParametersAndPictures() {
        val main = buyTab()
        val detail = openDetail(main, passat)
        // The price shows without its unit, as on the list.
        assertEquals("13.88", detail.mViewBind.tvPrice.text.toString())
        assertTrue(visibleTexts(detail.mViewBind.rvInfo).toString(), visibleTexts(detail.mViewBind.rvInfo).contains("7挡双离合"))

        detail.findViewById<View>(R.id.tv_more).performClick()
        val params = next<Activity>(detail)
        waitUntil("the parameters") { screenTexts(params).containsAll(listOf("参数配置", passat, "7挡双离合", "多连杆式独立悬挂")) }

        val banner = detail.mViewBind.bvp
        ((banner.getChildAt(0) as ViewGroup).getChildAt(0) as RecyclerView).getChildAt(0).performClick()
        val pictures = next<Activity>(detail)
        // "1/2" follows from passat having two pictures on the server.
        assertTrue(screenTexts(pictures).toString(), screenTexts(pictures).containsAll(listOf("1/2", "13.88")))
    }

    @Test
    fun collectAsksForLoginThenTheCarIsInMinesCollectionUntilUncollectedThere() {
        val main = buyTab()
        val detail = openDetail(main, lavida21)
        assertEquals("收藏", collectText(detail))
        // Logged out, this tap opens the login page instead of collecting.
        detail.mViewBind.tvCollect.performClick()
        // The login page is the activity the detail started; logIn waits until it finishes.
        logIn(next(detail), "13900002001")
        collect(detail)
        // The detail is finished so Mine's collection screen is the next activity main starts.
        detail.finish()

        main.findViewById<BottomNavigationView>(R.id.bnv).selectedItemId = R.id.menu5
        main.supportFragmentManager.fragments.first { it is MineFragmentNew }.requireView().findViewById<View>(R.id.tv_collect).performClick()
        val collection = next<Activity>(main)
        waitUntil("the collection") { screenTexts(collection).contains(lavida21) }

        // Lets the guard pass since the last tap before the cancel is tapped.
        pause()
        collection.window.decorView.rowOf(lavida21).findViewById<View>(R.id.tv_cancel).performClick()
        waitUntil("uncollected") { toast() == "已取消" }
        // The row disappears from the collection once it is uncollected.
        assertFalse(screenTexts(collection).contains(lavida21))

        main.findViewById<BottomNavigationView>(R.id.bnv).selectedItemId = R.id.menu2
        // A fresh detail reads the server again, which now reports the car as not collected.
        assertEquals("收藏", collectText(openDetail(main, lavida21)))
    }

    @Test
    fun pkOfTwoCollectedCarsShowsTheirParametersSideBySide() {
        val main = buyTab()
        chooseCity(main, "上海")
        val first = openDetail(main, corolla)
        // As in the collection test, the first collect tap opens login.
        first.mViewBind.tvCollect.performClick()
        logIn(next(first), "13900002002")
        collect(first)
        first.finish()
        val second = openDetail(main, bmw)
        // Already logged in, so collect needs no login this time.
        collect(second)
        second.finish()

        buy.findViewById<View>(R.id.tv_pk).performClick()
        val pk = next<Activity>(main)
        // Tab 1 lists the collected cars.
        pk.findViewById<TabLayout>(R.id.tab).getTabAt(1)!!.select()
        waitUntil("the collected cars") { screenTexts(pk).containsAll(listOf(corolla, bmw)) }
        pk.window.decorView.rowOf(corolla).findViewById<View>(R.id.cl_content).performClick()
        pk.findViewById<View>(R.id.tv_pk).performClick()
        // One selected car is too few: comparing needs 2 to 5.
        assertEquals("请选择2~5辆车对比", toast())
        pk.window.decorView.rowOf(bmw).findViewById<View>(R.id.cl_content).performClick()
        // tv_num counts the selected cars.
        assertEquals("2", pk.findViewById<TextView>(R.id.tv_num).text.toString())
        pk.findViewById<View>(R.id.tv_pk).performClick()

        val compare = next<Activity>(pk)
        waitUntil("the two cars side by side") { visibleTexts(compare.findViewById(R.id.rv_pic)).containsAll(listOf(corolla, bmw)) }
        compare.findViewById<View>(R.id.tv_switch).performClick()
        // Values that differ between the two cars are drawn in this colour.
        val red = compare.getColor(R.color.c_F03C3C)
        val values = compare.findViewById<RecyclerView>(R.id.rv_pk)
        // The series names differ, so their row turns red; the colour is awaited because the
        // compare data loads after tv_switch.
        waitUntil("the differing rows marked") { (findText(values, "卡罗拉") as TextView).currentTextColor == red }
        // A value both cars share keeps its normal colour.
        assertNotEquals(red, (findText(values, "国VI") as TextView).currentTextColor)

        // Deleting one car from the compare header drops it and keeps the other.
        compare.findViewById<View>(R.id.rv_pic).rowOf(bmw).findViewById<View>(R.id.iv_delete).performClick()
        waitUntil("one car left") { !visibleTexts(compare.findViewById(R.id.rv_pic)).contains(bmw) }
        assertTrue(visibleTexts(compare.findViewById(R.id.rv_pic)).contains(corolla))
    }
}
