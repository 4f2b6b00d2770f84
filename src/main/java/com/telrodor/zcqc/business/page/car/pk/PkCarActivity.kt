/*
 * Lets the user pick 2 to 5 cars from three tabbed lists and then opens the comparison page with
 * their numbers. Each tab's fragment reports a tapped car through the shared PKCallback. The
 * callback toggles the car in pkList (numbers) and tagList (beans), which hold the same cars.
 * refresh() then pushes pkList back to all three fragments and updates the counter and the compare
 * button. A bottom panel lists the chosen cars through collectAdapter, and each entry there can be
 * cancelled. EventBus messages tagged 217 and 219 remove one car or replace the whole selection.
 */
package com.telrodor.zcqc.business.page.car.pk

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.BaseEvent
import com.telrodor.zcqc.business.model.CarDetailBean
import com.telrodor.zcqc.business.model.CollectCarBean
import com.telrodor.zcqc.business.callback.PKCallback
import com.telrodor.zcqc.business.page.adapter.CollectAdapter
import com.telrodor.zcqc.business.page.car.CompareHistoryFragment
import com.telrodor.zcqc.business.page.home.BigSellingPageAdapter
import com.telrodor.zcqc.business.page.home.fragment.CollectFragment
import com.telrodor.zcqc.business.page.home.fragment.HistoryFragment
import com.telrodor.zcqc.databinding.ActivityPkCarBinding
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.base.CommonActivity
import com.telrodor.zcqc.frame.ext.init
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper
import unnamed.applyTabStyle

import org.greenrobot.eventbus.ThreadMode

import unnamed.registerEventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.showToast

class PkCarActivity : CommonActivity<BaseViewModel, ActivityPkCarBinding>() {

