/*
 * Shows one car's parameter lists from a JSON fragment argument and lets the user collapse each
 * section or start a phone call. loadData parses the "data" argument into a CarDetailBean and
 * hands it to fillDetail. fillDetail binds three lists and stores the car number and store id,
 * which the phone click and the stay report read later. clickView flips one expand flag per
 * section and sets that list's visibility and arrow icon to match. onResume stamps the time that
 * onPause measures the stay from.
 */
package com.telrodor.zcqc.business.page.car

import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.bigscreen.BigScreenHelper
import com.telrodor.zcqc.business.model.CarDetailBean
import com.telrodor.zcqc.business.page.adapter.CarInfoItemAdapter
import com.telrodor.zcqc.business.vm.CarVM
import com.telrodor.zcqc.databinding.FragmentMoreInfoBinding
import com.telrodor.zcqc.frame.base.BaseFragment
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.widget.DoubleClick
import com.telrodor.zcqc.frame.ext.init

class MoreInfoFragment :
    BaseFragment<BaseViewModel, FragmentMoreInfoBinding>() {


    /**
     * Set from the "isTryBuy" argument; when it is false, loadData makes the bottom bar visible.
     */
    private var tryBuy = false
    private var resumeTime = 0L
    private var storeId = ""
    private var carNumber = ""


    override fun initView() {

    }

    /**
     * Created on first use, which only happens on a phone click.
     */
    private val carVM: CarVM by lazy { CarVM() }

    override fun initData(bundle: Bundle?) {
        mViewBind.bar.showTitle("参数配置") {
            // The back action finishes the hosting activity, not only this fragment.
            requireActivity().finish()
        }


    }


    override fun loadData() {
        arguments?.let { bd ->
            val carJson = bd.getString("data")
            tryBuy = bd.getBoolean("isTryBuy", false)
            // When tryBuy is true, the bar's visibility is left as the layout sets it.
            if (!tryBuy) {
                mViewBind.llBottom.visibility = View.VISIBLE
            }

            // A missing bundle or JSON that parses to null skips fillDetail, so carNumber and
            // storeId keep their initial values.
            Gson().fromJson(carJson, CarDetailBean::class.java)?.let { item ->
                // 赋值车辆其他信息
                fillDetail(item)
            }
        }

        BigScreenHelper.hideView(mViewBind.llBottom)
    }


    /**
     * All sections start expanded, so the first tap on an arrow collapses its list and shows the
     * down arrow.
     */
    private var basicExpand = true
    private var energyExpand = true
    private var controlExpand = true
    private var safeExpand = true
    override fun clickView(v: View) {
        when (v.id) {

            R.id.iv_basic -> {
                basicExpand = !basicExpand
                mViewBind.rvBasic.visibility = if (basicExpand) View.VISIBLE else View.GONE
                mViewBind.ivBasic.setImageResource(if (basicExpand) R.mipmap.icon_arrow_black_top else R.mipmap.icon_arrow_down_black)
            }

            R.id.iv_energy -> {
                energyExpand = !energyExpand
                mViewBind.rvEnergy.visibility = if (energyExpand) View.VISIBLE else View.GONE
                mViewBind.ivEnergy.setImageResource(if (energyExpand) R.mipmap.icon_arrow_black_top else R.mipmap.icon_arrow_down_black)
            }

            R.id.iv_control -> {
                controlExpand = !controlExpand
                mViewBind.rvControl.visibility =
                    if (controlExpand) View.VISIBLE else View.GONE
                mViewBind.ivControl.setImageResource(if (controlExpand) R.mipmap.icon_arrow_black_top else R.mipmap.icon_arrow_down_black)
            }

            R.id.iv_safe -> {
                safeExpand = !safeExpand
                mViewBind.rvSafe.visibility = if (safeExpand) View.VISIBLE else View.GONE
                mViewBind.ivSafe.setImageResource(if (safeExpand) R.mipmap.icon_arrow_black_top else R.mipmap.icon_arrow_down_black)
            }

            R.id.tv_phone -> {
                // Uses the storeId and carNumber stored by fillDetail.
                DoubleClick.checkDoubleClick {
                    carVM.callPhone(storeId, carNumber, 4)
                }
            }
        }

    }

    private fun fillDetail(carItem: CarDetailBean) {
        mViewBind.tvName.text = carItem.name

        carNumber = carItem.number

        val basicAdapter = CarInfoItemAdapter()
        basicAdapter.setList(carItem.getShowBasic())
        mViewBind.rvBasic.init(basicAdapter, null)


        val controlAdapter = CarInfoItemAdapter()
        controlAdapter.setList(carItem.control)
        mViewBind.rvControl.init(controlAdapter, null)


        val safeAdapter = CarInfoItemAdapter(true)
        safeAdapter.setList(carItem.saleConfig)
        mViewBind.rvSafe.init(safeAdapter, null)


        storeId = carItem.storeDesc.storeId
    }


    override fun onPause() {
        super.onPause()
        // only report stays of at least 10 seconds
        if ((System.currentTimeMillis() - resumeTime) / 1000 >= 10) {
            viewModel.sendPoint(
                2004,
                carNumber,
                ((System.currentTimeMillis() - resumeTime) / 1000).toString()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts the stay timer on every resume, so each pause measures only the latest visible
        // stretch.
        resumeTime = System.currentTimeMillis()
    }

}
