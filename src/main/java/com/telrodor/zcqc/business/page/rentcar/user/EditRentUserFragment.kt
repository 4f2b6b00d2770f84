/*
 * Shows a form for adding or editing a renter, with the mode taken from the fragment's "data"
 * argument. initData reads that flag, sets the title and the delete button, then attaches text
 * watchers that copy each input into name and phone and call refreshSaveButton. In add mode the
 * save button is enabled and styled only while both fields are non-empty. The clear, delete and
 * save clicks either change the inputs or show toasts.
 */
package com.telrodor.zcqc.business.page.rentcar.user

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.vm.CollectVM
import com.telrodor.zcqc.databinding.FragmentEditRentUserBinding
import com.telrodor.zcqc.frame.base.BaseFragment
import unnamed.showToast

class EditRentUserFragment : BaseFragment<CollectVM, FragmentEditRentUserBinding>() {

    /**
     * Defaults to add mode when there are no arguments or no "data" entry.
     */
    private var isAddMode: Boolean = true
    /**
     * name and phone mirror the two inputs and are written only by the text watchers, so they stay
     * empty until the user types.
     */
    private var name: String = ""
    private var phone: String = ""

    override fun initView() {}

    override fun initData(bundle: Bundle?) {
        arguments?.let {
            isAddMode = it.getBoolean("data", true)
        }

        val title = if (isAddMode) "添加新承租人" else "编辑承租人"

        mViewBind.titleBar.showTitle(title) { requireActivity().finish() }

        if (isAddMode) {
            mViewBind.tvDelete.isVisible = false
            // Runs before the watchers are attached, so with both fields empty the button starts
            // disabled with the gray background.
            refreshSaveButton()
        } else {
            mViewBind.tvDelete.isVisible = true
        }

        addTextWatchers()
    }

    override fun loadData() {}

    override fun clickView(v: View) {
        when (v.id) {
            // Setting empty text fires the matching watcher, which clears the stored value, hides
            // the clear icon and disables save in add mode.
            R.id.iv_clear_name -> mViewBind.etName.setText("")
            R.id.iv_clear_phone -> mViewBind.etPhone.setText("")
            R.id.tv_delect -> "delete".showToast()
            R.id.tv_save -> "${mViewBind.etName.text}--${mViewBind.etPhone.text}".showToast()
        }
    }


    /**
     * Does nothing in edit mode, so there the save button keeps whatever enabled state the layout
     * gives it. For example, name "A" with phone "" leaves it disabled and gray, and typing any
     * phone number enables it with the gradient background.
     */
    private fun refreshSaveButton() {
        if (isAddMode) {
            mViewBind.tvSave.isEnabled = name.isNotEmpty() && phone.isNotEmpty()
            if (mViewBind.tvSave.isEnabled) {
                mViewBind.tvSave.setBackgroundResource(R.drawable.bg_btn_gradient)
                mViewBind.tvSave.setTextColor(requireContext().resources.getColor(R.color.c_text))
            } else {
                mViewBind.tvSave.setBackgroundResource(R.drawable.bg_btn_gray_un)
                mViewBind.tvSave.setTextColor(requireContext().resources.getColor(R.color.white))
            }
        }
    }

    private fun addTextWatchers() {
        mViewBind.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                name = s.toString()
                mViewBind.ivClearName.isVisible = name.isNotEmpty()
                refreshSaveButton()
            }
        })

        mViewBind.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                phone = s.toString()
                mViewBind.ivClearPhone.isVisible = phone.isNotEmpty()
                refreshSaveButton()
            }
        })
    }
}
