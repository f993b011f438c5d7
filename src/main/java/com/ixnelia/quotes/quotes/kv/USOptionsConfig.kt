package com.ixnelia.quotes.quotes.kv

import com.drake.serialize.serialize.serial
import com.ixnelia.quotes.R
import com.velverio.market.util.toStr
import unnamed.MMKVConfig

/** The user's US option chain settings, kept on the device. */
@MMKVConfig(mmapID = "us_options_config")
object USOptionsConfig {
    /** null until the user first changes a setting. */
    var savedFilterOptionDBData: OptionChainFilterOptionBean? by serial()
}

/** The strike price: always the first column, never hidden or moved. */
val specialField: OptionChainFieldSettingBean
    get() = OptionChainFieldSettingBean(toStr(R.string.option_field_strike), isCanHidden = false, isSpecialField = true)

/** The default columns of the option chain, in their order, all shown. */
val optionListData: ArrayList<OptionChainFieldSettingBean>
    get() = arrayListOf(
        specialField,
        OptionChainFieldSettingBean(toStr(R.string.stock_xj), isCanHidden = false),
        OptionChainFieldSettingBean(toStr(R.string.zhang_die_fu)),
        OptionChainFieldSettingBean(toStr(R.string.stock_cjl)),
        OptionChainFieldSettingBean(toStr(R.string.option_field_open_interest)),
        OptionChainFieldSettingBean(toStr(R.string.yinhanbodonglv)),
        OptionChainFieldSettingBean(toStr(R.string.option_field_delta)),
        OptionChainFieldSettingBean(toStr(R.string.option_field_gamma)),
        OptionChainFieldSettingBean(toStr(R.string.option_field_theta)),
        OptionChainFieldSettingBean(toStr(R.string.option_field_vega)),
    )
