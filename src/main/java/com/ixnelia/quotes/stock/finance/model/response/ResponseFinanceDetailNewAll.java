/*
 * Response type that adds a data list of ResponseFinanceDetailKeyValuesBean entries to
 * BaseResponseBean.
 */
package com.ixnelia.quotes.stock.finance.model.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.util.ArrayList;

public class ResponseFinanceDetailNewAll extends BaseResponseBean {
    public ArrayList<ResponseFinanceDetailKeyValuesBean> data;//数据 array[object]
}
