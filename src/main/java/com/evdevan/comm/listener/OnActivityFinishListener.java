/*
 * Callback with one no-argument method, onOK, for running a follow-up action.
 */
package com.evdevan.comm.listener;

public interface OnActivityFinishListener {
    /**
     * 销毁当前页面后处理下一步的操作
     */
    void onOK();
}
