/*
 * Builds and themes option pickers for choosing dates, using the com.bigkoo pickerview library. A
 * caller makes a CustomListener with getDefaultCustomLayout and passes it with a layout id to
 * initOptionsPickerView. It then fills the returned picker through setSplitedTimes, which turns
 * date strings into three linked year, month and day columns. showDatePop is a separate
 * single-column picker that builds, fills and shows itself in one call. Day or night colors come
 * from BaseConfig.IS_NIGHT_SKIN as it stands when each function runs.
 */
@file:JvmName("TimeSelectUtilsKt")

package com.ixnelia.quotes.ark.utils

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnDismissListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.evdevan.comm.base.BaseApplication
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.utils.ChangeSkinUtils
import com.velverio.market.util.append
import com.velverio.market.util.dp2pxFloat
import com.velverio.market.util.toStr
import com.ixnelia.quotes.R
import com.velverio.market.R as MarketR

/**
 * The lambda runs when the picker inflates its custom layout; bindCustomLayout takes submit,
 * cancel, reset in a different order, so keep the names matched when editing either.
 */
fun getDefaultCustomLayout(resetListener: () -> Unit, submitListener: () -> Unit, cancelListener: () -> Unit) =
        CustomListener { v: View -> bindCustomLayout(submitListener, cancelListener, resetListener, v) }

/**
 * Expects the layout to contain tv_submit, tv_tit, tv_reset, tv_cancle, ll_parent, view_roundBg,
 * view_line1 and view_line2; a missing id makes findViewById return null and the member calls
 * below then throw.
 */
private fun bindCustomLayout(submitListener: () -> Unit, cancelListener: () -> Unit, resetListener: () -> Unit, v: View) {
    val bgColor = ContextCompat.getColor(BaseApplication.baseContext, if (BaseConfig.IS_NIGHT_SKIN) R.color.night_base_bg else R.color.jyb_base_white)
    val btnBg = ContextCompat.getColor(BaseApplication.baseContext, if (BaseConfig.IS_NIGHT_SKIN) R.color.base_1d2332 else R.color.color_F9F9F9)
    val tvSubmit = v.findViewById<TextView>(R.id.tv_submit)
    val tvTit = v.findViewById<TextView>(R.id.tv_tit)
    val tvReset = v.findViewById<TextView>(R.id.tv_reset)
    val tvCancel = v.findViewById<TextView>(R.id.tv_cancle)
    val llContent = v.findViewById<RelativeLayout>(R.id.ll_parent)
    val llDiv = v.findViewById<View>(R.id.view_roundBg)

    val isNight = BaseConfig.IS_NIGHT_SKIN
    ChangeSkinUtils.getInstance().run {
        setBaseDividerColor(v.findViewById(R.id.view_line1), isNight)
        setBaseDividerColor(v.findViewById(R.id.view_line2), isNight)

        set333ToCCCColor(tvTit, isNight)
        set333ToCCCColor(tvReset, isNight)
        tvReset.background = BaseApplication.baseContext.getDrawable(if (isNight) R.drawable.base_stroke_radius_4dp_45484e_bg else R.drawable.base_stroke_radius_4dp_d0d0d0_bg)
    }

    // The content panel keeps the default 8dp top corners and square bottom, while the button
    // background also sets its bottom two corners to 8dp, so all four of its corners are rounded.
    llContent.setRiadiusBackground(bgColor)
    llDiv.setRiadiusBackground(btnBg, radiusLeftBottom = dp2pxFloat(8f), radiusRightBottom = dp2pxFloat(8f))
    // Each button only forwards to its callback and none dismisses the picker here, so a callback
    // has to close it if that is wanted.
    tvSubmit.setOnClickListener {
        onSubmitClick(submitListener, it)
    }

    tvCancel.setOnClickListener {
        onCancelClick(cancelListener, it)
    }
    tvReset.setOnClickListener {
        onResetClick(resetListener, it)
    }
}

private fun onCancelClick(cancelListener: () -> Unit, it: View?) {
    cancelListener.invoke()
}

