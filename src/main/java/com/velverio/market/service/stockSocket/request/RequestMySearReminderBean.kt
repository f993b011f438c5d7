/*
 * One reminder entry, made of a code and the brokers listed for it.
 */
package com.velverio.market.service.stockSocket.request

class RequestMySearReminderBean(var code: String, var brokers: List<String>)
