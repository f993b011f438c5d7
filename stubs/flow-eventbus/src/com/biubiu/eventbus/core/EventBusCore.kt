// Stand-in for FlowEventBus (com.github.biubiuqiu0:flow-event-bus), not served by the registry: one shared flow per event name; posting emits, observers collect while their lifecycle is active.
package com.biubiu.eventbus.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.biubiu.eventbus.EventBusInitializer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.logging.Level

class EventBusCore : ViewModel() {
    private val eventFlows = HashMap<String, MutableSharedFlow<Any>>()
    private val stickyEventFlows = HashMap<String, MutableSharedFlow<Any>>()

    private fun getEventFlow(eventName: String, isSticky: Boolean): MutableSharedFlow<Any> = synchronized(this) {
        if (isSticky) stickyEventFlows.getOrPut(eventName) { MutableSharedFlow(replay = 1, extraBufferCapacity = Int.MAX_VALUE) }
        else eventFlows.getOrPut(eventName) { MutableSharedFlow(replay = 0, extraBufferCapacity = Int.MAX_VALUE) }
    }

    /** Delivers [onReceived] every event of that name while [lifecycleOwner] is at least [minActiveState]. */
    fun observeEvent(
        lifecycleOwner: LifecycleOwner,
        eventName: String,
        minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
        isSticky: Boolean = false,
        onReceived: (Any) -> Unit
    ): Job = lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(minActiveState) {
            getEventFlow(eventName, isSticky).collect { value ->
                launch(dispatcher) {
                    try {
                        onReceived(value)
                    } catch (e: Exception) {
                        EventBusInitializer.logger?.log(Level.WARNING, "error on receiving $eventName", e)
                    }
                }
            }
        }
    }

    /** Sends [value] to the observers of [eventName] (and keeps it for sticky observers) after [timeMillis]. */
    fun postEvent(eventName: String, value: Any, timeMillis: Long) {
        EventBusInitializer.logger?.log(Level.INFO, "post event: $eventName")
        listOf(getEventFlow(eventName, false), getEventFlow(eventName, true)).forEach { flow ->
            viewModelScope.launch {
                delay(timeMillis)
                flow.emit(value)
            }
        }
    }

    fun getEventObserverCount(eventName: String): Int {
        val sticky = stickyEventFlows[eventName]?.subscriptionCount?.value ?: 0
        val normal = eventFlows[eventName]?.subscriptionCount?.value ?: 0
        return sticky + normal
    }
}
