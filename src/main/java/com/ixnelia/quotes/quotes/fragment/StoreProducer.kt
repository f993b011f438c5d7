package com.ixnelia.quotes.quotes.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store of the lazily resolved owner.
 */
class StoreProducer(private val ownerDelegate:Lazy<ViewModelStoreOwner>) : kotlin.Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The first call resolves the lazy owner, and later calls reuse it.
        return ownerDelegate.value.viewModelStore
    }
}
