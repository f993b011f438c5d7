/*
 * Maps seven finance abbreviations to longer English labels; any other input comes back unchanged.
 * For example, "NPG" becomes "Net profit growth", and "EPS" stays "EPS".
 */
package com.evdevan.comm.utils

object EnStrings {
    fun getFinanceFullString(abbr: String): String =
        when (abbr) {
            "Gross Margin" -> "Gross profit margin"
            "Net Margin" -> "Net operating interest rate"
            "NPG" -> "Net profit growth"
            "CFO" -> "Net operating amount"
            "CFI" -> "Net investment"
            "CFF" -> "Net financing"
            "ROA" -> "Return on total assets"
            else -> abbr
        }
}
