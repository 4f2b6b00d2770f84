/*
 * Shows a drop-down list of sort types and reports the chosen id and name through the callback
 * stored by showDropDown. The list comes from the cached config when present, otherwise from a
 * ConfigVM fetch that fills the adapter once it returns. A row tap marks the row, records it,
 * reports it and dismisses. The dismiss listener then reports (-1, "") after every close,
 * including one that follows a selection.
 */
package com.telrodor.zcqc.business.widget.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.page.adapter.SortItemAdapter
import com.telrodor.zcqc.business.vm.ConfigVM
import com.telrodor.zcqc.databinding.PopSortBinding
import com.telrodor.zcqc.tools.CommonUtils
import com.telrodor.zcqc.frame.ext.init

class MySortPop(val context: Context) : PopupWindow(), View.OnClickListener {
    lateinit var callback: (Int, String) -> Unit
    var binding: PopSortBinding = PopSortBinding.inflate(LayoutInflater.from(context))
    var adapter = SortItemAdapter()
    var selectedId: Int
        private set
    private var selectedName: String

    init {
        // 设置视图属性
        contentView = binding.root
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // Touches outside the popup do not close it; the vVoid backdrop click is the explicit way
        // out.
        isOutsideTouchable = false
        isFocusable = true

        binding.rvList.init(adapter, null)
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            adapter.setSelectedPosition(position)
            selectItem(item.id, item.name)
        }

        binding.vVoid.setOnClickListener(this@MySortPop)
        setOnDismissListener {
            callback.invoke(-1, "")
        }

        val configBean = CommonUtils.getConfig()
        if (configBean != null) {
            adapter.setList(configBean.sort_type)
        } else {
            ConfigVM().getConfig {
                adapter.setList(it.sort_type)
            }
        }
        // The popup starts with id 1 and the combined-sort label, before any row is tapped.
        selectedId = 1
        selectedName = "综合排序"
    }

    fun selectItem(id: Int, name: String) {
        selectedId = id
        selectedName = name

        // The callback is lateinit, so selectItem must not run before showDropDown has stored it.
        // The dismiss that follows makes the callback fire a second time with (-1, "").
        callback.invoke(selectedId, selectedName)
        dismiss()
    }

    //  显示浮动面板
    fun showDropDown(anchor: View, callback: (id: Int, name: String) -> Unit) {
        this.callback = callback
        showAsDropDown(anchor, 0, 0, Gravity.END)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Only the backdrop view is routed here; any other view id is ignored.
            R.id.v_void -> dismiss()
        }
    }
}
