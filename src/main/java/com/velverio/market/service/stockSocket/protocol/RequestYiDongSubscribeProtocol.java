/*
 * Serialises a market-data subscribe or unsubscribe request into a fixed 119-byte binary packet
 * that also carries a terminal type, the signed-in user ID and an organisation key. The
 * constructor captures the user ID and organisation key once, so a packet built later still
 * carries the values read at construction. getContentBytes writes each field at a fixed offset
 * after a 4-byte length and a 2-byte service number. The remaining overrides return zero or an
 * empty array.
 */
package com.velverio.market.service.stockSocket.protocol;

import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.http.JybApiUtils;
import com.evdevan.comm.rds.BaseProtocol;
import com.evdevan.comm.utils.AccountUtils;
import com.velverio.market.module.markets.teletext.utils.TeletextUtil;

public class RequestYiDongSubscribeProtocol extends BaseProtocol {
    public int SUBSCRIBE_Channel = 10050;   //移动的服务号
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
    private int channelType;

    private int termType = 5;//5--android

    private String userID;

    private String org;

    /**
     * @param itemCode    股票代码.
     * @param actionType  订阅：n --1  退订：n --0
     * @param channelType 1 沪 2 深 4 港 8 板块指数 16 美 32 基金 64 外盘 127 全部
     */
    public RequestYiDongSubscribeProtocol(String itemCode, int actionType, int channelType) {
        super(itemCode);
        this.itemCode = itemCode;
        this.actionType = actionType;
        this.channelType = channelType;
        // Both must be non-null by the time getContentBytes runs, because it calls getBytes on
        // them.
        this.userID = AccountUtils.getUserId(BaseApplication.baseContext);
        this.org = JybApiUtils.getRequestOrgBrokerKey();
    }

    @Override
    public byte[] getContentBytes() {
        byte[] bytesBodyLength = TeletextUtil.intToByteArray(119, 4);
        byte[] flagB = TeletextUtil.intToByteArray(SUBSCRIBE_Channel, 2);
        byte[] actionTypeB = TeletextUtil.intToByteArray(actionType, 1);
        byte[] channelTypeB = TeletextUtil.intToByteArray(channelType, 4);
        byte[] termTypeB = TeletextUtil.intToByteArray(termType, 1);
        // The code goes into an 11-byte field at offset 12, and getBytes uses the platform default
        // charset.
        byte[] menuIdsB = TeletextUtil.fillBytesByZero(itemCode.getBytes(), 11);
        // The 16-byte field at offset 23 is built from an empty string.
        byte[] tipB = TeletextUtil.fillBytesByZero("".getBytes(), 16);
        byte[] userIDB = TeletextUtil.fillBytesByZero(userID.getBytes(), 64);
        byte[] orgB = TeletextUtil.fillBytesByZero(org.getBytes(), 16);
        // Offsets are length 0, service 4, action 6, channel mask 7, terminal 11, code 12, tip 23,
        // user ID 39 and org 103. The widths 4+2+1+4+1+11+16+64+16 sum to 119.
        byte[] retB = new byte[119];
        TeletextUtil.arrayCopy(bytesBodyLength, retB, 0);       //包长
        TeletextUtil.arrayCopy(flagB, retB, 4);
        TeletextUtil.arrayCopy(actionTypeB, retB, 6);
        TeletextUtil.arrayCopy(channelTypeB, retB, 7);
        TeletextUtil.arrayCopy(termTypeB, retB, 11);
        TeletextUtil.arrayCopy(menuIdsB, retB, 12);
        TeletextUtil.arrayCopy(tipB, retB, 23);
        TeletextUtil.arrayCopy(userIDB, retB, 39);
        TeletextUtil.arrayCopy(orgB, retB, 103);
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
        return 0;
    }
}
