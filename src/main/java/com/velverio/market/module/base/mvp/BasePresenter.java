package com.velverio.market.module.base.mvp;

/**
 * Presenter of a BaseImplView; start() runs when the view is created.
 */
public interface BasePresenter {
    void start();
}
