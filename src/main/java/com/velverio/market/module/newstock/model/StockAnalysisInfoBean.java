/*
 * Holds the reply of the IPO account analysis: a result code, a message and one entry per stock
 * with its short name, symbol and earning. An entry can be copied with clone.
 */
package com.velverio.market.module.newstock.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The account analysis of the user's IPO stocks: what each one earned or lost.
 */
public class StockAnalysisInfoBean {
    public int result;
    public String msg;
    public List<DataBean> data = new ArrayList<>();

    public static class DataBean implements Cloneable {
        private String shortName;
        private String symbol;
        private double earning;

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public double getEarning() {
            return earning;
        }

        public void setEarning(double earning) {
            this.earning = earning;
        }

        @Override
        public DataBean clone() {
            try {
                return (DataBean) super.clone();
            } catch (CloneNotSupportedException e) {
                // DataBean implements Cloneable, so this line is never reached.
                throw new AssertionError(e);
            }
        }
    }
}
