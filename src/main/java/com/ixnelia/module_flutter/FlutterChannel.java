/*
 * Bridges one Flutter method channel to native code. registerWith opens the channel named C_NAME
 * on an engine, installs the shared singleton as its handler and loads the certificate list.
 * setActivity supplies the context and activity used when calls arrive. onMethodCall answers two
 * init methods itself and passes every other method to FlutterChannelCallBack. Both setup calls
 * should run before Dart calls in; otherwise the handler works with an empty list or a null
 * context.
 */
package com.ixnelia.module_flutter;

import android.app.Activity;
import android.content.Context;

import com.evdevan.comm.http.JybApiUtils;
import com.evdevan.comm.service.base.RequestFlutterInfo;
import com.evdevan.comm.utils.shareprefe.ServerManager;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FlutterChannel implements MethodChannel.MethodCallHandler {

    public static FlutterChannel instance = null;
    public static String C_NAME = "TradeBook.Flutter.Engine.Utils.Channel";

    public static String InvokeMethod_Init = C_NAME + ".Init";

    public static String ServerMethod_Init = "TradeBook.Flutter.Engine.Utils.Server" + ".Init";

    /**
     * The lazy singleton is checked again under the class lock, so two threads cannot each create
     * an instance.
     */
    public static FlutterChannel getInstance() {
        if (instance == null) {
            synchronized (FlutterChannel.class) {
                if (instance == null) {
                    instance = new FlutterChannel();
                }
            }
        }

        return instance;
    }

    public MethodChannel channel;

    //2.实现交互拦截器
    //flutter调用原生的时候，会在这里监听接收。
    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (call.method.equals(InvokeMethod_Init)) {
            // Init replies with request info built from the stored context, plus the certificate
            // list, serialized by toParams.
            RequestFlutterInfo requestFlutterInfo = JybApiUtils.getRequestFlutterInfo(context);
            requestFlutterInfo.setCrtList(list);
            result.success(requestFlutterInfo.toParams());

        } else if (call.method.equals(ServerMethod_Init)) {
            // ServerMethod_Init has a different prefix from C_NAME but arrives on this same
            // channel. It replies with three server addresses under fixed keys.
            Map map = new HashMap();
            map.put("JYB_Main_Server", ServerManager.getInstance().getJYBServer());
            map.put("Cloud_Api_Server", ServerManager.getInstance().getCouldApiServer());
            map.put("CloudH5_Api_Server", ServerManager.getInstance().getFinalCouldH5Server());
            result.success(map);
        } else {
            FlutterChannelCallBack.INSTANCE.onMethodCall(context, activity, call, result);
        }
    }

    //3.关联监听MethodChannel
    public void registerWith(FlutterEngine flutterEngine) {
        channel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), C_NAME);
        // The handler is the singleton, not this, even when registerWith runs on another instance.
        channel.setMethodCallHandler(getInstance());
        // Each registration replaces the certificate list.
        list = FlutterChannelCallBack.INSTANCE.getHttpCerList();
    }

    private Context context;
    private Activity activity;
    private ArrayList<String> list = new ArrayList<>();

    public FlutterChannel setActivity(Context context, FlutterBaseActivity activity) {
        this.activity = activity;
        this.context = context;
        return this;
    }
}
