/*
 * Response bean for US institutional holding history. It follows the same shape as the Hong Kong
 * history: data wraps a list of rows that the table view renders through IBaseTableViewItemEntity.
 * Here the first column comes from holdDate, and the per-row is13F flag decides whether that date
 * is reformatted. Each row returns itself as its moving entity, so the other columns are taken
 * from the row's own fields.
 */
package com.ixnelia.quotes.US13F.response;

import com.evdevan.comm.http.BaseResponseBean;
import com.evdevan.comm.utils.JDate;
import com.velverio.market.view.tableview.bean.IBaseTableViewItemEntity;
import com.velverio.market.view.tableview.bean.IBaseTableViewMoveItemContentEntity;

import java.util.ArrayList;

public class US13FInstitutionalHoldingHistory extends BaseResponseBean {

    public DataBean data;

    //美股 机构持股历史 实现IBaseTableViewItemEntity
    public static class InstitutionalHoldingHistoryVoOutList implements
            IBaseTableViewItemEntity {

        public String costPrice;
        public String holdPrice; //持仓均价
        public String number;  //持股数
        public String percentStock;
        public String changeValue;
        public String changeVolume; // 持股变化
        public String holdDate;
        /**
         * Defaults to true, so rows parsed from a response get the slash format unless a caller
         * clears the flag.
         */
        public boolean is13F=true; //为true时日期按yyyy/mm/dd格式显示

        @Override
        public String getFirstItemName() {
            // With is13F true, holdDate goes from the dash to the slash pattern via JDate; with it
            // false, the raw string is shown unchanged, so callers must supply it already
            // formatted.
            return is13F ?
                    JDate.getMyMonthTime(holdDate, "yyyy-mm-dd", "yyyy/mm/dd")
                    : holdDate;
        }

        @Override
        public int getFirstItemTextColor() {
            return 0;
        }

        @Override
        public boolean isShowFirstItemValue() {
            return false;
        }

        @Override
        public String getFirstItemValue() {
            // Mirrors getFirstItemName so the name and value of the first column stay identical
            // for both flag states.
            return is13F ?
                    JDate.getMyMonthTime(holdDate, "yyyy-mm-dd", "yyyy/mm/dd")
                    : holdDate;
        }

        @Override
        public int getFirstItemNameIcon() {
            return -1;
        }

        @Override
        public Object getCustomMoveEntity() {
            return this;
        }

        /**
         * No nested child rows; the table reads this row's fields through getCustomMoveEntity
         * instead.
         */
        @Override
        public ArrayList<IBaseTableViewMoveItemContentEntity> getChildItemList() {
            return null;
        }
    }

    public static class DataBean {
        public ArrayList<InstitutionalHoldingHistoryVoOutList> institutionalHoldingHistoryVoOutList;
    }
}
