/*
 * Lets the user pick which option-chain fields are shown and reorder the visible ones, saving the
 * result to USOptionsConfig.savedFilterOptionDBData. initData loads the saved field list, or the
 * default optionListData when nothing is saved, and splits it into a show list and a hide list.
 * initView binds two RecyclerViews to those lists. Toggling an item moves it to the other list,
 * refreshes both views and saves, and dragging in the show list also saves. The reset button saves
 * the defaults and then reloads from them.
 */
package com.ixnelia.quotes.quotes.activity

import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.listener.DefaultItemTouchCallback
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.evdevan.comm.moduleconfig.BaseConfig
import com.velverio.market.module.base.ui.base.BaseVBActivity
import com.ixnelia.quotes.R
import com.ixnelia.quotes.databinding.UsOptionChainFieldSettingsActivityBinding
import com.ixnelia.quotes.databinding.UsOptionChainFieldSettingsItemBinding
import com.ixnelia.quotes.quotes.kv.OptionChainFieldSettingBean
import com.ixnelia.quotes.quotes.kv.OptionChainFilterOptionBean
import com.ixnelia.quotes.quotes.kv.USOptionsConfig
import com.ixnelia.quotes.quotes.kv.optionListData
import com.ixnelia.quotes.quotes.kv.specialField

class USOptionChainFieldSettingsActivity : BaseVBActivity<UsOptionChainFieldSettingsActivityBinding>(R.layout.us_option_chain_field_settings_activity) {
    /*
     * 显示、隐藏列表
     */
    private val oPtionListDataShowFields = arrayListOf<OptionChainFieldSettingBean>()
    /**
     * Holds the fields whose isVisibility is false. Both lists are rebuilt from scratch by
     * initOptionListData.
     */
    private val oPtionListDataHideFields = arrayListOf<OptionChainFieldSettingBean>()
    /**
     * The full list as loaded; it is only read in initOptionListData to fill the two lists above.
     */
    private lateinit var oPtionListData: ArrayList<OptionChainFieldSettingBean>

    /*
     * 初始化数据
     */

    override fun initData() {
        // Loading must come first, because notifyListDataChange hands the two lists straight to
        // the views.
        initOptionListData()
        notifyListDataChange() //更新列表显示
    }

    /*
     * 初始化视图
     */
    override fun initView() {
        /*
         * 可隐藏列表
         */
        mBinding.rvShowFields.buildList()

        /*
         * 已隐藏列表
         */
        mBinding.rvHideFields.buildList(false)

        /*
         * 初始化各种点击事件监听器
         */
        initListenner(mBinding)
    }

    /**
     * With true, the list shows drag handles and gets an ItemTouchHelper; with false, as for the
     * hidden list, neither is set up.
     */
    private fun RecyclerView.buildList(isShowCheckList: Boolean = true) {
        linear().setup {
            addType<OptionChainFieldSettingBean>(R.layout.us_option_chain_field_settings_item)
            onBind {
                val itemData = getModel<OptionChainFieldSettingBean>()

                // 生成的绑定类通过反射按名称 "c" 查找，此处直接调用
                val itemBinding =
                    if (viewBinding == null) {
                        UsOptionChainFieldSettingsItemBinding.bind(itemView)
                            .also { setViewBinding(it) }
                    } else {
                        viewBinding as UsOptionChainFieldSettingsItemBinding
                    }
                itemBinding.isNight = BaseConfig.IS_NIGHT_SKIN
                itemBinding.tvTitle.text = itemData.title

                itemBinding.dragHandle.visibility =
                    if (isShowCheckList) {
                        View.VISIBLE
                    } else {
                        // INVISIBLE rather than GONE, so the row keeps its layout space.
                        View.INVISIBLE
                    }

                itemBinding.toggleVisibility.run {
                    // A field whose isCanHidden is null or false gets a disabled toggle and a
                    // fixed background, so it can never be moved between lists.
                    if (itemData.isCanHidden == true) {
                        isChecked = itemData.isVisibility == true
                        setBackgroundResource(
                            if (BaseConfig.IS_NIGHT_SKIN) {
                                R.drawable.newstock_selector_check_btn_blue_night
                            } else {
                                R.drawable.newstock_selector_check_btn_blue_day
                            }
                        )
                        isEnabled = true
                        setOnClickListener {
                            /*
                             * 显示、隐藏切换
                             */
                            itemData.isVisibility = !(itemData.isVisibility)
                            // Visible fields may be dragged up or down; hidden fields get 0,
                            // meaning no drag direction.
                            itemData.itemOrientationDrag = if (itemData.isVisibility) ItemTouchHelper.DOWN or ItemTouchHelper.UP else 0
                            changeShowHideList(itemData.isVisibility, itemData)

                            // The lists are refreshed first and saved second, so the saved data
                            // matches the new split.
                            notifyListDataChange()
                            reSaveOptionList()
                        }
                    } else {
                        isEnabled = false
                        setBackgroundResource(R.drawable.check_btn_cant_open)
                    }
                }
            }
            if (isShowCheckList) {
                // The save runs on every drag step, so the stored order follows each move rather
                // than only the final drop.
                itemTouchHelper = ItemTouchHelper(object : DefaultItemTouchCallback() {
                    override fun onDrag(source: BindingAdapter.BindingViewHolder, target: BindingAdapter.BindingViewHolder) {
                        // 拖拽过程
                        reSaveOptionList()
                    }
                })

                onCreate {
                    // ACTION_DOWN on this view starts a drag of the current holder right away.
                    // Returning true consumes every touch event on it.
                    val changePosition = findView<View>(R.id.iv_change_sort_position)
                    changePosition.setOnTouchListener { view, motionEvent ->
                        when (motionEvent.action) {
                            MotionEvent.ACTION_DOWN -> itemTouchHelper?.startDrag(this)
                        }
                        true
                    }
                }
            }
        }
    }

