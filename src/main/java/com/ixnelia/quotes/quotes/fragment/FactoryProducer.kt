/*
 * Returns the lazily resolved owner's default view model factory when it provides one, otherwise
 * the fragment's default factory.
 */
package com.ixnelia.quotes.quotes.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the owner's default view model factory, falling back to the fragment's.
 */
class FactoryProducer(private val fragment: Fragment,
                      private val ownerDelegate:Lazy<ViewModelStoreOwner>) : kotlin.Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value resolves the owner on the first call and reuses it afterwards.
        return ownerDelegate.value.run {
            // An owner without HasDefaultViewModelProviderFactory gives null here, so the
            // fragment's factory is used.
            this as? HasDefaultViewModelProviderFactory
        }?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
