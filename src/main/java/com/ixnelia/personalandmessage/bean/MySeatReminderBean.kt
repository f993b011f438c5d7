package com.ixnelia.personalandmessage.bean

/**
 * One stock of the user's seat reminders: its code, its name in the app language and the broker
 * numbers watched on it.
 */
data class MySeatReminderBean(val code: String, val name: String, val brokers: List<String>?)
