package com.ixnelia.quotes.quotes.bean.response

import com.evdevan.comm.http.BaseResponseBean

/** Whether a stock may soon be called into or out of the Stock Connect pool (its carousel notice). */
class StockLatencyCallInCallOutResponse : BaseResponseBean()
