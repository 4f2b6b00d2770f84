package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Dates and times of the rental screens: millis since the epoch, "HH:mm" texts and seconds of a day.
 */
object TimeUtils {
    const val PATTERN_YMD = "yyyy-MM-dd"

    /**
     * Each call makes a new formatter, as SimpleDateFormat is not safe to share between threads.
     * The device time zone applies.
     */
    fun formatTime(millis: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(Date(millis))

    fun getHM(millis: Long): String = formatTime(millis, "HH:mm")

    /** "HH:mm" as seconds of the day ("09:30" is 34200); the empty text of an empty time wheel is 0. */
    fun getSecondsTimeMillis(hm: String): Int {
        if (hm.isBlank()) return 0
        val parts = hm.split(":")
        // A missing minutes part counts as 0 ("9" is 32400). Non-numeric text throws
        // NumberFormatException.
        return parts[0].trim().toInt() * 3600 + parts.getOrElse(1) { "0" }.trim().toInt() * 60
    }

    /** A countdown of seconds as "m:ss" ("15:00", "0:00"). */
    fun formatSeconds(seconds: Long): String = String.format(Locale.CHINA, "%d:%02d", seconds / 60, seconds % 60)

    /**
     * Seconds past the minute are dropped: 34230 gives "09:30".
     */
    fun secondsToHM(seconds: Int): String = String.format(Locale.CHINA, "%02d:%02d", seconds / 3600, seconds % 3600 / 60)

    /** The start (00:00) of the millis' day. */
    fun getTimeMillis(millis: Long): Long = Calendar.getInstance().run {
        // The day is taken in the device's time zone.
        timeInMillis = millis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        timeInMillis
    }

    fun isToday(millis: Long): Boolean = getTimeMillis(millis) == getTimeMillis(System.currentTimeMillis())

    /** The earliest start that can be booked: an hour from now, up to the next half hour. */
    fun getAvailableStartTime(now: Long): Long {
        val halfHour = 30 * 60 * 1000L
        // This adds an hour, then rounds up to a half hour: 10:10 becomes 11:30, and 10:00 becomes
        // 11:00.
        return (now + 2 * halfHour + halfHour - 1) / halfHour * halfHour
    }

    /** The date as "M月d日" ("8月5日"). */
    fun getDate(millis: Long): String = formatTime(millis, "M月d日")

    /** The weekday as "周一" … "周日". */
    fun getWeek(millis: Long): String = formatTime(millis, "EEE")

    /** The millis' day as a day of the calendar view. */
    fun toCalendar(millis: Long): com.haibin.calendarview.Calendar {
        val date = Calendar.getInstance().apply { timeInMillis = millis }
        return com.haibin.calendarview.Calendar().apply {
            year = date.get(Calendar.YEAR)
            // Calendar.MONTH counts from 0, while the calendar view's month counts from 1.
            month = date.get(Calendar.MONTH) + 1
            day = date.get(Calendar.DAY_OF_MONTH)
        }
    }

    /** "今天", "明天" or the date as "MM月dd日". */
    fun getDayLabel(millis: Long): String = when ((getTimeMillis(millis) - getTimeMillis(System.currentTimeMillis())) / (24 * 3600 * 1000L)) {
        // Yesterday and earlier give negative counts, so they show the date.
        0L -> "今天"
        1L -> "明天"
        else -> formatTime(millis, "MM月dd日")
    }
}
