/*
 * Fetches configuration from the main server with two asynchronous JSON posts through OkGo. Each
 * post takes the shared request parameters, adds one key and sends the result to a path on
 * ServerManager's main server. Both handlers store the result through ServerManager only when the
 * expected data is present, and log JSON parse errors. The broker handler also marks the broker
 * config as loaded. The server-domain handler saves the RDS address list and raises
 * DetectionSpeedService's completion flag on success and on error. A single instance is created
 * lazily and keeps the application context.
 */
package com.velverio.market.module.base.logic;

import android.content.Context;

import com.evdevan.comm.http.JybApiUtils;
import com.evdevan.comm.service.base.RequestSmart;
import com.evdevan.comm.service.configService.RequestServersDomain;
import com.evdevan.comm.service.configService.ResponseServersDomain;
import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.lzy.okgo.OkGo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.velverio.market.service.marketSocketService.DetectionSpeedService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;
import unnamed.AppLogger;
import unnamed.BrokerUtils;

/**
 * Loads the app's configuration from the main server: brokerConfig asks for the settings of the
 * broker that this build trades with and keeps them under "broker_config_" + broker key;
 * configServer the socket server addresses.
 */
public class ConfigLogic {

    /**
     * Both paths are appended to ServerManager's main server address when each request is made.
     */
    public static final String PATH_BROKER_CONFIG = "/jybapp/ConfigService/GetBrokerConfig";
    public static final String PATH_SERVERS_DOMAIN = "/jybapp/ConfigService/GetServersDomain";

    /**
     * Set on the first getInstance call and kept for the life of the process.
     */
    private static ConfigLogic instance;

    private final Context context;

    private ConfigLogic(Context context) {
        // The application context is kept so this long-lived instance holds no Activity; the given
        // context is used only when that is null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Synchronized so concurrent first calls create one instance; the context of every later call
     * is ignored.
     */
    public static synchronized ConfigLogic getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigLogic(context);
        }
        return instance;
    }

    public void brokerConfig(final String brokerKey) {
        RequestSmart req = JybApiUtils.getRequestSmart();
        String body;
        try {
            // The base parameters must parse as a JSON object for brokerKey to be added; if they
            // don't, they are sent unchanged without it.
            JSONObject json = new JSONObject(req.toParams());
            json.put("brokerKey", brokerKey);
            body = json.toString();
        } catch (JSONException e) {
            body = req.toParams();
        }
        OkGo.<String>post(ServerManager.getInstance(context).getMainServer() + PATH_BROKER_CONFIG)
                .upJson(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject root = new JSONObject(s);
                            JSONObject data = root.optJSONObject("data");
                            // Stores only when result is 1 and a data object exists; otherwise the
                            // stored config and the loaded flag stay as they were.
                            if (root.optInt("result") == 1 && data != null) {
                                // The key includes the broker key, so for "hk" it is
                                // "broker_config_hk" and each broker's config is kept separately.
                                ServerManager.getInstance(context).setString("broker_config_" + brokerKey, data.toString());
                                BrokerUtils.setBrokerConfigLoaded(true);
                            }
                        } catch (JSONException e) {
                            AppLogger.tag("ConfigLogic").e("broker config " + brokerKey, e);
                        }
                    }
                });
    }
    /**
     * Asks the config service for the RDS socket addresses of the address set urlType and keeps
     * them for the next connection; the speed detection counts as finished either way.
     */
    public void configServer(RequestServersDomain request, String urlType) {
        String body;
        try {
            // Like brokerConfig, urlType is added only when the base parameters form a JSON
            // object; otherwise they go out unchanged.
            JSONObject json = new JSONObject(request.toParams());
            json.put("urlType", urlType);
            body = json.toString();
        } catch (JSONException e) {
            body = request.toParams();
        }
        OkGo.<String>post(ServerManager.getInstance(context).getMainServer() + PATH_SERVERS_DOMAIN)
                .upJson(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            // A missing data object or an empty rdstcpServer array leaves the
                            // saved address list unchanged.
                            JSONObject data = new JSONObject(s).optJSONObject("data");
                            JSONArray rds = data == null ? null : data.optJSONArray("rdstcpServer");
                            if (rds != null && rds.length() > 0) {
                                // Gson reads the array into RdstcpServerBean objects through the
                                // TypeToken, since a generic list type can't be passed as a class.
                                ArrayList<ResponseServersDomain.RdstcpServerBean> list = new Gson().fromJson(rds.toString(),
                                        new TypeToken<ArrayList<ResponseServersDomain.RdstcpServerBean>>() {
                                        }.getType());
                                ServerManager.setRdsRealOrDelayAddressList(context, list);
                            }
                        } catch (JSONException e) {
                            AppLogger.tag("ConfigLogic").e("servers domain " + urlType, e);
                        }
                        // This runs after the try block, so a response that fails to parse still
                        // marks detection as completed.
                        DetectionSpeedService.isCompleted = true;
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Any error sets the same flag, so whatever waits on it does not wait
                        // forever on a failed request.
                        DetectionSpeedService.isCompleted = true;
                    }
                });
    }
}
