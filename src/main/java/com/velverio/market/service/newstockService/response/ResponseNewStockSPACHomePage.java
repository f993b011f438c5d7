package com.velverio.market.service.newstockService.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the HK SPAC home page: the listed SPACs, and those after a merger announcement, after
 * the merger and after liquidation. Prices, changes and values are text, as the server sends them.
 */
public class ResponseNewStockSPACHomePage extends BaseResponseBean {
    public DataBean data;

    public static class DataBean implements Serializable {
        public List<ListedstocksBean> listedstocks = new ArrayList<>();
        public List<AftAnnouncementBean> aftAnnouncement = new ArrayList<>();
        public List<AftMergerBean> aftMerger = new ArrayList<>();
        public List<AftLiquidationBean> aftLiquidation = new ArrayList<>();

        public static class Stock implements Serializable {
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }

        /** A listed SPAC: price, previous close and change since listing. */
        public static class ListedstocksBean extends Stock {
            private String prices;
            private String prevclose;
            private String cumulativechg;
            private String listeddate;

            public String getPrices() {
                return prices;
            }

            public String getPrevclose() {
                return prevclose;
            }

            public String getCumulativechg() {
                return cumulativechg;
            }

            public String getListeddate() {
                return listeddate;
            }
        }

        /** A SPAC that announced its merger target. */
        public static class AftAnnouncementBean extends Stock {
            private String acquisitionTarget;
            private String acquisitionAnnounceDate;

            public String getAcquisitionTarget() {
                return acquisitionTarget;
            }

            public String getAcquisitionAnnounceDate() {
                return acquisitionAnnounceDate;
            }
        }

        /** A SPAC whose merger is done: the target's valuation and the PIPE share. */
        public static class AftMergerBean extends Stock {
            private String targetValuation;
            private String pipePercent;
            private String acquisitionFinishDate;

            public String getTargetValuation() {
                return targetValuation;
            }

            public String getPipePercent() {
                return pipePercent;
            }

            public String getAcquisitionFinishDate() {
                return acquisitionFinishDate;
            }
        }

        /** A SPAC liquidated without a merger. */
        public static class AftLiquidationBean extends Stock {
            private String listeddate;
            private String liquidationDate;

            public String getListeddate() {
                return listeddate;
            }

            public String getLiquidationDate() {
                return liquidationDate;
            }
        }
    }
}
