/*
 * Request body that pairs an org code, which defaults to "jyb", with per-code reminder entries.
 */
package com.velverio.market.service.stockSocket.request

class RequestMySearReminder(var orgcode: String = "jyb", var list: List<RequestMySearReminderBean>)