private fun onResetClick(resetListener: () -> Unit, it: View?) {
    resetListener.invoke()
}

private fun onSubmitClick(submitListener: () -> Unit, it: View?) {
    submitListener.invoke()
}


fun initOptionsPickerView(context: Context, layoutId: Int, customListener: CustomListener, selectListener: (options1: Int, options2: Int, options3: Int) -> Unit): OptionsPickerView<String> {

    val transparent = ContextCompat.getColor(BaseApplication.baseContext, R.color.transparent)

    // The library passes the three column positions and the clicked view; only the positions reach
    // selectListener.
    return OptionsPickerBuilder(context) { options1: Int, options2: Int, options3: Int, v: View ->
        // 返回的分别是三个级别的选中位置
        selectListener.invoke(options1, options2, options3)
    }.getOptionsPickerView(layoutId, customListener)
            .setBgColor(transparent).setTextColorCenter(ContextCompat.getColor(BaseApplication.baseContext, if (BaseConfig.IS_NIGHT_SKIN) R.color.jyb_base_color_night_858B96 else R.color.jyb_base_color_666))
            .setTextColorOut(ContextCompat.getColor(BaseApplication.baseContext, if (BaseConfig.IS_NIGHT_SKIN) R.color.base_50_transparent_858b96 else R.color.base_50_transparent_666666))
            .setContentTextSize(20)
            .setLineSpacingMultiplier(1.8f)
            .setDividerColor(transparent)
            .isDialog(true)
            .build()
}


private fun OptionsPickerBuilder.getOptionsPickerView(layoutId: Int, customListener: CustomListener): OptionsPickerBuilder {
    return this.setLayoutRes(layoutId, customListener)
}

/**
 * cornerRadii takes an x and a y radius per corner, in the order top-left, top-right,
 * bottom-right, bottom-left, so each value is written twice.
 */
private fun View.setRiadiusBackground(backgroundColor: Int, radiusLeftTop: Float = dp2pxFloat(8f), radiusRightTop: Float = dp2pxFloat(8f), radiusLeftBottom: Float = 0f, radiusRightBottom: Float = 0f) {
    val gd = GradientDrawable()
    gd.setColor(backgroundColor) //颜色
    gd.cornerRadii = floatArrayOf(radiusLeftTop, radiusLeftTop, radiusRightTop, radiusRightTop, radiusRightBottom, radiusRightBottom, radiusLeftBottom, radiusLeftBottom)
    this.background = gd
}


fun showDatePop(context: Context, selectListener: OnOptionsSelectListener?, dismissListener: OnDismissListener, dataArray: List<String>? = arrayListOf<String>(), title: String?, selectedPos: Int) {
    var bgColor = ContextCompat.getColor(context, MarketR.color.jyb_base_white)
    if (BaseConfig.IS_NIGHT_SKIN)
        bgColor = ContextCompat.getColor(context, MarketR.color.night_base_bg)

    // On IxneLia8 the night background uses tg8_divide_night instead of night_base_bg. The day
    // background stays white.
    if (BaseConfig.isIxneLia8()) {
        bgColor = if (BaseConfig.IS_NIGHT_SKIN) ContextCompat.getColor(context, MarketR.color.tg8_divide_night) else ContextCompat.getColor(context, MarketR.color.jyb_base_white)
    }
    // isRestoreItem and setSelectOptions(selectedPos) set the starting row, so selectedPos should
    // be a valid index into dataArray.
    val pvOptions = OptionsPickerBuilder(context, selectListener)
            .setTitleText(title)
            .setDividerColor(ContextCompat.getColor(context, MarketR.color.jyb_base_color_e5e5))
            .setTextColorCenter(ContextCompat.getColor(context, MarketR.color.jyb_base_color_333))
            .setContentTextSize(20)
            .setCancelText(context.getString(MarketR.string.base_cancle))
            .setTitleBgColor(bgColor)
            .setBgColor(bgColor)
            .setTitleColor(if (BaseConfig.IS_NIGHT_SKIN) ContextCompat.getColor(context, MarketR.color.night_base_text_color_333) else ContextCompat.getColor(context, MarketR.color.jyb_base_color_333))
            .setCancelColor(if (BaseConfig.IS_NIGHT_SKIN) ContextCompat.getColor(context, MarketR.color.night_base_text_color_333) else ContextCompat.getColor(context, MarketR.color.jyb_base_color_333))
            .setSubmitText(context.getString(MarketR.string.base_ensure))
            .isRestoreItem(true)
            .setSubmitColor(ContextCompat.getColor(context, MarketR.color.jyb_base_color_308))
            .setDividerColor(if (BaseConfig.IS_NIGHT_SKIN) ContextCompat.getColor(context, MarketR.color.night_base_item_divide_color) else ContextCompat.getColor(context, MarketR.color.color_FFECEEF0))
            .setTextColorCenter(if (BaseConfig.IS_NIGHT_SKIN) ContextCompat.getColor(context, MarketR.color.night_base_text_color_333) else ContextCompat.getColor(context, MarketR.color.jyb_base_color_333))
            .setOutSideCancelable(true)
            .setSelectOptions(selectedPos)
            .build<String>()

    // Null or empty data leaves the built picker unshown, and the dismiss listener is attached
    // only on the path that shows it.
    if (dataArray?.isNullOrEmpty() != false) return
    if (pvOptions.isShowing) return
    pvOptions.setPicker(dataArray)
    pvOptions.setOnDismissListener(dismissListener)
    pvOptions.show()
}


