package com.fennoto.module.tradebase.route.iprovider;

import android.content.Context;

/**
 * Handles the items of the trade settings menu (pages, time pickers, fingerprint switches).
 */
public interface ITradeSettingsMenuService {
    void init(Context context);

    /** type names the item's action ("toFingerID", "toOnlineTime", ...); isChecked is a switch's new state. */
    void onMenuItemClick(Context context, String key, String value, String type, boolean isChecked);
}
