// Stand-in for OkGo 2.x (com.lzy.net:okgo), not served by the registry: a GET request; params go into the query.
package com.lzy.okgo.request;

import java.util.Map;
import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request buildRequest() {
        HttpUrl.Builder b = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> p : params.entrySet()) b.addQueryParameter(p.getKey(), p.getValue());
        return new Request.Builder().url(b.build()).headers(headers.build()).get().tag(tag).build();
    }
}
