package com.velverio.market.module.portfolio.bean;

import java.io.Serializable;

/**
 * A stock as the portfolio pages keep it: its full code (market prefix and code), the code it is
 * based on (a grey-market line's underlying) and its name.
 */
public class StockInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code = "";
    public String baseCode = "";
    public String stockName = "";

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
