/*
 * Response type that adds a data list of FinanceChartSimpleData entries to BaseResponseBean.
 */
package com.ixnelia.quotes.stock.finance.model.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.util.ArrayList;

public class ResponseFinanceDetailNewSimple extends BaseResponseBean {
    public ArrayList<FinanceChartSimpleData> data;//数据 array[object]
}
