/*
 * Callback that reports a single open-or-closed result through onResult.
 */
package com.evdevan.comm.trade.callback;

public interface OnHuiLiAnPanIsOpenListener {
    public void onResult(boolean isOpen);
}
