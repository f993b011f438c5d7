package com.velverio.market.module.base.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.evdevan.comm.base.BaseAndroidXLazyFragment

/**
 * BaseAndroidXLazyFragment whose view is the data-binding layout layoutId, reachable as mBinding.
 * initObserver runs when the view is created; initView and onFirstUserVisible on the first resume.
 */
abstract class BaseVBAndroidXLazyFragment<VB : ViewDataBinding>(@LayoutRes private val layoutId: Int) :
    BaseAndroidXLazyFragment() {
    lateinit var mBinding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
    }

    open fun initObserver() {}
}
