/*
 * Defines receive-type codes and decodes incoming socket frames into JSON strings. The frames come
 * in two layouts: an 8-byte header whose version and flag bytes decide whether the body is
 * inflated and unmasked, or a fixed or caller-given header length that is simply stripped. In both
 * cases the remaining body goes through RDSHelpUtils.byteToString as UTF-8. Every parser returns
 * the empty string for a frame too short for its header. getOrgCode chooses the organisation code
 * from the application mode.
 */
package com.evdevan.comm.rds;

import com.apkfuns.logutils.LogUtils;
import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.utils.AccountUtils;
import com.evdevan.comm.utils.NumberUtil;

public class BaseRDSConfig {

    public static final int RECEIVE_TYPE_PRICE = 1000100;
    public static final int RECEIVE_TYPE_TurnoverAndVol = 1000101;
    public static final int RECEIVE_TYPE_TEN_DANG = 1000200;
    public static final int RECEIVE_TYPE_TRADE_DETAIL = 1000300;
    public static final int RECEIVE_TYPE_KCB_PanHou =1000400;
    public static final int RECEIVE_TYPE_PanKou_EXT=1000500;
    public static final int RECEIVE_TYPE_INDEX_SNAP = 4;
    public static final int TYPE_RADAR_ALERT_UPBrokerSeat = 5;
    public static final int TYPE_RADAR_ALERT_DownBrokerSeat = 6;
    public static final int TYPE_RADAR_ALERT_TRACKING = 7;
    public static int rdsCurrentTime;

    public static String getOrgCode() {
        // When BaseApplication.isTradeBook() is false, the account's broker key is upper-cased;
        // otherwise the fixed code "TTT" is returned.
        if (!BaseApplication.isTradeBook()) {//双接 获取一下机构代码
            return AccountUtils.getBrokerKey().toUpperCase();
        } else {
            return "TTT";
        }
    }

    /**
     * 解析接受到的sockect数据
     *
     * @param receive
     */
    public static String parseCDSToJson(byte[] receive) {
        // The header layout is a 2-byte length, a version byte at index 2, a flag byte at index 3
        // and a 4-byte data length at index 4. Only the version and flag bytes steer parsing here.
        // Input under 8 bytes, or with any version other than 1, yields the empty string.
        String CDSResult = "";
        if (receive.length >= 8) {
            int total_len = NumberUtil.byteArrayToInt(receive, 0, 2); //包头长度
            int verNum = NumberUtil.byteArrayToChar(receive, 2);  //版本号
            int compress = NumberUtil.byteArrayToChar(receive, 3); //包体计算方式
            int dataLen = NumberUtil.byteArrayToInt(receive, 4, 4); //数据包长度
            if (verNum == 1) {//解析json
                byte[] jsonBytes = null;
                try {
                    jsonBytes = new byte[receive.length - 8];
                    System.arraycopy(receive, 8, jsonBytes, 0, receive.length - 8);//去除开头8个字节
                    // Flag bit 0x2 marks a deflated body and bit 0x1 a masked one. Inflation runs
                    // first, so a flag byte of 3 inflates the body and then XORs the inflated
                    // bytes.
                    if ((compress & 0x2) != 0) {
                        jsonBytes = RDSHelpUtils.decompress(jsonBytes);
                    }

                    if ((compress & 0x1) != 0) {
                        jsonBytes = RDSHelpUtils.maskCode(jsonBytes);
                    }
                    CDSResult = RDSHelpUtils.byteToString(jsonBytes, 0, jsonBytes.length, "UTF-8");
                } catch (Exception e) {
                    // Any exception while decoding is logged and turned into the empty string.
                    LogUtils.tag("CDSSocketClient").d("推送解析异常:" + e.toString() + "== json=\n字节包==" + receive);
                    return "";
                }
            }
        }
        return CDSResult;
    }

    /**
     * 解析接受到的sockect数据
     *
     * @param receive
     */
    public static String parseRDSToJson(byte[] receive) {
        // Same header layout and flag order as parseCDSToJson, but with no catch here, so an
        // exception raised while decoding reaches the caller.
        String CDSResult = "";
        if (receive.length >= 8) {
            int total_len = NumberUtil.byteArrayToInt(receive, 0, 2); //包头长度
            int verNum = NumberUtil.byteArrayToChar(receive, 2);  //版本号
            int compress = NumberUtil.byteArrayToChar(receive, 3); //包体计算方式
            int dataLen = NumberUtil.byteArrayToInt(receive, 4, 4); //数据包长度
            if (verNum == 1) {//解析json
                byte[] jsonBytes = new byte[receive.length - 8];
                System.arraycopy(receive, 8, jsonBytes, 0, receive.length - 8);//去除开头8个字节
                if ((compress & 0x2) != 0) {
                    jsonBytes = RDSHelpUtils.decompress(jsonBytes);
                }

                if ((compress & 0x1) != 0) {
                    jsonBytes = RDSHelpUtils.maskCode(jsonBytes);
                }
                CDSResult = RDSHelpUtils.byteToString(jsonBytes, 0, jsonBytes.length, "UTF-8");
            }
        }
        return CDSResult;
    }

    /**
     * 解析接受到的sockect数据
     *
     * @param receive
     */
    public static String parseYiDongRDSToJson(byte[] receive) {
        String CDSResult ;
        // Frames shorter than 12 bytes give the empty string. Otherwise the first 12 bytes are
        // dropped with no inflating or unmasking, and the rest is decoded as UTF-8.
        if (receive.length >= 12) {
          byte head= receive[0];
          byte offset=receive[1];
               byte[] jsonBytes = new byte[receive.length - 12];
               System.arraycopy(receive, 12 , jsonBytes, 0, receive.length - 12);//去除12字节报头
               CDSResult = RDSHelpUtils.byteToString(jsonBytes, 0, jsonBytes.length, "UTF-8");
            }else{
            return "";
        }
        return CDSResult;
    }
    /**
     * 解析接受到的sockect数据
     *
     * @param receive
     * @param offset 报头长度
     */
    public static String parseRDSToJson(byte[] receive,int offset) {
        String CDSResult = "";
        // An offset equal to the frame length leaves an empty body and so returns the empty
        // string. A negative offset makes the array copy throw.
        if (receive.length >= offset) {

            byte[] jsonBytes = new byte[receive.length - offset];
            System.arraycopy(receive, offset, jsonBytes, 0, receive.length - offset);//去除报头
            CDSResult = RDSHelpUtils.byteToString(jsonBytes, 0, jsonBytes.length, "UTF-8");
        }
        return CDSResult;
    }
}
