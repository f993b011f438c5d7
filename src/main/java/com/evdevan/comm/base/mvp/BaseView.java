package com.evdevan.comm.base.mvp;

/**
 * View side of a presenter: the presenter delivers results only while the view is active.
 */
public interface BaseView {

    boolean isActive();
}
