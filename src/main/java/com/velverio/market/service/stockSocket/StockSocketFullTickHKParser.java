/*
 * Decodes binary Hong Kong full-tick pushes and extension pushes into event objects posted on the
 * default EventBus. The two public entry points read a fixed header and then hand off the payload.
 * For full-tick messages, parserFullTickHKItem walks one or more items, switching on a one-byte
 * type code and passing shared record layouts to private helpers. Every parse step returns the
 * offset just past what it consumed, so calls chain over one buffer. When none of the full-tick
 * event types has a subscriber, the message is dropped and a channel request for the stock is sent
 * at most once per 200 ms, using two static fields.
 */
package com.velverio.market.service.stockSocket;

import android.text.TextUtils;

import com.apkfuns.logutils.LogUtils;
import com.evdevan.comm.event.FullTickHKSnapshotBaseEvent;
import com.evdevan.comm.event.HotBrokerNoEvent;
import com.evdevan.comm.rds.BaseRDSConfig;
import com.evdevan.comm.service.reportService.ReportBase;
import com.evdevan.comm.service.reportService.stockdata.ItemReport;
import com.evdevan.comm.service.reportService.stockdata.StFullTickHKOrderAssociatedBrokerNo;
import com.evdevan.comm.service.reportService.stockdata.StFullTickHKOrderAssociatedBrokerNoCount;
import com.evdevan.comm.service.reportService.stockdata.StPushFullTickHKBroker;
import com.evdevan.comm.service.reportService.stockdata.StPushFullTickHKOrder;
import com.evdevan.comm.service.reportService.stockdata.StPushFullTickHKQuote10;
import com.evdevan.comm.service.reportService.stockdata.StPushFullTickHKRadarAlertDetail;
import com.evdevan.comm.service.reportService.stockdata.StPushTradeTick;
import com.evdevan.comm.service.reportService.stockdata.StPushTradeTickAssociatedBrokerOrder;
import com.evdevan.comm.service.reportService.stockdata.stockEvent.StockInfoSocketReceiveEvent;
import com.evdevan.comm.utils.JDate;
import com.evdevan.comm.utils.JNumber;
import com.velverio.market.module.markets.teletext.utils.TeletextUtil;
import com.velverio.market.module.quotes.bean.BuySellLevelBean;
import com.velverio.market.module.quotes.bean.BuySellPushBeanInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 港股全摘报文解析类
 *
 * @see StockSocketManager
 */
public class StockSocketFullTickHKParser {

    /**
     * Time in milliseconds of the last channel request made from the no-subscriber path. It starts
     * at 0, so the first such message always passes the 200 ms check.
     */
    private static long startRefreshTime;
    /**
     * Fetched lazily on first use, then reused by every later no-subscriber message.
     */
    private static StockSocketManager stockSocketManager;

    /**
     * 将一个字节转为8位二进制字符串(高位在前)
     *
     * @param b
     */
    public static String byteToBitStr(byte b) {
        // Each shift-and-mask yields 0 or 1, even for negative bytes, because the sign-extended
        // bits are masked away. Index 0 of the result is bit 7 and index 7 is bit 0. Example:
        // (byte) 0x81 gives "10000001".
        return new StringBuffer().append((byte) ((b >> 7) & 0x1)).append((byte) ((b >> 6) & 0x1))
                .append((byte) ((b >> 5) & 0x1)).append((byte) ((b >> 4) & 0x1))
                .append((byte) ((b >> 3) & 0x1)).append((byte) ((b >> 2) & 0x1))
                .append((byte) ((b >> 1) & 0x1)).append((byte) ((b >> 0) & 0x1)).toString();
    }

