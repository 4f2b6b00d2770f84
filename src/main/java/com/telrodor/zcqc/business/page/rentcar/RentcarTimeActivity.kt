/*
 * Lets the user pick a pickup and a return day on a range calendar and a time of day on two
 * wheels, then posts the combined timestamps as event 226 and closes. initData2 reads the initial
 * times and business hours from the intent extras, and setupViews then builds both wheels and the
 * calendar from them. Each calendar pick goes through onCalendarRangeSelect, which checks the day,
 * may rebuild a wheel and updates the labels. The wheel listeners keep startMinute and endMinute
 * current. Day values and times of day are held apart and only summed when shown or sent, and
 * CustomRangeMonthView.startDay/endDay are class-level fields that are both read and written here.
 */
package com.telrodor.zcqc.business.page.rentcar

import android.os.Bundle
import android.view.View

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.BaseEvent
import com.telrodor.zcqc.business.other.calendar.CustomRangeMonthView
import com.telrodor.zcqc.databinding.ActivityRentcarTimeBinding
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.base.CommonActivity

import com.telrodor.zcqc.frame.ext.logE
import unnamed.TimeUtils
import unnamed.postEvent
import unnamed.showToast

/**
 * 用车时间
 */
class RentcarTimeActivity : CommonActivity<BaseViewModel, ActivityRentcarTimeBinding>(),
    CalendarView.OnCalendarRangeSelectListener {

    //初始时间
    var startTime = 0L
    /**
     * startTime and endTime are only read after initData2: as the calendar's initial range, as the
     * wheels' initial positions and as the day that resetSelection returns to.
     */
    var endTime = 0L

    //自定义月视图
    private lateinit var monthView: CustomRangeMonthView

    //营业开始时间戳（秒）
    private var businessStart = 0

    //营业结束时间戳（秒）
    private var businessEnd = 0

    //取车从0点算起的时间戳
    private var startDayMillis = 0L

    //取车小时分钟时间戳
    private var startMinute = 0

    //还车从0点算起的时间戳
    private var endDayMillis = 0L

    //还车小时分钟时间戳
    private var endMinute = 0

    //星期的数组
    private val weekDayNames = arrayOf(
        "周日", "周一", "周二", "周三",
        "周四", "周五", "周六"
    )

    //开始时间是否被选择
    var startSelected = false

    //结束时间是否被选择
    var endSelected = false

    //已选的取车日期
    private var startCalendar: Calendar? = null

    //已选的还车日期
    private var endCalendar: Calendar? = null

    /**
     * Extras must be read before setupViews, because the wheel lists and their initial positions
     * come from businessStart, businessEnd, startTime and endTime. Without extras every value
     * stays 0, so each wheel holds the single slot for 0.
     */
    override fun initData2(savedInstanceState: Bundle?) {
        initBar()
        mViewBind.bar.showTitle("用车时间") { finish() }

        intent?.extras?.let {
            startTime = it.getLong("startTime", 0)
            endTime = it.getLong("endTime", 0)
            businessStart = it.getInt("businessStart", 0)
            businessEnd = it.getInt("businessEnd", 0)
            endMinute = TimeUtils.getSecondsTimeMillis(TimeUtils.getHM(endTime))
            startMinute = TimeUtils.getSecondsTimeMillis(TimeUtils.getHM(startTime))
            startDayMillis = TimeUtils.getTimeMillis(startTime)
            endDayMillis = TimeUtils.getTimeMillis(endTime)
        }

        setupViews()
    }

    override fun clickView(v: View) {
        when (v.id) {
            R.id.tv_clear -> {
                resetSelection()
            }

            // Both sums must be positive. resetSelection zeroes them, and a later start pick
            // zeroes the return part, so confirming after either without new picks shows the
            // toast. The start travels as the event's numeric value and the end as a string.
            R.id.tv_sure -> {
                //取还车时间均已选择
                if (startDayMillis + startMinute * 1000 > 0L && endDayMillis + endMinute * 1000 > 0L) {
                    //发送选择的取还车时间戳
                    postEvent(
                        BaseEvent(
                            226,
                            startDayMillis + startMinute * 1000, "${endDayMillis + endMinute * 1000}"
                        )
                    )

                    finish()
                } else {
                    "请选择取还车时间".showToast()
                }
            }
        }
    }


    /**
     * Puts the calendar back on the intent's start day, blanks every label and zeroes all four
     * time parts, so tv_sure refuses until new days are chosen. Both selected flags become true,
     * so the next calendar picks rebuild the wheels at their default slots. The range is cleared
     * last, so nothing stays selected.
     */
    fun resetSelection() {
        //重置日期选择
        val calendar = TimeUtils.toCalendar(startTime)
        mViewBind.calendarView.setSelectCalendarRange(calendar, calendar)

        //重置UI
        mViewBind.startDayText.text = "取车时间"
        mViewBind.endDayText.text = "还车时间"
        mViewBind.endTimeText.text = ""
        mViewBind.startTimeText.text = ""
        // 清除用车天数
        mViewBind.useDayText.text = ""


        //重置时间值
        startDayMillis = 0L
        startMinute = 0
        endDayMillis = 0L
        endMinute = 0
        startSelected = true
        endSelected = true

        // 清除日历选择状态
        mViewBind.calendarView.clearSelectRange()

        // 刷新日历显示
        mViewBind.calendarView.monthRecyclerView.adapter?.notifyDataSetChanged()

    }

    /**
     * Steps 1800 seconds, half an hour, from businessStart up to businessEnd inclusive when it
     * lands on the grid. For example, 28800 to 72000 gives (72000 - 28800) / 1800 + 1 = 25 labels.
     * If businessStart exceeds businessEnd, the list is empty.
     */
    fun buildBusinessTimes(): ArrayList<String> {
        val businessTimeList = ArrayList<String>()

        // 按30分钟间隔生成营业时间内的时间点
        for (start in businessStart..businessEnd step 1800) {
            businessTimeList.add(TimeUtils.secondsToHM(start))
        }
        return businessTimeList
    }

    /**
     * Uses the same grid as buildBusinessTimes, but when the pickup day is today the first point
     * comes from TimeUtils.getAvailableStartTime applied to the current time, reduced to hour and
     * minute, so earlier slots drop out. The steps then run from that point rather than from
     * businessStart, and the list is empty if that point lies past businessEnd.
     */
    fun buildAvailableTimes(): ArrayList<String> {

        val startIndex = if (TimeUtils.isToday(startDayMillis)) {
            // 选择当日时从当前时间起算
            TimeUtils.getSecondsTimeMillis(
                TimeUtils.getHM(TimeUtils.getAvailableStartTime(System.currentTimeMillis()))
            )
        } else {
            // 非当日保持原起始时间
            businessStart
        }
        val availableTimeList = ArrayList<String>()

        // 按30分钟间隔生成营业时间内的时间点
        for (start in startIndex..businessEnd step 1800) {
            availableTimeList.add(TimeUtils.secondsToHM(start))
        }
        return availableTimeList
    }

    /**
     * setupReturnWheel(true) and setupPickupWheel() with its default -1 place both wheels on the
     * hour and minute of endTime and startTime.
     */
    fun setupViews() {
        //设置滚轮显示5个数据
        mViewBind.takeWheel.setItemsVisibleCount(5)
        mViewBind.backWheel.setItemsVisibleCount(5)

        // The later 2.0f calls replace this spacing.
        mViewBind.takeWheel.setLineSpacingMultiplier(1.5f)
        mViewBind.backWheel.setLineSpacingMultiplier(1.5f)
        setupReturnWheel(true) //滚轮选择单独的事件

        setupPickupWheel() //滚轮选择单独的事件
        mViewBind.calendarView.setOnCalendarRangeSelectListener(this)
        monthView = CustomRangeMonthView(this)
        // The calendar draws its months with the range month view (the layout cannot name it).
        mViewBind.calendarView.setMonthView(CustomRangeMonthView::class.java)
        // The date string is split on '-' and its first three parts are used as year, month and
        // day, so the calendar allows today through the same date a year later. If the split
        // yields fewer than three parts, no range is set.
        val date = TimeUtils.formatTime(System.currentTimeMillis(), TimeUtils.PATTERN_YMD)
        val data = date.split("-")
        if (data.size > 2) {
            // 设置日期范围
            mViewBind.calendarView.setRange(
                data[0].toInt(), data[1].toInt(), data[2].toInt(),  // 起始日期（当前日期）
                data[0].toInt() + 1,               // 结束年份（下一年）
                data[1].toInt(),              // 结束月份（保持当前月份）
                data[2].toInt()                 // 结束日期（保持当前日）
            )
        }

        // The intent times go into the CustomRangeMonthView class-level fields before the range is
        // selected, and the return-day branch of onCalendarRangeSelect reads startDay and endDay
        // back from there.
        val startCal = TimeUtils.toCalendar(startTime)
        val endCal = TimeUtils.toCalendar(endTime)
        // 初始化日期选择（传入的起止时间）
        CustomRangeMonthView.startDay = startCal
        CustomRangeMonthView.endDay = endCal
        mViewBind.calendarView.setSelectCalendarRange(
            startCal,
            endCal
        )
        mViewBind.calendarView.invalidate()

        // 滚轮不循环
        mViewBind.takeWheel.setCyclic(false)
        mViewBind.backWheel.setCyclic(false)

        mViewBind.takeWheel.setLineSpacingMultiplier(2.0f)
        val text_color = resources.getColor(R.color.c_text)
        mViewBind.takeWheel.setTextColorCenter(text_color) // 正常高亮颜色
        mViewBind.takeWheel.setTextSize(16f) // 正常尺寸

        // 还车滚轮样式
        mViewBind.backWheel.setLineSpacingMultiplier(2.0f)
        mViewBind.backWheel.setTextColorCenter(text_color) // 正常高亮颜色
        mViewBind.backWheel.setTextSize(16f) // 正常尺寸

    }

    //还车滚轮选择事件
    fun setupReturnWheel(load: Boolean, count: Boolean = false) {
        val businessTimeList = buildBusinessTimes()
        val timeAdapter = TimeWheelAdapter(businessTimeList)
        mViewBind.backWheel.adapter = timeAdapter
        // The listener always records the chosen time but only rewrites the label once a return
        // day exists (endDayMillis > 0).
        mViewBind.backWheel.setOnItemSelectedListener { index ->
            endMinute = TimeUtils.getSecondsTimeMillis(timeAdapter.getItem(index))
            endDayMillis.takeIf { it > 0L }?.let {
                mViewBind.endTimeText.text =
                    "${TimeUtils.getDayLabel(it + endMinute)} ${timeAdapter.getItem(index)}"
            }
        }
        //初始还车时间
        if (load) {
            val endHour = TimeUtils.getHM(endTime)
            mViewBind.backWheel.currentItem = timeAdapter.indexOf(endHour)
        } else {
            //设置默认选择倒数第三个
            if (count) {
                try {
                    // With 25 items this selects index 22, one hour before the last slot.
                    mViewBind.backWheel.currentItem = timeAdapter.itemsCount - 3 //默认选择倒数第三个
                    endMinute =
                        TimeUtils.getSecondsTimeMillis(timeAdapter.getItem(mViewBind.backWheel.currentItem))
                    mViewBind.endTimeText.text =
                        "${TimeUtils.getDayLabel(endDayMillis + endMinute)} ${TimeUtils.getHM(endDayMillis + endMinute)}"
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    //取车时间滚轮选择事件
    fun setupPickupWheel(gitem: Int = -1, selItem: Boolean = false) {
        val availableTimeList = buildAvailableTimes()
        val timeAdapter = TimeWheelAdapter(availableTimeList)
        mViewBind.takeWheel.adapter = timeAdapter
        mViewBind.takeWheel.setOnItemSelectedListener { index ->
            startMinute = TimeUtils.getSecondsTimeMillis(timeAdapter.getItem(index))
            startDayMillis.takeIf { it > 0L }?.let {
                mViewBind.startTimeText.text =
                    "${TimeUtils.getDayLabel(it + startMinute)} ${timeAdapter.getItem(index)}"

            }
        }

        //初始取车时间
        if (gitem < 0) {
            val startHour = TimeUtils.getHM(startTime)
            mViewBind.takeWheel.currentItem = timeAdapter.indexOf(startHour)
        } else {
            if (selItem) {
                val ifImme = TimeUtils.isToday(startDayMillis)
                mViewBind.takeWheel.currentItem = if (ifImme) 0 else 2
                startMinute = TimeUtils.getSecondsTimeMillis(timeAdapter.getItem(mViewBind.takeWheel.currentItem))
                mViewBind.startTimeText.text =
                    "${TimeUtils.getDayLabel(startDayMillis + startMinute)} ${
                        TimeUtils.getHM(
                            startDayMillis +
                                    startMinute
                        )
                    }"
            }

        }

    }

    // 日历范围选择回调
    override fun onCalendarRangeSelect(calendar: Calendar, isEnd: Boolean) {
        // For a start pick with both values at midnight, today gives a difference of 0 and
        // tomorrow 86400000, and both pass. The day after tomorrow gives 172800000 and is refused,
        // which puts the calendar back on startCalendar and endCalendar; these stay null until a
        // pick succeeds.
        when (isEnd) {
            false -> {
                val timeMillis = System.currentTimeMillis()
                val today = TimeUtils.getTimeMillis(timeMillis)
                val selectedDay = TimeUtils.getTimeMillis(calendar.timeInMillis)
                val daysDiff = selectedDay - today
                // 判断是否为今日或明日
                if (daysDiff > 86400000L) {
                    "仅可预订今日/明日车辆".showToast()
                    mViewBind.calendarView.setSelectCalendarRange(startCalendar, endCalendar)
                    return
                }
                // 当天可选（需验证业务时间）
                if (calendar.isCurrentDay) { // 今日时间判断
                    val currentSeconds = TimeUtils.getSecondsTimeMillis(
                        TimeUtils.getHM(timeMillis)
                    )
                    if (currentSeconds >= businessEnd) {
                        "取车时间不可超出今日营业时间".showToast()
                        mViewBind.calendarView.setSelectCalendarRange(startCalendar, endCalendar)
                        return
                    }
                }
                mViewBind.startDayText.text =
                    "${calendar.month}月${calendar.day}日"
                mViewBind.endDayText.text = "还车日期"
                mViewBind.endTimeText.text = ""
                // 清除用车天数
                mViewBind.useDayText.text = ""
                // The first start pick after opening keeps the wheel and the return values,
                // because startSelected starts false. Every later pick rebuilds the pickup wheel
                // at its default slot and clears the return day and time, so tv_sure then needs a
                // new return pick.
                startDayMillis = TimeUtils.getTimeMillis(calendar.timeInMillis)
                if (startSelected) {
                    setupPickupWheel(0, startSelected)
                    endDayMillis = 0L
                    endMinute = 0
                }
                startSelected = true
                // This overwrites the label setupPickupWheel just wrote, showing the weekday name
                // (calendar.week 0 maps to 周日) and the current startMinute.
                mViewBind.startTimeText.text = "${weekDayNames[calendar.week]} ${
                    TimeUtils.secondsToHM(startMinute)
                }"
                monthView.setStartEndDay(calendar, isEnd)

                startCalendar = calendar
            }

            else -> {
                // 结束日期校验（与开始日期间隔不足2天时不可选）
                "$startDayMillis----${startMinute}----${CustomRangeMonthView.startDay}".logE()
                // When the shared startDay is null, it falls back to the stored pickup day.
                if(CustomRangeMonthView.startDay==null){
                    CustomRangeMonthView.startDay  = TimeUtils.toCalendar(startDayMillis)
                }
                val startDate = TimeUtils.getTimeMillis(CustomRangeMonthView.startDay.timeInMillis)
                val endDate = TimeUtils.getTimeMillis(calendar.timeInMillis)
                val daysDiff = endDate - startDate
                // With midnight values, only a return day exactly one day after the pickup
                // (86400000) is refused; the same day (0) and two days later (172800000) pass. On
                // refusal, the calendar is reset to the single pickup day and no stored value
                // changes.
                if (daysDiff > 0 && daysDiff < 172800000L) {
                    mViewBind.calendarView.setSelectCalendarRange(
                        CustomRangeMonthView.startDay,
                        CustomRangeMonthView.startDay
                    )
                    "用车不得小于3天".showToast()
                    return
                }
                endDayMillis = TimeUtils.getTimeMillis(calendar.timeInMillis)
                // As in the start branch, the first return pick keeps the wheel position, and
                // later ones move it to the third slot from the end.
                if (endSelected) {
                    setupReturnWheel(false, endSelected)
                }
                endSelected = true
                monthView.setStartEndDay(calendar, isEnd)
                endCalendar = calendar
                mViewBind.endDayText.text = "${calendar.month}月${calendar.day}日"
                mViewBind.endTimeText.text = "${weekDayNames[calendar.week]} ${
                    TimeUtils.secondsToHM(endMinute)
                }"

                // The day count is read from the shared CustomRangeMonthView fields after
                // setStartEndDay, and it counts both ends. A pickup on the 1st and a return on the
                // 3rd gives 172800000 / 86400000 = 2, shown as 共3天.
                val date2 = TimeUtils.getTimeMillis(CustomRangeMonthView.endDay.timeInMillis)
                val date1 = TimeUtils.getTimeMillis(CustomRangeMonthView.startDay.timeInMillis)
                val useDay = (date2 - date1) / 86400000
                mViewBind.useDayText.text = "共${useDay+1}天"
            }
        }
    }


    /**
     * These three callbacks are required by the listener interface and ignore their events.
     */
    override fun onCalendarSelectOutOfRange(calendar: Calendar?) {
        // 不处理
    }

    override fun onSelectOutOfRange(calendar: Calendar?, isOutOfRange: Boolean) {
        // 不处理
    }

    override fun onSelectRangeCleared() {
        // 不处理
    }


}
