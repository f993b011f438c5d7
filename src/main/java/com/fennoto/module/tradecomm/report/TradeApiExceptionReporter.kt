/*
 * Decides whether a failed trade API result should go to DingTalk and, if so, hands a Markdown
 * message to DingTalkReportDispatcher. report is the entry point: it drops null data, runs
 * shouldReport, checks connectivity, then submits under a fingerprint built from org code and
 * result code. The Markdown builder is passed as a lambda rather than a built string. shouldReport
 * sorts result codes by prefix, lets some families through only from short allow-lists and rejects
 * others outright. Everything else falls back to the knownCodes list and session-text checks.
 * formatValue keeps every Markdown field on one line and within MAX_FIELD_LENGTH characters.
 */
package com.fennoto.module.tradecomm.report

import com.evdevan.comm.base.BaseApplication
import com.evdevan.comm.utils.JDate
import com.evdevan.comm.utils.system.AppHelper
import com.fennoto.module.tradecomm.R
import com.fennoto.module.tradecomm.utils.NetConnectManager
import unnamed.AccountSession2
import unnamed.AppLogger
import unnamed.StringResolver

/**
 * 交易接口异常的钉钉上报。
 */
object TradeApiExceptionReporter {
    private const val TAG = "TradeApiExceptionReporter"
    /**
     * Upper bound on a formatted field's length, counting the trailing ellipsis.
     */
    private const val MAX_FIELD_LENGTH = 300

    /**
     * 上报数据载体。
     */
    data class ReportData(
        val apiName: String?,
        val resultCode: String?,
        val errorMsg: String?,
        val server: String?,
        val tradeID: String?,
        val UID: String?,
        // 请求参数（XML格式）
        val requestParams: String? = null,
        // 机构号
        val orgCode: String? = null,
    )

