/*
 * Shows a list of contracts received as a JSON array in the "data" argument, one inflated row per
 * contract. Tapping a row opens that contract's URL in a web page. contractViews holds the rows in
 * the same order as pdfs, so a row's position gives the index of its contract.
 */
package com.telrodor.zcqc.business.page.tryandbuy.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.PdfBean
import com.telrodor.zcqc.databinding.FragmentContractChooseBinding
import com.telrodor.zcqc.frame.base.BaseFragment
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper

class ContractChooseFragment : BaseFragment<BaseViewModel, FragmentContractChooseBinding>() {

    private val contractViews = mutableListOf<View>()
    private var pdfs: Array<PdfBean>? = null

    override fun createObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.titleBar.showTitle("试橙车合同") {
            requireActivity().finish()
        }
        // A missing or empty argument leaves pdfs null, and the list is then shown empty.
        arguments?.getString("data", "")?.let {
            if (it.isNotEmpty()) {
                pdfs = Gson().fromJson(it, Array<PdfBean>::class.java)
            }
        }
        renderContracts()
    }

    override fun loadData() {
    }

    override fun clickView(v: View) {
        val index = contractViews.indexOf(v)
        if (index != -1) {
            openContract(index)
        }
    }

    private fun renderContracts() {
        val list = pdfs ?: emptyArray()
        // Clearing both the container and contractViews keeps row positions aligned with pdfs when
        // rendering again.
        mViewBind.contractContainer.removeAllViews()
        contractViews.clear()

        list.forEach { contract ->
            val item = LayoutInflater.from(requireContext())
                .inflate(R.layout.item_contract, mViewBind.contractContainer, false)
            val tvTitle = item.findViewById<TextView>(R.id.tv_contract_title)
            tvTitle.text = contract.title
            // Routed through clickView, which finds the index from the row's position in
            // contractViews.
            item.setOnClickListener { clickView(it) }
            mViewBind.contractContainer.addView(item)
            contractViews.add(item)
        }
    }

    private fun openContract(index: Int) {
        val list = pdfs ?: return
        // Ignores an index past the end; for example, index 3 with three contracts returns.
        if (list.size <= index) {
            return
        }
        val contract = list[index]
        PageSwitchHelper.openWeb(
            requireActivity(),
            contract.url,
            "查看合同"
        )
    }

}
