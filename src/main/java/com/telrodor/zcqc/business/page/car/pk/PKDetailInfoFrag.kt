/*
 * Shows a side-by-side parameter comparison of several cars. A comma-separated list of car numbers
 * goes to the view model's startPK, either from the "data" argument or from event 218. The
 * car-details result is passed to showCarList, which keeps the list in carList and pads it with an
 * empty placeholder column. Both horizontal adapters then bind that same list, and the two lists
 * scroll together. Deleting a column removes it from carList and pkNumbers in place and refreshes;
 * pkNumbers holds the numbers of the non-placeholder cars and is passed on when a car picture is
 * opened.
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
import com.telrodor.zcqc.business.vm.CarVM
import com.telrodor.zcqc.business.vm.PKVm
import com.telrodor.zcqc.databinding.FragmentPkDetailBinding
import com.telrodor.zcqc.frame.base.BaseFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AuthWebLauncher
import unnamed.postEvent
import unnamed.registerEvent
import unnamed.setUpRecycler

/**
 * 参数PK详情
 */
class PKDetailInfoFrag : BaseFragment<PKVm, FragmentPkDetailBinding>(){


    /**
     * Shared by both adapters as the same instance, so deleting an item or padding with the
     * placeholder changes what both show.
     */
    var carList: ArrayList<CarDetailBean>? = null
    /**
     * Becomes true only after event 218 arrives; from then on every new details result also posts
     * tag 219 with the view model's toCollectCars output.
     */
    private var hasPkData = false

    private val carVM by lazy { CarVM() }
    val askAdapter = PkAskAdapter()
    val infoAdapter = PkInfoAdapter()
    /**
     * An empty-flagged bean used as the extra column; refreshList replaces it on each call so the
     * list holds at most one.
     */
    var placeholderBean = CarDetailBean(true)
    override fun createObserver() {
        getViewModel().getCarDetails().observe(this, {
            if (hasPkData) {
                val toCollectCars = getViewModel().toCollectCars(it)
                postEvent(BaseEvent(219, toCollectCars))
            }
            showCarList(it)
            // Rebuilt from the result while skipping empty beans, so the placeholder's number is
            // never included.
            pkNumbers.clear()
            for (item in it) {
                if (!item.emptyBean) {
                    pkNumbers.add(item.number)
                }
            }
        })
    }

    override fun initView(bundle: Bundle?) {
        registerEvent()
        mViewBind.bar.showTitle("参数对比") {
            requireActivity().finish()
        }

        mViewBind.rvAsk.setUpRecycler(askAdapter, null)
        mViewBind.rvAsk.setLayoutManager(LinearLayoutManager(requireContext(),RecyclerView.HORIZONTAL,false))
        mViewBind.rvPk.setUpRecycler(infoAdapter, null)
        mViewBind.rvPk.setLayoutManager(LinearLayoutManager(requireContext(),RecyclerView.HORIZONTAL,false))


        initListeners()


    }

    override fun loadData() {
        arguments?.let {
            val data = it.getString("data","")
            data?.let {
                getViewModel().startPK(it)
            }

        }
    }

    override fun clickView(v: View) {
        when(v.id) {
            R.id.tv_switch -> {
                mViewBind.tvSwitch.isSelected = !mViewBind.tvSwitch.isSelected
                infoAdapter.setHighlight(mViewBind.tvSwitch.isSelected)
            }
        }
    }




    private var pkNumbers = ArrayList<String>()
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    fun dealMsg(msg: BaseEvent) {
        when (msg.tag) {
            218 -> {
                // Replaces the list reference with the event's list rather than copying into it.
                pkNumbers = msg.data as ArrayList<String>
                hasPkData = true
                // Turns the list's string form into a comma-joined string, e.g. [A1, B2] gives
                // "[A1, B2]", which becomes "A1,B2".
                val replace = pkNumbers.toString()
                    .replace("[", "")
                    .replace("]", "")
                    .replace(" ", "")
                getViewModel().startPK(replace)
            }
        }
    }