    /**
     * 无需上报的已知错误码；命中则不上报。
     */
    private val knownCodes = setOf(
        "0",
        "2",
        "Error.TooManyPasswordFailure",
        "Error.PasswordExpired",
        "Error.InvalidUserOrPassword",
        "Error.PriceSpread",
        "Msg.TradingLimitWarning",
        "Msg.TradingLimitAlert",
        "22000250",
        "SEE520",
        "610355",
        "980010",
        "981006",
        "610556",
        "911402",
        "14",
        "888888",
        "0114",
        "ERR106",
        "ERR406",
        "ERR706",
        "ERR105",
        "ERR003",
        "ERR999",
        "EBRO_1_10000",
        "EBRO_10",
        "EBRO_11",
        "EBRO_112",
        "EBRO_12",
        "EBRO_120_",
        "EBRO_121_",
        "EBRO_13",
        "EBRO_14",
        "EBRO_17",
        "EBRO_20",
        "EBRO_21",
        "EBRO_30",
        "EBRO_40",
        "EBRO_41",
        "EBRO_60",
        "EBRO_61",
        "EBRO_70",
        "EBRO_71",
        "EBRO_72",
        "EBRO_73",
        "EBRO_74",
        "EBRO_75",
        "EBRO_80",
        "EBRO_81",
        "EBRO_82",
        "EBRO_83",
        "EBRO_84",
        "EBRO_85",
        "EBRO_86",
        "EBRO_87",
        "EBRO_DISCONNECT_50",
        "EBRO_DISCONNECT_51",
        "EBRO_DISCONNECT_52",
        "EBRO_DISCONNECT_53",
        "EBRO_-1_-10001",
        "EBRO_-10_-100001",
        "EBRO_-10_-100002",
        "EBRO_-11_-110001",
        "EBRO_-11_-110006",
        "EBRO_-11_-110008",
        "EBRO_-11_-110009",
        "EBRO_-11_-110010",
        "EBRO_-11_-110011",
        "EBRO_-11_-110012",
        "EBRO_-11_-110013",
        "EBRO_-11_-110015",
        "EBRO_-11_-110016",
        "EBRO_-11_-110017",
        "EBRO_-11_-110021",
        "EBRO_-11_-110029",
        "EBRO_-12_-120000",
        "EBRO_-14_-140000",
        "EBRO_-17_-170001",
        "EBRO_-17_-170002",
        "EBRO_-17_-170003",
        "EBRO_-18_-180001",
        "EBRO_-18_-180005",
        "EBRO_-19_-190001",
        "EBRO_-19_-190002",
        "EBRO_-19_-190003",
        "EBRO_-2_-20000",
        "EBRO_-20_-200000",
        "EBRO_-21_-210002",
        "EBRO_-22_-220001",
        "EBRO_-23_-230001",
        "EBRO_-24_-240001",
        "EBRO_-3_-30000",
        "EBRO_-30_-300002",
        "EBRO_-32_-320001",
        "EBRO_-36_",
        "EBRO_-4_-40000",
        "EBRO_-5_-50001",
        "EBRO_-5_-50002",
        "EBRO_-5_-50005",
        "EBRO_-6_-60001",
        "EBRO_-6_-60003",
        "EBRO_-6_-60004",
        "EBRO_-7_",
        "EBRO_-7_-70000",
        "EBRO_-8_-80001",
        "EBRO_-8_-80006",
        "EBRO_-8_-80007",
        "EBRO_-9_-90001",
        "-1",
        "-2",
        "-3",
        "-4",
        "-5",
        "-6",
        "-7",
        "-8",
        "-32",
        "-36",
        "-60",
        "-61",
        "-62",
        "-63",
        "-64",
        "-65",
        "-66",
        "-67",
        "-68",
        "-69",
        "-70",
        "-71",
        "-72",
        "-101",
        "-102",
        "-103",
        "-104",
        "-105",
        "-106",
        "-107",
        "-108",
        "-109",
        "-110",
        "-111",
        "-112",
        "-113",
        "-114",
        "-115",
        "-116",
        "-130",
        "-131",
        "-201",
        "-202",
        "-203",
        "-204",
        "-205",
        "-206",
        "-207",
        "-208",
        "-209",
        "-8888",
        "-9999",
        "-9002",
        "-9003",
        "-9004",
        "-9005",
        "-9006",
        "-9007",
        "8201",
        "8202",
        "8203",
        "8204",
        "8205",
        "8206",
        "8207",
        "8208",
        "8209",
        "8210",
        "8211",
        "8212",
        "8213",
        "8214",
        "8215",
        "8216",
        "8217",
        "8218",
        "8221",
        "8224",
        "8225",
        "8228",
        "8232",
        "8233",
        "8234",
        "8235",
        "8236",
        "8237",
        "8238",
        "8239",
        "8240",
        "8241",
        "8248",
        "8250",
        "8252",
        "8253",
        "8260",
        "8262",
        "8265",
        "8282",
        "8284",
        "8289",
        "8292",
        "8301",
        "8302",
        "8314",
        "8324",
        "8327",
        "8329",
        "8337",
    )

    private fun formatValue(value: String?, fallback: String = "-"): String {
        // CRLF is replaced before lone CR or LF, so a Windows line break becomes one " / "
        // separator rather than two.
        val normalized = value.orEmpty().replace("\r\n", " / ").replace("\n", " / ").replace("\r", " / ").trim()
        // Null, empty or whitespace-only input, or text that is blank after trimming, yields the
        // fallback.
        val text = normalized.ifBlank { fallback }
        if (text.length <= MAX_FIELD_LENGTH) {
            return text
        }
        // A 350-character value becomes its first 299 characters plus "…", exactly 300 characters.
        return "${text.take(MAX_FIELD_LENGTH - 1)}…"
    }