    /**
     * Titles are looked up by tab position, so their order must match the order in which
     * initViewPager adds the fragments.
     */
    private val fragmentsTitle = arrayListOf("对比历史", "我的收藏", "浏览历史",)
    private val compareHistoryFragment = CompareHistoryFragment() // 对比历史
    private val collectFragment: CollectFragment = CollectFragment(true) // 我的收藏
    private val historyFragment: HistoryFragment = HistoryFragment(true) // 浏览历史
    /**
     * Numbers of the chosen cars, newest first. The callback caps the list at 5 entries, and the
     * compare button needs at least 2.
     */
    private var pkList: ArrayList<String> = arrayListOf()
    /**
     * Beans for the same cars as pkList, shown in the bottom panel. Both lists are added to and
     * removed from together.
     */
    private var tagList: ArrayList<CollectCarBean> = arrayListOf()
    /**
     * Toggles a car. A number already chosen is removed even when 5 are chosen. A new number with
     * 5 already chosen shows the 2-to-5 toast and returns before refresh(), so nothing changes.
     */
    private val car: PKCallback = object : PKCallback {
        override fun onChange(number: String, car: CollectCarBean) {
            if (pkList.contains(number)) {
                removeCar(number)
            } else {
                if (pkList.size == 5) {
                    showToast("请选择2~5辆车对比")
                    return
                }
                // Both lists insert at index 0, so the newest pick comes first in the panel and in
                // the joined number string.
                pkList.add(0, number)
                tagList.add(0, car)
            }
            refresh()
        }
    }
    private val collectAdapter: CollectAdapter = CollectAdapter(true)

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView(bundle: Bundle?) {
        initImmersionBar()
        registerEventBus(this)
        mViewBind.bar.showTitle("添加对比车辆") { finish() }
        // The number is an empty string when the extra is missing. In that case initViewPager
        // skips the preselection.
        val number = intent.extras?.getString("number", "") ?: ""
        initViewPager(number)
        val strategy =
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                val title = fragmentsTitle[position]
                tab.customView = createTabView(title)
                // The selection listener is added only after attach, so the first tab, which is
                // shown initially, gets its selected style here.
                if (position == 0) {
                    updateTabStyle(tab, true)
                }
            }
        // The fourth argument is autoRefresh = false and the fifth is smoothScroll = true. The
        // pager adapter must already be set by initViewPager before attach() runs.
        val mediator = TabLayoutMediator(
            mViewBind.tab,
            mViewBind.vp,
            false,
            true,
            strategy
        )
        mediator.attach()
        mViewBind.tab.applyTabStyle()
        mViewBind.tab.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) return
                updateTabStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab == null) return
                updateTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        initRecyclerView()
    }

    override fun clickView(v: View) {
        super.clickView(v)
        when (v.id) {
            R.id.tv_look -> {
                mViewBind.llShow.visibility = View.VISIBLE
                showPkList()
            }

            R.id.iv_close -> mViewBind.llShow.visibility = View.GONE
            R.id.v_void -> mViewBind.llShow.visibility = View.GONE
            // Example: pkList ["b", "a"] gives toString "[b, a]", and stripping the brackets and
            // spaces gives "b,a".
            R.id.tv_pk -> {
                if (pkList.size in 2..5) {
                    val bundle = Bundle()
                    bundle.putString(
                        "number",
                        pkList.toString()
                            .replace("[", "")
                            .replace("]", "")
                            .replace(" ", "")
                    )
                    PageSwitchHelper.openFragmentActivity(
                        this,
                        215,
                        bundle
                    )
                } else showToast("请选择2~5辆车对比")
            }
        }
    }

    /**
     * Priority 100 on the main thread, so the lists and views are changed on the UI thread.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    fun dealMsg(msg: BaseEvent) {
        when (msg.tag) {
            // Removes the car carried in the event by its number, then redraws the fragments and
            // the panel.
            217 -> {
                val data = msg.data as CarDetailBean?
                removeCar(data!!.number)
                refresh()
                showPkList()
            }

            // Replaces tagList with the event's list and rebuilds pkList from its numbers in the
            // same order, so both lists match again.
            219 -> {
                tagList = msg.data as ArrayList<CollectCarBean>
                pkList.clear()
                for (b in tagList) {
                    pkList.add(b.number)
                }
                refresh()
                showPkList()
            }
        }
    }

    /**
     * 状态栏
     */
    private fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * Removes the number and the first bean with that number. The break ends the indexed loop
     * right after the removal, so it never reads past the shortened list.
     */
    private fun removeCar(number: String) {
        pkList.remove(number)
        val length = tagList.size
        for (i in 0 until length) {
            if (tagList[i].number == number) {
                tagList.remove(tagList[i])
                break
            }
        }
    }

    /**
     * Every fragment gets the current pkList so its selection marks match. tvPk becomes selected
     * once 2 or more cars are chosen.
     */
    private fun refresh() {
        compareHistoryFragment.updateAdapterList(pkList)
        collectFragment.updatePkList(pkList)
        historyFragment.updatePkList(pkList)
        mViewBind.tvNum.text = pkList.size.toString()
        mViewBind.tvPk.isSelected = pkList.size > 1
    }

    /**
     * Rebinds the panel to tagList and shows either the list or the empty view, never both.
     */
    private fun showPkList() {
        collectAdapter.setNewInstance(tagList)
        collectAdapter.notifyDataSetChanged()
        mViewBind.rvList.visibility = if (tagList.size > 0) View.VISIBLE else View.GONE
        mViewBind.tvEmpty.visibility = if (tagList.size == 0) View.VISIBLE else View.GONE
    }

    // 创建Tab自定义View
    private fun createTabView(title: String): View {
        // The view is inflated without a parent. Every tab starts with the unselected gray text,
        // and updateTabStyle switches it later.
        val customView = LayoutInflater.from(this).inflate(R.layout.tab_title, null)
        val titleView = customView.findViewById<TextView>(R.id.tv_tab_title)!!
        titleView.text = title
        titleView.textSize = 14f
        titleView.setTextColor(resources.getColor(R.color.c_787C80))
        return customView
    }


    // 设置Tab样式
    private fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        // Depends on the custom view from createTabView containing tv_tab_title and v_indicator. A
        // selected tab gets bold text and a visible indicator; an unselected tab gets normal gray
        // text and no indicator.
        if (isSelected) {
            val titleView = tab.customView?.findViewById<TextView>(R.id.tv_tab_title)
            titleView!!.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            titleView.setTextColor(resources.getColor(R.color.c_text))
            val indicatorView = tab.customView?.findViewById<View>(R.id.v_indicator)
            indicatorView!!.visibility = View.VISIBLE
        } else {
            val titleView = tab.customView?.findViewById<TextView>(R.id.tv_tab_title)
            titleView!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            titleView.setTextColor(resources.getColor(R.color.c_787C80))
            val indicatorView = tab.customView?.findViewById<View>(R.id.v_indicator)
            indicatorView!!.visibility = View.GONE
        }
    }

    /**
     * The offscreen limit equals the page count, so all three fragments stay alive once created.
     * All three share the same callback, so a pick on any tab goes through the same toggle.
     */
    private fun initViewPager(number: String?) {
        val lists = ArrayList<Fragment>()
        if (!number.isNullOrEmpty()) {
            compareHistoryFragment.setSelectNumber(number)
        }
        lists.add(compareHistoryFragment)
        lists.add(collectFragment)
        lists.add(historyFragment)
        val bigSellingPageAdapter = BigSellingPageAdapter(this, lists)
        mViewBind.vp.adapter = bigSellingPageAdapter
        mViewBind.vp.offscreenPageLimit = lists.size
        compareHistoryFragment.setOnSelectListener(car)
        collectFragment.setCarClickListener(car)
        historyFragment.setCarClickListener(car)
    }

    private fun initRecyclerView() {
        collectAdapter.enableSelectAll()
        collectAdapter.enableCancelMode()
        collectAdapter.addChildClickViewIds(R.id.tv_cancel)
        mViewBind.rvList.init(collectAdapter, null)
        // Cancelling removes the number from pkList, tells the fragments through refresh(), and
        // then drops the row from the adapter at that position.
        collectAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_cancel) {
                pkList.remove(collectAdapter.data[position].number)
                refresh()
                collectAdapter.removeAt(position)
            }
        }
    }
}
