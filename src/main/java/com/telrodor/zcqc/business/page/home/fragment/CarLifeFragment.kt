/*
 * Runs a car-rental booking panel that holds a pickup store and a start and end time, and opens
 * the store list, time picker and rental page with them. On load the store VM fetches stores and
 * the first one is applied. A store picked from the list comes back through the result launcher
 * and is applied the same way. Picked times arrive as EventBus events tagged 226, and tag 228
 * re-fetches stores.
 */
package com.telrodor.zcqc.business.page.home.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.BaseEvent
import com.telrodor.zcqc.business.model.StoreBean
import com.telrodor.zcqc.business.page.rentcar.RentCarActivity
import com.telrodor.zcqc.business.page.rentcar.RentcarTimeActivity
import com.telrodor.zcqc.business.vm.CollectVM
import com.telrodor.zcqc.business.vm.StoreVM
import com.telrodor.zcqc.databinding.FragmentCarLifeBinding
import com.telrodor.zcqc.frame.base.BaseFragment
import com.telrodor.zcqc.frame.ext.parseState
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper
import unnamed.TimeUtils
import unnamed.registerEventBus
import com.telrodor.zcqc.frame.ext.show

class CarLifeFragment : BaseFragment<CollectVM, FragmentCarLifeBinding>() {

