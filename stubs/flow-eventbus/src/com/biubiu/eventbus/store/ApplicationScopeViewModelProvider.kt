// Stand-in for FlowEventBus (com.github.biubiuqiu0:flow-event-bus), not served by the registry: view models that live as long as the application.
package com.biubiu.eventbus.store

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

object ApplicationScopeViewModelProvider : ViewModelStoreOwner {
    override val viewModelStore: ViewModelStore = ViewModelStore()

    private val provider = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())

    fun <T : ViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T = provider[modelClass]
}
