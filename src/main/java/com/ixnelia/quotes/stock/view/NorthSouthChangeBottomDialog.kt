/*
 * A bottom sheet that lets the user pick one of up to three shareholding list types, shows a check
 * mark beside the current one and reports the pick to a listener. The constructor inflates the
 * data-binding layout, makes visible the rows whose codes appear in mListType, checks the row
 * matching mType, then forces the sheet fully expanded. Clicking a row clears every check mark,
 * checks that row, calls the listener with its code and closes the dialog; cancel only closes it.
 */
package com.ixnelia.quotes.stock.view

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evdevan.comm.moduleconfig.BaseConfig
import com.velverio.market.service.market.response.GetStockAnalysisShareholding
import com.ixnelia.quotes.R.layout
import com.ixnelia.quotes.databinding.NorthsouthchangeBottomdialogBinding
import com.ixnelia.quotes.stock.listener.OnNorthSouthChangeItemClickListener

class NorthSouthChangeBottomDialog(
    context: Context,
    private var mType: Int,
    private val mListType: List<Int>,
    private val onNorthSouthChangeItemClickListener: OnNorthSouthChangeItemClickListener
) :
    BottomSheetDialog(context), View.OnClickListener {

    private lateinit var binding: NorthsouthchangeBottomdialogBinding

    init {
        // Inflated with a null parent and attachToParent false because setContentView below hosts
        // the root view.
        binding = DataBindingUtil.inflate<NorthsouthchangeBottomdialogBinding>(
            layoutInflater,
            layout.northsouthchange_bottomdialog,
            null,
            false
        )
        // The night-skin flag is read once here, before the content is shown.
        binding.isNight = BaseConfig.IS_NIGHT_SKIN
        setContentView(binding.root)

        // Runs after binding is assigned, since it and the later onClick and setCheckButtonGone
        // calls all read that same binding.
        initView(binding)
        // The sheet view is found through the material library's id; if it is null, the sheet
        // keeps its default state and background.
        findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheet ->
            BottomSheetBehavior.from(bottomSheet).let { bottomSheetBehavior ->
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                // With a peek height of 0 the collapsed state shows none of the sheet.
                bottomSheetBehavior.peekHeight = 0
                bottomSheet.setBackgroundResource(com.evdevan.comm.R.color.color_4d000000)//背景颜色
                bottomSheetBehavior.addBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Dragging the sheet fully away also closes the dialog, so it does not
                        // stay showing with no visible sheet.
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            dismiss()
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {

                    }
                })
            }
        }
    }

    fun initView(binding: NorthsouthchangeBottomdialogBinding) {
        // A duplicate code sets the same row visible again, and codes matching none of the three
        // constants are ignored.
        mListType.forEach {
            when (it) {
                GetStockAnalysisShareholding.HK -> {//HK
                    binding.itemHk.visibility = View.VISIBLE
                }
                GetStockAnalysisShareholding.HKHU -> {//HKHU
                    binding.itemHkhu.visibility = View.VISIBLE
                }
                GetStockAnalysisShareholding.HKSHEN -> {//HKSHEN
                    binding.itemHkshen.visibility = View.VISIBLE
                }
            }
        }
        // All four views get the same listener, whether or not they were made visible.
        binding.itemHk.setOnClickListener(this)
        binding.itemHkhu.setOnClickListener(this)
        binding.itemHkshen.setOnClickListener(this)
        binding.cancel.setOnClickListener(this)

        // mType only sets the initial check mark; onClick never updates it.
        when (mType) {
            GetStockAnalysisShareholding.HK -> {//HK
                binding.checkHk.visibility = View.VISIBLE
            }
            GetStockAnalysisShareholding.HKHU -> {//HKHU
                binding.checkHkhu.visibility = View.VISIBLE
            }
            GetStockAnalysisShareholding.HKSHEN -> {//HKSHEN
                binding.checkHkshen.visibility = View.VISIBLE
            }
        }
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        val id = v?.id
        when (id) {
            binding.itemHk.id -> {//HK
                // Clearing first leaves exactly one check mark visible after the click.
                setCheckButtonGone()
                binding.checkHk.visibility = View.VISIBLE
                // The listener is called before dismiss, while the dialog is still showing.
                onNorthSouthChangeItemClickListener?.onItemClick(GetStockAnalysisShareholding.HK)
                dismiss()
                return
            }
            binding.itemHkhu.id -> {//HKHU
                setCheckButtonGone()
                binding.checkHkhu.visibility = View.VISIBLE
                onNorthSouthChangeItemClickListener?.onItemClick(GetStockAnalysisShareholding.HKHU)
                dismiss()
                return
            }
            binding.itemHkshen.id -> {//HKSHEN
                setCheckButtonGone()
                binding.checkHkshen.visibility = View.VISIBLE
                onNorthSouthChangeItemClickListener?.onItemClick(GetStockAnalysisShareholding.HKSHEN)
                dismiss()
                return
            }
            binding.cancel.id -> {//cancel
                dismiss()
                return
            }
            else -> {

            }
        }
    }

    /**
     * Hides all three check marks; each click branch then shows the one for its row.
     */
    fun setCheckButtonGone() {
        binding.checkHk.visibility = View.GONE
        binding.checkHkhu.visibility = View.GONE
        binding.checkHkshen.visibility = View.GONE
    }

}
