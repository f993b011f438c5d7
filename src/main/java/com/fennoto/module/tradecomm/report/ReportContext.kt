package com.fennoto.module.tradecomm.report

import unnamed.AccountSession2

/** The broker's org code as reports and their fingerprints carry it: trimmed, empty when unknown. */
internal fun normalizeReportOrgCode(orgCode: String?): String = orgCode?.trim().orEmpty()

/** Which of the broker's environments the app trades in. */
internal fun getReportEnvironment(): String =
    if (AccountSession2.getInstance().testEnvironment) "测试环境" else "生产环境"
