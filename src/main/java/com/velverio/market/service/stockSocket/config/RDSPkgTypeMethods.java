/*
 * String identifiers grouped by market-data area: request and method names such as price, tk,
 * Index or ItemTradeTicks, and numeric codes held as strings. All fields are public static String
 * and there are no methods, so the class works only as a shared table of names.
 */
package com.velverio.market.service.stockSocket.config;

/**
 * Fields are static but not final, so they are not compile-time constants: they can't serve as
 * switch case labels, and an assignment anywhere changes the value for every reader. Prefixes mix
 * RDS_Method_ and RDS_METHOD_; the case carries no meaning, so search by value.
 */
public class RDSPkgTypeMethods {
        /**
         * The only value here that is written in PascalCase with a past-tense verb; it is a plain
         * string compared like the others.
         */
        public static String RDS_MARKETPUSHED = "MarketPushed";

        /**
         * Numeric code kept as a String, so the same field type serves both the numeric codes and
         * the named methods.
         */
        public static String RDS_REQUEST_PRICE = "10001";
        public static String RDS_REQUEST_PKG100 = "100";
        public static String RDS_OFFER_ONCLICK_NUMBER = "32001";
        public static String RDS_OFFER_ONCLICK_QUOTATION = "32012";//点击展开实时行情
        public static String RDS_METHOD_PRICE = "price";
        public static String RDS_METHOD_TK = "tk";
        public static String RDS_METHOD_BROKERS = "brokers";

        /**
         * stock info related
         */
        public static String RDS_Method_Index = "Index";
        public static String RDS_Method_Rank = "Rank";
        public static String RDS_Method_RankBA =  "RankBA";
        public static String RDS_Method_StockMinuteKLine = "MinuteKLine";
        public static String RDS_Method_StockInfoStatic = "ItemStaticData";
        public static String RDS_Method_StockInfoDynamic = "ItemDynamicData";
        public static String RDS_Stock_Info_Base = "base";

        /**
         * A numeric code sitting among named methods; like the others it is text, not an int.
         */
        public static String RDS_Method_StockIndexData = "16";

        public static String RDS_Method_StockInfoKline = "hiskline";
        /**
         * Value starts with a digit, unlike the other names around it.
         */
        public static String RDS_STOCK_5_DAY_OL = "5day";
        public static String RDS_Method_OLTime = "ItemTimeSharing";
        /**
         * Differs from RDS_Method_OLTime only by the Brief suffix, so the two values must not be
         * swapped.
         */
        public static String RDS_Method_OLTime_Brief = "ItemTimeSharingBrief";

        public static String RDS_Method_StockInfoRP = "rp";

        public static String RDS_Method_MarketStaticData = "MarketStaticData";
        public static String RDS_Method_MarketDynamicData = "MarketDynamicData";

        public static String RDS_METHOD_ItemSnapshotBA = "ItemSnapshotBA";//买卖盘价
        public static String RDS_METHOD_DarkItemList = "DarkItemList";

        public static String RDS_METHOD_ItemHisStreetGoods = "ItemHisStreetGoods";//暗槽

        public static String RDS_METHOD_Current_jye = "curr_jye";

        /**
         * The value reads ItemsStatus, with an s the field name lacks; only the value string
         * matters where it is used.
         */
        public static String RDS_METHOD_ItemStatus = "ItemsStatus";
        /**
         * 板块排行
         */
        public static String RDS_STOCK_BRIEF_ZDF = "MarketBlocks";
        /**
         * Differs from RDS_STOCK_BRIEF_ZDF only by the word Industry inside the value.
         */
        public static String RDS_STOCK_BRIEF_INDUSTRY_ZDF = "MarketIndustryBlocks";
        public static String RDS_METHOD_MARKETBLOCKRANK = "MarketBlockRank";
        //Level2
        public static String RDS_METHOD_ITEMBROKERSTATISTICSDATA = "ItemBrokerStatisticsData";
        public static String RDS_METHOD_ITEMPRICESTATISTICSDATA = "ItemPriceStatisticsData";
        public static String RDS_METHOD_BROKERITEMDATA = "BrokerItemData";


        public static String RDS_REQUEST_HSGTStatHisNet = "HSGTStatHisNet"; //沪深港通历史

        public static String RDS_Method_StockConnect = "StockConnect";
        public static String RDS_GETBROKERLISTINFO = "GetBrokerListInfo";

        /**
         * Another numeric code held as a string.
         */
        public static String RDS_FUND_FLOW = "16000";
        public static String RDS_METHOD_ItemAbnormalTradeList = "ItemAbnormalTradeList";//个股大单

        public static String  RDS_METHOD_NewWeek52List = "MarketRecentNewWeek52List"; //首月新高
        //推送买入/卖出的委托队列
        public static String RDS_STATBROK_ERENTRY_ORDERS = "StatBrokerEntryOrders";
        /**
         * Named in the same style as the other Item and Market methods.
         */
        public static String RDS_METHOD_IndexConstituentStocks = "IndexConstituentStocks";
        public static String RDS_METHOD_MKT_STA = "mkt_sta";//获取市场的涨跌家数
        public static String RDS_METHOD_MarketAbnormalTradeList = "MarketAbnormalTradeList";//大盘异动

        public static String RDS_Method_TopN = "TopN";
        //实时逐笔成交
        public static String RDS_METHOD_ItemTradeTicks =  "ItemTradeTicks";

        public static String RDS_METHOD_ItemTradeResumes = "ItemTradeResumes";
        public static String RDS_METHOD_ItemAHTTimeSharing = "ItemAHTTimeSharing";

        //virtual trade 虚拟
        public static String RDS_METHOD_EntryOrders = "EntryOrders";

        /**
         * Uses only the RDS_ prefix, without METHOD, although it holds a method-style name.
         */
        public static String   RDS_MARKETSPREADTABLE = "MarketSpreadTable";

        /**
         * safe mode
         */
        public static String RDS_METHOD_OLHistoryTime = "ItemHistoryData";//历史分时 市价用
        public static String RDS_Method_ah = "ah";//公用js
        /**
         * Value is SubnewStockRank, with the field name in upper case.
         */
        public static String RDS_METHOD_SUBNEWSTOCKRANK = "SubnewStockRank";
        /**
         * The value is only RankCustomStatBrokerTrade; the extra words in the field name do not
         * appear in the string.
         */
        public static String RDS_METHOD_CRYPTO_ETF_RANKCUSTOMSTATBROKERTRADE = "RankCustomStatBrokerTrade";
        //ETF
        public static String RDS_METHOD_QuotePrice = "QuotePrice";



        /**
         * The field name spells GOOG while the value spells Good, so search by the value.
         */
        public static String RDS_GOOG_WEAK_DEAL = "ItemGoodWeakPositionsDistribution";
        /**
         * Shares the GOOG prefix with the field above, while its value starts with ItemHisStat
         * instead.
         */
        public static String RDS_GOOG_WEAK_HISTORICAL_TRANSACTION_DEAL = "ItemHisStatDerivatives";
        public static String RDS_RankItemSHZP = "RankItemSHZP";
        /**
         * Pairs with RDS_RankItemSHZP; the two values differ only in Item versus Market.
         */
        public static String RDS_RankMarketSHZP = "RankMarketSHZP";

}