    /**
     * Reads a 27-byte order record into the caller's order and returns the offset after it. The
     * fields are 4-byte sequence, 8-byte order ID, 1 flag byte, 2-byte level, 4-byte time, 4-byte
     * price and 4-byte volume. Cases 11 to 13 call it and then read their own trailing fields.
     */
    private static int parseBrokerOrderData(byte[] data, int startIndex, StPushFullTickHKOrder fullTickHKOrder) {
        int index = startIndex;
        StPushFullTickHKOrder order = fullTickHKOrder;

        int nSeqNum = TeletextUtil.byteArrayToInt(data, index, 4);
        index += 4;

        long orderID = TeletextUtil.byteToLong(data, index);
        index += 8;

        // Index 7 of the bit string is bit 0, index 6 is bit 1 and index 5 is bit 2, and the other
        // five bits are ignored. Example: byte 0x05 gives "00000101", so bitBidAskOrder = 1,
        // bitBidAskLevel = 0 and bitEvnt = 1.
        String strBitmap = byteToBitStr(data[index]);
        char[] arrBitmap = strBitmap.toCharArray();
        int bitBidAskOrder = JNumber.getInteger(arrBitmap[7] + "");
        int bitBidAskLevel = JNumber.getInteger(arrBitmap[6] + "");
        int bitEvnt = JNumber.getInteger(arrBitmap[5] + "");
        index += 1;

        int nLevel = TeletextUtil.byteArrayToInt(data, index, 2);
        index += 2;

        int nTimeUTC = TeletextUtil.byteArrayToInt(data, index, 4);
        index += 4;

        float fPrice = TeletextUtil.byteToFloat(data, index);
        index += 4;

        int nVolume = TeletextUtil.byteArrayToInt(data, index, 4);
        index += 4;

        order.nSeqNum = nSeqNum;
        order.orderID = orderID;
        order.bitBidAskOrder = bitBidAskOrder;
        order.bitBidAskLevel = bitBidAskLevel;
        order.bitEvnt = bitEvnt;
        order.cReserved = 0;
        order.nLevel = nLevel;
        order.nTimeUTC = nTimeUTC;
        order.fPrice = fPrice;
        order.nVolume = nVolume;

        // The wire time is handled as seconds and scaled to milliseconds before formatting. The
        // formatted string is then parsed back into an integer.
        String strTime = JDate.stampToHMS((long) nTimeUTC * 1000);
        order.time = JNumber.getInteger(strTime);
        return index;
    }

    /**
     * Layout: 1 flag byte, 2-byte starting level, 2-byte count, then count entries of 4-byte
     * amount plus 2-byte broker count. Example: sCount = 3 consumes 5 + 18 = 23 bytes. One
     * BuySellPushBeanInfo carrying all entries is posted.
     */
    private static int parseBuySellLevel(String code, byte[] data, int startIndex, String type) {
        int index = startIndex;
        // Only bit 0 of the flag byte is used. 0 selects the buy side and 1 the sell side, so
        // every bean below gets exactly one side filled.
        int bidAsk = JNumber.getInteger(byteToBitStr(data[index]).toCharArray()[7] + "");
        index += 1;

        int nLevelBegin = TeletextUtil.byteArrayToInt(data, index, 2);
        index += 2;

        int sCount = TeletextUtil.byteArrayToInt(data, index, 2);
        index += 2;

        BuySellPushBeanInfo info = new BuySellPushBeanInfo();
        info.code = code;
        info.bitBidAsk = bidAsk;
        info.Type = type;
        List<BuySellLevelBean> list = new ArrayList<BuySellLevelBean>();
        for (int i = 0; i < sCount; i++) {
            BuySellLevelBean bean = new BuySellLevelBean();

            int sAmount = TeletextUtil.byteArrayToInt(data, index, 4);

            // For DEL the amount and broker fields are still present on the wire and are read so
            // the index advances, but they are zeroed before use.
            if (type == "DEL") {
                sAmount = 0;
            }

            // A negative value is only logged. It is still stored in the bean.
            if (sAmount < 0) {
                LogUtils.tag("sule").e("解包的地方 数量是 -1====" + type + "===========");
            }
            index += 4;

            int nBroker = TeletextUtil.byteArrayToInt(data, index, 2);
            if (type == "DEL") {
                nBroker = 0;
            }

            if (nBroker < 0) {
                LogUtils.tag("sule").e("解包的地方 数量是 -1===" + type + "===========");
            }
            index += 2;

            if (bidAsk == 0) {
                bean.buyVol = sAmount;
                bean.buyCount = nBroker;
            } else if (bidAsk == 1) {
                bean.sellVol = sAmount;
                bean.sellCount = nBroker;
            }
            list.add(bean);
        }
        info.listLevelElem.addAll(list);

        info.nLevelBegin = nLevelBegin;
        info.sCount = sCount;

        // Building the event costs nothing to skip, but the bytes were consumed either way, so the
        // returned offset is correct whether or not anyone listens.
        if (EventBus.getDefault().hasSubscriberForEvent(BuySellPushBeanInfo.class)) {
            EventBus.getDefault().post(info);
        }
        return index;
    }

