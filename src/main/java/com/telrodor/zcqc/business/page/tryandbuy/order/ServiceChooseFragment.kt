/*
 * Lets the user pick one of three service options for an order and accept an agreement before
 * submitting. Taps on the option rows and on the agreement row update serviceType and agreed, and
 * each change recomputes whether the confirm button is enabled. Every confirm ends in clickSure,
 * which sends the order number and the chosen option to ServiceChooseModel.getData. The contract
 * preview link asks the same model for a URL and opens it as a web page.
 */
package com.telrodor.zcqc.business.page.tryandbuy.order

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.CreditBean
import com.telrodor.zcqc.databinding.FragmentServiceChooseBinding
import com.telrodor.zcqc.frame.base.BaseFragment
import com.telrodor.zcqc.tools.DialogHelper
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper
import com.telrodor.zcqc.business.callback.DialogCallback

class ServiceChooseFragment : BaseFragment<ServiceChooseModel, FragmentServiceChooseBinding>() {

    /**
     * 0 means no option has been chosen yet; selectService sets it to 1, 2 or 3, and
     * updateSureButton counts only values above 0 as a choice.
     */
    private var serviceType = 0
    private var agreed = false//是否同意协议
    /**
     * Stays empty if the arguments have no order_number, and is then sent unchanged to both
     * requests.
     */
    private var orderNumber = ""

    override fun initView(bundle: Bundle?) {
        val immersionBar = ImmersionBar.with(this)
            .transparentStatusBar()
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()

        arguments?.let {
            orderNumber = it.getString("order_number", "")
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun lazyLoadData() {

    }

    override fun clickView(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                mActivity?.finish()
            }

            R.id.ll_agree -> {
                // Each tap flips the state, so the check icon and the confirm button are refreshed
                // right after.
                agreed = !agreed
                mViewBind.ivAgree.setImageResource(if (agreed) R.mipmap.icon_select_1 else R.mipmap.icon_select_un_1)
                updateSureButton()
            }

            R.id.ll_service_1 -> {
                selectService(1)
            }

            R.id.ll_service_2 -> {
                selectService(2)
            }

            R.id.ll_service_3 -> {
                selectService(3)
            }

            R.id.tv_look -> {
                viewModel.getPreview(orderNumber) {
                    PageSwitchHelper.openWeb(requireActivity(), it, "预览合同")
                }
            }

            R.id.tv_sure -> {
                // Option 1 must be confirmed in a warning dialog first; cancelling does nothing,
                // so nothing is submitted.
                if (serviceType == 1) {
                    DialogHelper.showOptionDialog(requireActivity(),"月付若不按时支付会产生违约金！",
                        object : DialogCallback {
                            override fun onConfirm() {
                                clickSure()
                            }

                            override fun onCancel() {

                            }
                        }, "温馨提示")
                } else {
                    clickSure()
                }
            }
        }
    }

    private fun updateSureButton() {
        // Enabled only when an option is picked and the agreement is accepted, e.g. serviceType 2
        // with agreed false keeps it disabled.
        mViewBind.tvSure.isEnabled = serviceType > 0 && agreed
        mViewBind.tvSure.setBackgroundResource(if (mViewBind.tvSure.isEnabled) R.drawable.bg_btn_gradient else R.drawable.bg_btn_gray_un)
    }

    /**
     * Redraws all three rows so only the chosen one shows the selected icon and background, then
     * refreshes the confirm button.
     */
    private fun selectService(service: Int) {
        serviceType = service
        mViewBind.ivService1.setImageResource(if (service == 1) R.mipmap.icon_select_2 else R.mipmap.icon_select_un_2)
        mViewBind.ivService2.setImageResource(if (service == 2) R.mipmap.icon_select_2 else R.mipmap.icon_select_un_2)
        mViewBind.ivService3.setImageResource(if (service == 3) R.mipmap.icon_select_2 else R.mipmap.icon_select_un_2)

        mViewBind.llService1.setBackgroundResource(if (service == 1) R.drawable.bg_corner_select_1 else R.drawable.bg_corner_white)
        mViewBind.llService2.setBackgroundResource(if (service == 2) R.drawable.bg_corner_select_1 else R.drawable.bg_corner_white)
        mViewBind.llService3.setBackgroundResource(if (service == 3) R.drawable.bg_corner_select_1 else R.drawable.bg_corner_white)

        updateSureButton()
    }

    private fun clickSure() {
        viewModel.getData(orderNumber, serviceType) {
            // Only option 1 opens the returned signing page, passing order_number with request
            // code 409; the activity is finished after the callback for every option.
            if (serviceType == 1) {
                val bundle = Bundle()
                bundle.putString("order_number", orderNumber)
                PageSwitchHelper.openWeb(requireActivity(), it.signing_url, "", 409, bundle = bundle)
            }
            requireActivity().finish()
        }
    }


    private fun handleCredit(bean: CreditBean?) {
    }
}
