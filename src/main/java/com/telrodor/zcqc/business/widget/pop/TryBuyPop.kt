/*
 * Shows a drop-down of four fixed sort options and reports the tapped option's id and name through
 * the callback stored by showDropDown. A row tap marks the row, records the selection, invokes the
 * callback and dismisses. Because the dismiss listener also reports, every selection is followed
 * by a (-1, "") call, and a plain close reports only (-1, ""). Outside touches are ignored; the
 * vVoid backdrop is the way to close without choosing.
 */
package com.telrodor.zcqc.business.widget.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.ConfigItem
import com.telrodor.zcqc.business.page.adapter.SortItemAdapter
import com.telrodor.zcqc.databinding.PopSortBinding
import com.telrodor.zcqc.frame.ext.init

class TryBuyPop(private val context: Context) : PopupWindow(), View.OnClickListener {
    lateinit var callback: (Int, String) -> Unit
    var binding = PopSortBinding.inflate(LayoutInflater.from(context))
    var adapter = SortItemAdapter()

    var selectedId: Int = 1 //默认综合排序
        private set
    private var selectedName: String

    init {
        // 设置视图属性
        contentView = binding.root
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
        isOutsideTouchable = false
        isFocusable = true

        binding.rvList.init(adapter, null)
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            adapter.setSelectedPosition(position)
            selectItem(item.id, item.name)
        }

        binding.vVoid.setOnClickListener(this@TryBuyPop)
        setOnDismissListener {
            callback.invoke(-1, "")
        }

        // The options are built in place rather than read from config, with ids 0 to 3 in display
        // order, each tagged 1.
        adapter.setList(
            listOf(
                ConfigItem(0, "综合排序", tag = 1),
                ConfigItem(1, "最新上架", tag = 1),
                ConfigItem(2, "开走价最低", tag = 1),
                ConfigItem(3, "开走价最高", tag = 1),
            )
        )
        // The starting selection is id 1 with the combined-sort label until a row is tapped.
        selectedId = 1 //默认综合排序
        selectedName = "综合排序"
    }

    fun selectItem(id: Int, name: String) {
        selectedId = id
        selectedName = name

        // The callback must already be stored by showDropDown, because an unset lateinit throws
        // when read. The dismiss right after triggers a second callback with (-1, "").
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
            R.id.v_void -> dismiss()
        }
    }
}
