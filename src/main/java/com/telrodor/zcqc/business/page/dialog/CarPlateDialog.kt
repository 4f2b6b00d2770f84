/*
 * Shows a bottom-anchored picker for two strings: one of 31 one-character area entries and one
 * letter from A to Z, each in its own nine-column grid. Two tab labels switch which grid is
 * visible. The dialog is built on the first show and reused, and show replaces the callback and
 * clears the confirmed flag on every call. Grid taps update the stored value, the matching tab
 * label and the adapter highlight together. The confirm button passes both stored strings to the
 * callback, while closing without confirming restores the first entry of each list.
 */
package com.telrodor.zcqc.business.page.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.widget.CustomDialog
import com.telrodor.zcqc.business.widget.GridSpaceItemDecoration
import com.telrodor.zcqc.frame.base.MBaseAdapter
import com.telrodor.zcqc.frame.ext.init

class CarPlateDialog(private val context: Context) {

    private lateinit var dialog: CustomDialog
    private var confirmed = false
    private var onPicked: ((String, String) -> Unit)? = null

    private val areaData = arrayListOf(
        "京", "津", "沪", "渝", "冀",
        "豫", "云", "辽", "黑", "湘", "皖", "鲁", "新", "苏", "浙",
        "赣", "鄂", "桂", "甘", "晋", "蒙", "陕", "吉", "闽", "贵",
        "粤", "青", "藏", "川", "宁", "琼"
    )
    private val charData = arrayListOf(
        "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T",
        "U", "V", "W", "X", "Y", "Z"
    )

    private lateinit var areaText: TextView
    private lateinit var charText: TextView
    private lateinit var areaList: RecyclerView
    private lateinit var charList: RecyclerView

    private val areaAdapter = AreaCharAdapter()
    private val charAdapter = AreaCharAdapter()

    /**
     * Both defaults are index 0 of their lists, which is also each adapter's starting highlight,
     * so the stored value and highlight agree before any tap.
     */
    private var selectedArea = "京"
    private var selectedChar = "A"

    fun show(callback: (String, String) -> Unit) {
        confirmed = false
        onPicked = callback
        if (!::dialog.isInitialized) {
            // Back presses and outside touches are set not to cancel, which leaves the close and
            // confirm buttons as the ways to dismiss.
            dialog = CustomDialog.Builder(context)
                .layout(R.layout.dialog_car_plate)
                .dimAmount(0.5f)
                .matchWidth(true)
                .gravity(Gravity.BOTTOM)
                .cancelOnTouchOutside(false)
                .cancelable(false)
                .build()

            val view = dialog.contentView
            view.findViewById<View>(R.id.iv_close).setOnClickListener {
                dialog.dismiss()
            }
            view.findViewById<View>(R.id.tv_sure).setOnClickListener {
                // Marked before dismiss so the dismiss listener keeps the current picks. The
                // callback runs after dismiss with the stored values.
                confirmed = true
                dialog.dismiss()
                onPicked?.invoke(selectedArea, selectedChar)
            }

            areaText = view.findViewById(R.id.tv_area)
            charText = view.findViewById(R.id.tv_char)
            areaList = view.findViewById(R.id.rv_list_area)
            charList = view.findViewById(R.id.rv_list_char)
            areaText.setOnClickListener {
                switchTab(true)
            }
            charText.setOnClickListener {
                switchTab(false)
            }

            // With nine columns, the 31 areas fill four rows (9, 9, 9, 4) and the 26 letters fill
            // three rows (9, 9, 8).
            areaList.init(areaAdapter, null, layoutManger = GridLayoutManager(context, 9))
            charList.init(charAdapter, null, layoutManger = GridLayoutManager(context, 9))

            setupLists()
        }
        // The reset puts the values, tab labels and highlights back to index 0 but leaves the
        // visible tab as it was.
        dialog.setOnDismissListener {
            if (!confirmed) {
                selectedArea = "京"
                selectedChar = "A"
                areaText.text = selectedArea
                charText.text = selectedChar
                areaAdapter.setSelectedPosition(0)
                charAdapter.setSelectedPosition(0)
            }
        }
        dialog.show()
    }

    private fun switchTab(isArea: Boolean) {
        areaList.isVisible = isArea
        charList.isVisible = !isArea
        areaText.setBackgroundResource(if (isArea) R.drawable.shape_yellow_corner else R.drawable.shape_gray_corner)
        charText.setBackgroundResource(if (isArea) R.drawable.shape_gray_corner else R.drawable.shape_yellow_corner)
    }

    private fun setupLists() {
        // A single decoration instance is shared by both lists, and its spanCount of 9 matches
        // their layout managers.
        val decoration = GridSpaceItemDecoration(
            spanCount = 9,
            spacePx = 4,
            includeEdge = false
        )
        areaList.addItemDecoration(decoration)
        charList.addItemDecoration(decoration)

        areaAdapter.setList(areaData)
        charAdapter.setList(charData)

        areaAdapter.setOnItemClickListener { _, _, position ->
            // 单选逻辑：取消其他选中，选中当前
            areaAdapter.setSelectedPosition(position)
            // 更新选中文本
            selectedArea = areaData[position]
            areaText.text = selectedArea
        }
        charAdapter.setOnItemClickListener { _, _, position ->
            // 单选逻辑：取消其他选中，选中当前
            charAdapter.setSelectedPosition(position)
            // 更新选中文本
            selectedChar = charData[position]
            charText.text = selectedChar
        }
    }

    // 自定义适配器
    inner class AreaCharAdapter : MBaseAdapter<String>(R.layout.item_area_char) {

        private var selectedPosition = 0

        /**
         * Each bind compares the holder's layout position with selectedPosition, so one stored
         * index decides which single cell gets the highlight.
         */
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_text, item)
            // 选中效果
            holder.getView<View>(R.id.tv_text).setBackgroundResource(
                if (selectedPosition == holder.layoutPosition) R.drawable.bg_btn_loght_yellow else R.drawable.bg_corner_white
            )
        }

        fun setSelectedPosition(position: Int) {
            // Equal positions are skipped, so resetting to 0 when 0 is already selected causes no
            // refresh.
            if (selectedPosition != position) {
                selectedPosition = position
                notifyDataSetChanged() // 刷新全部，实现单选互斥
            }
        }
    }
}
