package com.evdevan.comm.eipo;

/**
 * Contract of the EIPO apply, change and cancel pages with the EIPO module's service
 * (IEipoApiModuleService): the page passes its View, to which the service delivers the results.
 */
public interface EIPOApplyStockContact {

    interface View {
    }
}