    /**
     * Reads a 13-byte best-level record: 1 flag byte, 2-byte total count, 4-byte price, 4-byte
     * amount and 2-byte broker count. The record's own bit 0 picks the side. The total goes onto
     * the shared info, so if two records name the same side, the second overwrites the first. The
     * price is rounded to four decimals.
     */
    private static int parseFisrtLevel(byte[] data, int startIndex, BuySellPushBeanInfo info, BuySellLevelBean bean) {
        int index = startIndex;
        int bidAskType = JNumber.getInteger(byteToBitStr(data[index]).toCharArray()[7] + "");
        index += 1;

        int nAllAmount = TeletextUtil.byteArrayToInt(data, index, 2);
        index += 2;

        float fPrice = TeletextUtil.byteToFloat(data, index);
        index += 4;

        int nFirstLevelAmount = TeletextUtil.byteArrayToInt(data, index, 4);
        index += 4;

        int nFirstLevelBroker = TeletextUtil.byteArrayToInt(data, index, 2);
        index += 2;

        bean.bidAskType = bidAskType;
        if (bidAskType == 0) {
            bean.buyPrice = JNumber.keepFourDecimalF(fPrice);
            bean.buyVol = nFirstLevelAmount;
            bean.buyCount = nFirstLevelBroker;
            info.buyAllsCount = nAllAmount;
        } else if (bidAskType == 1) {
            bean.sellPrice = JNumber.keepFourDecimalF(fPrice);
            bean.sellVol = nFirstLevelAmount;
            bean.sellCount = nFirstLevelBroker;
            info.sellAllCount = nAllAmount;
        }

        return index;
    }

