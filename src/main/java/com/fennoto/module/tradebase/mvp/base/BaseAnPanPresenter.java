package com.fennoto.module.tradebase.mvp.base;

/**
 * The grey-market (an pan) trading of a broker's trade pages; each broker gives its own.
 */
public abstract class BaseAnPanPresenter {
}