/**
 * years, months and days are parallel: months[i] holds the months of years[i] and days[i][j] the
 * days of months[i][j], each in first-seen order without duplicates. Default lists are new on each
 * call, but lists passed in keep their entries, and new dates merge into them.
 */
fun setSplitedTimes(years: MutableList<String> = mutableListOf<String>(), months: MutableList<MutableList<String>> = mutableListOf<MutableList<String>>(), days: MutableList<MutableList<MutableList<String>>> = mutableListOf<MutableList<MutableList<String>>>(), optionsPickerView: OptionsPickerView<String>?, dateStringList: List<String>) {
    if (dateStringList.isEmpty()) return
    dateStringList.forEach {
        // 含有"/"时按"/"拆分，否则按"-"拆分
        val splitString = if (it.contains("/")) "/" else "-"
        // A string with neither separator, such as 20230509, is skipped.
        if (!it.contains(splitString)) {
            return@forEach
        }
        // dropLastWhile removes trailing empty parts, so 2023-05-09- still yields three fields;
        // the first three become year, month and day, with the base_year, base_month and base_day
        // text appended.
        val dataArray = it.split(splitString.toRegex()).dropLastWhile { part -> part.isEmpty() }.toTypedArray()
        val year = dataArray[0].append(R.string.base_year.toStr())
        val month = dataArray[1].append(R.string.base_month.toStr())
        val day = dataArray[2].append(R.string.base_day.toStr())
        // A new year gets an empty month list and an empty day list at the same index, and a new
        // month likewise gets an empty day list, which keeps the three structures aligned.
        if (!years.contains(year)) {
            years.add(year)
            months.add(mutableListOf())
            days.add(mutableListOf())
        }
        val yearIndex = years.indexOf(year)

        if (!months[yearIndex].contains(month)) {
            months[yearIndex].add(month)
            days[yearIndex].add(mutableListOf())
        }
        val monthIndex = months[yearIndex].indexOf(month)

        if (!days[yearIndex][monthIndex].contains(day)) {
            days[yearIndex][monthIndex].add(day)
        }
    }
    // The nested lists are handed over as linked columns, so the month column shows months[i] for
    // the chosen year i.
    optionsPickerView?.setPicker(years, months, days)
    // Example: 2023-05-09, 2023-05-10 and 2023/06/01 give one year, months 05 and 06, and days
    // [[09, 10], [01]] with suffixes; the selection goes to the last inserted entries, positions
    // 0, 1, 0.
    optionsPickerView?.setSelectOptions(years.lastIndex, months[years.lastIndex].lastIndex, days[years.lastIndex][months[years.lastIndex].lastIndex].lastIndex)
}
