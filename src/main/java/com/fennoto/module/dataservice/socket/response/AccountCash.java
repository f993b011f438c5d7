/*
 * Maps the cash_response element onto strings: currency, balance, available, frozen and uncleared
 * cash, margin value, loan and limit-available balance.
 */
package com.fennoto.module.dataservice.socket.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Summary cash of the account, in its base currency.
 */
@Root(name = "cash_response", strict = false)
public class AccountCash extends BaseResponse {
    /**
     * With strict = false and required = false, extra elements are ignored and missing ones leave
     * their field null instead of failing the parse.
     */
    @Element(name = "ccy", required = false)
    public String ccy;
    @Element(name = "balance", required = false)
    public String balance;
    @Element(name = "avail_bal", required = false)
    public String avail_bal;
    @Element(name = "frozen_bal", required = false)
    public String frozen_bal;
    @Element(name = "uncleared_cash", required = false)
    public String uncleared_cash;
    @Element(name = "margin_value", required = false)
    public String margin_value;
    @Element(name = "loan", required = false)
    public String loan;
    @Element(name = "limit_avail_bal", required = false)
    public String limit_avail_bal;
}
