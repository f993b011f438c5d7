/*
 * Response bean for the Hong Kong institution shareholding history. data wraps a list of rows, and
 * each row implements IBaseTableViewItemEntity so the table view can render it directly. The first
 * column shows the publish date reformatted to slashes. The row itself is returned as the
 * moving-column entity, so the table reads the other columns from these string fields.
 */
package com.ixnelia.quotes.US13F.response;

import com.evdevan.comm.http.BaseResponseBean;
import com.evdevan.comm.utils.JDate;
import com.velverio.market.view.tableview.bean.IBaseTableViewItemEntity;
import com.velverio.market.view.tableview.bean.IBaseTableViewMoveItemContentEntity;

import java.util.ArrayList;

public class HKStockInstitutionShareHolderHistory extends BaseResponseBean {

    public DataBean data;

    //港股 机构持股历史 实现IBaseTableViewItemEntity，作为tableview的item显示
    public static class InstitutionalHoldingHistoryVoOutList implements IBaseTableViewItemEntity {

        public String holdPrice;
        public String percentStock;
        public String publishMonth;
        public String changeVolume;
        public String publishDate;
        public String changeValue;
        public String volume;

        @Override
        public String getFirstItemName() {
            // Converts publishDate from the dash pattern to the slash pattern through JDate;
            // getFirstItemValue returns the identical string, so name and value never differ.
            return JDate.getMyMonthTime(publishDate,"yyyy-mm-dd","yyyy/mm/dd");
        }

        @Override
        public int getFirstItemTextColor() {
            return 0;
        }

        @Override
        public boolean isShowFirstItemValue() {
            // Returning false means the first column shows only its name, not the value below.
            return false;
        }

        @Override
        public String getFirstItemValue() {
            return JDate.getMyMonthTime(publishDate,"yyyy-mm-dd","yyyy/mm/dd");
        }

        @Override
        public int getFirstItemNameIcon() {
            return -1;
        }

        @Override
        public Object getCustomMoveEntity() {
            // Returning this hands the row's own fields to the table as its scrolling content.
            return this;
        }



        @Override
        public ArrayList<IBaseTableViewMoveItemContentEntity> getChildItemList() {
            // A null child list means these rows have no nested entries.
            return null;
        }
    }

    public static class DataBean {

        public ArrayList<InstitutionalHoldingHistoryVoOutList> institutionalHoldingHistoryVoOutList;
    }
}
