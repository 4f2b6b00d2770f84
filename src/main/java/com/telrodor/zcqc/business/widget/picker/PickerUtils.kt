/*
 * Shows bottom-anchored wheel pickers for a month or a date, and a two-level city list, and hands
 * the chosen value to a PickerCallback as a string. showYearPicker only builds a range, from
 * January 1 of a minimum year to the first of the current month, and then delegates to
 * showDatePicker. The two pickers style their builders the same way. After build they each stretch
 * the dialog window to full width, slide it in and pin it to the bottom, and only then call show.
 * getAllCityBean serves the city list from CacheUtils, or after a ConfigVM fetch when the cache is
 * empty.
 */
package com.telrodor.zcqc.business.widget.picker

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.AllCityBean
import com.telrodor.zcqc.business.vm.ConfigVM
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Calendar
import java.util.Date
import com.telrodor.zcqc.tools.CacheUtils
import unnamed.DatePickerBuilder
import unnamed.OptionPickerBuilder
import com.telrodor.zcqc.business.callback.PickerCallback
import unnamed.showToast

object PickerUtils {
    // 获取位置数据
    fun getAllCityBean(block: (List<AllCityBean>) -> Unit) {
        // A non-empty cache answers synchronously; otherwise the block runs later, from inside the
        // ConfigVM callback.
        if (CacheUtils.allCity.size > 0) {
            block(CacheUtils.allCity)
        } else {
            ConfigVM().getAllCity {
                // The block reads CacheUtils.allCity again instead of using a value passed to the
                // callback, so it gets whatever the cache holds once getAllCity returns, which may
                // still be empty.
                block(CacheUtils.allCity)
            }
        }
    }

