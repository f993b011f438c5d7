/*
 * Time helpers for Hong Kong intraday charts, where times are HHmmss integers such as 93000 for
 * 09:30:00. generateTimeSeriesByTS steps forward one minute at a time with
 * incrementTimeByOneMinute. getTimePointsForHK uses those series to build the expected minute
 * axis, skipping 12:00 to 13:00 when data runs past noon, then hands the axis and the raw points
 * to fillMissingPointsRight. Other functions convert Beijing wall time to UTC seconds, format
 * HHmmss strings as HH:mm, count session minutes, and test whether the device clock has passed
 * 16:00 today through the shared hkEndTradeTime calendar.
 */
package com.ixnelia.quotes.cryptoETF.utils

import com.apkfuns.logutils.LogUtils
import com.evdevan.comm.utils.JDate
import com.velverio.market.util.TimePoint
import com.velverio.market.util.fillMissingPointsRight
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.abs

/**
 * 北京时间转UTC秒级时间戳
 * @param year 年（如2024）
 * @param month 月（1-12）
 * @param day 日（1-31）
 * @param hour 小时（0-23）
 * @param minute 分钟（0-59）
 * @return UTC秒级时间戳
 */
fun beijingTimeToUtcMillis(year: Int, month: Int, day: Int, hour: Int, minute: Int): Long {
    // 1. 构造北京时间（Asia/Shanghai 时区，即 UTC+8）
    val beijingTZ = TimeZone.getTimeZone("Asia/Shanghai")
    // Every field from year to millisecond is overwritten, so the result depends only on the
    // arguments and not on the current moment.
    val beijingCalendar = Calendar.getInstance(beijingTZ).apply {
        // 设置年、月、日、时、分（秒和毫秒设为0）
        set(Calendar.YEAR, year)
        set(Calendar.MONTH, month - 1) // 月份从0开始（1月=0）
        set(Calendar.DAY_OF_MONTH, day)
        set(Calendar.HOUR_OF_DAY, hour) // 24小时制（0-23）
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, 0)        // 秒默认设为0
        set(Calendar.MILLISECOND, 0)   // 毫秒默认设为0
    }

    // 2. 将北京时间转换为UTC时区
    val utcTZ = TimeZone.getTimeZone("UTC")
    val utcCalendar = Calendar.getInstance(utcTZ).apply {
        // Epoch milliseconds do not depend on the zone, so the UTC calendar re-expresses the same
        // instant, and the value returned is in seconds.
        timeInMillis = beijingCalendar.timeInMillis // 从北京时间同步毫秒值（时区已处理）
    }

    // 3. 返回UTC秒级时间戳（毫秒值除以1000）
    return utcCalendar.timeInMillis/1000L
}

fun incrementTimeByOneMinute(time: Int): Int {
    // This splits HHmmss; for example, 95959 gives hour 9, minute 59 and second 59.
    val hour = time / 10000
    val minute = (time % 10000) / 100
    val second = time % 100
    var newMinute = minute + 1
    var newHour = hour

    // Minute 59 rolls into the next hour, so 95900 becomes 100000; seconds are kept, and the hour
    // is not wrapped at 24.
    if (newMinute == 60) {
        newMinute = 0
        newHour += 1
    }

    return newHour * 10000 + newMinute * 100 + second
}
/**
 * 生成从 begin 到 end（不含 end）的每分钟时间序列
 * @param begin 开始时间（HHmmss 格式的整数）
 * @param end 结束时间（HHmmss 格式的整数）
 * @return 生成的时间列表（从 begin 开始，每分钟递增）
 */
fun generateTimeSeriesByTS(begin : Int,end : Int): List<Int> {
    val result = mutableListOf<Int>()

    var currentTime = begin
    val endTime = end
    // 生成从begin时间到end时间的每分钟序列
    while (currentTime < endTime) {
        result.add(currentTime)
        // 计算下一分钟的时间
        currentTime = incrementTimeByOneMinute(currentTime)
    }
    return result
}


/**
 * * 格式转换:
 * * 91500 → 09:15；140500 → 14:05
 */
