/*
 * Response carrying a stock's trade history: a top-level code and date, then data with the rows,
 * its own date and a total count. Each row is a table entry whose first-column name and value both
 * show its date reformatted by JDate. getCustomMoveEntity returns the row itself, so any consumer
 * of that entity gets every trade, price, share and buy/sell field.
 */
package com.ixnelia.quotes.ark.bean;

import com.evdevan.comm.http.BaseResponseBean;
import com.evdevan.comm.utils.JDate;
import com.velverio.market.view.tableview.bean.IBaseTableViewItemEntity;
import com.velverio.market.view.tableview.bean.IBaseTableViewMoveItemContentEntity;

import java.util.ArrayList;
import java.util.List;

public class GetArkStockTrace extends BaseResponseBean {
    public String code;
    public String date;
    public Data data;

    public static class Data {
        public List<DataBean> stockTraceDataVos;
        public String date;
        /**
         * Primitive int, so it is 0 until assigned and never null.
         */
        public int total;
    }

    public static class DataBean implements IBaseTableViewItemEntity {
        public String date;
        public String direction;
        public String tradePrice;
        public String tradeShare;
        public String priceCost;
        public String arkShare;
        public String arkPercent;
        public String tradeTotal;
        public String passiveRedemption;

        public String buyNum;//买buyNum
        public String sellNum; //卖sellNum
        public String buyPrice;
        public String sellPrice;
        public String buyShare;
        public String sellShare;

        @Override
        public boolean isShowFirstItemValue() {
            return false;
        }

        @Override
        public int getFirstItemNameIcon() {
            return -1;
        }

        @Override
        public int getFirstItemTextColor() {
            return 0;
        }


        /**
         * Name and value come from the same JDate call with the same patterns, so for any one row
         * the two always read identically.
         */
        @Override
        public String getFirstItemName() {
            return JDate.getMyMonthTime(date,"yyyy-mm-dd","yyyy/mm/dd");
        }

        @Override
        public String getFirstItemValue() {
            return JDate.getMyMonthTime(date,"yyyy-mm-dd","yyyy/mm/dd");
        }

        /**
         * Reports no child rows as null rather than as an empty list, so callers must null-check
         * before iterating.
         */
        @Override
        public ArrayList<IBaseTableViewMoveItemContentEntity> getChildItemList() {
            return null;
        }

        /**
         * Returns this row rather than a separate object, so changes made through the returned
         * entity change this DataBean.
         */
        @Override
        public Object getCustomMoveEntity() {
            return this;
        }
    }
}
