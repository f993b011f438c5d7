package com.evdevan.comm.http;

import com.evdevan.comm.base.BaseException;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Blocking HTTP calls for code that already runs off the main thread.
 */
public class JHttp {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** The body of a GET of url, waiting at most timeOut milliseconds. */
    public static String getStringSocket(String url, int timeOut) throws BaseException {
        OkHttpClient client = CLIENT.newBuilder().callTimeout(timeOut, TimeUnit.MILLISECONDS).build();
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new BaseException("HTTP " + response.code() + " " + url);
            }
            return response.body().string();
        } catch (IOException e) {
            throw new BaseException(url, e);
        }
    }
}
