package com.velverio.market.service.stockSocket.protocol;

import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.rds.BaseProtocol;
import com.evdevan.comm.utils.AccountUtils;
import com.velverio.market.module.markets.teletext.utils.TeletextUtil;

import java.nio.charset.StandardCharsets;

/**
 * A JSON request of the YiDong service (10050), such as the broker-seat settings. Frame: 4-byte
 * length, service 10050 (2), request type (1), 0 (1), request id (4), user ID (64), then the bean
 * as JSON (or the JSON text it is given). The reply has the same 12-byte head (BaseRDSConfig.parseYiDongRDSToJson) and is
 * matched by the request id.
 */
public class BaseRDSYiDongRequestProtocol<T> extends BaseProtocol {

    public static final int YIDONG_SERVICE = 10050;
    public static final int HEAD_LENGTH = 12;
    /** Saves the list of codes with their brokers. */
    public static final int TYPE_SET_BROKERS = 5;
    /** Gives the saved list of codes with their brokers. */
    public static final int TYPE_GET_BROKERS = 6;
    /** Gives the latest orders of the brokers of one code. */
    public static final int TYPE_SEAT_TRACKING = 7;

    public final T requestBean;
    private final int requestType;
    private final int id;
    private final String userID;

    public BaseRDSYiDongRequestProtocol(T requestBean, int requestType, int id) {
        super();
        this.requestBean = requestBean;
        this.requestType = requestType;
        this.id = id;
        this.verifyUUID = String.valueOf(id);
        String user = AccountUtils.getUserId(BaseApplication.baseContext);
        this.userID = user == null ? "" : user;
    }

    @Override
    public byte[] getContentBytes() {
        // a bean given as JSON text already goes out as it is
        String body = requestBean instanceof String ? (String) requestBean : beanToJson(requestBean);
        byte[] json = body.getBytes(StandardCharsets.UTF_8);
        byte[] retB = new byte[HEAD_LENGTH + 64 + json.length];
        TeletextUtil.arrayCopy(TeletextUtil.intToByteArray(retB.length, 4), retB, 0);
        TeletextUtil.arrayCopy(TeletextUtil.intToByteArray(YIDONG_SERVICE, 2), retB, 4);
        TeletextUtil.arrayCopy(TeletextUtil.intToByteArray(requestType, 1), retB, 6);
        TeletextUtil.arrayCopy(TeletextUtil.intToByteArray(id, 4), retB, 8);
        TeletextUtil.arrayCopy(TeletextUtil.fillBytesByZero(userID.getBytes(StandardCharsets.UTF_8), 64), retB, HEAD_LENGTH);
        System.arraycopy(json, 0, retB, HEAD_LENGTH + 64, json.length);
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

    /** 0: the frame is its own bytes (StockSocketManager.buildPacket). */
    @Override
    public int getLength() {
        return 0;
    }
}
