/*
 * Converts server K-line rows into KLineEntity points and adds flat filler candles wherever a
 * period has no row. Each row is a list of strings: a timestamp in seconds, then open, high, low,
 * close, volume and amount. addPointWith walks the rows from newest to oldest and inserts each
 * point at the front, so the returned list runs oldest first. putKLineEntity builds the real
 * points and putAddKLineEntity builds the fillers, while saveDataArr has its list trimmed and its
 * nextHistoryTime moved back. The remaining functions format times or test the period currently
 * selected in TimeTypeConfig.
 */
package com.solvanix.crypto.klinechart.utils

import com.evdevan.comm.utils.JDate
import com.evdevan.comm.utils.JNumber
import com.solvanix.crypto.core.reponse.CryptoMinuteKLine
import unnamed.KLineEntity
import unnamed.TimeTypeConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 添加K线数据点
 * @param code String
 * @param tradetickid String
 * @param dataArr List<List<String>>?
 * @param saveDataArr Data?
 * @param kLineAllData MutableList<KLineEntity>?
 * @param isFirstRequest Boolean
 * @param timeInterval Int 周期(分钟), 0 代表 1 秒
 * @param systemTime Long 系统时间(秒)
 * @return MutableList<KLineEntity>
 */
fun addPointWith(
    code: String,
    tradetickid: String,
    dataArr: List<List<String>>?,
    saveDataArr: CryptoMinuteKLine.Stext.Data?,
    kLineAllData: MutableList<KLineEntity>?,
    isFirstRequest: Boolean,
    timeInterval: Int,
    systemTime: Long
): MutableList<KLineEntity> {
    val addPointArr = mutableListOf<KLineEntity>()
    // Period length in seconds: 0 means one second, otherwise minutes times 60, so 5 gives 300.
    val time = if (timeInterval == 0) 1 else timeInterval * 60

    dataArr?.toList()?.let { arr ->
        if (arr.isNullOrEmpty()) return@let
        val arrLog = arr
        // Starts at the newest row at the end of the list; because every point is inserted at
        // index 0, the result ends in ascending time order.
        for (n in arr.size - 1 downTo 0) {
            val currentData = arrLog[n]
            var lastTime: Long = currentData[0].toLong()
            //第一回请求历史数据时,用系统时间对齐到当前周期的起点
            var currentTime: Long = if (isFirstRequest && systemTime > 0) {
                // Rounds down to a period boundary: systemTime 1000 with time 60 gives 960.
                systemTime - systemTime % time
            } else if (!isFirstRequest && !kLineAllData.isNullOrEmpty()) {
                // Later requests anchor to the first point of kLineAllData, so newer rows are
                // skipped by the check below.
                kLineAllData.first().timestamp
            } else {
                // With no anchor the row's own time is used, so no trailing fillers are produced.
                lastTime
            }
            //当前时间早于该条数据时间时跳过该条
            if (currentTime < lastTime) continue
            //补空K时,要以最后一个时间往前补数据
            if (n == arr.size - 1) {
                // Only the newest row is compared with the anchor; older rows go to the else
                // branch and become real points.
                if (lastTime == currentTime) {
                    addPointArr.add(
                        0,
                        putKLineEntity(code, tradetickid, lastTime, time, currentData)
                    )
                    //删除最后一个集合数据用来更新
                    removeLastData(saveDataArr)
                }
                if (currentTime > lastTime) {//最后一笔数据假如不是到现在的时间过来的,就以现在时间开始
                    //现实时间的数据补空处理
                    while (currentTime >= lastTime) {
                        // Steps currentTime back one period per pass until it falls below
                        // lastTime: with anchor 960, lastTime 840 and time 60, this makes fillers
                        // at 960 and 900 and the real row at 840, then exits at 780.
                        if (currentTime == lastTime) {
                            addPointArr.add(
                                0,
                                putKLineEntity(code, tradetickid, lastTime, time, currentData)
                            )
                            //删除最后一个集合数据用来更新
                            removeLastData(saveDataArr)
                        }
                        if (currentTime > lastTime) {
                            // Fillers copy this row's close, so the chart stays flat up to the
                            // present period.
                            addPointArr.add(0, putAddKLineEntity(currentTime, currentData, time))
                        }

                        // Ends equal to lastTime, the oldest time this row reached.
                        saveDataArr?.nextHistoryTime = lastTime

                        //当前时间存储的时间往前走一个周期表示下一个数据存储和对比
                        //当前记录时间修改到当前停留的时间
                        currentTime -= time
                    }
                }
            } else {
                // Each real point, here and above, also removes one tail element of
                // saveDataArr.list.
                addPointArr.add(0, putKLineEntity(code, tradetickid, lastTime, time, currentData))
                //删除最后一个集合数据用来更新
                removeLastData(saveDataArr)
            }

            //与上一条数据之间的空缺用上一条数据补点
            if (addPointArr.size < 300 && n - 1 >= 0) {
                // Gap filling stops once 300 points exist, but the outer loop still adds the real
                // rows after that.
                val nextCurrentData = arr[n - 1]
                val nextLastTime = nextCurrentData[0].toLongOrNull() ?: 0L
                while (true) {
                    // With lastTime 1200, an older row at 1020 and time 60, fillers go at 1140 and
                    // 1080, and 1020 ends the loop because that row gets its own point on the next
                    // pass.
                    lastTime -= time
                    if (lastTime <= nextLastTime) break
                    // Gap fillers take the older row's close, not the newer one's.
                    addPointArr.add(0, putAddKLineEntity(lastTime, nextCurrentData, time))
                    saveDataArr?.nextHistoryTime = nextLastTime
                }
            }
        }
    }
    return addPointArr
}

