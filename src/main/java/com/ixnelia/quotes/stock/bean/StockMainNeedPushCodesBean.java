/*
 * Collects the stock codes the quote home page needs pushed separately, one string per market or
 * counter kind, each starting empty so no field is null by default.
 */
package com.ixnelia.quotes.stock.bean;

/**
 * MARK:行情首页所需求要接受自选股代码的基本类
 **/
public class StockMainNeedPushCodesBean {
    public String ahcode = "";

    //港股双柜台需要用当前选中的双柜台股票代码单独推送
    public String hkDualCounterCode = "";

    //港美股需要单独推送用户收藏的行情首页
    public String hkusCode = "";

    //港股期货需要用当前选中的港股期货股票代码单独推送
    public String hkfutureCode = "";
    //街通街货股票code
    public String mStreetGoodLinkCode = "";
    //富途现货股票code
    public String mFuTuAnpanStockCode = "";
    //慧理现货股票code
    public String mHuiLiAnpanStockCode = "";
    //要彩现货股票code
    public String mYaoCaiAnpanStockCode = "";
    //美股期权code
    public String usOptionLinkStockCode = "";
}
