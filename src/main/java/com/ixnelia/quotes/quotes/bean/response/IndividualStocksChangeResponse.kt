package com.ixnelia.quotes.quotes.bean.response

import com.evdevan.comm.http.BaseResponseBean

/** The change notices (name, code, shares) of a stock. */
class IndividualStocksChangeResponse : BaseResponseBean()
