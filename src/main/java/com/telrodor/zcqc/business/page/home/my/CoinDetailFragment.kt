/*
 * Shows a paged list of coin balance changes together with total income and spending. initView
 * sets up the title bar, then initList binds each CoinItemBean row and wires pull-to-refresh and
 * load-more to CoinVM.getCoinDetail. The view model answers through two LiveData observers
 * registered in createObserver: coinList fills the list and toggles the empty image, and
 * coinDetail fills the totals text.
 */
package com.telrodor.zcqc.business.page.home.my

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.CoinItemBean
import com.telrodor.zcqc.business.vm.CoinVM
import com.telrodor.zcqc.databinding.FragmentCoinDetailBinding
import com.telrodor.zcqc.databinding.ItemCoinDetailBinding
import com.telrodor.zcqc.frame.base.BaseFragment
import com.telrodor.zcqc.frame.ext.showListData

class CoinDetailFragment : BaseFragment<CoinVM, FragmentCoinDetailBinding>() {
    override fun createObserver() {
        viewModel.coinList.observe(this) {
            mViewBind.recyclerView.showListData(it, null, mViewBind.refreshLayout)
            // The refresh indicator is stopped on every emission, whether or not showListData also
            // handles it.
            mViewBind.refreshLayout.finishRefresh()
            // The empty placeholder shows only when the emitted data reports isEmpty.
            mViewBind.emptyImage.isVisible = it.isEmpty
        }
        viewModel.coinDetail.observe(this) { bean ->
            mViewBind.coinInText.text = "收入 ${bean.coinIncomeSum}币"
            mViewBind.coinOutText.text = "支出 ${bean.coinDecreaseSum}币"
        }
    }

    override fun initView(bundle: Bundle?) {
        mViewBind.titleBar.showTitle(title = "橙意币变动明细", leftListener = {
            requireActivity().finish()
        })
        // initList triggers the first fetch itself, which is why loadData stays empty.
        initList()
    }

    fun initList() {
        mViewBind.recyclerView.linear().setup {
            addType<CoinItemBean>(R.layout.item_coin_detail)
            onBind {
                val binding = getBinding<ItemCoinDetailBinding>()
                val bean = getModel<CoinItemBean>()
                binding.title.text = bean.title
                binding.time.text = bean.time
                binding.detail.text = bean.coin
                // The last row hides its divider
                binding.divider.visibility =
                    if (layoutPosition == this@setup.modelCount - 1) View.INVISIBLE else View.VISIBLE
            }
        }
        // Load-more asks for the next page with isRefresh false and pull-to-refresh reloads with
        // true. autoRefresh fires the refresh path once, right after setup.
        mViewBind.refreshLayout.onLoadMore {
            viewModel.getCoinDetail(isRefresh = false)
        }.onRefresh {
            viewModel.getCoinDetail(isRefresh = true)
        }.autoRefresh()
    }

    override fun loadData() {
    }

    override fun clickView(v: View) {
    }

}
