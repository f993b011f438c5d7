// Stand-in for OkGo 2.x (com.lzy.net:okgo), not served by the registry: the answer as a string.
package com.lzy.okgo.callback;

import okhttp3.Response;

public abstract class StringCallback extends AbsCallback<String> {
    @Override
    public String convertSuccess(Response response) throws Exception {
        String s = response.body() == null ? null : response.body().string();
        response.close();
        return s;
    }
}
