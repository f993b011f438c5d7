/*
 * A price response carrying request details and result codes. child is typed Object, so readers
 * must cast it themselves.
 */
package com.velverio.market.module.markets.teletext.bean;

public class StockPrice extends MainModel {
    private static final long serialVersionUID = 1L;

    public String reqCode; //请求代码

    public int reqType; //请求股票类型

    public String teletextMsg;
    public int reqLan; //请求盘口
    public int blanceNum; //0 成功

    public int resProtocal; // 请求 的协议号

    public Object child;

}
