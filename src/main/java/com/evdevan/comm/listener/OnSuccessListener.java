package com.evdevan.comm.listener;

/**
 * Success-only callback. The payload is a plain String whose meaning is set by each caller.
 */
public interface OnSuccessListener {
    /**
     * @param info 调用成功之后的信息。 例如 图片保存路径。
     */
    void onSuccess(String info);
}
