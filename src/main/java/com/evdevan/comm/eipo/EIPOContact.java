package com.evdevan.comm.eipo;

/**
 * Contract of the EIPO list, detail and my-applications pages with the EIPO module's service
 * (IEipoApiModuleService): the page passes its View, to which the service delivers the answers.
 */
public interface EIPOContact {

    interface View {
    }
}
