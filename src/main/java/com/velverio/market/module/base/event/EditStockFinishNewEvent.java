/*
 * Carries a group type string and two flags, isNeedGetNet and isNeedGetDB, set once by the
 * constructor and read as public fields.
 */
package com.velverio.market.module.base.event;

public class EditStockFinishNewEvent {
    public String groupType;
    public boolean isNeedGetNet;
    public boolean isNeedGetDB;

    public EditStockFinishNewEvent(String groupType, boolean isNeedGetNet, boolean isNeedGetDB) {
        this.groupType = groupType;
        this.isNeedGetNet = isNeedGetNet;
        this.isNeedGetDB = isNeedGetDB;
    }
}
