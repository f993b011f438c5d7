/*
 * Response holder for a list of per-stock records, each DataBean mixing server fields (symbol,
 * quantities, fees, prices, dates, broker data) with the local flags isExpand, isGray and
 * isChooseDelete. DataBean is serializable and cloneable and defines value equality. equals and
 * hashCode cover the same fields, every one except isGray, so two records match only when their
 * data and their isExpand and isChooseDelete flags all agree.
 */
package com.velverio.market.service.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Serializable so the whole response, list included, can travel as one serialized object; the data
 * list field is initialized empty, not null, when the object is constructed normally.
 */
public class ResponseNewStockAccountStockBean extends BaseResponseBean implements Serializable{
    /**
     * symbol : 09880.HK
     * shortName : 优必选
     * id : 14
     * source : 1
     * userOrSystem : uuuid
     * purchaseNum : 1000
     * marginInterest :
     * handlingFee : 0.0
     * shares : 0
     * resultDate :
     * sellData : 0
     * typesOfPurchase : 1
     * subscribeFee : 0.0
     * tradingCommission : 0.0
     * allotmentID :
     * sellPrice : 0.0
     * graypricechg : 0
     * fistdaychg : 0
     * cumulativechg : 0
     * ipopricing : 0
     * firstDayOpen : 0
     * listeddate : --
     * Startdate : 2019/11/15
     * Enddate : 2019/11/21
     * Price_Floor : 0.0
     * Price_Ceiling : 0.0
     * profitAndLoss : 0
     * lastPrice : 0
     * accountId : 14
     * identification :
     * brokerName : 优必选
     * brokerId : uuuid
     * amountSpent : 10
     */

    public List<DataBean> data = new ArrayList<>();

    /**
     * Every field is a primitive or a String, so the shallow copy made by clone() shares no
     * mutable state with the original.
     */
    public static class DataBean implements Serializable,Cloneable {
        /**
         * Part of equals and hashCode, so toggling it changes the record's equality and hash; a
         * record held in a hash-based set or map must be removed before the change and re-inserted
         * after it.
         */
        public boolean isExpand; // 展开一栏
        /**
         * Unlike isExpand and isChooseDelete, this flag is left out of equals and hashCode, so
         * records that differ only here compare equal.
         */
        public boolean isGray = false; // 生灰
        public String symbol;
        public String shortName;
        public String id;
        public String source;
        public String userOrSystem;
        public int purchaseNum;
        public int handShares;
        public String marginInterest;
        public double handlingFee;
        public int shares;
        /**
         * Separate from ResultDate below: the names differ only in case, Java treats them as two
         * fields, and equals compares both.
         */
        public String resultDate;
        public String ResultDate;
        public String sellData;
        public int typesOfPurchase;
        public double subscribeFee;
        public double tradingCommission;
        public String allotmentID;
        public double sellPrice;
        public String graypricechg;
        public String fistdaychg;
        public String cumulativechg;
        public String ipopricing;
        public String firstDayOpen;
        public String listeddate;
        public String Startdate;
        public String Enddate;
        /**
         * Float rather than double; equals compares it with Float.compare, so 0.0 and -0.0 differ
         * and NaN equals NaN.
         */
        public float Price_Floor;
        public float Price_Ceiling;
        public String profitAndLoss;
        public String lastPrice;
        public int accountId;
        public String identification; // 当前内容
        public String brokerName; // 经纪商名称
        public String brokerId; // 经纪商id
        public String amountSpent; // 募集资金

        public boolean isChooseDelete = false;// 是否在删除交易记录界面选择删除交易记录（全选，单选）


        /**
         * Delegates to Object.clone, which copies every field; it cannot throw here because
         * DataBean implements Cloneable, yet the declared exception still forces callers to catch
         * it.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        /**
         * Uses getClass() instead of instanceof, so an instance of a subclass never equals a plain
         * DataBean. Fractional fields go through Double.compare or Float.compare and strings
         * through Objects.equals, so a null string matches only another null.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            DataBean dataBean = (DataBean) o;
            return accountId == dataBean.accountId &&
                    Double.compare(dataBean.handlingFee, handlingFee) == 0 &&
                    Double.compare(dataBean.sellPrice, sellPrice) == 0 &&
                    shares == dataBean.shares &&
                    handShares == dataBean.handShares &&
                    purchaseNum == dataBean.purchaseNum &&
                    Double.compare(dataBean.subscribeFee, subscribeFee) == 0 &&
                    Double.compare(dataBean.tradingCommission, tradingCommission) == 0 &&
                    typesOfPurchase == dataBean.typesOfPurchase &&
                    isExpand == dataBean.isExpand &&
                    Float.compare(dataBean.Price_Floor, Price_Floor) == 0 &&
                    Float.compare(dataBean.Price_Ceiling, Price_Ceiling) == 0 &&
                    isChooseDelete == dataBean.isChooseDelete &&
                    Objects.equals(id, dataBean.id) &&
                    Objects.equals(identification, dataBean.identification) &&
                    Objects.equals(marginInterest, dataBean.marginInterest) &&
                    Objects.equals(resultDate, dataBean.resultDate) &&
                    Objects.equals(ResultDate, dataBean.ResultDate) &&
                    Objects.equals(sellData, dataBean.sellData) &&
                    Objects.equals(source, dataBean.source) &&
                    Objects.equals(symbol, dataBean.symbol) &&
                    Objects.equals(allotmentID, dataBean.allotmentID) &&
                    Objects.equals(shortName, dataBean.shortName) &&
                    Objects.equals(graypricechg, dataBean.graypricechg) &&
                    Objects.equals(fistdaychg, dataBean.fistdaychg) &&
                    Objects.equals(cumulativechg, dataBean.cumulativechg) &&
                    Objects.equals(ipopricing, dataBean.ipopricing) &&
                    Objects.equals(firstDayOpen, dataBean.firstDayOpen) &&
                    Objects.equals(listeddate, dataBean.listeddate) &&
                    Objects.equals(Startdate, dataBean.Startdate) &&
                    Objects.equals(Enddate, dataBean.Enddate) &&
                    Objects.equals(profitAndLoss, dataBean.profitAndLoss) &&
                    Objects.equals(lastPrice, dataBean.lastPrice) &&
                    Objects.equals(userOrSystem, dataBean.userOrSystem) &&
                    Objects.equals(brokerName, dataBean.brokerName) &&
                    Objects.equals(brokerId, dataBean.brokerId) &&
                    Objects.equals(amountSpent, dataBean.amountSpent);
        }

        /**
         * Hashes exactly the fields equals compares, which keeps equal records at equal hashes;
         * Objects.hash boxes each primitive, and the boxed Double and Float hashes agree with the
         * compare calls in equals, for example treating 0.0 and -0.0 as different.
         */
        @Override
        public int hashCode() {
            return Objects.hash(accountId, handlingFee, id, identification, marginInterest, resultDate, ResultDate, sellData, sellPrice, shares, handShares, purchaseNum, source, subscribeFee, symbol, tradingCommission, typesOfPurchase, allotmentID, isExpand, shortName, graypricechg, fistdaychg, cumulativechg, ipopricing, firstDayOpen, listeddate, Startdate, Enddate, Price_Floor, Price_Ceiling, profitAndLoss, isChooseDelete, lastPrice,userOrSystem,brokerName,brokerId,amountSpent);
        }
    }
}
