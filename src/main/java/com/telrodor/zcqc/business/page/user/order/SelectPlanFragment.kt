/*
 * Shows the plan choices for one order and lets the user pick one and sign it. The order number
 * comes from the fragment arguments, initView asks the view model for the plans, and
 * createObserver renders the result into the car header, the service-fee block and a list of plan
 * cards. A card is selected by tapping it or anything in its nested lists. This stores the card's
 * position and id in shared fields and redraws the whole list. Signing needs the agree toggle on
 * and a chosen id, then a confirmation dialog. After that comes the view model call, whose
 * callback opens the contract page and closes the activity.
 */
package com.telrodor.zcqc.business.page.user.order

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.PaymentPlan
import com.telrodor.zcqc.business.model.PlanBean
import com.telrodor.zcqc.business.model.PlanSignBean
import com.telrodor.zcqc.business.vm.PlanSignVM
import com.telrodor.zcqc.databinding.FragmentSelectPlanBinding
import com.telrodor.zcqc.databinding.ItemPlanBinding
import com.telrodor.zcqc.databinding.ItemPlanDescBinding
import com.telrodor.zcqc.databinding.ItemPlanServiceBinding
import com.telrodor.zcqc.frame.base.BaseFragment
import com.telrodor.zcqc.frame.ext.parseState
import com.telrodor.zcqc.tools.DialogHelper
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper
import com.telrodor.zcqc.business.callback.DialogCallback
import com.telrodor.zcqc.tools.ImageHelper
import com.telrodor.zcqc.frame.ext.logE
import unnamed.showToast

class SelectPlanFragment : BaseFragment<PlanSignVM, FragmentSelectPlanBinding>() {

    private var orderNumber: String = ""
    /**
     * The value -1 means nothing is selected; no card's layoutPosition can equal it, so every card
     * draws in the unselected style until a tap.
     */
    private var selectedPosition = -1
    /**
     * Stays -1 until a tap, and the sign branch rejects any negative value, so signing is refused
     * until a plan is chosen.
     */
    private var selectedPlanId = -1

