/*
 * Serialises a subscribe or unsubscribe request for a stock's push feed into a fixed 12-byte
 * binary packet. The constructor stores the code, action and channel mask. getContentBytes then
 * lays these out at fixed offsets behind a 4-byte length and a 2-byte service number. The other
 * overrides return zero or an empty array.
 */
package com.velverio.market.service.stockSocket.protocol;

import com.evdevan.comm.rds.BaseProtocol;
import com.velverio.market.module.markets.teletext.utils.TeletextUtil;

public class RequestYiDongNotFullMarketPushProtocol extends BaseProtocol {
    /**
     * Written as the 2-byte field at offset 4, and 10005 fits within two bytes.
     */
    public int YIDONG_SUBSCRIBE_TYPE = 10005;   //移动的服务号
    /**
     * 股票代码
     */
    public String itemCode;

    /**
     * 订阅：n --1  退订：n --0
     */
    public int actionType;
    /*
    标识通道；
    1 沪 2 深 4 港 8 板块指数 16 美 32 基金 64 外盘 127 全部
     */
    public int channelType;

    /**
     * @param itemCode    股票代码.
     * @param actionType  订阅：n --1  退订：n --0
     * @param channelType 1 沪 2 深 4 港 8 板块指数 16 美 32 基金 64 外盘 127 全部
     */
    public RequestYiDongNotFullMarketPushProtocol(String itemCode, int actionType, int channelType) {
        super(itemCode);
        this.itemCode = itemCode;
        this.actionType = actionType;
        this.channelType = channelType;
    }

    @Override
    public byte[] getContentBytes() {
        byte[] bytesBodyLength = TeletextUtil.intToByteArray(12, 4);
        byte[] flagB = TeletextUtil.intToByteArray(YIDONG_SUBSCRIBE_TYPE, 2);
        // The code field is one byte wide because the action byte follows at offset 7.
        byte[] itemCodeB = TeletextUtil.fillBytesByZero(itemCode.getBytes(), 1);
        byte[] actionTypeB = TeletextUtil.intToByteArray(actionType, 1);
        byte[] channelTypeB = TeletextUtil.intToByteArray(channelType, 4);
        // The layout is length 0-3, service number 4-5, code 6, action 7 and channel mask 8-11.
        // The length value 12 counts the whole buffer, including the length field itself.
        byte[] retB = new byte[12];
        TeletextUtil.arrayCopy(bytesBodyLength, retB, 0);       //包长
        TeletextUtil.arrayCopy(flagB, retB, 4);
        TeletextUtil.arrayCopy(itemCodeB, retB, 6);
        TeletextUtil.arrayCopy(actionTypeB, retB, 7);
        TeletextUtil.arrayCopy(channelTypeB, retB, 8);
        return retB;
    }

    @Override
    public int getProtocolType() {
        return 0;
    }

    @Override
    public byte[] getContentBytesZip() {
        return new byte[0];
    }

    @Override
    public int getLength() {
        // Reports zero; the packet size travels in the first four bytes of getContentBytes
        // instead.
        return 0;
    }
}