    /**
     * 进行二进制数据流解析
     *
     * @param code 股票代码
     * @param datas 二进制数据
     * @param start 起始解析位置
     * @return 下一条数据的起始位置
     */
    private static int parserFullTickHKItem(String code, byte[] datas, int start) {
        // The first byte of each item is its type code, and its payload starts at start + 1.
        int _item = TeletextUtil.byteArrayToChar(datas, start);
        int index = start + 1;
        // Locks on the buffer object for the whole item, so concurrent calls that share the same
        // array are serialized per item.
        synchronized (datas) {
            switch (_item) {
                case 1:
                    // Types 1 to 3 share one layout and differ only in the label passed along, and
                    // in the zeroing done for DEL.
                    index = parseBuySellLevel(code, datas, index, "ADD");
                    break;
                case 2:
                    index = parseBuySellLevel(code, datas, index, "MODIFY");
                    break;
                case 3:
                    index = parseBuySellLevel(code, datas, index, "DEL");
                    break;
                // Type 4 carries two consecutive 13-byte best-level records, 26 bytes in total.
                // The list built here replaces listLevelElem instead of being appended to it.
                case 4: {
                    BuySellPushBeanInfo info = new BuySellPushBeanInfo();
                    info.Type = "ALLADD";
                    info.code = code;
                    List<BuySellLevelBean> list = new ArrayList<BuySellLevelBean>();
                    for (int i = 0; i < 2; i++) {
                        BuySellLevelBean bean = new BuySellLevelBean();
                        index = parseFisrtLevel(datas, index, info, bean);
                        list.add(bean);
                    }
                    info.listLevelElem = list;

                    if (EventBus.getDefault().hasSubscriberForEvent(BuySellPushBeanInfo.class)) {
                        EventBus.getDefault().post(info);
                    }
                }
                break;

                // Type 5 carries a single 13-byte best-level record.
                case 5: {
                    BuySellPushBeanInfo info = new BuySellPushBeanInfo();
                    info.Type = "ADDLevel0";
                    info.code = code;
                    List<BuySellLevelBean> list = new ArrayList<BuySellLevelBean>();
                    BuySellLevelBean bean = new BuySellLevelBean();
                    index = parseFisrtLevel(datas, index, info, bean);
                    list.add(bean);
                    info.listLevelElem = list;

                    if (EventBus.getDefault().hasSubscriberForEvent(BuySellPushBeanInfo.class)) {
                        EventBus.getDefault().post(info);
                    }
                }
                break;

                // Type 11 is the bare 27-byte order record.
                case 11: {
                    StPushFullTickHKOrder order = new StPushFullTickHKOrder();
                    order.type = "1";
                    order.stockCode = code;
                    index = parseBrokerOrderData(datas, index, order);
                    if (EventBus.getDefault().hasSubscriberForEvent(StPushFullTickHKOrder.class)) {
                        EventBus.getDefault().post(order);
                    }
                }
                break;
                // Type 12 follows the order record with a 4-byte previous volume and a 2-byte
                // broker code, ending at start + 34.
                case 12:
                    StPushFullTickHKOrder order = new StPushFullTickHKOrder();
                    order.type = "2";
                    order.stockCode = code;
                    index = parseBrokerOrderData(datas, index, order);
                    int nVolumePre = TeletextUtil.byteArrayToInt(datas, index, 4);
                    index += 4;
                    int brokerCode = TeletextUtil.byteArrayToInt(datas, index, 2);
                    index += 2;
                    order.brokerCode = brokerCode;
                    order.nVolumePre = nVolumePre;
                    if (EventBus.getDefault().hasSubscriberForEvent(StPushFullTickHKOrder.class)) {
                        EventBus.getDefault().post(order);
                    }
                    break;
                // Type 13 follows the order record with only a 2-byte broker code, ending at start
                // + 30.
                case 13: {
                    StPushFullTickHKOrder order1 = new StPushFullTickHKOrder();
                    order1.type = "3";
                    order1.stockCode = code;
                    index = parseBrokerOrderData(datas, index, order1);
                    int brokerCode1 = TeletextUtil.byteArrayToInt(datas, index, 2);
                    index += 2;
                    order1.brokerCode = brokerCode1;

                    if (EventBus.getDefault().hasSubscriberForEvent(StPushFullTickHKOrder.class)) {
                        EventBus.getDefault().post(order1);
                    }
                }
                break;
                case 14:
                    // The 2-byte count sits at start + 1, and the records begin at start + 3. Each
                    // record is an 8-byte order ID plus a 2-byte broker number. Example: nCount =
                    // 2 ends at start + 23. A count of 0 still posts an event with an empty list.
                    int nCount = TeletextUtil.byteArrayToInt(datas, index, 2);
                    index = start + 3;
                    List<StFullTickHKOrderAssociatedBrokerNo> list = new ArrayList<StFullTickHKOrderAssociatedBrokerNo>();
                    for (int i = 0; i < nCount; i++) {
                        StFullTickHKOrderAssociatedBrokerNo brokerNo = new StFullTickHKOrderAssociatedBrokerNo();
                        long sOrderIDMatched = TeletextUtil.byteToLong(datas, index);
                        index += 8;
                        int sBrokerNo = TeletextUtil.byteArrayToInt(datas, index, 2);
                        index += 2;
                        brokerNo.orderID = sOrderIDMatched;
                        brokerNo.sBrokerNo = sBrokerNo;
                        list.add(brokerNo);
                    }
                    StFullTickHKOrderAssociatedBrokerNoCount noCount = new StFullTickHKOrderAssociatedBrokerNoCount();
                    noCount.nCount = nCount;
                    noCount.stockCode = code;
                    noCount.list.addAll(list);
                    if (EventBus.getDefault().hasSubscriberForEvent(StFullTickHKOrderAssociatedBrokerNoCount.class)) {
                        EventBus.getDefault().post(noCount);
                    }

                    if (list.size() > 0) {
                        long sOrderIDMatched = list.get(0).orderID;
                        int sBrokerNo = list.get(0).sBrokerNo;
                    }


                    break;
                case 101: {

                    // Only bit 0 of the flag byte at start + 1 is used for the side. The index
                    // then jumps past that byte to start + 2.
                    String strBitmap101 = byteToBitStr(datas[index]);
                    char[] arrBitmap101 = strBitmap101.toCharArray();
                    int bitBidAsk = JNumber.getInteger(arrBitmap101[7] + "");
                    index = start + 2;

                    // Both arrays have a fixed size of 40: 80 bytes of broker numbers followed by
                    // 160 bytes of volumes, so the item ends at start + 242.
                    int[] sBrokersNo = new int[40];
                    for (int index1 = 0; index1 < 40; index1++) {
                        sBrokersNo[index1] = TeletextUtil.byteArrayToInt(datas, index, 2);
                        index += 2;
                    }
                    int[] nVolumeOrders = new int[40];
                    for (int index1 = 0; index1 < 40; index1++) {
                        nVolumeOrders[index1] = TeletextUtil.byteArrayToInt(datas, index, 4);
                        index += 4;
                    }

                    StPushFullTickHKBroker brokers = new StPushFullTickHKBroker();
                    brokers.bitBidAsk = bitBidAsk;
                    brokers.cReserved = 0;
                    brokers.stockCode = code;
                    brokers.sBrokersNo = sBrokersNo;
                    brokers.nVolumeOrders = nVolumeOrders;

                    if (EventBus.getDefault().hasSubscriberForEvent(StPushFullTickHKBroker.class)) {
                        EventBus.getDefault().post(brokers);
                    }


                }


                break;
                case 102: {

                    // From here on the offsets are set absolutely from start instead of being
                    // incremented. The item is 21 bytes: 4-byte tick ID, 4-byte time, 1-byte flag,
                    // 1-byte type, 4-byte price, 4-byte share count and 2-byte broker.
                    int nTickID = TeletextUtil.byteArrayToInt(datas, index, 4);
                    index = start + 5;

                    int nTimeUTC = TeletextUtil.byteArrayToInt(datas, index, 4);
                    index = start + 9;

                    int cInOutFlag = TeletextUtil.byteArrayToChar(datas, index);
                    // A raw flag byte of 255 is stored as 2. Every other value is kept unchanged.
                    if (cInOutFlag == 255)
                        cInOutFlag = 2;
                    index = start + 10;

                    // The same single byte is kept both as a one-character string and as an
                    // integer.
                    String cType = TeletextUtil.byteToString(datas, index, 1, "utf-8");
                    int iType = TeletextUtil.byteArrayToInt(datas, index, 1);
                    index = start + 11;

                    float fPrice = TeletextUtil.byteToFloat(datas, index);
                    index = start + 15;

                    int nShare = TeletextUtil.byteArrayToInt(datas, index, 4);
                    index = start + 19;

                    int sBrokerNo = TeletextUtil.byteArrayToInt(datas, index, 2);
                    index = start + 21;

                    StPushTradeTick tick = new StPushTradeTick();
                    tick.nTickID = nTickID;
                    tick.nTimeUTC = nTimeUTC;
                    String time = JDate.stampToHMS((long) nTimeUTC * 1000);
                    tick.time = JNumber.getInteger(time);
                    tick.cInOutFlag = cInOutFlag;
                    tick.cType = cType;
                    tick.iType = iType;
                    tick.fPrice = fPrice;
                    tick.nShare = nShare;
                    tick.code = code;
                    tick.sBrokerNo = sBrokerNo;

                    if (EventBus.getDefault().hasSubscriberForEvent(StPushTradeTick.class)) {
                        EventBus.getDefault().post(tick);
                    }
                }


                break;
                case 103: {

                    // A 28-byte payload that links a trade tick ID to the bid and ask order IDs
                    // and volumes. It ends at start + 29.
                    int nTickID1 = TeletextUtil.byteArrayToInt(datas, index, 4);
                    index = start + 5;

                    long sOrderIDbid = TeletextUtil.byteToLong(datas, index);
                    index = start + 13;

                    int nVolumebid = TeletextUtil.byteArrayToInt(datas, index, 4);
                    index = start + 17;

                    long sOrderIDask = TeletextUtil.byteToLong(datas, index);
                    index = start + 25;

                    int nVolumeask = TeletextUtil.byteArrayToInt(datas, index, 4);
                    index = start + 29;


                    StPushTradeTickAssociatedBrokerOrder brokerOrder = new StPushTradeTickAssociatedBrokerOrder();
                    brokerOrder.nTickID = nTickID1;
                    brokerOrder.sOrderIDbid = sOrderIDbid;
                    brokerOrder.nVolumebid = nVolumebid;
                    brokerOrder.sOrderIDask = sOrderIDask;
                    brokerOrder.nVolumeask = nVolumeask;
                    brokerOrder.code = code;

                    if (EventBus.getDefault().hasSubscriberForEvent(StPushTradeTickAssociatedBrokerOrder.class)) {
                        EventBus.getDefault().post(brokerOrder);
                    }
                }
                break;

                case 104: {

                    // An 18-byte payload of sequence, time, 1-byte ID, 1-byte flag, price and
                    // share count. It ends at start + 19.
                    int nSeqNum = TeletextUtil.byteArrayToInt(datas, index, 4);
                    index = start + 5;

                    int nTimeUTC = TeletextUtil.byteArrayToInt(datas, index, 4);
                    index = start + 9;

                    int cID = TeletextUtil.byteArrayToChar(datas, index);
                    index = start + 10;

                    int cInOutFlag = TeletextUtil.byteArrayToChar(datas, index);
                    index = start + 11;

                    float fPrice = TeletextUtil.byteToFloat(datas, index);
                    index = start + 15;

                    int nShare = TeletextUtil.byteArrayToInt(datas, index, 4);
                    index = start + 19;

                    StPushFullTickHKRadarAlertDetail alertDetail = new StPushFullTickHKRadarAlertDetail();
                    alertDetail.nSeqNum = nSeqNum;
                    alertDetail.nTimeUTC = nTimeUTC;
                    alertDetail.cID = cID;
                    alertDetail.cInOutFlag = cInOutFlag;
                    alertDetail.fPrice = fPrice;
                    alertDetail.nShare = nShare;

                    if (EventBus.getDefault().hasSubscriberForEvent(StPushFullTickHKRadarAlertDetail.class)) {
                        EventBus.getDefault().post(alertDetail);
                    }
                }

                break;

                case 105: {

                    // A 36-byte snapshot payload: 4-byte time, seven 4-byte floats and a 4-byte
                    // tick count. It ends at start + 37.
                    long nTimeUTC = TeletextUtil.byteArrayToInt(datas, index, 4);
                    index = start + 5;

                    float fPrevClose = TeletextUtil.byteToFloat(datas, index);
                    index = start + 9;

                    float fOpen = TeletextUtil.byteToFloat(datas, index);
                    index = start + 13;

                    float fHigh = TeletextUtil.byteToFloat(datas, index);
                    index = start + 17;

                    float fLow = TeletextUtil.byteToFloat(datas, index);
                    index = start + 21;

                    float fNominal = TeletextUtil.byteToFloat(datas, index);
                    index = start + 25;

                    float fShares = TeletextUtil.byteToFloat(datas, index);
                    index = start + 29;

                    float fTurnover = TeletextUtil.byteToFloat(datas, index);
                    index = start + 33;

                    int nTickCount = TeletextUtil.byteArrayToInt(datas, index, 4);
                    index = start + 37;

                    // Writes into the ItemReport cached by StockSocketParser for this code, so the
                    // values persist across messages and are shared with that parser.
                    ItemReport report = StockSocketParser.getCacheItemReport(code);
                    // For codes selected by isAStockVolNeedDivide100, the share figure is divided
                    // by 100. Example: 150000 is stored as 1500.
                    if (ReportBase.isAStockVolNeedDivide100(code)) {
                        report.m_shares = fShares / 100f;
                    } else {
                        report.m_shares = fShares;
                    }

                    report.m_prevclose = fPrevClose;
                    report.m_open = fOpen;
                    report.m_high = fHigh;
                    report.m_low = fLow;
                    report.m_nominal = fNominal;
                    report.m_turnover = fTurnover;
                    // The running total adds each snapshot's turnover to the cached report. It
                    // grows with every type 105 item for the code and is not reset here.
                    report.m_total_turnover += report.m_turnover;
                    report.stockCode = code;

                    String date = JDate.stampToTime(nTimeUTC);
                    report.m_date = JNumber.getInteger(date);
                    String time = JDate.stampToHMS(nTimeUTC * 1000);
                    report.m_time = JNumber.getInteger(time);

                    report.tickTotal = nTickCount;

                    // The cached report has already been updated at this point, even when no
                    // subscriber exists and no event is posted.
                    if (EventBus.getDefault().hasSubscriberForEvent(FullTickHKSnapshotBaseEvent.class)) {
                        FullTickHKSnapshotBaseEvent hk = new FullTickHKSnapshotBaseEvent(BaseRDSConfig.RECEIVE_TYPE_PRICE, code, report);
                        EventBus.getDefault().post(hk);
                    }
                }

                break;
                case 106: {

                    // Depth to ten levels: bid prices, bid volumes, ask prices and ask volumes as
                    // ten 4-byte floats each, then bid and ask broker counts as ten 2-byte
                    // integers each. That is 200 payload bytes, ending at start + 201. The volumes
                    // are read as floats.
                    float[] fBidPrice = new float[10];

                    for (int index1 = 0; index1 < 10; index1++) {
                        fBidPrice[index1] = TeletextUtil.byteToFloat(datas, index);
                        index += 4;
                    }

                    float[] nBidVolume = new float[10];

                    for (int index1 = 0; index1 < 10; index1++) {
                        nBidVolume[index1] = TeletextUtil.byteToFloat(datas, index);
                        index += 4;
                    }

                    float[] fAskPrice = new float[10];

                    for (int index1 = 0; index1 < 10; index1++) {
                        fAskPrice[index1] = TeletextUtil.byteToFloat(datas, index);
                        index += 4;
                    }

                    float[] nAskVolume = new float[10];

                    for (int index1 = 0; index1 < 10; index1++) {
                        nAskVolume[index1] = TeletextUtil.byteToFloat(datas, index);
                        index += 4;
                    }


                    int[] nBidBroker = new int[10];

                    for (int index1 = 0; index1 < 10; index1++) {
                        nBidBroker[index1] = TeletextUtil.byteArrayToInt(datas, index, 2);
                        index += 2;
                    }

                    int[] nAskBroker = new int[10];

                    for (int index1 = 0; index1 < 10; index1++) {
                        nAskBroker[index1] = TeletextUtil.byteArrayToInt(datas, index, 2);
                        index += 2;
                    }

                    StPushFullTickHKQuote10 quote10 = new StPushFullTickHKQuote10();
                    quote10.stockCode = code;
                    quote10.buyPrice = fBidPrice;
                    quote10.buyVolume = nBidVolume;
                    quote10.sellPrice = fAskPrice;
                    quote10.sellVolume = nAskVolume;
                    quote10.buyBrokerSize = nBidBroker;
                    quote10.sellBrokerSize = nAskBroker;

                    if (EventBus.getDefault().hasSubscriberForEvent(StPushFullTickHKQuote10.class)) {
                        EventBus.getDefault().post(quote10);
                    }
                }


                break;

                // An unknown type leaves the index at start + 1, so a calling loop moves on by one
                // byte.
                default:
                    break;
            }
        }
        return index;
    }



