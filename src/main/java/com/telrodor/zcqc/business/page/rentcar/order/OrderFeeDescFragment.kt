/*
 * Shows the fee rules as an expandable list. initData sets the title bar, attaches the adapter and
 * sends both row taps and title taps to toggleSelected. loadData uses the isTryBuy argument to
 * pick the try-buy description or the regular fee description from the view model, and fills the
 * adapter with the returned expense list.
 */
package com.telrodor.zcqc.business.page.rentcar.order

import android.os.Bundle
import android.view.View
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.vm.RentCarVM
import com.telrodor.zcqc.databinding.FragmentListBinding
import com.telrodor.zcqc.frame.base.BaseFragment
import com.telrodor.zcqc.frame.ext.init

class OrderFeeDescFragment : BaseFragment<RentCarVM, FragmentListBinding>() {

    private var tryBuyMode = false
    private val feeDescAdapter = OrderFeeDescAdapter()

    override fun initData(savedInstanceState: Bundle?) {
        mViewBind.bar.showTitle("费用规则") {
            requireActivity().finish()
        }
        mViewBind.rvList.init(feeDescAdapter, null)
        // Registering tv_title as a child click lets a tap on the title toggle the row through the
        // child-click listener below.
        feeDescAdapter.addChildClickViewIds(R.id.tv_title)

        feeDescAdapter.setOnItemClickListener { adapter, view, position ->
            feeDescAdapter.toggleSelected(position)
        }
        feeDescAdapter.setOnItemChildClickListener { adapter, view, position ->
            feeDescAdapter.toggleSelected(position)
        }
    }

    override fun loadData() {
        // Without an arguments bundle, neither request runs and the list stays empty.
        arguments?.let {
            // A try-buy request also replaces the bar title with 费用说明 before loading.
            if (it.getBoolean("isTryBuy", false)) {
                mViewBind.bar.setText("费用说明")
                viewModel.getOrderTryBuyDesc {
                    // setList replaces the whole list, so the adapter shows only the latest
                    // response.
                    feeDescAdapter.setList(it.expense)
                }

            } else {
                viewModel.getOrderFeeDesc {
                    feeDescAdapter.setList(it.expense)
                }
            }


        }


    }


    override fun initView() {
    }

    override fun clickView(v: View) {
        when (v.id) {}
    }
}
