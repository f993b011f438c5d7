package com.fennoto.module.tradecomm.bean.local;

import java.util.List;

/*
 * @desc 基础结果类，
 *  如果接口返回的数据带有此 bean 的相关字段，就需要使用此类，比如：
 *  <pre>
 *      public class ExampleBean extends BaseResult{
 *
 *      }
 *  </pre>
 */

public class BaseResult {

    /**
     * Every flag defaults to false and every string to null, so a field the response does not
     * carry reads as failed, not shown, or absent.
     */
    public boolean result;
    public String errcode;
    /**
     * May be null even when errcode is set; the two are filled independently.
     */
    public String errMsg;
    public List<String> errMsgList;
    /**
     * 对用户来说是否使用弹窗展示异常信息
     */
    public boolean isShowDialog;
    /**
     * 弹窗标题
     */
    public String dialogTitle;
    /**
     * 是否只显示编辑订单页面确定按钮
     */
    public boolean onlyShowEditOrderConfirmBtn;
    /**
     * 是否只显示交易页面确定按钮
     */
    public boolean onlyShowPlaceOrderConfirmBtn;
    //是否显示汇率提醒
    public boolean isShowSpearcWarn;
}