    /**
     * Header: 2-byte message ID, an 11-byte stock code at offsets 2 to 12, and a flag byte at 13.
     * Items start at offset 14.
     */
    public static void pushFullTickHKItemPush11106(byte[] bytes) {
        try {
            int index = 0;

            //消息ID
            int msgID = TeletextUtil.byteArrayToInt(bytes, index, 2);
            index = 2;

            //股票代码
            String stockCode = TeletextUtil.byteToString(bytes, index, 11, "UTF-8");
            index = 13;
            // The flag byte is converted before the subscriber check, but its bits are only used
            // if parsing continues.
            String key = byteToBitStr(bytes[index]);

            // Parsing goes ahead if at least one of these eight event types has a subscriber.
            if (!EventBus.getDefault().hasSubscriberForEvent(BuySellPushBeanInfo.class) &&
                    !EventBus.getDefault().hasSubscriberForEvent(StPushFullTickHKBroker.class) &&
                    !EventBus.getDefault().hasSubscriberForEvent(StPushFullTickHKOrder.class) &&
                    !EventBus.getDefault().hasSubscriberForEvent(StPushFullTickHKQuote10.class) &&
                    !EventBus.getDefault().hasSubscriberForEvent(FullTickHKSnapshotBaseEvent.class) &&
                    !EventBus.getDefault().hasSubscriberForEvent(StPushTradeTick.class) &&
                    !EventBus.getDefault().hasSubscriberForEvent(StPushTradeTickAssociatedBrokerOrder.class) &&
                    !EventBus.getDefault().hasSubscriberForEvent(StPushFullTickHKRadarAlertDetail.class)) {
                // Example: with no subscribers and messages arriving at t = 1000, 1100 and 1250
                // ms, requests are sent at 1000 and 1250 only.
                if ((System.currentTimeMillis() - startRefreshTime) > 200) {//防止订阅太快
                    if (stockSocketManager == null) {
                        stockSocketManager = StockSocketManager.getInstance(null);
                    }
                    //如果没有订阅,就取消订阅操作并退出
                    stockSocketManager.requestItemChannel(stockCode, 0, 200);

                    startRefreshTime = System.currentTimeMillis();
                }
                return;
            }

            char[] arrKey = key.toCharArray();
            char isTotal = arrKey[7];//是否为全推
            // Bit 1 of the flag byte, which is index 6 of the bit string, selects between a single
            // item and a run of items filling the rest of the buffer.
            boolean isOne = TextUtils.equals(arrKey[6] + "", "1");//是否为仅一条
            index = 14;

            if (isOne) {
                index = parserFullTickHKItem(stockCode, bytes, index);
            } else {
                // The loop ends because every item advances the index by at least one byte. A
                // truncated last item throws while reading and is caught below.
                while (index < bytes.length) {
                    index = parserFullTickHKItem(stockCode, bytes, index);
                }
            }

        } catch (Throwable e) {
            // Catching Throwable keeps a malformed message from escaping to the socket code.
            // Events posted for items before the failure stay posted.
            e.printStackTrace();
        }
    }