/**
 * Builds a flat candle at utcTime whose open, high, low and close all equal the source row's
 * close; volume and amount are not set here, and unparsable fields fall back to 0.0.
 */
private fun putAddKLineEntity(
    utcTime: Long,
    currentData: List<String>,
    timeSecondInterval: Int
): KLineEntity {
    //补空K时使用上一个有效数据用于补点方便阅读
    val close = currentData[4].toDoubleOrNull() ?: 0.0
    val volume = currentData[5].toDoubleOrNull() ?: 0.0
    val amount = currentData[6].toDoubleOrNull() ?: 0.0
    return KLineEntity().apply {
        this.timestamp = utcTime
        this.utcTime = utcTime
        this.open = close
        this.high = close
        this.low = close
        this.close = close
        // Amount per volume of the source row, held at 0 when volume is 0 so nothing is divided by
        // zero.
        this.ratio = if (volume == 0.0) 0.0 else (amount / volume)
        //标识查看排查数据
        this.dateMd = JNumber.getInteger(JDate.convertTimeMD(timestamp * 1000))
        // One-second periods keep the seconds through getFormatTimeHMS; every other period uses
        // the hour-minute form.
        this.timeHm =
            JNumber.getInteger(if (1 == timeSecondInterval) getFormatTimeHMS(timestamp * 1000) else JDate.convertTimehm(timestamp * 1000))
    }
}

/**
 * Does nothing when the data is null or its list is null or empty.
 */
private fun removeLastData(saveDataArr: CryptoMinuteKLine.Stext.Data?) {
    saveDataArr?.let { data ->
        if (!data.list.isNullOrEmpty()) {
            data.list.removeAt(data.list.size - 1)
        }
    }
}

/**
 * 根据一条数据生成K线点
 * @param code String
 * @param tradetickid String
 * @param currentTime Long
 * @param timeSecondInterval Int
 * @param currentData List<String>
 */
private fun putKLineEntity(
    code: String,
    tradetickid: String,
    currentTime: Long,
    timeSecondInterval: Int,
    currentData: List<String>
): KLineEntity {
    return KLineEntity().apply {
        this.timestamp = currentTime
        this.utcTime = currentTime
        this.open = currentData[1].toDouble()
        this.high = currentData[2].toDouble()
        this.low = currentData[3].toDouble()
        this.close = currentData[4].toDouble()
        this.volume = currentData[5].toDouble()
        this.amount = currentData[6].toDouble()
        this.ratio = if (volume == 0.0) 0.0 else (amount / volume)
        //标识查看排查数据
        this.dateMd = JNumber.getInteger(JDate.convertTimeMD(timestamp * 1000))
        this.timeHm =
            JNumber.getInteger(if (1 == timeSecondInterval) getFormatTimeHMS(timestamp * 1000) else JDate.convertTimehm(timestamp * 1000))
        this.code = code
        this.tradeTickId = tradetickid
    }
}

/**
 * 按长度格式化时间: 少于6位返回HH:mm, 否则返回HH:mm:ss
 * @param oldIntTime Int
 * @return String
 */