    /**
     * The field is appended to the end of its new list. For example, showing a hidden field places
     * it after all current visible fields, and it is saved in that position.
     */
    private fun changeShowHideList(isChangeShow: Boolean, itemData: OptionChainFieldSettingBean) {
        if (isChangeShow) {
            oPtionListDataShowFields.add(itemData)
            oPtionListDataHideFields.remove(itemData)
        } else {
            oPtionListDataShowFields.remove(itemData)
            oPtionListDataHideFields.add(itemData)
        }
    }

    private fun initListenner(binding: UsOptionChainFieldSettingsActivityBinding) {
        binding.titleBar.run {
            tv_right_title.setText(R.string.option_field_reset)
            tv_right_title.setOnClickListener {
                // The defaults are saved first, so the initOptionListData call that follows reads
                // them back from savedFilterOptionDBData.
                reSaveOptionList(true)
                initOptionListData()
                notifyListDataChange()
            }
        }
    }

    private fun initOptionListData() {
        // Falls back to the default optionListData when no saved config or no saved list exists.
        oPtionListData = USOptionsConfig.savedFilterOptionDBData?.optionList ?: optionListData

        oPtionListDataShowFields.clear()
        oPtionListDataHideFields.clear()
        oPtionListData.forEach {
            it.itemOrientationDrag = if (it.isVisibility) ItemTouchHelper.DOWN or ItemTouchHelper.UP else 0
            if (it.isVisibility) {
                // A visible special field is kept out of the show list. reSaveOptionList puts
                // specialField back at the front of the saved list.
                if (!it.isSpecialField) {
                    oPtionListDataShowFields.add(it)
                }
            } else {
                oPtionListDataHideFields.add(it)
            }
        }
    }

    /**
     * 列表数据变更，通知刷新
     */
    private fun notifyListDataChange() {
        // The hidden-fields tip is shown only while at least one field is hidden.
        mBinding.run {
            //已隐藏字段说明
            hiddenFieldsTip.visibility = if (oPtionListDataHideFields.isNotEmpty()) View.VISIBLE else View.GONE

            //可隐藏字段
            rvShowFields.models = oPtionListDataShowFields
            //已隐藏字段
            rvHideFields.models = oPtionListDataHideFields
        }
    }

    /**
     * 保存字段列表
     */
    private fun reSaveOptionList(isReset: Boolean = false) {
        // The order is specialField, then the shown fields, then the hidden fields. A reload
        // therefore restores the same order.
        val oPtionListDataAll = arrayListOf<OptionChainFieldSettingBean>()

        if (isReset) {
            oPtionListDataAll.addAll(optionListData)
        } else {
            oPtionListDataAll.add(specialField)
            oPtionListDataAll.addAll(oPtionListDataShowFields)
            oPtionListDataAll.addAll(oPtionListDataHideFields)
        }

        // Only optionList is replaced. The other filter settings are copied from the current
        // config, or set to 0 if no config is saved yet.
        val saveFilterOptionDBData =
            OptionChainFilterOptionBean(
                layoutType = USOptionsConfig.savedFilterOptionDBData?.layoutType ?: 0,
                dueDateType = USOptionsConfig.savedFilterOptionDBData?.dueDateType ?: 0,
                exercisePriceSortType = USOptionsConfig.savedFilterOptionDBData?.exercisePriceSortType ?: 0,
                exercisePriceShowNumber = USOptionsConfig.savedFilterOptionDBData?.exercisePriceShowNumber ?: 0,
                optionList = oPtionListDataAll
            )
        // Assigning replaces the whole saved object. The list fields above are not changed here.
        USOptionsConfig.savedFilterOptionDBData = saveFilterOptionDBData
    }

    companion object {
        @JvmStatic
        fun intentMe(context: Context) {
            context.startActivity(Intent(context, USOptionChainFieldSettingsActivity::class.java))
        }
    }
}