    /**
     * 解析扩展行情推送(11105)
     * @param bytes
     */
    public static void pushStockEXTPush11105(byte[] bytes) {
        // Header: 2-byte message ID, then a 2-byte detail ID at offset 2, and the body starts at
        // offset 4. Detail IDs other than 1000 and 1001 are read and then ignored.
        try {

            int index = 0;

            //消息ID
            int msgID = TeletextUtil.byteArrayToInt(bytes, index, 2);
            index = 2;

            //详细消息ID
            int detMsgID = TeletextUtil.byteArrayToInt(bytes, index, 2);
            index = 4;

            // Body layout: 11-byte stock code at offsets 4 to 14, 1-byte count at 15, then count
            // 2-byte broker numbers from 16. Example: count = 3 reads offsets 16 to 21.
            if (detMsgID == 1001) {//热门经纪编号数据

                //股票代码
                String stockCode = TeletextUtil.byteToString(bytes, index, 11, "UTF-8");
                index = 15;

                //经纪编号的数量
                int count = TeletextUtil.byteArrayToChar(bytes, index);
                index = 16;

                List<String> listBrokerNo = new ArrayList<String>();
                for (int i = 0; i < count; i++) {//经纪

                    //经纪编号 2B
                    int sBrokerNo = TeletextUtil.byteArrayToInt(bytes, index, 2);
                    index += 2;
                    listBrokerNo.add(sBrokerNo + "");
                }

                HotBrokerNoEvent hotBrokerNoEvent = new HotBrokerNoEvent(stockCode, listBrokerNo);
                // Unlike the other events in this class, this one is posted without first checking
                // for a subscriber.
                EventBus.getDefault().post(hotBrokerNoEvent);
                listBrokerNo.toString();
                return;
            }

            if (detMsgID == 1000) {//正股窝轮/指数/股证数据
                //股票代码
                String stockCode = TeletextUtil.byteToString(bytes, index, 11, "UTF-8");
                // A 4-byte value at offset 15 follows the 11-byte stock code.
                index = 15;

                //长期杠杆值
                int ccl = TeletextUtil.byteArrayToInt(bytes, index, 4);
                index = 19;

                // The cached report is only changed when a subscriber exists. optionCode and
                // optionCcl are written onto the report shared with StockSocketParser.
                if (EventBus.getDefault().hasSubscriberForEvent(StockInfoSocketReceiveEvent.class)) {
                    ItemReport itemReport = StockSocketParser.getCacheItemReport(stockCode);
                    itemReport.optionCode = stockCode;
                    itemReport.optionCcl = ccl;
                    EventBus.getDefault().post(new StockInfoSocketReceiveEvent(BaseRDSConfig.RECEIVE_TYPE_PanKou_EXT, stockCode, itemReport));
                }
                return;
            }

        } catch (Throwable e) {
            // Errors are both printed and logged with their message, and nothing is rethrown.
            e.printStackTrace();
            LogUtils.e("全盘行情解析错误:" + e.getMessage());
        }
    }
}
