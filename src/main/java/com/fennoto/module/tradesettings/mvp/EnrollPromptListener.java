/*
 * Links the no-fingerprint-enrolled dialog to the menu service: confirming opens the system
 * enrollment screen, and cancelling does nothing.
 */
package com.fennoto.module.tradesettings.mvp;

import android.content.Context;

import unnamed.ConfirmDialog;

public class EnrollPromptListener implements ConfirmDialog.Listener {
    private final Context context;
    private final CommTradeSettingsMenuService service;

    public EnrollPromptListener(CommTradeSettingsMenuService service, Context context) {
        this.service = service;
        this.context = context;
    }

    @Override
    public void comfirm() {
        service.openFingerprintSettings(context);
    }

    @Override
    public void cancel() {
    }
}
