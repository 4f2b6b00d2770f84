/*
 * Shows a read-only list of service contracts on a screen titled 服务合同 and lets the user go from it
 * to a web page. initView sets up the bar and then calls initData. initData reads the launch
 * extras, parses the "data" JSON into MyContractItemBean rows and passes them to showContracts.
 * The observer on viewModel.contracts writes its results into the same rvList. Clicking tv_sure
 * opens the stored url.
 */
package com.telrodor.zcqc.business.page.tryandbuy

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.City
import com.telrodor.zcqc.business.model.MyContractItemBean
import com.telrodor.zcqc.business.model.StoreBean
import com.telrodor.zcqc.business.vm.MyContractsVM
import com.telrodor.zcqc.databinding.ActivityMyContractsBinding
import com.telrodor.zcqc.databinding.ItemMyContractsBinding
import com.telrodor.zcqc.frame.base.CommonActivity
import com.telrodor.zcqc.frame.ext.parseState
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper
import com.telrodor.zcqc.frame.ext.logD
import unnamed.showToast

class MyContractsActivity : CommonActivity<MyContractsVM, ActivityMyContractsBinding>() {


    /**
     * Set from the "url" extra in initData and opened by the tv_sure click.
     */
    var url : String = ""
    /**
     * Sent back out under the same "order_number" key when the web page is opened.
     */
    var orderNumber : String = ""
    override fun initView(savedInstanceState: Bundle?) {
        initBar()
        mViewBind.bar.showTitle("服务合同") {
            finish()
        }
        initData()
    }

    fun initData() {
        val bundle = intent.extras
        if (bundle != null) {
            // Each extra falls back to "" when absent; an empty "data" parses to null, and the list
            // then stays empty, as it does with no extras at all, and url stays "".
            val mList= bundle.getString("data","")
            url = bundle.getString("url","")
            orderNumber = bundle.getString("order_number","")
            // A TypeToken keeps the element type, which the JVM erases from generics; without it
            // Gson would not build MyContractItemBean rows.
            val listType = object : TypeToken<ArrayList<MyContractItemBean>>() {}.type
            var list = Gson().fromJson<ArrayList<MyContractItemBean>>(mList, listType)
            logD("-----$list-----")
            logD("-----$url-----")
            logD("-----$orderNumber-----")
            // fromJson can return null, which orEmpty turns into an empty list; toList makes the
            // read-only List that showContracts takes.
            showContracts(list?.toList().orEmpty())
        }

    }


    fun showContracts(list: List<MyContractItemBean>) {
        // setup builds the adapter with one row type, bound to item_my_contracts. Each row shows
        // only the item's title and status.
        mViewBind.rvList.linear().setup {
            addType<MyContractItemBean>(R.layout.item_my_contracts)
            onBind {
                val binding = this.getBinding<ItemMyContractsBinding>()
                val item = this.getModel<MyContractItemBean>()

                binding.titleView.text = item.title
                binding.statusView.text = item.status
            }
        }
        // This runs after setup, because models fills the adapter that setup created.
        mViewBind.rvList.models = list
    }

    override fun createObserver() {
        // The observer is tied to this activity's lifecycle. On success it replaces the rows with
        // contrac_list, and on failure it toasts errorMsg.
        viewModel.contracts.observe(this@MyContractsActivity) { resultState ->
            parseState(resultState, { data ->
                mViewBind.rvList.models = data.contrac_list
            }, { exception ->
                exception.errorMsg.showToast()
            })
        }
    }


    override fun clickView(v: View) {
        when (v.id) {
            R.id.tv_sure -> {
                val bundle = Bundle()
                bundle.putString("order_number", orderNumber)
                PageSwitchHelper.openWeb(this, url, "", 404, bundle = bundle)
            }
        }
    }

    fun findStoreIndex(lastPosition: Int, list: ArrayList<StoreBean>): Int {
        return -1
    }

    /**
     * Hands bean back to the caller under "data" with RESULT_OK. setResult has to run before
     * finish for the caller to receive it.
     */
    fun finishWithStore(bean: StoreBean) {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putParcelable("data", bean)
        intent.putExtras(bundle)
        this@MyContractsActivity.setResult(RESULT_OK, intent)
        this@MyContractsActivity.finish()
    }

    fun onCitiesLoaded(cities: ArrayList<City>) {


    }

}
