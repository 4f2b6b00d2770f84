/*
 * Keeps the picker options in a builder and turns them into a picker with year, month and day
 * wheels. The years are fixed from the range. A year change rebuilds the months, and a month
 * change rebuilds the days; each keeps the old choice, clamped to what is still allowed.
 */
package unnamed

import android.content.Context
import android.view.View
import java.util.Calendar
import java.util.Date

/**
 * Builds a date picker on wheels (PickerUtils.showDatePicker). setType picks which of the year,
 * month and day wheels show (hours, minutes and seconds are not offered); a hidden wheel keeps the
 * value of the date set by setDate. setRangeDate bounds the choice, and the listener gets the picked
 * day at 00:00.
 */
class DatePickerBuilder(context: Context, internal val listener: (Date, View?) -> Unit) :
    WheelPickerBuilder<DatePickerBuilder>(context) {
    /**
     * One flag per wheel, in the order year, month, day, hour, minute, second; DatePicker reads
     * only the first three.
     */
    internal var type = booleanArrayOf(true, true, true, false, false, false)
    internal var cyclic = false
    internal var date: Calendar? = null
    internal var startDate: Calendar? = null
    internal var endDate: Calendar? = null
    internal var labels = arrayOf("年", "月", "日")

    fun setType(type: BooleanArray) = apply { this.type = type }

    fun isCyclic(cyclic: Boolean) = apply { this.cyclic = cyclic }

    fun setDate(date: Calendar) = apply { this.date = date }

    fun setRangeDate(startDate: Calendar, endDate: Calendar) = apply {
        this.startDate = startDate
        this.endDate = endDate
    }

    fun setLabel(year: String, month: String, day: String, hours: String, mins: String, seconds: String) = apply {
        labels = arrayOf(year, month, day)
    }

    fun build() = DatePicker(this)
}

class DatePicker internal constructor(private val builder: DatePickerBuilder) : WheelPicker(builder) {
    /**
     * With no range given, the picker spans 1 January 1900 to 31 December 2100, because Calendar
     * months count from 0.
     */
    private val start = builder.startDate ?: Calendar.getInstance().apply { set(1900, 0, 1) }
    private val end = builder.endDate ?: Calendar.getInstance().apply { set(2100, 11, 31) }
    private val years = (start.get(Calendar.YEAR)..end.get(Calendar.YEAR)).toList()
    private var months = listOf<Int>()
    private var days = listOf<Int>()
    private val yearWheel = addWheel(builder.cyclic)
    private val monthWheel = addWheel(builder.cyclic)
    private val dayWheel = addWheel(builder.cyclic)

    init {
        yearWheel.visibility = if (builder.type[0]) View.VISIBLE else View.GONE
        monthWheel.visibility = if (builder.type[1]) View.VISIBLE else View.GONE
        dayWheel.visibility = if (builder.type[2]) View.VISIBLE else View.GONE
        // Clamping works on a copy, so the caller's Calendar stays as it was; with the default
        // range, a date in 1899 opens at the range start.
        val date = (builder.date ?: Calendar.getInstance()).clone() as Calendar
        if (date.before(start)) date.time = start.time
        if (date.after(end)) date.time = end.time
        yearWheel.adapter = adapterOf(years.map { "$it" }, builder.labels[0])
        yearWheel.currentItem = years.indexOf(date.get(Calendar.YEAR))
        // setMonths runs setDays with day 1 while days is still empty, so setDays runs again here
        // with the date's real day.
        setMonths(date.get(Calendar.MONTH))
        setDays(date.get(Calendar.DAY_OF_MONTH))
        yearWheel.setOnItemSelectedListener { setMonths(selectedMonth()) }
        monthWheel.setOnItemSelectedListener { setDays(selectedDay()) }
    }

    private fun selectedYear() = years[yearWheel.currentItem]
    /**
     * Clamping keeps an old wheel position valid just after the list shrinks; for example, index
     * 11 on a list of months 0..4 reads month 4.
     */
    private fun selectedMonth() = months[monthWheel.currentItem.coerceIn(months.indices)]
    private fun selectedDay() = days[dayWheel.currentItem.coerceIn(days.indices)]

    /**
     * The months of the selected year within the range; the given month, or the nearest one, stays
     * selected.
     */
    private fun setMonths(month: Int) {
        val year = selectedYear()
        val first = if (year == start.get(Calendar.YEAR)) start.get(Calendar.MONTH) else 0
        val last = if (year == end.get(Calendar.YEAR)) end.get(Calendar.MONTH) else 11
        // The day is read before the lists change and clamped later in setDays: 29 February 2024
        // moved to 2023 keeps February and shows day 28.
        val day = if (days.isEmpty()) 1 else selectedDay()
        months = (first..last).toList()
        monthWheel.adapter = adapterOf(months.map { "${it + 1}" }, builder.labels[1])
        monthWheel.currentItem = months.indexOf(month.coerceIn(first, last))
        setDays(day)
    }

    private fun setDays(day: Int) {
        val year = selectedYear()
        val month = selectedMonth()
        val first = if (year == start.get(Calendar.YEAR) && month == start.get(Calendar.MONTH)) start.get(Calendar.DAY_OF_MONTH) else 1
        val last = if (year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH)) {
            end.get(Calendar.DAY_OF_MONTH)
        } else {
            // Away from the range's edge months, the last day is the month's real length, so
            // February has 29 days in a leap year.
            Calendar.getInstance().apply { set(year, month, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
        }
        days = (first..last).toList()
        dayWheel.adapter = adapterOf(days.map { "$it" }, builder.labels[2])
        dayWheel.currentItem = days.indexOf(day.coerceIn(first, last))
    }

    override fun onSubmit(view: View) {
        val picked = Calendar.getInstance()
        // clear also zeroes the time fields, so the Date is the picked day at midnight in the
        // default time zone.
        picked.clear()
        picked.set(selectedYear(), selectedMonth(), selectedDay())
        builder.listener(picked.time, view)
    }
}
