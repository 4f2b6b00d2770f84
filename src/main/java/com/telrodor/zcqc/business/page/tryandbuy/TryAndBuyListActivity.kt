/*
 * Shows a paged list of try-and-buy car samples with a sort drop-down, a filter row and a flipping
 * strip of questions. The refresh layout drives the list: a refresh or a filter change requests
 * the first page, and load-more requests the next page, each time passing the current sortType and
 * screenType. The view model's carSampleList fills the list, while trialCar supplies the banner
 * image and questions and is kept for the question dialog. Tapping a row opens its detail page
 * with the sample's number.
 */
package com.telrodor.zcqc.business.page.tryandbuy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.bigscreen.BigScreenHelper
import com.telrodor.zcqc.business.model.CarSampleBean
import com.telrodor.zcqc.business.model.TrialCarBean
import com.telrodor.zcqc.business.vm.TryBuyVM
import com.telrodor.zcqc.business.widget.pop.TryBuyPop
import com.telrodor.zcqc.databinding.ActivityTryBuyListBinding
import com.telrodor.zcqc.databinding.ItemTryBuyListBinding
import com.telrodor.zcqc.databinding.ItemTryBuyQaBinding
import com.telrodor.zcqc.frame.base.CommonActivity
import com.telrodor.zcqc.tools.CommonUtils
import com.telrodor.zcqc.tools.DialogHelper
import unnamed.applyPadding
import unnamed.setupFilter
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper
import com.telrodor.zcqc.tools.ImageHelper
import com.telrodor.zcqc.business.widget.showTryBuyList
import com.telrodor.zcqc.frame.ext.showListData

class TryAndBuyListActivity : CommonActivity<TryBuyVM, ActivityTryBuyListBinding>() {

    /**
     * Index last picked in the sort pop-up, starting at 0, and sent with every list request.
     */
    private var sortType: Int = 0
    /**
     * Starts at -1 until the filter row reports a choice, and is sent unchanged with every list
     * request.
     */
    private var screenType: Int = -1
    /**
     * Latest trialCar emission, or null before the first one, in which case flipper taps and
     * showQuestions do nothing.
     */
    private var trialCar: TrialCarBean? = null
    val sortPop by lazy {
        TryBuyPop(this@TryAndBuyListActivity)
    }

    override fun createObserver() {
        viewModel.carSampleList.observe(this) {
            mViewBind.rvList.showListData(it, null, mViewBind.refreshLayout)
        }
        viewModel.trialCar.observe(this) {
            trialCar = it
            // A null banner leaves the current top image as it is.
            if (it.bannerImg != null) {
                ImageHelper.showImage(mViewBind.ivTop, it.bannerImg)
            }
            // A null or empty question map hides the flipper instead of showing it with no pages.
            if (it.question != null && it.question.isNotEmpty()) {
                mViewBind.flipper.isVisible = true
                showQuestions()
            } else {
                mViewBind.flipper.isVisible = false
            }
        }
    }

    override fun clickView(v: View) {
        super.clickView(v)
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.ll_all -> {
                // Only a non-negative index updates the label and sortType, and refresh() then
                // reloads the first page through the onRefresh handler with the new sort.
                sortPop.showDropDown(mViewBind.llSort) { index, title ->
                    if (index >= 0) {
                        mViewBind.tvSort.text = title
                        sortType = index
                        mViewBind.refreshLayout.refresh()
                    }
                }
            }
            R.id.flipper -> {
                trialCar?.let {
                    DialogHelper.showTryBuyQADialog(this, it)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        fullTransBar(true)
        initList()
        initFilter()
        BigScreenHelper.isBigScreen {
            mViewBind.toolbar.applyPadding(top = 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the detail page reports again.
        viewModel.sendPoint(3008)
    }


    /** 初始化筛选栏 */
    fun initFilter() {
        // A selection stores screenType and asks for the first page directly, without going
        // through the refresh layout.
        mViewBind.rvTop.setupFilter(CommonUtils.getConfig()?.screen_type, 80) {
            screenType = it
            viewModel.getTrialCarList(true, sortType, screenType)
        }
    }

    fun initList() {
        // autoRefresh() fires this handler right away, which loads the first page when the screen
        // opens.
        mViewBind.refreshLayout.onRefresh {
            viewModel.getTrialCarList(true, sortType, screenType)
        }.autoRefresh()
        mViewBind.refreshLayout.onLoadMore {
            viewModel.getTrialCarList(false, sortType, screenType)
        }
        mViewBind.rvList.linear().setup {
            addType<CarSampleBean>(R.layout.item_try_buy_list)
            onBind {
                val model = getModel<CarSampleBean>()
                val binding = getBinding<ItemTryBuyListBinding>()
                binding.root.setPadding(0, 0, 0, 0)
                showTryBuyList(binding, model)
            }
            onClick(R.id.cl_try_buy) {
                val model = getModel<CarSampleBean>()
                if (it == R.id.cl_try_buy) {
                    PageSwitchHelper.goTryBuyCarDetail(
                        this@TryAndBuyListActivity,
                        Bundle().apply { putString("data", model.number) }
                    )
                }
            }
        }
    }

    fun showQuestions() {
        trialCar?.let { car ->
            mViewBind.flipper.removeAllViews()
            // Each question entry becomes one flipper page titled by its key.
            car.question.forEach {
                val inflater: ItemTryBuyQaBinding = ItemTryBuyQaBinding.inflate(LayoutInflater.from(this))
                inflater.tvTitle.text = it.key

                mViewBind.flipper.addView(inflater.root)
            }
            mViewBind.flipper.startFlipping()
        }
    }

}
