package com.velverio.market.module.base.ui.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.evdevan.comm.base.BaseActivity

/**
 * Activity whose content is the data-binding layout layoutId, reachable as mBinding. initView runs
 * once the binding exists, then initData.
 */
abstract class BaseVBActivity<VB : ViewDataBinding>(@LayoutRes private val layoutId: Int) : BaseActivity() {
    lateinit var mBinding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, layoutId)
        mBinding.lifecycleOwner = this
        initView()
        initData()
    }

    abstract fun initView()

    abstract fun initData()
}
