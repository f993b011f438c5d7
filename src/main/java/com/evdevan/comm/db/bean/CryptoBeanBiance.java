/*
 * Holds the trading and display settings of one crypto symbol as a row of table CRYPTO_BEAN_BIANCE
 * through greenDAO. Fields are public and paired with getters and setters, except engineId, which
 * has only a getter. The nineteen-argument constructor sets every field but engineId in declared
 * order. The empty constructor leaves strings null, numbers 0 and flags false. Prices, sizes and
 * rates stay as strings and decimal counts as ints, so parsing and rounding are up to callers;
 * nothing here validates a value.
 */
package com.evdevan.comm.db.bean;

import org.greenrobot.greendao.annotation.Entity;

/**
 * Trading rules and display data of one crypto symbol of market 51.
 */
@Entity(nameInDb = "CRYPTO_BEAN_BIANCE")
public class CryptoBeanBiance {

    /**
     * Kept as the text it was given, with no parsing or numeric check here.
     */
    public String tickSize;
    /**
     * Text as well. It remains null unless a caller sets it, because no default is applied.
     */
    public String stepSize;
    /**
     * The plain and OSL price counts are separate fields. This class neither picks between them
     * nor keeps them in step.
     */
    public int priceDecimals;
    public int priceDecimalsOSL;
    /**
     * Quantity equivalents of the price counts. Both are stored and never reconciled here.
     */
    public int quantityDecimals;
    public int quantityDecimalsOSL;
    /**
     * Minimum price and quantity as text. Empty or null values pass through unchanged.
     */
    public String minTradePrice;
    public String minTradeQuantity;
    /**
     * Exposed through getChartEnabled rather than an is-getter. It defaults to false on the empty
     * constructor.
     */
    public boolean chartEnabled;
    /**
     * Independent of priceDecimals, so the two counts can hold different numbers. Neither is
     * computed from the other.
     */
    public int displayPriceDecimals;
    /**
     * Upper and lower rate as text. No check here that the minimum stays below the maximum.
     */
    public String maxOrderRate;
    public String minOrderRate;
    public String preferredMarket;
    public String settlementCcy;
    public boolean simpleTradeEnabled;
    public String tradedCcy;
    public String cryName;
    public String domainimages;
    public String assetIcon;

    /**
     * Covers every field except engineId, in declared order. Swapping same-typed arguments, such
     * as the int decimal counts, compiles but mixes up the values.
     */
    public CryptoBeanBiance(String tickSize, String stepSize, int priceDecimals, int priceDecimalsOSL, int quantityDecimals, int quantityDecimalsOSL, String minTradePrice, String minTradeQuantity, boolean chartEnabled, int displayPriceDecimals, String maxOrderRate, String minOrderRate, String preferredMarket, String settlementCcy, boolean simpleTradeEnabled, String tradedCcy, String cryName, String domainimages, String assetIcon) {
        this.tickSize = tickSize;
        this.stepSize = stepSize;
        this.priceDecimals = priceDecimals;
        this.priceDecimalsOSL = priceDecimalsOSL;
        this.quantityDecimals = quantityDecimals;
        this.quantityDecimalsOSL = quantityDecimalsOSL;
        this.minTradePrice = minTradePrice;
        this.minTradeQuantity = minTradeQuantity;
        this.chartEnabled = chartEnabled;
        this.displayPriceDecimals = displayPriceDecimals;
        this.maxOrderRate = maxOrderRate;
        this.minOrderRate = minOrderRate;
        this.preferredMarket = preferredMarket;
        this.settlementCcy = settlementCcy;
        this.simpleTradeEnabled = simpleTradeEnabled;
        this.tradedCcy = tradedCcy;
        this.cryName = cryName;
        this.domainimages = domainimages;
        this.assetIcon = assetIcon;
    }

    /**
     * Leaves strings null, ints 0 and booleans false until setters or direct writes fill them.
     */
    public CryptoBeanBiance() {
    }