    /**
     * 读取asset目录下文件
     */
    private fun readAssetFile(context: Context, fileName: String): String {
        val str = StringBuilder()
        try {
            val am = context.assets
            val bufr = BufferedReader(InputStreamReader(am.open(fileName)))
            // readLine drops line terminators, so the lines are joined with no separator. A file
            // of "a" and "b" on two lines comes back as "ab".
            var line = bufr.readLine()
            while (line != null) {
                str.append(line)
                line = bufr.readLine()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return str.toString()
    }

    /**
     * 弹出时间选择器
     *
     * @param context 上下文
     * @param time   开始时间
     * @param minYear 最小年
     * @param callback 回调
     */
    fun showYearPicker(
        context: Activity, time: Long = 0, minYear: String, callback: PickerCallback
    ) {
        val mCurrentDate = Calendar.getInstance()
        val mCurrentYear = mCurrentDate.get(Calendar.YEAR)
        val mCurrentMonth = mCurrentDate.get(Calendar.MONTH) //0开始

        val date = Calendar.getInstance() //起始日期
        if (time > 0) {
            // A positive time is treated as epoch milliseconds. Zero or a negative value falls
            // back to the first day of the current month.
            date.time = Date(time)
        } else {
            date.set(mCurrentYear, mCurrentMonth, 1)
        }

        val startDate = Calendar.getInstance() //最小年
        if (minYear.isEmpty()) {
            // An empty minYear makes January 1, 2000 the earliest selectable date.
            startDate.set(2000, 0, 1)
        } else {
            // A minYear that is not a whole number makes toInt throw NumberFormatException, so
            // callers must pass digits or an empty string.
            startDate.set(minYear.toInt(), 0, 1)
        }

        val endDate = Calendar.getInstance() //最大年
        // The upper bound is the first of the current month, so the current month is the latest
        // one that can be picked.
        endDate.set(mCurrentYear, mCurrentMonth, 1)

        // The original time is forwarded, not the computed date, and showDatePicker repeats the
        // same fallback to the first of the current month. The day column stays hidden, the picker
        // is not full width, and the title is fixed.
        showDatePicker(context, time, startDate, endDate, callback, false, false, "上牌时间")
    }

    /**
     * 弹出时间选择器
     *
     * @param context 上下文
     * @param time   开始时间
     * @param minDate 最小时间
     * @param maxDate 最大时间
     * @param callback 回调
     */
    fun showDatePicker(
        context: Activity,
        time: Long = 0,
        minDate: Calendar,
        maxDate: Calendar,
        callback: PickerCallback,
        showDay: Boolean = false,
        fullWidth: Boolean = false,
        title: String = ""
    ) {
        val mCurrentDate = Calendar.getInstance()
        val mCurrentYear = mCurrentDate.get(Calendar.YEAR)
        val mCurrentMonth = mCurrentDate.get(Calendar.MONTH) //0开始

        val date = Calendar.getInstance() //起始日期
        // This default must fall inside minDate..maxDate for the wheels to open on it; callers
        // choose that range.
        if (time > 0) {
            date.time = Date(time)
        } else {
            date.set(mCurrentYear, mCurrentMonth, 1)
        }

        val pvTime = DatePickerBuilder(context) { date, _ ->
            callback.callback(date.time.toString())
        }
            .setType(booleanArrayOf(true, true, showDay, false, false, false))
            .setSubmitText("确定").setCancelText("取消")
            .setTitleText(title)
            .setButtonTextSize(14).setTitleSize(16).setTitleColor(context.resources.getColor(R.color.c_text)).setSubmitColor(context.resources.getColor(R.color.c_text))
            .setCancelColor(context.resources.getColor(R.color.c_text)).setDividerColor(context.resources.getColor(R.color.c_F0F2F5)).setItemVisibleCount(6)
            .isAlphaGradient(true).isCyclic(true)
            .setLineSpacingMultiplier(2.0f).setTitleBgColor(-0x1).setBgColor(Color.WHITE)
            .setContentTextSize(16).setDate(date)
            .setRangeDate(minDate, maxDate) // 时间段可选择范围
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isDialog(fullWidth).setDecorView(context.window.decorView.findViewById(android.R.id.content))
            .build()

        val dialog = pvTime.dialog
        // For the full-width variant, the side margins of the picker's container are zeroed so the
        // content spans the screen edge to edge.
        if (fullWidth) {
            val params = pvTime.dialogContainerLayout.layoutParams as FrameLayout.LayoutParams
            params.leftMargin = 0
            params.rightMargin = 0
            pvTime.dialogContainerLayout.layoutParams = params
        }
        // The window is adjusted only when the builder produced a dialog; the non-dialog variant
        // skips this block.
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val lp = window.attributes
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT //宽度匹配屏幕 fill_parent=match_parent
                window.attributes = lp
                window.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim) //添加动画
                window.setGravity(Gravity.BOTTOM)
            }
        }
        pvTime.show()
    }

    /**
     * 城市选择器
     *
     * @param context 上下文
     * @param selectCity 已选中的城市
     * @param options1Items 一级数据
     * @param options2Items 二级数据
     * @param callback 回调
     */
    fun showCityPicker(
        context: Activity,
        selectCity: String = "",
        options1Items: ArrayList<String>,
        options2Items: List<ArrayList<String>>,
        callback: PickerCallback,
        title: String = "卖车城市",
    ) {
        // An empty second-level list means there is nothing to select from, so the user gets a
        // toast and no picker opens.
        if (options2Items.isEmpty()) {
            "未获取到城市列表".showToast()
            return
        }
        var firstSelected = 0
        var secondSelected = 0
        if (selectCity.isNotEmpty() && options2Items.isNotEmpty()) {
            // Every entry is scanned, so when a name appears in several provinces the last match
            // wins. With no match, both indexes stay 0. For example, [[A, B], [C]] with selectCity
            // "C" gives first 1 and second 0.
            options2Items.forEachIndexed { index, arrayList ->
                arrayList.forEachIndexed { index2, city ->
                    if (city == selectCity) {
                        firstSelected = index
                        secondSelected = index2
                    }
                }
            }
        }

        //二级选项样式Pick
        val pvOptions = OptionPickerBuilder(context) { options1, option2, _, _ ->
            // options1、option2 为选中下标
            val opt1tx = options2Items[options1][option2]
            callback.callback(opt1tx)
        }
            .setSubmitText("确定")
            .setCancelText("取消")
            .setTitleText(title)
            .setButtonTextSize(14).setTitleSize(16)
            .setTitleColor(context.resources.getColor(R.color.c_text))
            .setSubmitColor(context.resources.getColor(R.color.c_text))
            .setCancelColor(context.resources.getColor(R.color.c_text))
            .setDividerColor(context.resources.getColor(R.color.c_F0F2F5))
            .setItemVisibleCount(6)
            .isAlphaGradient(true)
            .setLineSpacingMultiplier(2f)
            .setTitleBgColor(Color.WHITE).setBgColor(Color.WHITE).setContentTextSize(16)
            .setLabels(
                "", "", ""
            ) //后续逗号代表单位
            .setCyclic(false, false, false)
            .setSelectOptions(firstSelected, secondSelected, 1)
            .isDialog(true)
            .setDecorView(context.window.decorView.findViewById(android.R.id.content))
            .build()

        val dialog = pvOptions.dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val lp = window.attributes
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT //宽度匹配屏幕 fill_parent=match_parent
                window.attributes = lp
                window.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim) //添加动画
                window.setGravity(Gravity.BOTTOM)
            }
        }


        // The data is attached after build and before show, so the preselected indexes must be
        // valid positions in these lists.
        pvOptions.setPicker(
            options1Items, options2Items
        )
        pvOptions.show()
    }
}
