/*
 * Shows car assessment records in a list built with BRV and loaded through
 * SaleCarVM.getAssessList. The list loads on resume and reloads on EventBus events and after a
 * row's assess dialog closes. Confirming that dialog submits a sale through the view model, then
 * reloads the list and, on success, shows the pre-success state of mViewBind.scp. On big screens,
 * a tap sequence on the background image leaves lock task mode, and onPause reports the time since
 * onResume.
 */
package com.telrodor.zcqc.business.page.home.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.bigscreen.BigScreenHelper
import com.telrodor.zcqc.business.model.BaseEvent
import com.telrodor.zcqc.business.model.CarAssessBean
import com.telrodor.zcqc.business.vm.SaleCarVM
import com.telrodor.zcqc.databinding.FragmentSaleBinding
import com.telrodor.zcqc.databinding.ItemSaleAssessBinding
import com.telrodor.zcqc.frame.base.BaseFragment
import com.telrodor.zcqc.tools.CommonUtils
import com.telrodor.zcqc.tools.DialogHelper
import kotlin.system.exitProcess
import org.greenrobot.eventbus.ThreadMode
import unnamed.registerEventBus
import org.greenrobot.eventbus.Subscribe
import com.telrodor.zcqc.frame.ext.logE
import unnamed.showToast

class SaleFragment : BaseFragment<SaleCarVM, FragmentSaleBinding>() {

    /**
     * Set at the end of onResume and read in onPause to measure how long the page was visible.
     */
    private var resumeTime: Long = 0
    /**
     * Time of the first tap in the current sequence, not the latest tap, so the 5 second window
     * starts from that first tap.
     */
    private var lastTapTime = 0L
    private var tapCount = 0

    override fun initView(savedInstanceState: Bundle?) {
        registerEventBus(this)
        BigScreenHelper.isBigScreen { setupBigScreen() }

        mViewBind.rvListAssess.linear().setup {
            addType<CarAssessBean>(R.layout.item_sale_assess)
            onBind {
                val item = getModel<CarAssessBean>()
                val binding = getBinding<ItemSaleAssessBinding>()
                binding.tvTitle.text = item.model_name
                binding.tvSubtitle.text =
                    "${item.colour_name} | ${item.plate_address} | ${item.register_time} | ${item.mil}"
                binding.tvCity.text = "卖车城市：${item.sale_city_name}"
                binding.tvMaxPrice.text = item.evaluate_car_price
                binding.tvDetail.isVisible = item.canShowDetail()
            }
            onClick(R.id.tv_tip, R.id.tv_get_detail) {
                val item = getModel<CarAssessBean>()
                when (it) {
                    R.id.tv_get_detail -> {
                        mViewBind.scp.showAssessDialog(item.evaluate_car_price) { result ->
                            if (result) {
                                // Runs only when the dialog reports true. Either way the list is
                                // reloaded with needReload set to true.
                                viewModel.saleCar(
                                    item.saleCity,
                                    item.plate_address,
                                    item.car_type,
                                    item.register_time,
                                    item.milNum,
                                    item.colour,
                                    item.saleCity,
                                    item.id, 2, item.evaluate_car_price
                                ) {
                                    getList(true)
                                    // The reload is called before the success state is shown,
                                    // whatever the result.
                                    if (it) mViewBind.scp.showPreSuccess()
                                }
                            } else {
                                getList(true)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setupBigScreen() {
        mViewBind.ivSaleBg.setOnClickListener {
            logE(
                "${System.currentTimeMillis()}---${lastTapTime}----${tapCount}",
            )
            // Ten taps within 5 seconds of the first tap stop lock task mode: the tenth tap finds
            // tapCount at 9. Setting lastTapTime to 0 then makes the next tap fall outside the
            // window and reset the count to 0.
            if (System.currentTimeMillis() - lastTapTime > 5000) {
                tapCount = 0
            } else if (tapCount >= 9) {
                showToast("取消应用锁定")
                requireActivity().stopLockTask()
                lastTapTime = 0
            }
            if (tapCount == 0) {
                lastTapTime = System.currentTimeMillis()
            }
            ++tapCount
        }
    }

    private fun onSwitchClick(view: View) {
        // The app process exits only after the dialog's confirm callback runs.
        DialogHelper.showDevelopDialog(requireActivity()) {
            showToast("切换成功，退出APP")
            exitProcess(0)
        }
    }

    /**
     * Priority 100 lets this subscriber receive the event before lower-priority subscribers of the
     * same type, and it always runs on the main thread.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    fun dealMsg(msg: BaseEvent) {
        when (msg.tag) {
            243 -> {
                getList(true)
            }

            // Clears scp and hides the list container. The list models themselves stay in place.
            500 -> {
                mViewBind.scp.reset()
                mViewBind.llShow.isVisible = false
            }
        }
    }

    private fun getList(needReload: Boolean) {
        viewModel.getAssessList(needReload) {
            // Hides the container when the list is empty, and the adapter's models are replaced on
            // every load.
            mViewBind.llShow.isVisible = it.isNotEmpty()
            mViewBind.rvListAssess.models = it
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun loadData() {

    }

    override fun clickView(v: View) {
        when (v.id) {
            R.id.iv_tip -> {
                DialogHelper.showMessageDialog(
                    requireContext(),
                    "该部分展示您近7天提交的车辆估价记录，在提交估价申请后24小时内，您可以选择预约上门检测，以获取车辆的精准报价。",
                    title = "已估价说明",
                    oneAction = true,
                    cancelable = false
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The time is truncated to whole seconds. For example, 7.9 s sends "7", and 4.9 s gives 4,
        // so nothing is sent.
        if ((System.currentTimeMillis() - resumeTime) / 1000 >= 5) {
            viewModel.sendPoint(
                3010,
                "${(System.currentTimeMillis() - resumeTime) / 1000}"
            )
        }
    }

    override fun onResume() {
        super.onResume()
        mViewBind.scp.applyDefaultCity()
        // Skips the load when needLogin(true) returns true.
        if (!CommonUtils.needLogin(true)) {
            getList(false)
        }
        resumeTime = System.currentTimeMillis()
    }
}
