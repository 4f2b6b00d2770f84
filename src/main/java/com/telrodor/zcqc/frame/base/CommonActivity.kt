/*
 * Extends BaseActivity with a progress dialog behind showLoading and hideLoading, and forwards
 * view clicks to the hosted fragments. A click goes clickView → handlerClick → dispatchClick →
 * each BaseFragment's clickView.
 */
package com.telrodor.zcqc.frame.base

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.telrodor.zcqc.business.bigscreen.BigScreenHelper
import com.telrodor.zcqc.frame.widget.MProgressDialog

abstract class CommonActivity<VM : BaseViewModel, VB : ViewBinding> : BaseActivity<VM, VB>() {
    /**
     * 加载等待框
     */
    private var progressDialog: MProgressDialog? = null

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the dialog if it is still showing when the activity is destroyed.
        hideLoading()
    }

    /**
     * 将点击事件交给 handlerClick 处理
     *
     * @param v 点击事件的view
     */
    open fun clickView(v: View) {
        handlerClick(v)
    }


    override fun handlerClick(v: View) {
        dispatchClick(v)
    }

    /**
     * Sends the click to each BaseFragment in supportFragmentManager.fragments and returns the
     * last one reached, or null if there are none.
     */
    open fun dispatchClick(v: View):BaseFragment<*, *>?{
        val fragments: List<Fragment> = supportFragmentManager.fragments
        var f: BaseFragment<*, *>? = null
        for (fragment in fragments) {
            if (fragment is BaseFragment<*, *>) {
                f = fragment
                fragment.clickView(v) // 事件发到对应fragment
            }
        }
        return f
    }
    /**
     * 打开等待框
     */
    override fun showLoading() {
        // On a big screen, no dialog is shown.
        if(BigScreenHelper.isBigScreen())return
        // The dialog is created on first use and then reused.
        if (progressDialog == null) {
            progressDialog = MProgressDialog(this@CommonActivity)
        }
        progressDialog!!.show()
    }

    /**
     * 关闭等待框
     */
    override fun hideLoading() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    /**
     * Returns 0, since onCreate inflates the binding through inflateBinding rather than from a
     * layout id.
     */
    override fun getLayoutId(): Int = 0

}
