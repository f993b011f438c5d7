/*
 * Abstract base for RDS protocol messages. Subclasses supply the protocol type, message length and
 * raw, compressed or push content bytes. The base holds the stock code, language and verification
 * fields. It also offers a static reader for the type number at the head of a record and a
 * stateless Gson helper that turns any bean into JSON.
 */
package com.evdevan.comm.rds;

import com.google.gson.Gson;
import com.evdevan.comm.utils.NumberUtil;

public abstract class BaseProtocol {


    protected int rdsType;
    protected int lang;//语言
    public String stockCode;
    public String verifyUUID;//验证码

    /**
     * Takes lang from TeletextGlobal.getRDSLang(), which also overwrites TeletextGlobal.language.
     * The no-argument constructor leaves lang at 0 and stockCode null.
     */
    public BaseProtocol(String stockCode) {
        this.stockCode = stockCode;
        lang = TeletextGlobal.getRDSLang();
    }

    public BaseProtocol() {
    }

    /**
     * 解析协议类型
     *
     * @param record
     * @return
     */
    public static int parseProtocolType(byte[] record) {
        // Only the first two bytes are read, so the protocol type is taken from the record's head
        // and the rest is ignored.
        return NumberUtil.byteArrayToInt(record, 0, 2);
    }

    /**
     * 获取协议类型
     *
     * @return
     */
    public abstract int getProtocolType();

    /**
     * 获取消息长度
     *
     * @return
     */
    public abstract int getLength();

    /**
     * 获取压缩内容
     *
     * @return
     */
    public abstract byte[] getContentBytesZip();

    /**
     * 获取原始内容
     *
     * @return
     */
    public abstract byte[] getContentBytes();

    /**
     * 获得解析的消息主体（Google Gson）
     *
     * @return
     */
    public String beanToJson(Object bean) {
        String json;
        Gson gson = new Gson();
        json = gson.toJson(bean);
        return json;
    }

    /**
     * Subclasses without push content inherit this empty array rather than null.
     */
    public byte[] getContentBytesPush() {
        return new byte[0];
    }
}
