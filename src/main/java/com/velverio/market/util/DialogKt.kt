/*
 * Builds and immediately shows two styles of tip dialog, each with an optional title, a text body
 * and one confirm button. Both methods wrap an inflated layout in a CleanCacheDialog, show it,
 * then look up and fill the child views of that same view, so text set after show() still appears.
 * The confirm button notifies the optional listener and then dismisses the dialog. The dialog is
 * returned so callers can keep or dismiss it.
 */
package com.velverio.market.util

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.evdevan.comm.R
import com.evdevan.comm.utils.DialogUtils
import com.evdevan.comm.view.CleanCacheDialog

object DialogKt {

    /**
     * The listener runs before dismissal, so its callback executes while the dialog is still
     * showing; a null listener just dismisses.
     */
    private fun handleBigConfirm(confirmDialogListener: DialogUtils.OnConfirmDialogListener?, dialog: CleanCacheDialog, it: View) {
        confirmDialogListener?.confirm()
        dialog.dismiss()
    }

    private fun handleAutoConfirm(confirmDialogListener: DialogUtils.OnConfirmDialogListener?, dialog: CleanCacheDialog, it: View){
        confirmDialogListener?.confirm()
        dialog.dismiss()
    }



    /**
     * 主要用于弹窗自适应样式
     * */
    fun showAutoContentTipsDialog(context: Context?, title:String?, content: String?, isTouchOutside: Boolean = true, confirmDialogListener: DialogUtils.OnConfirmDialogListener?): CleanCacheDialog {


        var view = View.inflate(context, R.layout.dialog_auto_content, null);
        var dialog = CleanCacheDialog(context, view, R.style.mydialog).apply {
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height, so the dialog
            // sizes itself to its content.
            setContentView(view, ViewGroup.LayoutParams(-2, -2));
            window!!.setWindowAnimations(R.style.main_menu_animstyle);
            setCanceledOnTouchOutside(isTouchOutside);
            setCancelable(true);
            show();
        }

        var tv_confirm: TextView = view.findViewById(R.id.tv_comfin)
        var contentTV: TextView = view.findViewById(R.id.tv_content)
        var tvTitle: TextView = view.findViewById(R.id.tv_title)

        contentTV.setText(content)

        // A null or empty title hides the title view with GONE, so it takes no space instead of
        // showing blank text.
        if(TextUtils.isEmpty(title)){
            tvTitle.visibility = View.GONE
        }
        else
            tvTitle.text = title


        tv_confirm.setOnClickListener {
            handleAutoConfirm(confirmDialogListener, dialog, it)
        }


        return dialog
    }


    /**
     * 只有文本提示的大型窗口, 可设置弹窗高度
     * */
    fun showBigContentTipsDialog(context: Context?, title:String?, content: String?, dialogHeight: Int = 0, confirmDialogListener: DialogUtils.OnConfirmDialogListener?): CleanCacheDialog {
        var view = View.inflate(context, R.layout.dialog_big_content_tips, null)
        val dialog: CleanCacheDialog = CleanCacheDialog(context, view, R.style.mydialog)
                .apply {
                    // Unlike showAutoContentTipsDialog, outside touches always cancel this dialog.
                    setContentView(view, ViewGroup.LayoutParams(-2, -2))
                    window!!.setWindowAnimations(R.style.main_menu_animstyle)
                    setCanceledOnTouchOutside(true)
                    setCancelable(true)
                    show()
                }
        val tvConfirm: TextView = view.findViewById(R.id.tv_comfin)
        var rl_content: RelativeLayout? = view.findViewById(R.id.rl_content)

        val contentTV: TextView = view.findViewById(R.id.tv_content)
        var tvTitle: TextView = view.findViewById(R.id.tv_title)
        contentTV.setText(content)

        // Zero keeps the layout's own height; any other value is written directly to rl_content's
        // LayoutParams.height, so it is in pixels, and the layout must then contain rl_content for
        // the !! to pass.
        if (dialogHeight != 0) {
            val params = rl_content!!.layoutParams as ViewGroup.LayoutParams
            params.height = dialogHeight
            rl_content.layoutParams = params
        }

        if(TextUtils.isEmpty(title)){
            tvTitle.visibility = View.GONE
        }
        else{
            tvTitle.text = title
        }

        tvConfirm.setOnClickListener {
            handleBigConfirm(confirmDialogListener, dialog, it)
        }
        return dialog
    }
}
