// Stand-in for FlowEventBus (com.github.biubiuqiu0:flow-event-bus), not served by the registry: keeps the application and the logger.
package com.biubiu.eventbus

import android.app.Application
import com.biubiu.eventbus.util.ILogger

object EventBusInitializer {
    lateinit var application: Application
        private set
    var logger: ILogger? = null
        private set

    fun init(application: Application, logger: ILogger?) {
        this.application = application
        this.logger = logger
    }
}