    /**
     * Registered as a field initializer, before the fragment starts, as registerForActivityResult
     * requires. goStoreList launches it and the result goes to onStoreResult.
     */
    private val storeResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        onStoreResult(result)
    }
    private val storeVM by lazy { StoreVM() }

    /**
     * Null until a store is applied. The time buttons refuse to open while it is null, but the
     * rental page receives it even when null.
     */
    private var selectedStore: StoreBean? = null
    private var openTime = System.currentTimeMillis()
    private var startTime: Long = System.currentTimeMillis()
    private var defaultEndTime: Long = System.currentTimeMillis() + 3600 * 1000 * 24 * 2
    /**
     * Starts two days ahead: 3600*1000*24*2 is 172,800,000 ms, which fits in Int before it is
     * added to the Long.
     */
    private var endTime: Long = System.currentTimeMillis() + 3600 * 1000 * 24 * 2
    private var cgb: String = ""
    private var city: String = ""


    /**
     * With no extras nothing changes. With extras, selectedStore takes whatever is under "data",
     * the key the store list is sent with, and only a non-null store updates the labels and times.
     */
    private fun onStoreResult(result: ActivityResult) {
        val resultIntent = result.data
        val extras = resultIntent?.extras
        if (extras != null) {
            val bean = extras.getParcelable<StoreBean>("data")
            selectedStore = bean
            if (bean != null) {
                applyStore(bean)
            }
        }
    }

    override fun createObserver() {
        // Only a non-empty list is used, and only its first store is applied. Failures are
        // ignored.
        storeVM.storeList.observe(this) {
            parseState(it, { list ->
                if (list.isNotEmpty()) {
                    applyStore(list.first())
                }
            }, {

            })
        }
    }

    /**
     * Registers for EventBus first so dealMsg can receive time and store events, then shows only
     * the default dates.
     */
    override fun initData(bundle: Bundle?) {
        registerEventBus(this)
        showTimeText()
        viewBinding.topView.alpha = 0.6f
    }


    override fun loadData() {
        observeViewModels(storeVM)
        storeVM.getStoreList("")
    }

    override fun clickView(v: View) {
        when (v.id) {
            R.id.tv_choose -> {
                val bundle = Bundle()
                bundle.putParcelable("data", selectedStore)
                bundle.putLong("startTime", startTime)
                bundle.putLong("endTime", endTime)
                PageSwitchHelper.startActivity(requireActivity(), RentCarActivity::class.java, bundle)
            }
            R.id.ll_end, R.id.ll_start -> {
                // The time picker is sent the store's business hours, so it cannot open before a
                // store is set.
                if (selectedStore == null) {
                    "请先选择用车站点".show()
                    return
                }
                val bundle = Bundle()
                bundle.putLong("startTime", startTime)
                bundle.putLong("endTime", endTime)
                bundle.putInt("businessStart", selectedStore!!.getStartTime())
                bundle.putInt("businessEnd", selectedStore!!.getEndTime())
                PageSwitchHelper.startActivity(
                    requireActivity(),
                    RentcarTimeActivity::class.java,
                    bundle
                )
            }
            R.id.ll_city -> {
                val bundle = Bundle()
                bundle.putBoolean("data", true)
                bundle.putString("cgb", cgb)
                bundle.putString("city", city)
                if (selectedStore != null) {
                    bundle.putInt("take_site_id", selectedStore!!.id)
                }
                // The chosen store returns through storeResultLauncher to onStoreResult.
                PageSwitchHelper.goStoreList(storeResultLauncher, requireActivity(), bundle)
            }
          }
    }

    /**
     * Runs on the main thread because it writes views. Priority 100 orders it ahead of
     * lower-priority subscribers to the same event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    fun dealMsg(event: BaseEvent) {
        when (event.tag) {
            226 -> {
                // Tag 226 carries the start in data as a Long and the end as a numeric string in
                // msg.
                startTime = event.data as Long
                endTime = event.msg.toLong()
                viewBinding.useDayText.text =
                    "共" + (1 + (endTime - startTime) / (1000 * 3600 * 24)) + "天"
                updateTimeDisplay()
            }
            228 -> {
                storeVM.getStoreList("")
            }
            else -> {
            }
        }
    }

    private fun applyStore(store: StoreBean) {
        // Set without looking at the times. It matches the two-day default span counted
        // inclusively.
        viewBinding.useDayText.text = "共3天"
        viewBinding.storeCityText.text = store.city
        viewBinding.storeNameText.text = store.site_name
        city = store.city
        cgb = store.cgb
        selectedStore = store
        // When the store rejects a reset, the current times stay and are not redisplayed.
        if (!store.checkCanResetTime(startTime, endTime)) {
            return
        }
        startTime = System.currentTimeMillis()
        endTime = System.currentTimeMillis() + 3600 * 1000 * 24 * 2
        // Past the store's closing, both times move to getTimeMillis of themselves plus one day.
        // Start is one hour after the store's start value and end one hour before its end value,
        // both read as seconds. For example, a start of 32400 adds 36,000,000 ms.
        if (store.checkIsOutEndTime(TimeUtils.getHM(startTime))) {
            startTime = TimeUtils.getTimeMillis(startTime) + 3600 * 1000 * 24 + (store.getStartTime() + 3600) * 1000
            endTime = TimeUtils.getTimeMillis(endTime) + 3600 * 1000 * 24 + (store.getEndTime() - 3600) * 1000
        } else {
            // Otherwise the store chooses the start, and the end falls one hour before closing on
            // the default end day.
            startTime = store.getCanStartTime(startTime)
            endTime = TimeUtils.getTimeMillis(endTime) + store.getEndTime() * 1000 - 3600 * 1000
        }
        updateTimeDisplay()
    }

    /**
     * Sets dates only. The weekday and hour-minute labels wait for updateTimeDisplay.
     */
    private fun showTimeText() {
        viewBinding.startDayText.text = TimeUtils.getDate(startTime)
        viewBinding.endDayText.text = TimeUtils.getDate(endTime)
    }

    private fun updateTimeDisplay() {
        viewBinding.startDayText.text = TimeUtils.getDate(startTime)
        viewBinding.endDayText.text = TimeUtils.getDate(endTime)
        viewBinding.startTimeText.text =
            "${TimeUtils.getWeek(startTime)} ${TimeUtils.getHM(startTime)}"
        viewBinding.endTimeText.text =
            "${TimeUtils.getWeek(endTime)} ${TimeUtils.getHM(endTime)}"
    }
}