    override fun createObserver() {
        // parseState sends a successful result to bindPlanSign and a failed one to a toast of its
        // error message.
        viewModel.planLiveData.observe(this) { data -> parseState(data, {
            bindPlanSign(it)
        }, {
            it.errorMsg.showToast()
        }) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(mViewBind.bar) {
            showTitle("") { requireActivity().finish() }
        }
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        initList()
        // With no arguments the block is skipped and no plan request is made; a missing key still
        // triggers a request with the default value.
        arguments?.getString("order_number", "")?.also {
            orderNumber = it
            viewModel.getPlan(it)
        }
    }

    override fun clickView(v: View) {
        when (v.id) {
            R.id.tv_agree -> {
                // The view's own selected state serves as the agreement flag that the sign branch
                // reads.
                mViewBind.tvAgree.isSelected = !mViewBind.tvAgree.isSelected
            }
            R.id.tv_sign -> {
                if (mViewBind.tvAgree.isSelected) {
                    if (selectedPlanId < 0) {
                        "请选择方案".showToast()
                        return
                    }
                    DialogHelper.showOptionDialog(requireActivity(), "月付若不按时支付会产生违约金！", object :
                        DialogCallback {
                        override fun onConfirm() {
                            // Sends the order number with the chosen plan id; the callback's
                            // contracts argument is not used here.
                            viewModel.signPlan(orderNumber, selectedPlanId) { url, contracts ->
                                val data = Bundle()
                                data.putString("order_number", orderNumber)
                                PageSwitchHelper.openWeb(requireActivity(), url, "服务合同", bundle = data)
                                // Finishing right after openWeb leaves the contract page on top,
                                // and the order number travels with it in the bundle.
                                requireActivity().finish()
                            }
                        }

                        override fun onCancel() {
                        }
                    }, "温馨提示")
                } else {
                    "请同意并勾选页面底部提示".showToast()
                }
            }
        }
    }

    override fun loadData() {
    }

    private fun updateSelection(position: Int, currentId: Int) {
        // Tapping the card that is already selected changes nothing, so a selection can be moved
        // but never cleared.
        if (selectedPosition != position) {
            selectedPlanId = currentId
            selectedPosition = position
            // A full refresh is used because both the previously selected card and the new one
            // must swap their backgrounds and title colours.
            mViewBind.rvList.bindingAdapter.notifyDataSetChanged()
        }
    }

    private fun initList() {
        mViewBind.rvList.linear().setup {
            addType<PlanBean>(R.layout.item_plan)
            onBind {
                val binding = getBinding<ItemPlanBinding>()
                val item = getModel<PlanBean>()
                binding.rootView.setBackgroundResource(
                    if (layoutPosition == selectedPosition) {
                        R.drawable.bg_plan_item_s
                    } else {
                        R.drawable.bg_plan_item
                    }
                )
                binding.tvTitle.setBackgroundResource(
                    if (layoutPosition == selectedPosition) {
                        R.mipmap.icon_item_plan_2
                    } else {
                        R.mipmap.icon_item_plan_1
                    }
                )
                binding.tvTitle.setTextColor(
                    resources.getColor(
                        if (layoutPosition == selectedPosition) {
                            R.color.c_text
                        } else {
                            R.color.c_81827D
                        }
                    )
                )
                binding.tvTitle.text = item.title
                // position of the plan card, used by the clicks in its nested lists
                val currentIndex = layoutPosition
                item.first_payment?.also {
                    binding.tvName.text = it.title
                    // Removes every occurrence of the unit character so only the amount is shown.
                    binding.tvPrice.setText(it.price.replace("元", ""))
                    val flexboxLayoutManager = FlexboxLayoutManager(requireActivity())
                    flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
                    flexboxLayoutManager.alignItems = AlignItems.FLEX_START
                    // The horizontal linear manager set here is replaced by the flexbox manager
                    // below, so service chips wrap into left-aligned rows.
                    binding.rvService.linear(RecyclerView.HORIZONTAL).setup {
                        addType<String>(R.layout.item_plan_service)
                        onBind {
                            val binding0 = getBinding<ItemPlanServiceBinding>()
                            val model = getModel<String>()
                            binding0.rootView.text = model
                        }
                        // A tap on a service chip selects the enclosing card, using the position
                        // and id captured when that card was bound.
                        onClick(R.id.tv_text) {
                            updateSelection(currentIndex, item.id)
                        }
                    }.models = it.detail
                    binding.rvService.layoutManager = flexboxLayoutManager
                }
                // Each bind of a card builds a fresh adapter for its payment lines and gives it
                // that card's payment_plan.
                binding.rvList.linear().setup {
                    addType<PaymentPlan>(R.layout.item_plan_desc)
                    onBind {
                        val binding0 = getBinding<ItemPlanDescBinding>()
                        val model = getModel<PaymentPlan>()
                        binding0.tvTitle.text = model.title
                        binding0.tvPrice.setText(model.price.replace("元", ""))
                    }
                    onClick(R.id.ll_root) {
                        updateSelection(currentIndex, item.id)
                    }
                }.models = item.payment_plan
            }
            // Tapping the card body selects it; rl_root is the only id registered, so the check
            // always matches here.
            onClick(R.id.rl_root) {
                val model = getModel<PlanBean>()
                if (it == R.id.rl_root) {
                    updateSelection(layoutPosition, model.id)
                }
            }
        }
    }

    private fun bindPlanSign(data: PlanSignBean) {
        // The header is filled only when car_info is present; otherwise it keeps its layout
        // defaults.
        data.car_info?.let {
            ImageHelper.showImage(mViewBind.ivCar, it.imgs)
            mViewBind.tvName.text = it.name
            mViewBind.tvNo.text = "订单编号：${it.order_number}"
            mViewBind.tvTime.text = "${it.getTimeStr()} | ${it.mil}"
        }
        "data.service_fee:${data.service_fee}".logE()
        // With a fee, the block is shown with its title, amount and tip; without one it is hidden,
        // so an earlier result cannot leave it showing.
        data.service_fee?.also {
            mViewBind.llFeebase.visibility = View.VISIBLE
            mViewBind.tvServiceTitle.text = it.title
            mViewBind.tvServiceMount.text = it.price
            mViewBind.tvServiceHint.text = it.tips
        } ?: kotlin.run {
            mViewBind.llFeebase.visibility = View.GONE
        }

        // Assigning the plans triggers the card binding set up in initList; the selection fields
        // are left unchanged.
        mViewBind.rvList.models = data.plan
    }
}
