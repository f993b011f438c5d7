package com.ixnelia.quotes.cryptoETF.viewmodel

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.evdevan.comm.base.BaseApplication
import com.evdevan.comm.moduleconfig.BaseConfig
import com.velverio.market.module.newstock.mvvm.BaseViewModel
import com.velverio.market.util.toStr
import com.velverio.market.view.tableview.bean.IBaseTableViewHeaderItemEntity
import com.ixnelia.quotes.R
import com.ixnelia.quotes.quotes.bean.ShZPStockHeaderTitleEntity

/** What the crypto-ETF table models share: the skin's text colour, price format and column titles. */
open class BaseCryptoETFViewModel : BaseViewModel() {

    /** The text colour of plain (not rise/fall) cells in the current skin. */
    fun getNightOrDayTextColor(): Int = ContextCompat.getColor(
        BaseApplication.baseContext,
        if (BaseConfig.IS_NIGHT_SKIN) R.color.night_base_text_color_666 else R.color.jyb_base_color_333
    )

    /** A price as shown for its market: three decimals for Hong Kong (E) codes, two otherwise; "--" if not a number. */
    fun String?.getFormattedPrice(code: String?): String {
        val price = this?.toBigDecimalOrNull() ?: return "--"
        val scale = if (code?.startsWith("E") == true) 3 else 2
        return price.setScale(scale, java.math.RoundingMode.HALF_UP).toPlainString()
    }

    /** A sortable column title; the selected one starts sorted descending. width 0 takes the table's default. */
    fun createHeaderTitle(@StringRes title: Int, sortType: Int, isSelected: Boolean = false, width: Int = 0): IBaseTableViewHeaderItemEntity =
        ShZPStockHeaderTitleEntity(title.toStr(), true, isSelected, if (isSelected) 0 else -1, index = sortType, width = width)
}