fun formatOLTime(timeString: String): String {
    if (timeString.isEmpty()) return timeString
    // 分离时分（前2位是时，中间2位是分，最后是秒）
    var hour = 0
    var minute = 0
    // Six digits are read as HHmm from the front, and any other length is read with a one-digit
    // hour, so 91500 gives hour 9 and minute 15.
    if(timeString.length == 6){
        hour = timeString.substring(0, 2).toInt()
        minute = timeString.substring(2, 4).toInt()
    }else{
        hour = timeString.substring(0, 1).toInt()
        minute = timeString.substring(1, 3).toInt()
    }
    // 时、分不足两位补零
    val formattedHour = if (hour < 10) "0$hour" else "$hour"
    val formattedMinute = if (minute < 10) "0$minute" else "$minute"
    return "$formattedHour:$formattedMinute"
}


/**
 * This Calendar is shared and mutable. isOverHkEndTime renews it to the current time before setting
 * hour, minute and second, so its date is today's.
 */
var hkEndTradeTime: Calendar = Calendar.getInstance()

fun setOpenTimeTime(startHour: Int, startMinute: Int) {
    hkEndTradeTime.set(Calendar.HOUR_OF_DAY, startHour)
    hkEndTradeTime.set(Calendar.MINUTE, startMinute)
    hkEndTradeTime.set(Calendar.SECOND, 0)
}

fun isOverHkEndTime(): Boolean {
    val currentTime = Calendar.getInstance()
    // The shared calendar is replaced before 16:00:00 is set, so the comparison is against today's
    // 16:00 in the default zone; milliseconds stay at the current instant's value.
    hkEndTradeTime = Calendar.getInstance()
    setOpenTimeTime(16, 0)
    return currentTime.compareTo(hkEndTradeTime) >= 0
}


fun calculateMinutesBetweenTimes(begin: Int, end: Int): Int {
    // 提取小时和分钟
    val startHour = JDate.getHour(begin)
    val startMinute = JDate.getMinute(begin)
    val endHour = JDate.getHour(end)
    val endMinute = JDate.getMinute(end)

    // 计算差值
    val hourDiff = endHour - startHour
    val minuteDiff = endMinute - startMinute

    // 转换为总分钟差
    val totalMinutes = abs(hourDiff.toDouble()) * 60 + minuteDiff
    return totalMinutes.toInt()
}

/**
 * 获取港股一天的总时长
 *
 * @return int
 */
fun getTimeFullTotalSize(): Int {
    // The +1 counts both ends of 09:30 to 16:00, and this span includes the midday break.
    return calculateMinutesBetweenTimes(93000,160000)+1
}
fun getHkHalfTime(): Int {
    return calculateMinutesBetweenTimes(93000,120000)
}
fun getHKTimeTotalSize(): Int {
    // The two sessions are summed, so the 12:00 to 13:00 break is left out and no +1 is added.
    return getHkHalfTime() + calculateMinutesBetweenTimes(130000, 160000)
}

fun getUpdateTime(dateTimeString: String): String {
    // The text before the first space is kept; a string without a space is returned whole.
    return if (dateTimeString.contains(" ")) {
        val parts = dateTimeString.split(" ")
        parts[0]
    } else {
        dateTimeString
    }
}




// 进行时间序列的拟合



   fun getTimePointsForHK(list: List<List<Double>>, tsList: List<List<Int>>?): List<TimePoint> {
       // Each row is [time, value] with time in HHmmss. The first row's time starts the axis and
       // the last row's time is its exclusive end. An empty list gives 0 for both and an empty
       // axis.
       val firstBuTime = list.firstOrNull()?.firstOrNull()?.toInt() ?: 0
       val first = list.lastOrNull()?.firstOrNull()?.toInt() ?: 0

       // With exactly one entry in tsList, the axis runs from the first to the last time.
       // Otherwise, once the last time is past 12:00, the axis is 09:30 to 12:00 plus 13:00 up to
       // the last time, starting at 09:30 rather than at the first row.
       val allTimes =  if (tsList == null || tsList?.size != 1) {
           if (first <= 120000) {
           generateTimeSeriesByTS(firstBuTime, first)
       }else{
           generateTimeSeriesByTS(93000, 120000)+generateTimeSeriesByTS(130000, first)
       }
       }else{
           generateTimeSeriesByTS(firstBuTime, first)
       }

       val pointDate: MutableList<TimePoint> = mutableListOf()
       // value[0] and value[1] are read directly, so each row needs at least two numbers.
       list.forEach { value ->
           pointDate.add(TimePoint(value[0].toInt(), value[1]))
       }
       val completeData = fillMissingPointsRight(allTimes, pointDate)
       LogUtils.d(" allTimes:${allTimes.size} timePoints:${pointDate.size} completeData:${completeData.size}")

       return  completeData
   }
