package com.ixnelia.quotes.quotes.bean

import java.io.Serializable

/** A page of the industry research reports whose title matches a search. */
data class SelectReport(
    val result: Int = 0,
    val msg: String? = null,
    val data: List<SelectReportData>? = null
) {
    /** One report: its title and the address of its PDF (kept in the search history). */
    data class SelectReportData(
        val title: String? = null,
        val pdfUrl: String? = null
    ) : Serializable
}
