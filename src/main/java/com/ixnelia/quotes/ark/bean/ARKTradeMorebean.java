/*
 * Flat trade row holding fund code, ticker, name, direction, share count, value and percent, plus
 * a fund name and a flag that marks the row as a top title. Every value is kept as the display
 * text received. Grouped digits and currency signs in share or value therefore have to be stripped
 * before any arithmetic.
 */
package com.ixnelia.quotes.ark.bean;

public class ARKTradeMorebean {
    /**
     * code : ARKK
     * ticker : 17600.HK
     * name : 蔚来汽车
     * direction : Buy
     * share : 61,395
     * value : $1,552,994
     * percent : 0.59%
     * Fund : ARK Autonomous Technology & Robotics ETF
     */

    private String code;
    private String ticker;
    private String name;
    private String direction;
    private String share;
    private String value;
    private String percent;
    /**
     * Capitalised field. setFund assigns its lowercase parameter without this, which works only
     * because the two names differ in case.
     */
    private String Fund;

    /**
     * Defaults to false. The accessors are isTopTitle and setTopTitle, so bean-style tools see a
     * property called topTitle.
     */
    private boolean isTopTitle;

    public String getCode() {
        return code;
    }

    public String getDirection() {
        return direction;
    }

    public String getFund() {
        return Fund;
    }

    public String getName() {
        return name;
    }

    public String getPercent() {
        return percent;
    }

    public String getShare() {
        return share;
    }

    public String getTicker() {
        return ticker;
    }

    public String getValue() {
        return value;
    }

    public boolean isTopTitle() {
        return isTopTitle;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setFund(String fund) {
        Fund = fund;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public void setTicker(String ticker) {
        this.ticker = ticker;
    }

    public void setTopTitle(boolean topTitle) {
        isTopTitle = topTitle;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
