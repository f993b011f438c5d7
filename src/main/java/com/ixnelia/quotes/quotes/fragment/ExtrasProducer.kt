package com.ixnelia.quotes.quotes.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies creation extras: the given producer's first, then the owner's defaults, else empty extras.
 */
class ExtrasProducer(private val extrasProducer:kotlin.Function0<CreationExtras>?,
                     private val ownerDelegate:Lazy<ViewModelStoreOwner>) : kotlin.Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A given producer wins outright. Otherwise, an owner without default extras yields empty
        // extras.
        return extrasProducer?.invoke() ?: ownerDelegate.value.run {
            this as? HasDefaultViewModelProviderFactory
        }?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
