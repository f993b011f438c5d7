package com.ixnelia.quotes.quotes.fragment

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the view model store owner from the given producer.
 */
class OwnerProducer(private val ownerProducer:()-> Any): kotlin.Function0<ViewModelStoreOwner>{
    override fun invoke(): ViewModelStoreOwner {
        // Throws ClassCastException if the producer returns a non-owner.
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
