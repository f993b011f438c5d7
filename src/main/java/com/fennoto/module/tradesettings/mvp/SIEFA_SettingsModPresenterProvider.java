/*
 * Supplies the SIEFA settings screen with a plain SettingsPresenter for the view and the SIEFA
 * menu service, whose time pickers use fixed lists instead of configured ones.
 */
package com.fennoto.module.tradesettings.mvp;

import com.fennoto.module.tradebase.route.iprovider.ITradeSettingsMenuService;
import com.fennoto.module.tradesettings.config.CommSettingsAllPresenterProvider;

import unnamed.BasePresenter;
import unnamed.SettingsPresenter;
import unnamed.SettingsView;

public class SIEFA_SettingsModPresenterProvider extends CommSettingsAllPresenterProvider {
    @Override
    public BasePresenter createSettingsPresenter(SettingsView settingsView) {
        return new SettingsPresenter(settingsView);
    }

    @Override
    public ITradeSettingsMenuService createTradeSettingsMenuService() {
        return new SIEFA_TradeSettingsMenuService();
    }
}
