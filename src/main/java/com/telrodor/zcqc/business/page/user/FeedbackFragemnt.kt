/*
 * Collects free-text feedback, shows a live character counter, and submits the text through a
 * UserVM that the fragment builds itself. A tap on tv_commit sends only non-empty text.
 * createObserver subscribes to feedbackLive, and on success it shows a toast, hides the keyboard
 * and closes the host activity. So a submission ends the screen only after feedbackLive reports
 * back.
 */
package com.telrodor.zcqc.business.page.user

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.vm.UserVM
import com.telrodor.zcqc.databinding.FragmentFeedbackBinding
import com.telrodor.zcqc.frame.base.BaseFragment
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.ext.parseState
import com.telrodor.zcqc.tools.hideKeyboard
import unnamed.showToast

class FeedbackFragemnt :BaseFragment<BaseViewModel, FragmentFeedbackBinding>() {
    /**
     * Built directly rather than obtained through the fragment's own view model type. Lazy, so it
     * is created on first use in createObserver or clickView.
     */
    private val userVM:UserVM by lazy { UserVM() }

    override fun createObserver() {
        userVM.feedbackLive.observe(this,Observer{
            parseState(it, {
                "提交成功".showToast()
                mViewBind.etInput.hideKeyboard()
                requireActivity().finish()
            })
        })
    }

    override fun loadData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.bar.showTitle("意见反馈",leftListener = {
            requireActivity().finish()
        })
        mViewBind.etInput.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // The counter shows the current length against 200. For example, "abc"
                    // displays "3/200".
                    mViewBind.tvNumber.text = it.toString().length.toString()+"/200"
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    override fun clickView(v: View) {
        when(v.id){
            R.id.tv_commit ->{
                // Only empty text is rejected. Whitespace such as "  " has length 2 and is
                // submitted.
                if (mViewBind.etInput.text.toString().length > 0){
                    userVM.feedback(mViewBind.etInput.text.toString())
                }else{
                    "请输入意见反馈".showToast()
                }
            }
        }
    }

}
