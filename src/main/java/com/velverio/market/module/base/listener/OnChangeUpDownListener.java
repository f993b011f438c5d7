package com.velverio.market.module.base.listener;

/**
 * Listener that a list adapter keeps for changes of its rise/fall sort order.
 */
public interface OnChangeUpDownListener {
}