    /**
     * Case-insensitive match on the whole code, or on the code followed by extra detail after a
     * separator.
     */
    private fun matchesKnownCode(resultCode: String, knownCode: String): Boolean {
        if (resultCode.equals(knownCode, ignoreCase = true)) {
            return true
        }
        // For example "8201;detail" matches "8201". A known code ending in "_" matches any result
        // code that starts with it.
        return listOf(",", ":", ";").any { separator ->
            resultCode.startsWith("$knownCode$separator", ignoreCase = true)
        } || (knownCode.endsWith("_") && resultCode.startsWith(knownCode, ignoreCase = true))
    }

    /**
     * Exposed as a static method so Java callers can invoke it without the INSTANCE reference.
     */
    @JvmStatic
    fun report(data: ReportData?) {
        if (data == null) {
            return
        }
        if (!shouldReport(data)) {
            return
        }
        // 无网络时跳过上报
        val hasNetwork = try {
            // A failure while checking connectivity is treated the same as having no network.
            NetConnectManager.isConnected(BaseApplication.baseContext)
        } catch (e: Exception) {
            AppLogger.tag(TAG).w("检测网络状态失败，跳过交易接口异常上报 ${e.message}")
            false
        }
        if (!hasNetwork) {
            AppLogger.tag(TAG).w("当前网络不可用，跳过交易接口异常上报")
            return
        }
        // 通过 DingTalkReportDispatcher 提交，消息延迟构建
        val fingerprint = buildReportFingerprint(data)
        try {
            // The "CMSP|" prefix keeps these keys apart from other modules' keys, e.g. org "X"
            // with code " ebro_30 " gives "CMSP|X|EBRO_30". Exceptions from submit are logged
            // instead of reaching the caller.
            DingTalkReportDispatcher.submit("CMSP|$fingerprint") { buildDingTalkMarkdown(data) }
        } catch (e: Exception) {
            AppLogger.tag(TAG).e("交易接口异常上报未完成 ${e.message}")
        }
    }

    /**
     * 构建钉钉 Markdown 上报内容。
     */
    internal fun buildDingTalkMarkdown(data: ReportData): String {
        // A blank message is turned into null so formatValue shows the explicit "no message
        // returned" fallback instead of "-".
        val errorMsg = data.errorMsg?.takeIf { it.isNotBlank() }
        // Non-blank parameters are rendered as a fenced xml block, trimmed but not truncated by
        // formatValue. Otherwise nothing is appended.
        val requestParams = data.requestParams?.takeIf { it.isNotBlank() }
            ?.let { "  \n**请求参数：**\n```xml\n${it.trim()}\n```" }.orEmpty()
        // The account line appears when either tradeID or UID is present. A missing one is shown
        // as "-".
        val accountLine = if (!data.tradeID.isNullOrBlank() || !data.UID.isNullOrBlank()) {
            "  \n**交易账号/UID：** ${formatValue(data.tradeID)} / ${formatValue(data.UID)}"
        } else {
            ""
        }
        // Joins the app name, API version name, broker market version, a fixed version literal and
        // the platform name.
        val buildVersion = (formatValue(StringResolver.getString(R.string.app_name))
                + " " + formatValue(AppHelper.getApiVersionName(BaseApplication.baseContext))
                + " · " + formatValue(StringResolver.getString(com.evdevan.comm.R.string.broker_market_version))
                + " · " + formatValue("1.4.5.20261008")
                + " · ${"Android"}")
        // Most lines end with two spaces, a Markdown hard break. accountLine and requestParams
        // start with "  \n" so they follow on their own lines. trimMargin strips everything up to
        // each "|".
        return """
            |### 交易接口异常上报
            |
            |**模块：CMSP**　**机构号：${formatValue(normalizeReportOrgCode(data.orgCode))}**  
            |**时间：** ${formatValue(JDate.getCurrentDate())}  
            |**错误码：** ${formatValue(data.resultCode)}  
            |**错误信息：** ${formatValue(errorMsg, "服务端未返回错误信息")}  
            |**交易服务器：** ${formatValue(data.server, "未获取到服务器信息")}  
            |**运行环境：** ${getReportEnvironment()}  
            |**应用信息：** $buildVersion$accountLine$requestParams
        """.trimMargin()
    }

