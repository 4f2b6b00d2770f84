/*
 * Shows a side-by-side comparison of several cars in three horizontal lists (ask buttons,
 * parameter columns, pictures), plus section lists built from the first car. PKVm.carDetails feeds
 * createObserver, which hands the list to setCars. setCars stores it, pads it through refreshList
 * and binds the information, basic, control and saleConfig sections. A comparison starts either
 * from the "number" argument in loadData or from an event tagged 218 that carries car numbers.
 * Deleting a picture column posts tag 217, shrinks the list in place and refreshes, while the
 * three lists mirror each other's horizontal scrolling.
 */
package com.telrodor.zcqc.business.page.car.pk

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.BaseEvent
import com.telrodor.zcqc.business.model.CarDetailBean
import com.telrodor.zcqc.business.um.onekey.OneKeyVerifyHelper
import com.telrodor.zcqc.business.vm.CarVM
import com.telrodor.zcqc.business.vm.PKVm
import com.telrodor.zcqc.databinding.FragmentPkDetailNewBinding
import com.telrodor.zcqc.frame.base.BaseFragment
import com.telrodor.zcqc.frame.lifecycle.KtxActivityManger
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper
import unnamed.postEvent
import com.telrodor.zcqc.frame.ext.init
import unnamed.registerEventBus

class PKDetailInfoFragNew : BaseFragment<PKVm, FragmentPkDetailNewBinding>() {
    /**
     * refreshList and the delete handler change this list in place, including removing and
     * appending the placeholder entry.
     */
    private var cars: ArrayList<CarDetailBean>? = null
    private val carVM: CarVM by lazy { CarVM() }

    // 参与对比的车辆编号
    private var pkNumbers: ArrayList<String> = arrayListOf()
    private val askAdapter = PkAskAdapter()
    private val pkInfoAdapter = PkInfoAdapter()
    private val picAdapter = PkInfoAdapter(true)

    /**
     * Set when an event tagged 218 starts a comparison. After that, each carDetails update is also
     * posted as an event tagged 219.
     */
    private var pkFromEvent = false

    /**
     * The current trailing placeholder column. refreshList removes this exact object before
     * appending a fresh one.
     */
    private var placeholderBean: CarDetailBean = CarDetailBean(true)

