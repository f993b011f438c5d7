package com.ixnelia.quotes.stock.finance.model.response;

import com.google.gson.annotations.SerializedName;
import com.evdevan.comm.http.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 每股收益 预点
 */
public class FinanceEPSForecast extends BaseResponseBean implements Serializable {
    public List<DataDTO> data;//数据 object
    public static class DataDTO {
        /**
         * FiscalQuarterEnding : 1111
         * Surprise : 0
         * Symbol : 0
         * EPS : 0
         * isEpsForecast : 1
         * isEPS : 1
         * EpsForecast : 0
         */
        @SerializedName("FiscalQuarterEnding")
        public String fiscalQuarterEnding;//报告期

        /**
         * These numbers are boxed Doubles, so a missing JSON value stays null rather than 0. Unbox
         * them only after a null check.
         */
        @SerializedName("Surprise")
        public Double surprise;//惊喜（实际值-预期值）

        @SerializedName("Symbol")
        public String symbol;//证券Symbol，JY10000.US

        @SerializedName("EPS")
        public Double eps;//实际值 double

        @SerializedName("isEpsForecast")
        public Integer isEpsForecast;//是否有数据 int32 0:没有数据 1:有数据,打开下拉按钮

        @SerializedName("isEPS")
        public Integer isEPS;//是否有数据 int32 0:没有数据 1:有数据,打开下拉按钮

        @SerializedName("EpsForecast")
        public Double epsForecast;//预期值 double
        public String ReportCurrency;//货币单位
    }

}
