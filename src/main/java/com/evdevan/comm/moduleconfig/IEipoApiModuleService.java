/*
 * Defines the ARouter provider contract for the EIPO API. List and detail queries report back
 * through an EIPOContact.View. Apply, change and cancel calls report back through an
 * EIPOApplyStockContact.View. Three getters return string values directly.
 */
package com.evdevan.comm.moduleconfig;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.evdevan.comm.eipo.EIPOApplyStockContact;
import com.evdevan.comm.eipo.EIPOContact;

public interface IEipoApiModuleService extends IProvider {
    void getEipoList(Context mContext, EIPOContact.View eipo_returnView);
    void getEipoDetail(Context mContext, EIPOContact.View eipo_returnView, String marketType, String EIPOID);

    String getNewEIPOKYZJ();
    String getTradeALoginID();
    String getTradeAccountKYZJ();

    void getMyEipoApplyList(Context context, EIPOContact.View eipo_returnView, String beginDate, String endDate, String accountProvider, String market);
    /**
     * This overload takes no beginDate or endDate, so the implementation chooses the date range.
     */
    void getMyEipoApplyList(Context context, EIPOContact.View eipo_returnView, String accountProvider, String market);


    /**
     * Price is a double while the quantity, kyzj and limitLoss are passed as strings.
     */
    void applyStock(final Context context, final EIPOApplyStockContact.View eipo_returnView, String market, String stockCode, double price, String number, String kyzj, String limitLoss, String accountProvider, String futuresOpen);

    /**
     * Changes an existing application identified by orderId, with the new quantity given as
     * changeNumber.
     */
    void changeStock(final Context context, final EIPOApplyStockContact.View eipo_returnView, String market, String stockCode, String changeNumber, String kyzj, String orderId, String accountProvider, String limitLoss, String futuresOpen);

    /**
     * Like changeStock, but also takes applyType.
     */
    void cancelStock(Context context, EIPOApplyStockContact.View eipo_returnView, String market, String stockCode, String changeNumber, String kyzj, String orderId, String accountProvider, String applyType, String limitLoss, String futuresOpen);
}