    override fun createObserver() {
        viewModel.carDetails.observe(this) {
            // The event is posted before setCars pads the list, so toCollectCars sees only the
            // loaded cars.
            if (pkFromEvent) {
                val collectCar = viewModel.toCollectCars(it)
                postEvent(BaseEvent(219, collectCar))
            }

            setCars(it)
            // pkNumbers is rebuilt after setCars, and emptyBean entries are skipped. For example,
            // 3 loaded cars become 4 list entries but 3 numbers.
            pkNumbers.clear()
            it.forEach { car ->
                if (!car.emptyBean) // 占位对象不添加
                    pkNumbers.add(car.number)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        registerEventBus(this)
        mViewBind.bar.showTitle("参数对比", leftListener = {
            requireActivity().finish()
        })

        mViewBind.rvAsk.init(askAdapter, null)
        mViewBind.rvAsk.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mViewBind.rvPk.init(pkInfoAdapter, null)
        mViewBind.rvPk.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mViewBind.rvPic.init(picAdapter, null)
        mViewBind.rvPic.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        initListEvent()
        // Chooses the sticky title from how far the page has scrolled. A scrollY between
        // tvBasic.bottom and tvBody.bottom shows tvBasic's text, and llTip appears only once the
        // tvSafe section is reached.
        mViewBind.nsv.setOnScrollChangeListener(View.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            try {
                if (scrollY < mViewBind.tvBasic.bottom) {
                    mViewBind.llTip.isVisible = false
                    mViewBind.tvShow.text = mViewBind.tvInfo.text
                } else if (scrollY < mViewBind.tvBody.bottom) {
                    mViewBind.llTip.isVisible = false
                    mViewBind.tvShow.text = mViewBind.tvBasic.text
                } else if (scrollY < mViewBind.tvSafe.bottom) {
                    mViewBind.llTip.isVisible = false
                    mViewBind.tvShow.text = mViewBind.tvBody.text
                } else if (scrollY >= mViewBind.tvSafe.bottom) {
                    mViewBind.tvShow.text = mViewBind.tvSafe.text
                    mViewBind.llTip.isVisible = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        })
    }

    override fun loadData() {
        // If arguments exist but lack "number", the default "" is still passed to startPK.
        arguments?.getString("number","")?.let {
            viewModel.startPK(it)
        }
    }

    override fun clickView(v: View) {
        // The switch's selected state doubles as the highlight flag for the parameter columns.
        if (v.id == R.id.tv_switch) {
            mViewBind.tvSwitch.isSelected = !mViewBind.tvSwitch.isSelected
            pkInfoAdapter.setHighlight(mViewBind.tvSwitch.isSelected)
        }
    }

    /**
     * With priority 100, EventBus delivers to this subscriber before lower-priority subscribers on
     * the same thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    fun dealMsg(msg: BaseEvent) {
        if (msg.tag == 218) {
            pkNumbers = msg.data as ArrayList<String>
            pkFromEvent = true
            // Turns the list into a comma-joined string: ["12","34"] prints as "[12, 34]" and
            // becomes "12,34".
            viewModel.startPK(
                pkNumbers.toString()
                    .replace("[", "")
                    .replace("]", "")
                    .replace(" ", "")
            )
        }
    }

    /**
     * isNotify is true only from the delete path. Tracing [A,B,P] with A deleted: [B,P] loses P,
     * gains a new placeholder copied from B, and the basic section is rebound from B.
     */
    private fun refreshList(isNotify: Boolean = false) {
        cars?.let {
            // Pads a non-empty list with one placeholder slot while fewer than 5 entries are shown, except
            // when a delete has just left a single entry. The old placeholder is removed first, so
            // the list never holds two.
            if (it.isNotEmpty()&&it.size < 5&&!(isNotify&&it.size==1)) {  // 不足5辆时在末尾补一个占位对象
                it.remove(placeholderBean)
                // The new placeholder takes its section lists from the first entry, so its column
                // has the same rows as that car.
                placeholderBean = CarDetailBean(true)
                placeholderBean.apply {
                    information = it[0].information
                    basic = it[0].basic
                    control = it[0].control
                    saleConfig = it[0].saleConfig
                }
                it.add(placeholderBean)
            }
            // The check values are filled on the padded list, placeholder included.
            viewModel.fillCheckLightValues(it)

            // After a delete only the basic section is rebound. The information, control and
            // saleConfig lists keep their earlier data.
            if (isNotify&&it.size>1) {
                bindBasicInfo(it[0])
            }

            askAdapter.setList(it)
            askAdapter.notifyDataSetChanged()
            pkInfoAdapter.setList(it)
            pkInfoAdapter.notifyDataSetChanged()
            picAdapter.setList(it)
            picAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Each call builds a new adapter and attaches it to rvBasic.
     */
    private fun bindBasicInfo(carDetailBean: CarDetailBean) {
        val pkChildInfoAdapter = PkChildInfoAdapter(true)
        mViewBind.rvBasic.init(pkChildInfoAdapter, null)
        pkChildInfoAdapter.setList(carDetailBean.basic)
        pkChildInfoAdapter.notifyDataSetChanged()
    }

    private fun initListEvent() {
        // A list forwards its dx/dy only while it is being scrolled itself. The lists moved by
        // scrollBy stay idle, so their own listeners forward nothing, and the three do not echo
        // each other.
        mViewBind.rvPk.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    mViewBind.rvAsk.scrollBy(dx, dy)
                    mViewBind.rvPic.scrollBy(dx, dy)
                }
            }
        })
        mViewBind.rvAsk.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    mViewBind.rvPk.scrollBy(dx, dy)
                    mViewBind.rvPic.scrollBy(dx, dy)
                }
            }
        })
        mViewBind.rvPic.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    mViewBind.rvPk.scrollBy(dx, dy)
                    mViewBind.rvAsk.scrollBy(dx, dy)
                }
            }
        })

        picAdapter.addChildClickViewIds(R.id.iv_delete, R.id.tv_add, R.id.cl_pic)
        picAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.cl_pic -> {
                    // Indexing pkInfoAdapter.data works because refreshList gives all three
                    // adapters the same list in the same order.
                    val detailsBean = pkInfoAdapter.data[position] as CarDetailBean
                    val bundle = Bundle()
                    bundle.putString("data", detailsBean.number)
                    // Passes the current comparison set, without placeholders, to the detail page.
                    bundle.putSerializable("pkNumber", pkNumbers)

                    if (detailsBean.is_trial_car == 1) {
                        PageSwitchHelper.goTryBuyCarDetail(requireActivity(), bundle)
                    } else {
                        PageSwitchHelper.goCarDetail(requireContext(), bundle)
                    }
                }

                R.id.iv_delete -> {
                    cars?.let {
                        // The count includes the placeholder, so [A,P] still allows deleting A.
                        if (it.size > 1) {
                            // The number is removed and the event posted before removeAt, while
                            // position still refers to the chosen car.
                            pkNumbers.remove(it[position].number)
                            postEvent(
                                BaseEvent(
                                    217, //删除
                                    it[position]
                                )
                            )
                            it.removeAt(position)
                            refreshList(true)
                        }
                    }
                }

                R.id.tv_add -> {
                    // Tag 216 is posted, then this screen closes.
                    postEvent(BaseEvent(216))
                    requireActivity().finish()
                }
            }
        }

        askAdapter.addChildClickViewIds(R.id.tv_ask)
        askAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_ask -> {
                    // A logged-in user (is_login 2) with new_button_status 1 opens the order
                    // detail for trial_car_id. Other logged-in users open fragment activity 222,
                    // and anyone else starts one-key verification.
                    val data = pkInfoAdapter.data[position] as CarDetailBean
                    if (data.is_login == 2) {
                        if (data.new_button_status == 1) {
                            val bundle = Bundle().apply {
                                putString("data", data.trial_car_id)
                                putBoolean("dataBoolean", true)
                            }
                            PageSwitchHelper.goTryBuyOrderDetail(requireActivity(), bundle)
                        } else {
                            PageSwitchHelper.openFragmentActivity(requireActivity(), 222)
                        }
                    } else {
                        OneKeyVerifyHelper(KtxActivityManger.currentActivity()!!).start {
                        }
                    }
                }
            }
        }
    }

    /**
     * refreshList runs first. The sections then come from data[0], which stays the first loaded
     * car because the placeholder is appended at the end. An empty list clears the adapters but
     * leaves llDesc unchanged.
     */
    private fun setCars(data: ArrayList<CarDetailBean>) {
        cars = data  // 获取数据刷新所有列表
        refreshList()

        if (data.size > 0) {
            mViewBind.llDesc.isVisible = true
            val v = data[0]

            val pkChildInfoAdapter = PkChildInfoAdapter(true)
            mViewBind.rvInfo.init(pkChildInfoAdapter, null)
            pkChildInfoAdapter.setList(v.information)
            pkChildInfoAdapter.notifyDataSetChanged()

            bindBasicInfo(v)

            val pkChildInfoAdapter1 = PkChildInfoAdapter(true)
            mViewBind.rvBody.init(pkChildInfoAdapter1, null)
            pkChildInfoAdapter1.setList(v.control)
            pkChildInfoAdapter1.notifyDataSetChanged()

            val pkChildInfoAdapter2 = PkChildInfoAdapter(true)
            mViewBind.rvSafe.init(pkChildInfoAdapter2, null)
            pkChildInfoAdapter2.setList(v.saleConfig)
            pkChildInfoAdapter2.notifyDataSetChanged()
        }
    }
}
