/*
 * Event object pairing a stock code with an hqzt string; toString renders them as
 * stockCode:<code>,hqzt:<value>.
 */
package com.velverio.market.service.stockSocket.event;

public class StockHQZTEvent {
    public String stockCode;
    public String hqzt;


    public StockHQZTEvent(String stockCode, String hqzt){
        this.stockCode = stockCode;
        this.hqzt = hqzt;
    }

    @Override
    public String toString(){

        return "stockCode:"+stockCode + ",hqzt:"+hqzt;
    }
}
