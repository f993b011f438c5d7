/*
 * Callback that is given one RDS reply as its common base type.
 */
package com.velverio.market.service.stockSocket.listener;

import com.velverio.market.service.stockSocket.response.BaseRDSResponse;

public interface OnRDSResponseListener {
    void onResponse(BaseRDSResponse baseRDSResponse);
}
