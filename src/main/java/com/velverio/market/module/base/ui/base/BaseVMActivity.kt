package com.velverio.market.module.base.ui.base

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/**
 * BaseVBActivity with the activity's view model mViewModel, of the class given as VM.
 */
abstract class BaseVMActivity<VM : ViewModel, VB : ViewDataBinding>(@LayoutRes layoutId: Int) :
    BaseVBActivity<VB>(layoutId) {
    val mViewModel: VM by lazy { ViewModelProvider(this)[viewModelClass(javaClass)] }
}

/** The view model class that a subclass of a BaseVM* class passes as its first type argument. */
@Suppress("UNCHECKED_CAST")
internal fun <VM : ViewModel> viewModelClass(type: Class<*>): Class<VM> {
    var current: Class<*> = type
    while (current.genericSuperclass !is ParameterizedType ||
        ((current.genericSuperclass as ParameterizedType).actualTypeArguments[0] as? Class<*>)
            ?.let { ViewModel::class.java.isAssignableFrom(it) } != true
    ) {
        current = current.superclass
    }
    return (current.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
}
