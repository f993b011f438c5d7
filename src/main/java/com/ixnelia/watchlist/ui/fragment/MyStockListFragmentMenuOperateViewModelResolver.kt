/*
 * Resolves a MyStockListFragmentMenuOperateViewModel through Koin whenever it is invoked as a
 * no-argument function. It gets the owner from ownerProducer on each call and keys the ViewModel
 * to that owner's ViewModelStore. The fragment supplies the Koin scope and, when no extrasProducer
 * is set, the creation extras.
 */
package com.ixnelia.watchlist.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.ixnelia.watchlist.ui.viewmodel.MyStockListFragmentMenuOperateViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class MyStockListFragmentMenuOperateViewModelResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        val owner = ownerProducer()
        // Extras from extrasProducer take precedence. A null producer falls back to the fragment's
        // default creation extras, while qualifier and parameters pass straight through to Koin.
        return resolveViewModel(
            MyStockListFragmentMenuOperateViewModel::class, owner.viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            parameters = parameters,
            scope = fragment.getKoinScope()
        )
    }
}
