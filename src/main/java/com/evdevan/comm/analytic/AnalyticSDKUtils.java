/*
 * Eagerly created singleton that offers one entry point for analytics calls. It covers start-up
 * through initAnalyticSDK, event tracing with an id plus an optional label and value or JSON
 * payload, error reports, activity pause and resume hooks, fragment tracking and capture of view
 * content.
 */
package com.evdevan.comm.analytic;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import org.json.JSONObject;

public class AnalyticSDKUtils {
    private String UmengAppKey = "YOUR_UMENG_APP_KEY";
    public static final String HeziAppKey = "YOUR_HEZI_APP_KEY";

    /**
     * Built when the class loads, so getInstance never returns null and needs no locking.
     */
    private static AnalyticSDKUtils ourInstance = new AnalyticSDKUtils();

    public static AnalyticSDKUtils getInstance() {
        return ourInstance;
    }

    private AnalyticSDKUtils() {
    }

    /**
     * Start-up delegates to initUmsdk with the application.
     */
    public void initAnalyticSDK(Application application) {
        initUmsdk(application);
    }


    private void initUmsdk(Application application) {

    }



    public void traceEvent(String eventId, String label, String k) {

        HashMap<String, String> map = new HashMap<>();
        // The label becomes the map key and k its value, so the map holds exactly one entry.
        map.put(label, k);

    }


    public void traceEvent(String eventId) {

    }



    public void traceEvent(String eventId, JSONObject m) {

    }

    public void reportUmengError(Context context, String error) {
    }

    public void reportUmengError(Context context, String error, String s) {
    }


    public void onPause(Activity activity) {

    }


    public void onResume(Activity activity) {

    }

    public void trackFragment(Activity activity, Fragment fragment) {

    }

    public void ignoreFragment(Activity activity, Fragment fragment) {

    }

    public void saveEditTextContent(EditText et) {

    }

    public void saveViewContent(View content, String act) {

    }

    public void exitUmeng(Context context) {

    }

}
