package com.fennoto.module.tradebase.mvp.base;

/**
 * The US option trading of a broker's trade pages; a broker without it has none.
 */
public abstract class BaseUSOptionPresenter {
}
