package com.evdevan.comm.moduleconfig

/**
 * Each constant has its own branch in TGMConfig.isOpenMarketModule.
 */
enum class MarketModuleType {
    Subscribe13f,
    //热门传闻
    CTBaoGao,
    HKJGZZ,
    LSXM,
    //盈利预告
    YJLY,
    //自选股列表
    MyStockGroup,
    //Chip Radar - 机构持仓
    JGH,
    ARKNews,
    ARKSubscribe

}
