/*
 * Response bean for the HK SPAC stock list, built on BaseResponseBean, whose data field holds one
 * LookMoreStockListData per SPAC. Each row carries listing, price-change, warrant, promoter,
 * redemption and acquisition values, all kept as Strings exactly as received, with no parsing,
 * formatting or checks here. Neither class has setters or constructors that take values, so the
 * fields are assigned only by deserialization or reflection. Readers call getData and then the row
 * getters.
 */
package com.ixnelia.module_newstock.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the HK SPAC stock list: one row per SPAC with its listing, trading, warrant, promoter
 * and acquisition figures (all as the back end sends them, text).
 */
public class ResponseNewStockLookMoreStockListBean extends BaseResponseBean {
    /**
     * Starts as an empty list, so getData gives no rows rather than null unless something assigns
     * null to it.
     */
    private List<LookMoreStockListData> data = new ArrayList<>();

    /**
     * Returns the held list itself, so changes a caller makes to it are seen by every other reader
     * of this bean.
     */
    public List<LookMoreStockListData> getData() {
        return data;
    }

    /**
     * Serializable so a row can be passed on in a Bundle or Intent as a whole.
     */
    public static class LookMoreStockListData implements Serializable {
        /**
         * The date-like fields in this row are plain text; nothing here parses or orders them, so
         * any date comparison must convert them first.
         */
        private String acquisitionAnnounceDate;
        private String acquisitionFinishDate;
        private String acquisitionSponsors;
        private String acquisitionTarget;
        private String acquisitionTargetIndustry;
        /**
         * Code and name identify the row; nothing here requires them to be present or unique.
         */
        private String code;
        /**
         * Change, price and percentage values are text as well, so a blank or non-numeric value is
         * only caught by whatever code parses it.
         */
        private String cumulativechg;
        private String earnoutRightExercisable;
        private String earnoutRightExercisePrice;
        private String fistdaychg;
        private String issueNumber;
        private String liquidationDate;
        private String listeddate;
        private String name;
        private String pipePercent;
        private String prevclose;
        private String prices;
        private String promoterEarnoutRightLimit;
        private String promoterTotalShares;
        private String promoterTotalWarrants;
        private String redemptionDeadline;
        private String redemptionRate;
        private String sponsors;
        private String targetValuation;
        private String totalSharesAfterIssue;
        private String votingDeadline;
        /**
         * Warrant fields are text like the rest; an absent key leaves the field null.
         */
        private String warrantExercisePrice;
        private String warrantIssueNumber;
        private String warrantsExercise;

        /**
         * Every getter returns its field unchanged, which is null when the reply had no value for
         * it.
         */
        public String getAcquisitionAnnounceDate() {
            return acquisitionAnnounceDate;
        }

        public String getAcquisitionFinishDate() {
            return acquisitionFinishDate;
        }

        public String getAcquisitionSponsors() {
            return acquisitionSponsors;
        }

        public String getAcquisitionTarget() {
            return acquisitionTarget;
        }

        public String getAcquisitionTargetIndustry() {
            return acquisitionTargetIndustry;
        }

        public String getCode() {
            return code;
        }

        public String getCumulativechg() {
            return cumulativechg;
        }

        public String getEarnoutRightExercisable() {
            return earnoutRightExercisable;
        }

        public String getEarnoutRightExercisePrice() {
            return earnoutRightExercisePrice;
        }

        public String getFistdaychg() {
            return fistdaychg;
        }

        public String getIssueNumber() {
            return issueNumber;
        }

        public String getLiquidationDate() {
            return liquidationDate;
        }

        public String getListeddate() {
            return listeddate;
        }

        public String getName() {
            return name;
        }

        public String getPipePercent() {
            return pipePercent;
        }

        public String getPrevclose() {
            return prevclose;
        }

        public String getPrices() {
            return prices;
        }

        public String getPromoterEarnoutRightLimit() {
            return promoterEarnoutRightLimit;
        }

        public String getPromoterTotalShares() {
            return promoterTotalShares;
        }

        public String getPromoterTotalWarrants() {
            return promoterTotalWarrants;
        }

        public String getRedemptionDeadline() {
            return redemptionDeadline;
        }

        public String getRedemptionRate() {
            return redemptionRate;
        }

        public String getSponsors() {
            return sponsors;
        }

        public String getTargetValuation() {
            return targetValuation;
        }

        public String getTotalSharesAfterIssue() {
            return totalSharesAfterIssue;
        }

        public String getVotingDeadline() {
            return votingDeadline;
        }

        public String getWarrantExercisePrice() {
            return warrantExercisePrice;
        }

        public String getWarrantIssueNumber() {
            return warrantIssueNumber;
        }

        public String getWarrantsExercise() {
            return warrantsExercise;
        }
    }
}
