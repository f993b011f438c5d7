/*
 * Keeps ODSEventViewModel at application scope by letting this singleton act as its own
 * ViewModelStoreOwner, so the model outlives any single screen. On the first request, the provider
 * is built with an AndroidViewModelFactory bound to BaseApplication. Because the store belongs to
 * this object, repeated getOdsEventViewModel calls return the same instance.
 */
package com.ixnelia.option.core.socket.observer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import com.evdevan.comm.base.BaseApplication

object ODSEventViewModelProvider : ViewModelStoreOwner {

    /**
     * Application-wide store holding the ODS event ViewModels.
     */
    private val eventViewModelStore = ViewModelStore()

    override val viewModelStore: ViewModelStore
        get() = eventViewModelStore

    /**
     * Lazy, so BaseApplication.baseApplication is read only when the first ViewModel is requested,
     * not when this object is loaded.
     */
    private val mApplicationProvider: ViewModelProvider by lazy { createApplicationProvider() }

    // 创建Application级别Provider
    private fun createApplicationProvider(): ViewModelProvider {
        val app = BaseApplication.baseApplication
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(app)
        return ViewModelProvider(this, factory)
    }

    private fun <T : ViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T {
        return mApplicationProvider.get(modelClass)
    }

    fun getOdsEventViewModel(): ODSEventViewModel {
        return getApplicationScopeViewModel(ODSEventViewModel::class.java)
    }

}
