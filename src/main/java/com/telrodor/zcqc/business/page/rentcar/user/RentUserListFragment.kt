/*
 * Lists renters in a RecyclerView filled with five fixed strings and opens the edit page in add or
 * edit mode. Tapping a row shows a toast, while the edit icon and the add button both go through
 * navigateToEditUser, each with a different mode flag.
 */
package com.telrodor.zcqc.business.page.rentcar.user

import android.os.Bundle
import android.view.View
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.vm.CollectVM
import com.telrodor.zcqc.databinding.FragmentRentUserListBinding
import com.telrodor.zcqc.frame.base.BaseFragment
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper
import com.telrodor.zcqc.frame.ext.init
import unnamed.showToast

class RentUserListFragment : BaseFragment<CollectVM, FragmentRentUserListBinding>() {
    private val listAdapter = RentUserListAdapter()

    override fun initView() {
    }

    override fun initData(bundle: Bundle?) {
        mViewBind.bar.showTitle("承租人") { requireActivity().finish() }
        mViewBind.rvList.init(listAdapter, null)
        listAdapter.setList(arrayListOf("aaa", "vvv", "cccc", "ddd", "eee"))

        // The edit icon must be registered as a child click view, or the child click listener
        // below is never called for it.
        listAdapter.addChildClickViewIds(R.id.iv_edit)
        listAdapter.setOnItemClickListener { adapter, view, position ->
            "item".showToast()
        }
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_edit -> {
                    navigateToEditUser(false)
                }
            }
        }
    }

    override fun loadData() {}

    override fun clickView(v: View) {
        when (v.id) {
            R.id.tv_add -> {
                navigateToEditUser(true)
            }
        }
    }

    /**
     * Only the mode flag is sent, under the same "data" key that EditRentUserFragment reads, so
     * the row position does not reach the next page.
     */
    private fun navigateToEditUser(isAdd: Boolean) {
        val args = Bundle()
        args.putBoolean("data", isAdd)
        PageSwitchHelper.openFragmentActivity(requireActivity(), 221, args)
    }
}
