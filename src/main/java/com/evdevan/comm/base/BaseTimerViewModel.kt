/*
 * Runs a repeating refresh in viewModelScope. startTimeTask cancels any earlier loop, then calls
 * onTimeTaskRefresh after each delay of timeTaskDuration (5000 ms by default). onScrollState
 * pauses the loop while scrolling and restarts it with a fresh countdown when scrolling stops. The
 * scope cancels the loop when the ViewModel is cleared.
 */
package com.evdevan.comm.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

open class BaseTimerViewModel : ViewModel() {
    var mIsScrolling = false
    private var timeTaskDuration = 5000L
    private var timeTaskJob: Job? = null
    fun cancelTimeTask() {
        timeTaskJob?.cancel()
    }

    open fun onTimeTaskRefresh() {}

    fun onScrollState(isScrolling: Boolean) {
        mIsScrolling = isScrolling
        if (isScrolling) {
            cancelTimeTask()
        } else {
            startTimeTask()
        }
    }

    /**
     * The value is read before every delay, so a new duration applies from the next tick without a
     * restart.
     */
    fun setTimeTaskDuration(duration: Long) {
        timeTaskDuration = duration
    }

    //启动定时
    fun startTimeTask() {
        timeTaskJob?.cancel()
        timeTaskJob = viewModelScope.launch {
            while (isActive) {
                delay(timeTaskDuration)
                if (!isActive) {
                    break
                }
                onTimeTaskRefresh()
            }
        }
    }
}