    private fun refreshList(runAsk: Boolean = false) {
        val data = carList ?: return
        // Padding example: 3 cars give 4 entries after the old placeholder is removed and a new
        // one is appended, and 5 entries are left as they are. After a deletion that leaves a
        // single entry, no placeholder is added.
        if (data.isNotEmpty() && data.size <5 && (!runAsk || data.size != 1) ) {//数量小于5时在末尾补一个空的对比位（删除后只剩一辆时除外）
            data.remove(placeholderBean)
            // The placeholder copies its section data from the first entry, so its column has the
            // same rows as the real cars.
            placeholderBean = CarDetailBean(true).apply {
                information = data[0].information
                basic = data[0].basic
                control = data[0].control
                saleConfig = data[0].saleConfig
            }
            data.add(placeholderBean)
        }
        getViewModel().fillCheckLightValues(data)

        //删除车辆后，需要更新基本信息
        if (runAsk && data.size > 1) {
            // A deletion can change which car is first, so the basic section is bound again from
            // the new first entry.
            bindBasicInfo(data[0])
        }

        askAdapter.v1(data)
        askAdapter.notifyDataSetChanged()

        infoAdapter.v1(data)
        infoAdapter.notifyDataSetChanged()
    }

    private fun bindBasicInfo(bean : CarDetailBean) {
        val basicAdapter = PkChildInfoAdapter(true)
        mViewBind.rvBasic.setUpRecycler(basicAdapter, null)
        basicAdapter.v1(bean.basic)
        basicAdapter.notifyDataSetChanged()
    }


    private fun initListeners() {

        mViewBind.rvPk.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only a list that is moving forwards its scroll; the other list's scrollBy leaves
                // it idle, so its own listener does not echo the scroll back.
                if (recyclerView.scrollState!= RecyclerView.SCROLL_STATE_IDLE) {
                    mViewBind.rvAsk.scrollBy(dx, dy)
                }
            }
        })


        mViewBind.rvAsk.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.scrollState!= RecyclerView.SCROLL_STATE_IDLE) {
                    mViewBind.rvPk.scrollBy(dx, dy)
                }
            }
        })

        infoAdapter.addChildClickViewIds(R.id.iv_delete,R.id.tv_add,R.id.cl_pic)
        infoAdapter.setOnItemChildClickListener { _, view, pos ->
            when(view.id) {
                R.id.iv_delete -> carList?.let {
                    // Lists with one or no entries are left unchanged.
                    if (it.size <= 1) return@setOnItemChildClickListener//不允许删除完所有的车
                    // The number is dropped and the bean is posted with tag 217 before removeAt,
                    // because the removal shifts positions.
                    pkNumbers.remove(it[pos].number)
                    postEvent(BaseEvent(217, it[pos]))
                    it.removeAt(pos)
                    refreshList(true)
                }

                R.id.tv_add -> {
                    postEvent(BaseEvent(216))
                    requireActivity().finish()
                }

                R.id.cl_pic -> {
                    // The adapter's data is the same list as carList, so pos indexes the same
                    // bean.
                    val car = infoAdapter.data[pos]
                    val bundle = Bundle().apply {
                        putString("data",car.number)
                        putSerializable("pkNumber",pkNumbers)
                    }
                    AuthWebLauncher.launch(requireContext(), bundle)
                }
            }
        }

        askAdapter.addChildClickViewIds(R.id.tv_ask)
        askAdapter.setOnItemChildClickListener { _, view, pos ->

            when(view.id) {
                // carList is assumed to be set, since askAdapter only gets data through
                // refreshList.
                R.id.tv_ask ->
                    carVM.askCarPrice(requireActivity(),carList!![pos].number,"")

            }

        }
    }

    /**
     * The information, basic, body and safety sections are bound only from the first car. An empty
     * list leaves llDesc as it was.
     */
    private fun showCarList(list : ArrayList<CarDetailBean>) {
        carList = list
        refreshList()
        if (list.size > 0) {
            mViewBind.llDesc.isVisible = true
            val bean = list[0]
            //信息、车身、安全
            val infoAdapter = PkChildInfoAdapter(true)
            mViewBind.rvInfo.setUpRecycler(infoAdapter, null)
            infoAdapter.v1(bean.information)
            infoAdapter.notifyDataSetChanged()

            //基本信息
            bindBasicInfo(bean)

            val bodyAdapter = PkChildInfoAdapter(true)
            mViewBind.rvBody.setUpRecycler(bodyAdapter, null)
            bodyAdapter.v1(bean.control)
            bodyAdapter.notifyDataSetChanged()

            val safeAdapter = PkChildInfoAdapter(true)
            mViewBind.rvSafe.setUpRecycler(safeAdapter, null)
            safeAdapter.v1(bean.saleConfig)
            safeAdapter.notifyDataSetChanged()
        }

    }
}
