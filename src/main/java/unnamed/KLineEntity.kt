package unnamed

/** One point of the crypto K-line chart: period start (seconds), prices, volume and amount. */
class KLineEntity {
    var timestamp: Long = 0
    var utcTime: Long = 0
    var open: Double = 0.0
    var high: Double = 0.0
    var low: Double = 0.0
    var close: Double = 0.0
    var volume: Double = 0.0
    var amount: Double = 0.0
    /** Amount over volume: the average price of the period. */
    var ratio: Double = 0.0
    /** MMdd of the period start. */
    var dateMd: Int = 0
    /** HHmm (HHmmss for 1-second bars) of the period start. */
    var timeHm: Int = 0
    var code: String = ""
    var tradeTickId: String = ""
}
