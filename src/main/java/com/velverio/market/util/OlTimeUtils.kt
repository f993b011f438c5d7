/*
 * Builds a per-minute price series from sparse rows whose times are integers read as HHMMSS.
 * getTimePointsForUSOption spans the first row's time to the last row's through generateTimeSeries
 * and nextTime, then fillMissingPoints prices each generated time from the nearest later row;
 * fillMissingPointsRight uses the nearest earlier row instead.
 */
package com.velverio.market.util

fun getTimePointsForUSOption(constraints: List<List<Double>>): List<TimePoint> {
    val originData = constraints.map { TimePoint(it[0].toInt(), it[1]) }
    // Each row needs a time then a price, or indexing throws. Empty input gives one point at time
    // 0 with a null price. If the first time is after the last, no times are generated and the
    // rows come back as given.
    val startTime = constraints.firstOrNull()?.firstOrNull()?.toInt() ?: 0
    val endTime = constraints.lastOrNull()?.firstOrNull()?.toInt() ?: 0

    // 生成标准时间点
    val allTimes = generateTimeSeries(startTime, endTime, 100)

    // 填充空洞
    return fillMissingPoints(allTimes, originData)
}

// 生成时间点列表
fun generateTimeSeries(startTime: Int, endTime: Int, interval: Int): List<Int> {
    val times = mutableListOf<Int>()
    var current = startTime
    while (current <= endTime) {
        times.add(current)
        current = nextTime(current, interval)
    }
    return times
}

// 计算下一个时间点
fun nextTime(time: Int, interval: Int): Int {
    var hour = time / 10000
    val minute = (time / 100) % 100
    val totalMinutes = minute + (interval / 100) // interval 为 100 表示 1 分钟
    // With interval 100, seconds are dropped: 93015 gives 93100, and 95900 gives 100000 once the
    // minute reaches 60.
    if (totalMinutes < 60) {
        return hour * 10000 + totalMinutes * 100
    }
    hour++
    return hour * 10000
}

// 填充空洞，复制后一个有效数据，其后没有有效数据的时间点价格为 null
fun fillMissingPoints(allTimes: List<Int>, inputData: List<TimePoint>): List<TimePoint> {
    var changed = false
    
    // 创建数据映射表
    val dataMap = inputData.associateBy { it.time }
    var nextPrice: Double? = null

    val result = MutableList(allTimes.size) { index -> TimePoint(allTimes[index], null) }
    // 从右向左遍历，空洞取其右侧最近的有效价格
    for (index in allTimes.indices.reversed()) {
        val time = allTimes[index]
        result[index] = dataMap[time]?.also { timePoint ->
            nextPrice = timePoint.price
        } ?: TimePoint(time, nextPrice).also {
            changed = true
        }
    }

    // With no gap the input list is returned as is, even if it holds times outside allTimes.
    return if (changed) result else inputData
}

// 填充空洞，复制前一个有效数据，只弥补右侧空洞部分
fun fillMissingPointsRight(
    allTimes: List<Int>,
    inputData: List<TimePoint>
): List<TimePoint> {
    var changed = false
    
    // 创建数据映射表
    val dataMap = inputData.associateBy { it.time }
    var previousPrice: Double? = null

    val result = MutableList(allTimes.size) { index ->
        val time = allTimes[index]
        dataMap[time]?.also { timePoint ->
            previousPrice = timePoint.price
        } ?: TimePoint(time, previousPrice).also {
            changed = true
        }
    }

    return if (changed) result else inputData
}
