/*
 * Shows the user's coupons in a pull-to-refresh list and opens a bottom dialog with a coupon's
 * explanation. initView sets the title and builds the adapter, and lazyLoadData wires refresh to
 * viewModel.getData(true) and registers the load-state service. createObserver then hands each
 * coupon list to showListData and ends the refresh. loadService must be assigned before the first
 * list arrives, because the observer passes it along.
 */
package com.telrodor.zcqc.business.page.home.my

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.kingja.loadsir.core.LoadService
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.CouponBean
import com.telrodor.zcqc.business.vm.CouponVM
import com.telrodor.zcqc.business.widget.CustomDialog
import com.telrodor.zcqc.databinding.FragmentCollectBinding
import com.telrodor.zcqc.databinding.ItemCouponBinding
import com.telrodor.zcqc.frame.base.BaseFragment
import unnamed.joinSpans
import com.telrodor.zcqc.frame.ext.loadSirRegister
import com.telrodor.zcqc.frame.ext.showListData
import unnamed.sizeSpan

class MyCouponFragment : BaseFragment<CouponVM, FragmentCollectBinding>() {

    /**
     * lateinit, so reading it before lazyLoadData assigns it throws.
     */
    private lateinit var loadService: LoadService<Any>

    override fun createObserver() {
        viewModel.couponLiveData.observe(this) {
            mViewBind.recyclerView.showListData(it,loadService,mViewBind.refreshLayout,"当前暂无优惠券~")
            mViewBind.refreshLayout.finishRefresh()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.titleBar.showTitle("我的优惠券") {
            requireActivity().finish()
        }
        mViewBind.voidView.isVisible = false
        showList()
    }

    override fun lazyLoadData() {
        // autoRefresh fires this listener at once, so the first load starts here.
        mViewBind.refreshLayout.onRefresh{
            viewModel.getData(true)
        }.autoRefresh()
        // With load-more off, the whole list comes from one refresh request.
        mViewBind.refreshLayout.setEnableLoadMore(false)
        loadService = loadSirRegister(mViewBind.recyclerView) {}
    }

    override fun clickView(v: View) {
        when (v.id) {

        }
    }

    fun showList() {
        mViewBind.recyclerView.linear().setup {
            addType<CouponBean>(R.layout.item_coupon)

            onBind {
                val bind = getBinding<ItemCouponBinding>()
                val mode = getModel<CouponBean>()
                bind.title.text = mode.title
                bind.titleSub.text = mode.title2
                bind.titleSub2.text = mode.title1
                bind.status.text = mode.status_remark
                // split always returns at least one piece, so amounts[0] exists even without a
                // dot.
                val amounts = mode.amount.split(".")
                // "12.50" gives "12" and ".50", and "12" gives "12" and "". Only the first piece
                // after the first dot is kept, so "1.2.3" gives "1" and ".2".
                val (intSrt,floatStr) = if (amounts.isNotEmpty() && amounts.size > 1) ( amounts[0] to ".${amounts[1]}") else (  amounts[0] to "")
                // Only the integer part is enlarged to size 19; the fraction keeps the default
                // size.
                val priceStr = joinSpans(sizeSpan(19, intSrt), floatStr)
                bind.price.text = priceStr
            }

            // Only iv_tip is registered, so the when below has one branch.
            onClick(R.id.iv_tip) { viewId ->
                val mode = getModel<CouponBean>()
                when (viewId) {
                    R.id.iv_tip -> {
                        showCouponDialog(mode.illustrate)
                    }
                }
            }
        }
    }

    private fun showCouponDialog(s: String) {
        requireActivity().let {
            //创建CustomDialog
            val dialog = CustomDialog.Builder(it)
                .layout(R.layout.dialog_coupon_tip)
                .dimAmount(0.5f)
                .matchWidth(true)
                .gravity(Gravity.BOTTOM)
                .build()
            val dialogView = dialog.contentView
            val contentTv = dialogView.findViewById<TextView>(R.id.tv_content)
            // "<br/>" tags become newlines, since the TextView shows plain text.
            contentTv.text = s.replace("<br/>","\n")
            dialogView.findViewById<View>(R.id.iv_close).setOnClickListener {
                //关闭对话框
                dialog.dismiss()
            }
            // Both the close icon and the confirm button only dismiss the dialog.
            dialogView.findViewById<View>(R.id.tv_sure).setOnClickListener {
                //关闭对话框
                dialog.dismiss()
            }
            dialog.show()
        }
    }
}
