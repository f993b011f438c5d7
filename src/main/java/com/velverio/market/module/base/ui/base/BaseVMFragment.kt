package com.velverio.market.module.base.ui.base

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * BaseVBFragment with the fragment's view model mViewModel, of the class given as VM.
 */
abstract class BaseVMFragment<VM : ViewModel, VB : ViewDataBinding>(@LayoutRes layoutId: Int) :
    BaseVBFragment<VB>(layoutId) {
    val mViewModel: VM by lazy { ViewModelProvider(this)[viewModelClass(javaClass)] }
}