fun getFormatDateByStrLength(oldIntTime: Int): String {
    // An Int's text is never empty; any exception from parsing or formatting falls through to the
    // "--" placeholder.
    try {
        val tempStr = oldIntTime.toString()
        if (tempStr.isNotEmpty()) {
            // Fewer than six digits, such as 93000, go to formatTimeHHmm; six or more, such as
            // 153000, are parsed with the HHmmss pattern.
            if (tempStr.length < 6) {
                return JDate.formatTimeHHmm(tempStr.toInt())
            } else {
                return JDate.getFormatDate(tempStr, "HHmmss", "HH:mm:ss")
            }
        }

    } catch (ex: Exception) {

    }
    return "--"
}

/**
 * 显示日期轴
 * @param oldIntTime Long  秒
 */
fun getFormatDateNeedSecond(isNeedSecond: Boolean, oldIntTime: Long): String {
    // Input is in seconds; a new formatter in the default locale is built on each call.
    try {
        val date = Date(oldIntTime * 1000)
        val simpleDateFormat = if (isNeedSecond) "HH:mm:ss" else "HH:mm"
        val sdf = SimpleDateFormat(simpleDateFormat, Locale.getDefault())
        return sdf.format(date)
    } catch (ex: Exception) {
    }
    return "--"
}

/**
 * 得到日期对应的时中秒
 */
var hmsSdf: SimpleDateFormat? = null
/**
 * Takes milliseconds, formats them as HH:mm:ss in the default time zone and strips the colons, so
 * 09:05:07 becomes 090507; if an exception occurs, the raw millisecond value is returned as text.
 */
fun getFormatTimeHMS(timetemp: Long): String {
    try {
        // The formatter is created on the first call and kept in the shared hmsSdf for later
        // calls.
        val sdf = hmsSdf ?: SimpleDateFormat("HH:mm:ss").also { hmsSdf = it }
        val date = Date(timetemp)
        return sdf.format(date).replace(":", "")
    } catch (ex: Exception) {
    }
    return timetemp.toString()
}

/**
 * 判断当前选择时间周期是否1秒
 */
fun is1STimeType(): Boolean {
    val timeTypeConfig = TimeTypeConfig.instance()
    return timeTypeConfig.currentType() == timeTypeConfig.oneSecond()
}

/**
 * 表示最小的周期K线1分钟（1分，3分，5分，15分）
 */
fun isBigTimeType(): Boolean {
    val timeTypeConfig = TimeTypeConfig.instance()
    // True only for the 1, 3, 5 and 15 minute periods.
    return (
            timeTypeConfig.currentType() == timeTypeConfig.oneMinute()
                    || timeTypeConfig.currentType() == timeTypeConfig.threeMinutes()
                    || timeTypeConfig.currentType() == timeTypeConfig.fiveMinutes()
                    || timeTypeConfig.currentType() == timeTypeConfig.fifteenMinutes()
            )
}

/**
 * 小于1小时的K线时间类型
 */
fun isWithin1HourTimeType(): Boolean {
    val timeTypeConfig = TimeTypeConfig.instance()
    // Covers the 1, 15 and 30 second periods and the 1, 2 and 4 hour periods, but no minute period
    // and not halfHour.
    return (timeTypeConfig.currentType() == timeTypeConfig.oneSecond() //1秒
            || timeTypeConfig.currentType() == timeTypeConfig.thirtySeconds() //30秒
            || timeTypeConfig.currentType() == timeTypeConfig.oneHour() //小时
            || timeTypeConfig.currentType() == timeTypeConfig.twoHours() //2小时
            || timeTypeConfig.currentType() == timeTypeConfig.fourHours() //4小时
            || timeTypeConfig.currentType() == timeTypeConfig.fifteenSeconds()) //15秒
}

fun isWithin24HoursTime(): Boolean {
    // True for thirteen types, from one second up to one year, including halfHour and threeHours;
    // the 1, 3, 5 and 15 minute periods are not listed.
    return when {
        with(TimeTypeConfig.instance()) {
            currentType() == halfHour() ||
                    currentType() == oneSecond() ||
                    currentType() == thirtySeconds() ||
                    currentType() == oneHour() ||
                    currentType() == twoHours() ||
                    currentType() == fourHours() ||
                    currentType() == fifteenSeconds() ||
                    currentType() == sixHours() ||
                    currentType() == oneDay() ||
                    currentType() == oneWeek() ||
                    currentType() == oneMonth() ||
                    currentType() == oneYear() ||
                    currentType() == threeHours()
        } -> {
            true
        }
        else -> {
            false
        }
    }
}
