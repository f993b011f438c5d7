package com.ixnelia.quotes.quotes.utils

import com.evdevan.comm.http.BaseResponseBean

/** An answer whose data the caller reads as it comes (equity changes, short-selling carousel). */
class BaseDataResponse : BaseResponseBean() {
    var data: Any? = null
}
