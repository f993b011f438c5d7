package com.fennoto.module.tradesettings.config;

import com.fennoto.module.tradebase.route.iprovider.ITradeSettingsMenuService;
import com.fennoto.module.tradesettings.mvp.CommTradeSettingsMenuService;

import unnamed.BasePresenter;
import unnamed.SettingsPresenter;
import unnamed.SettingsView;

/**
 * Default presenters of the trade settings: the settings page presenter and the menu service with
 * the configured time lists. A broker's provider overrides what differs.
 */
public class CommSettingsAllPresenterProvider {
    public BasePresenter createSettingsPresenter(SettingsView settingsView) {
        return new SettingsPresenter(settingsView);
    }

    public ITradeSettingsMenuService createTradeSettingsMenuService() {
        return new CommTradeSettingsMenuService();
    }
}
