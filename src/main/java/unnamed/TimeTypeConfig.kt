/*
 * Holds the one shared K-line period choice as klperiod text, starting at one minute. Callers
 * reach it through instance() and take period strings from the fixed getters, so each value
 * matches what is asked with.
 */
package unnamed

/**
 * The K-line period chosen on the crypto charts, as the CDS klperiod it is asked with.
 */
class TimeTypeConfig private constructor() {

    companion object {
        private val INSTANCE = TimeTypeConfig()

        @JvmStatic
        fun instance(): TimeTypeConfig = INSTANCE
    }

    private var current = oneMinute()

    fun currentType(): String = current

    /**
     * Any string is stored as given; it is not checked against the getters.
     */
    fun setCurrentType(type: String) {
        current = type
    }

    fun oneSecond() = "1s"
    fun fifteenSeconds() = "15s"
    fun thirtySeconds() = "30s"
    fun oneMinute() = "1m"
    fun threeMinutes() = "3m"
    fun fiveMinutes() = "5m"
    fun fifteenMinutes() = "15m"
    fun halfHour() = "30m"
    fun oneHour() = "1h"
    fun twoHours() = "2h"
    fun threeHours() = "3h"
    fun fourHours() = "4h"
    fun sixHours() = "6h"
    fun oneDay() = "1d"
    fun oneWeek() = "1w"
    fun oneMonth() = "1M"
    fun oneYear() = "1y"
}
