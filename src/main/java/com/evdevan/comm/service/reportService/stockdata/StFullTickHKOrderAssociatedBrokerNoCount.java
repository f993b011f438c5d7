/*
 * Groups broker-number entries for one stock; nCount is assigned separately, nothing here keeps it
 * equal to list.size(), and list starts empty.
 */
package com.evdevan.comm.service.reportService.stockdata;

import java.util.ArrayList;
import java.util.List;

public class StFullTickHKOrderAssociatedBrokerNoCount {
    public int                                          nCount;// 部委数量
    public String                                        stockCode;
    public List<StFullTickHKOrderAssociatedBrokerNo> list = new ArrayList<StFullTickHKOrderAssociatedBrokerNo>();
}
