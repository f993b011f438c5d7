package com.fennoto.module.tradebase.mvp;

import com.fennoto.module.tradebase.mvp.base.BaseAnPanPresenter;

/**
 * The grey-market trading of the common broker's Hong Kong trade pages.
 */
public class PSHKAnPanPresenter extends BaseAnPanPresenter {
}
