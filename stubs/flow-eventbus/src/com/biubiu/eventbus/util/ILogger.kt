// Stand-in for FlowEventBus (com.github.biubiuqiu0:flow-event-bus), not served by the registry: where the bus writes its log.
package com.biubiu.eventbus.util

import java.util.logging.Level

interface ILogger {
    fun log(level: Level, msg: String)
    fun log(level: Level, msg: String, th: Throwable?)
}
