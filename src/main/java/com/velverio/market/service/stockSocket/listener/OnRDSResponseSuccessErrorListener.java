/*
 * Callback that is given either the RDS reply or the text of a failure message.
 */
package com.velverio.market.service.stockSocket.listener;

import com.velverio.market.service.stockSocket.response.BaseRDSResponse;

public interface OnRDSResponseSuccessErrorListener {
    void onSuccess(BaseRDSResponse baseRDSResponse);

    void onFailure(String msg);
}
