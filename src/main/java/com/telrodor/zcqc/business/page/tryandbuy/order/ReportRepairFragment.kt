/*
 * Shows a repair report for the item whose "number" comes from the fragment arguments. loadData
 * asks ReportVM for the report, and the observer set up in createObserver either fills the screen
 * or shows the error message as a toast. showData fills the header fields, then builds an outer
 * list with one row per DetailBean section. Each section row builds its own inner list, and the
 * section's type picks which of three row layouts that inner list uses. Tapping a section title
 * shows or hides that section's inner list.
 */
package com.telrodor.zcqc.business.page.tryandbuy.order

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.DetailBean
import com.telrodor.zcqc.business.model.DetailItemBean
import com.telrodor.zcqc.business.model.RepairReportBean
import com.telrodor.zcqc.business.vm.ReportVM
import com.telrodor.zcqc.databinding.FragmentReportRepairBinding
import com.telrodor.zcqc.databinding.ItemRepairDetailBinding
import com.telrodor.zcqc.databinding.ItemRepairOneBinding
import com.telrodor.zcqc.databinding.ItemRepairThreeBinding
import com.telrodor.zcqc.databinding.ItemRepairTwoBinding
import com.telrodor.zcqc.frame.base.BaseFragment
import com.telrodor.zcqc.frame.ext.parseState
import com.telrodor.zcqc.tools.DialogHelper
import unnamed.setEndDrawable
import com.telrodor.zcqc.tools.ImageHelper
import com.telrodor.zcqc.tools.StatusHelper
import unnamed.showToast

class ReportRepairFragment : BaseFragment<ReportVM, FragmentReportRepairBinding>() {
    override fun createObserver() {

        // The observer is tied to the fragment's lifecycle, so results only arrive while it is
        // active; parseState sends a success to showData and a failure to a toast of errorMsg.
        viewModel.reportLiveData.observe(this) { resultState ->
            parseState(resultState, { showData(it) }, { it.errorMsg.showToast() })
        }

    }


    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        // The title text is empty, and the back action closes the whole host activity rather than
        // popping only this fragment.
        mViewBind.bar.showTitle(
            ""
        ) {
            requireActivity().finish()
        }
        arguments
    }

    override fun loadData() {
        // With no arguments bundle no request is made; with a bundle missing "number", getString
        // returns its given default and that is sent.
        arguments?.let {
            viewModel.getStoreList(it.getString("number", ""))
        }
    }

    override fun clickView(v: View) {
        when (v.id) {
            R.id.tv_report_lev_tip -> {
                // The level explanation is fetched on each tap, and the dialog only opens from the
                // callback, once the data is back.
                viewModel.getReportTis {
                    DialogHelper.showRepairLevelDialog(requireActivity(), it)
                }
            }
        }
    }

    /**
     * Null car or maintenance parts are skipped, so their views keep whatever they showed before.
     */
    private fun bindHeader(bean: RepairReportBean) {
        bean.car?.let {
            ImageHelper.showImage(mViewBind.ivPic, it.img)
            mViewBind.tvName.text = it.name
            mViewBind.tvVin.text = it.vin
        }
        bean.maintenance?.let {
            mViewBind.tvTime.text = it.makeReportDate
            mViewBind.tvScore1.text = it.scoreCarCondition
            mViewBind.tvScore2.text = it.scoreCarOwnerCherishment
            mViewBind.tvScore3.text = it.importantParts
            mViewBind.tvMil.text = it.avgYearMileage
            mViewBind.tvRecordTime.text = it.lastRepTime
            mViewBind.tvFitTime.text = it.avgYearMaintenanceTimes
            mViewBind.tvUpdateTime.text = it.updateTime
            // The same report value drives both level icons; only the boolean flag passed to
            // StatusHelper differs.
            mViewBind.ivReportLevel.setImageResource(StatusHelper.getRepairLevelIcon(it.report, false))
            mViewBind.ivReportLevel1.setImageResource(StatusHelper.getRepairLevelIcon(it.report, true))

        }
    }

    private fun showData(bean: RepairReportBean) {
        bindHeader(bean)
        // models is set after setup, so the section type is registered before any row binds.
        mViewBind.rvList.linear().setup {
            addType<DetailBean> { R.layout.item_repair_detail }
            onBind {
                val binding = getBinding<ItemRepairDetailBinding>()
                val bean = getModel<DetailBean>()
                binding.tvTitle.text = bean.title
                // Type 1, and any value other than 2 or 3 (for example 0 or 4), uses the layout
                // from showListOne.
                when (bean.type) {
                    1 -> {
                        showListOne(binding.rvList, bean.list)
                    }
                    2 -> {
                        showListTwo(binding.rvList, bean.list)
                    }
                    3 -> {
                        showListThree(binding.rvList, bean.list)
                    }
                    else -> {
                        showListOne(binding.rvList, bean.list)
                    }
                }
            }
            onClick(R.id.tv_title) {
                val binding = getBinding<ItemRepairDetailBinding>()
                // tapping the title expands or collapses the section's list
                if (it == R.id.tv_title) {
                    // The title's selected state acts as the expanded flag, and the list's
                    // visibility is copied from it, so the two stay in step.
                    binding.tvTitle.isSelected = !binding.tvTitle.isSelected
                    binding.rvList.isVisible = binding.tvTitle.isSelected
                }
            }
        }.models = bean.detailList
    }


    /**
     * Each row shows a subtitle, a score and an image; a scoreImg of 2 puts the tip icon after the
     * score, and every other value gets the select icon.
     */
    private fun showListOne(view: RecyclerView, list: ArrayList<DetailItemBean>) {
        view.linear().setup {
            addType<DetailItemBean> { R.layout.item_repair_one }
            onBind {
                val binding = getBinding<ItemRepairOneBinding>()
                val bean = getModel<DetailItemBean>()
                binding.tvKey.text = bean.subTitle
                binding.tvValue.text = bean.score
                ImageHelper.showImage(binding.ivLeft, bean.img)
                binding.tvValue.setEndDrawable(if (bean.scoreImg == 2) R.mipmap.icon_tip_2 else R.mipmap.icon_select_3)
            }
        }.models = list
    }

    /**
     * Every row gets its date and mileage text, but only the row at position 0 makes the key and
     * value views visible.
     */
    private fun showListThree(view: RecyclerView, list: ArrayList<DetailItemBean>) {
        view.linear().setup {
            addType<DetailItemBean> { R.layout.item_repair_three }
            onBind {
                val binding = getBinding<ItemRepairThreeBinding>()
                val bean = getModel<DetailItemBean>()
                binding.tvKey.isVisible = layoutPosition == 0
                binding.tvValue.isVisible = layoutPosition == 0

                binding.tvKey.text = bean.mileageDate
                binding.tvValue.text = bean.mile
            }
        }.models = list
    }

    /**
     * For a list of 3 records, the rows at positions 0 and 1 show the divider and position 2 hides
     * it, because the last index is size minus 1.
     */
    private fun showListTwo(view: RecyclerView, list: ArrayList<DetailItemBean>) {
        view.linear().setup {
            addType<DetailItemBean> { R.layout.item_repair_two }
            onBind {
                val binding = getBinding<ItemRepairTwoBinding>()
                val bean = getModel<DetailItemBean>()
                // no divider below the last record
                binding.line.isVisible = layoutPosition != list.size - 1
                binding.value1.text = bean.repairBeginDate
                binding.value2.text = bean.recordItemsStr
                binding.value3.text = bean.material
            }
        }.models = list
    }

}