    public String getTickSize() {
        return this.tickSize;
    }

    public void setTickSize(String tickSize) {
        this.tickSize = tickSize;
    }

    public String getStepSize() {
        return this.stepSize;
    }

    public void setStepSize(String stepSize) {
        this.stepSize = stepSize;
    }

    public int getPriceDecimals() {
        return this.priceDecimals;
    }

    public void setPriceDecimals(int priceDecimals) {
        this.priceDecimals = priceDecimals;
    }

    public int getPriceDecimalsOSL() {
        return this.priceDecimalsOSL;
    }

    public void setPriceDecimalsOSL(int priceDecimalsOSL) {
        this.priceDecimalsOSL = priceDecimalsOSL;
    }

    public int getQuantityDecimals() {
        return this.quantityDecimals;
    }

    public void setQuantityDecimals(int quantityDecimals) {
        this.quantityDecimals = quantityDecimals;
    }

    public int getQuantityDecimalsOSL() {
        return this.quantityDecimalsOSL;
    }

    public void setQuantityDecimalsOSL(int quantityDecimalsOSL) {
        this.quantityDecimalsOSL = quantityDecimalsOSL;
    }

    public String getMinTradePrice() {
        return this.minTradePrice;
    }

    public void setMinTradePrice(String minTradePrice) {
        this.minTradePrice = minTradePrice;
    }

    public String getMinTradeQuantity() {
        return this.minTradeQuantity;
    }

    public void setMinTradeQuantity(String minTradeQuantity) {
        this.minTradeQuantity = minTradeQuantity;
    }

    /**
     * Returns the primitive, so a flag never set reads false, not null.
     */
    public boolean getChartEnabled() {
        return this.chartEnabled;
    }

    public void setChartEnabled(boolean chartEnabled) {
        this.chartEnabled = chartEnabled;
    }

    public int getDisplayPriceDecimals() {
        return this.displayPriceDecimals;
    }

    public void setDisplayPriceDecimals(int displayPriceDecimals) {
        this.displayPriceDecimals = displayPriceDecimals;
    }

    public String getMaxOrderRate() {
        return this.maxOrderRate;
    }

    public void setMaxOrderRate(String maxOrderRate) {
        this.maxOrderRate = maxOrderRate;
    }

    public String getMinOrderRate() {
        return this.minOrderRate;
    }

    public void setMinOrderRate(String minOrderRate) {
        this.minOrderRate = minOrderRate;
    }

    public String getPreferredMarket() {
        return this.preferredMarket;
    }

    public void setPreferredMarket(String preferredMarket) {
        this.preferredMarket = preferredMarket;
    }

    public String getSettlementCcy() {
        return this.settlementCcy;
    }

    public void setSettlementCcy(String settlementCcy) {
        this.settlementCcy = settlementCcy;
    }

    public boolean getSimpleTradeEnabled() {
        return this.simpleTradeEnabled;
    }

    public void setSimpleTradeEnabled(boolean simpleTradeEnabled) {
        this.simpleTradeEnabled = simpleTradeEnabled;
    }

    public String getTradedCcy() {
        return this.tradedCcy;
    }

    public void setTradedCcy(String tradedCcy) {
        this.tradedCcy = tradedCcy;
    }

    public String getCryName() {
        return this.cryName;
    }

    public void setCryName(String cryName) {
        this.cryName = cryName;
    }

    public String getDomainimages() {
        return this.domainimages;
    }

    public void setDomainimages(String domainimages) {
        this.domainimages = domainimages;
    }

    public String getAssetIcon() {
        return this.assetIcon;
    }

    public void setAssetIcon(String assetIcon) {
        this.assetIcon = assetIcon;
    }

    /** Not stored in this table (the bean-to-table copy leaves it out), so it reads null after a load. */
    public String engineId;

    /**
     * There is no setter, so only a direct write to the public field can give engineId a value.
     */
    public String getEngineId() {
        return this.engineId;
    }
}
