package com.evdevan.comm.socketFileDownLoad;

import android.content.Context;
import android.util.Base64;

import com.evdevan.comm.db.database.SearchStockDBHelper;
import com.evdevan.comm.db.service.StockBrokerageSeatDBService;
import com.evdevan.comm.utils.shareprefe.JPreferences;
import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.evdevan.comm.utils.system.AppHelper;
import com.velverio.market.service.stockSocket.StockSocketManager;
import com.velverio.market.service.stockSocket.protocol.BaseRDSRequestProtocol;
import com.velverio.market.service.stockSocket.request.BaseRDSRequestBean;
import com.velverio.market.service.stockSocket.request.RequestRDSGetBrokerListInfo;
import com.velverio.market.service.stockSocket.request.RequestRDSGetFile;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import unnamed.AppLogger;

/**
 * Brings the HK broker list file (bin\HKSTOCK.BN2) and the stock-code files over the RDS socket
 * when the server has a newer one than the copy parsed last: asks with that time
 * (RequestRDSGetBrokerListInfo; RequestRDSGetFile by the file's name), and hands the pieces of the
 * answer to SocketFileUtils, which joins them in file order and parses them into the database (the
 * brokers; SearchStockDBHelper's stock tables). The broker file's time is kept under
 * Rds_brokerFileSaveTime while the brokers are in the database, each stock-code file's under
 * RDS_STOCK_FILE_SAVE_TIME and its name while the HK stock table has stocks.
 */
public class SocketFileDownLoader {

    public static final String PKG_BROKER_LIST = "GetBrokerListInfo";
    public static final String PKG_FILE = "GetFile";
    /** The files of SocketFileUtils' stock-code parsers; the US names (batscode) before the US file that reads them. */
    static final String[] STOCK_CODE_FILES = {"bin\\hkstock.Zip", "data\\base\\SHBaseInfo.DAT.Zip",
            "data\\base\\SZBaseInfo.DAT.Zip", "data\\base\\SBBaseInfo.DAT.Zip", "batscode.txt.zip",
            "data\\base\\USBaseInfo.DAT.Zip", "Data\\base\\market\\SH\\SHCodeTable.json.Zip",
            "Data\\base\\market\\SZ\\SZCodeTable.json.Zip"};

    public static void loadBrokerList(Context context) {
        final Context app = context.getApplicationContext();
        // the kept time counts only while the database still has the brokers (a new or lost one asks afresh)
        int ftime = StockBrokerageSeatDBService.getAllData_bySort_code().isEmpty() ? 0
                : JPreferences.getInstance(app).getInt(ServerManager.RDS_BROKER_FILE_SAVE_TIME, 0);
        final RequestRDSGetBrokerListInfo request = new RequestRDSGetBrokerListInfo(PKG_BROKER_LIST, String.valueOf(ftime), 0, AppHelper.getUUID());
        final StockSocketManager manager = StockSocketManager.getInstance(app);
        manager.connect(success -> {
            if (success) {
                send(app, manager, request, null);
            }
        });
    }

    public static void loadStockCodeFiles(Context context) {
        final Context app = context.getApplicationContext();
        final boolean kept = SearchStockDBHelper.getHKStockSize() > 0;
        final StockSocketManager manager = StockSocketManager.getInstance(app);
        manager.connect(success -> {
            // one connection, asked in the list's order: the answers come and are parsed in that order
            for (int i = 0; success && i < STOCK_CODE_FILES.length; i++) {
                String key = ServerManager.RDS_STOCK_FILE_SAVE_TIME + STOCK_CODE_FILES[i];
                int ftime = kept ? JPreferences.getInstance(app).getInt(key, 0) : 0;
                send(app, manager, new RequestRDSGetFile(PKG_FILE, STOCK_CODE_FILES[i], String.valueOf(ftime), AppHelper.getUUID()), key);
            }
        });
    }

    /** TIME_KEY, if given, keeps the time of a file the answer brings. */
    private static void send(final Context app, StockSocketManager manager, final BaseRDSRequestBean request, final String timeKey) {
        manager.sendRequest(new BaseRDSRequestProtocol<>(request), new StockSocketManager.OnRDSReplyListener() {
            @Override
            public void onReply(String json) {
                int time = saveFile(app, json);
                if (timeKey != null && time > 0) {
                    JPreferences.getInstance(app).setInt(timeKey, time);
                }
            }

            @Override
            public void onError(String msg) {
                AppLogger.tag("SocketFile").e(request.getStext() + ": " + msg);
            }
        });
    }

    /** The answer's pieces, if the file is newer than the copy the app has, parsed into the database; its time, else 0. */
    static int saveFile(Context context, String json) {
        try {
            JSONObject stext = new JSONObject(json).optJSONObject("stext");
            JSONArray pieces = stext == null || stext.optInt("result") != 1 ? null : stext.optJSONArray("pieces");
            if (pieces == null || pieces.length() == 0) {
                return 0;
            }
            ArrayList<SocketFileBean> list = new ArrayList<>();
            for (int i = 0; i < pieces.length(); i++) {
                JSONObject piece = pieces.getJSONObject(i);
                byte[] data = Base64.decode(piece.optString("data"), Base64.DEFAULT);
                list.add(new SocketFileBean(piece.optInt("offset"), data, data.length));
            }
            new SocketFileUtils(context, stext.optString("name"), new byte[stext.optInt("size")], list, stext.optInt("ftime"))
                    .getFullByte(false);
            return stext.optInt("ftime");
        } catch (JSONException | RuntimeException e) {
            AppLogger.tag("SocketFile").e("file answer", e);
            return 0;
        }
    }
}
