package com.evdevan.comm.socketFileDownLoad;

import android.content.Context;
import android.util.Base64;

import com.evdevan.comm.db.service.StockBrokerageSeatDBService;
import com.evdevan.comm.utils.shareprefe.JPreferences;
import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.evdevan.comm.utils.system.AppHelper;
import com.velverio.market.service.stockSocket.StockSocketManager;
import com.velverio.market.service.stockSocket.protocol.BaseRDSRequestProtocol;
import com.velverio.market.service.stockSocket.request.RequestRDSGetBrokerListInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import unnamed.AppLogger;

/**
 * Brings the HK broker list file (bin\HKSTOCK.BN2) over the RDS socket when the server has a newer
 * one than the copy parsed last (its time under Rds_brokerFileSaveTime, while the brokers are in the
 * database): asks with that time
 * (RequestRDSGetBrokerListInfo), and hands the pieces of the answer to SocketFileUtils, which joins
 * them in file order, parses the brokers into the database and keeps the file and its time.
 */
public class SocketFileDownLoader {

    public static final String PKG_BROKER_LIST = "GetBrokerListInfo";

    public static void loadBrokerList(Context context) {
        final Context app = context.getApplicationContext();
        // the kept time counts only while the database still has the brokers (a new or lost one asks afresh)
        int ftime = StockBrokerageSeatDBService.getAllData_bySort_code().isEmpty() ? 0
                : JPreferences.getInstance(app).getInt(ServerManager.RDS_BROKER_FILE_SAVE_TIME, 0);
        final RequestRDSGetBrokerListInfo request = new RequestRDSGetBrokerListInfo(PKG_BROKER_LIST, String.valueOf(ftime), 0, AppHelper.getUUID());
        final StockSocketManager manager = StockSocketManager.getInstance(app);
        manager.connect(success -> {
            if (success) {
                manager.sendRequest(new BaseRDSRequestProtocol<>(request), new StockSocketManager.OnRDSReplyListener() {
                    @Override
                    public void onReply(String json) {
                        saveBrokerList(app, json);
                    }

                    @Override
                    public void onError(String msg) {
                        AppLogger.tag("SocketFile").e("broker list: " + msg);
                    }
                });
            }
        });
    }

    /** The answer's pieces, if the file is newer than the copy the app has, parsed into the database. */
    static void saveBrokerList(Context context, String json) {
        try {
            JSONObject stext = new JSONObject(json).optJSONObject("stext");
            JSONArray pieces = stext == null || stext.optInt("result") != 1 ? null : stext.optJSONArray("pieces");
            if (pieces == null || pieces.length() == 0) {
                return;
            }
            ArrayList<SocketFileBean> list = new ArrayList<>();
            for (int i = 0; i < pieces.length(); i++) {
                JSONObject piece = pieces.getJSONObject(i);
                byte[] data = Base64.decode(piece.optString("data"), Base64.DEFAULT);
                list.add(new SocketFileBean(piece.optInt("offset"), data, data.length));
            }
            new SocketFileUtils(context, stext.optString("name"), new byte[stext.optInt("size")], list, stext.optInt("ftime"))
                    .getFullByte(false);
        } catch (JSONException | RuntimeException e) {
            AppLogger.tag("SocketFile").e("broker list answer", e);
        }
    }
}