    /**
     * 交易接口异常上报去重指纹。
     *
     * 同一机构同一错误码视为一类异常。
     */
    internal fun buildReportFingerprint(data: ReportData): String {
        // Error message, server and account are left out, so the same org and code with different
        // messages share one fingerprint.
        val orgCode = normalizeReportOrgCode(data.orgCode)
        // Trimming and upper-casing make " ebro_30" and "EBRO_30" one key. A null code contributes
        // an empty string.
        val resultCode = (data.resultCode ?: "").trim().uppercase()
        return "$orgCode|$resultCode"
    }

    internal fun shouldReport(data: ReportData): Boolean {
        // Surrounding whitespace is trimmed first, so every check below sees the bare code.
        val resultCode = data.resultCode?.trim().orEmpty()
        if (resultCode.isEmpty()) {
            return false
        }
        // Branches are tried in order, and the first prefix that matches decides the outcome. A
        // code never reaches a later branch once a prefix above has claimed it.
        return when {
            resultCode == "1" ->
                false

            resultCode.startsWith("local_error", ignoreCase = true) ->
                false

            // 以下前缀只上报列出的错误码
            resultCode.startsWith("TSCI", ignoreCase = true) ->
                setOf(
                    "TSCI_010_00003",
                    "TSCI_010_00005",
                    "TSCI_010_00006",
                    "TSCI_010_00008",
                    "TSCI_010_00011",
                    "TSCI_010_00012",
                    "TSCI_020_00001",
                    "TSCI_020_00002",
                    "TSCI_020_00003",
                    "TSCI_020_00004",
                    "TSCI_110_00008",
                    "TSCI_110_00010",
                ).any { it.equals(resultCode, ignoreCase = true) }

            resultCode.startsWith("OT_ER_", ignoreCase = true) ->
                setOf(
                    "OT_ER_100006",
                ).any { it.equals(resultCode, ignoreCase = true) }

            // Error. codes are reported only when the account session is not active and the code
            // equals the listed entry. Every other Error. code is dropped.
            resultCode.startsWith("Error.", ignoreCase = true) ->
                !AccountSession2.getInstance().active &&
                    setOf(
                        "Error.NotFound,=Product",
                    ).any { resultCode.equals(it, ignoreCase = true) }

            // Any code starting with "Msg." in any case is never reported.
            resultCode.startsWith("MSG.", ignoreCase = true) ->
                false

            resultCode.startsWith("EBRO_", ignoreCase = true) ->
                setOf(
                    "EBRO_30",
                    "EBRO_81",
                    "EBRO_86",
                    "EBRO_-10_-100001",
                    "EBRO_-10_-100002",
                    "EBRO_-11_-110013",
                    "EBRO_-12_-120000",
                    "EBRO_-6_-60001",
                ).any { resultCode.equals(it, ignoreCase = true) }

            // Any code starting with a minus sign is decided here against the listed values, e.g.
            // "-5" is reported and "-6" is not.
            resultCode.startsWith("-", ignoreCase = true) ->
                setOf(
                    "-5",
                    "-60",
                    "-61",
                    "-62",
                    "-63",
                    "-64",
                    "-67",
                    "-68",
                    "-104",
                    "-114",
                    "-201",
                    "-207",
                ).any { resultCode.equals(it, ignoreCase = true) }

            // Reached only by codes that match none of the prefix branches above.
            knownCodes.any { matchesKnownCode(resultCode, it) } -> false

            // Containment is checked in any order and case, so a code holding both "Session" and
            // "TRADE:" is dropped.
            listOf(
                setOf("Session", "INTERNET:"),
                setOf("Session", "TRADE:"),
            ).any { parts ->
                parts.all { part -> resultCode.contains(part, ignoreCase = true) }
            } -> false

            else -> true
        }
    }
}
