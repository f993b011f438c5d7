// Stand-in for OkGo 2.x (com.lzy.net:okgo), not served by the registry: a POST request with a JSON or string body, or the params as a form.
package com.lzy.okgo.request;

import java.util.Map;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.json.JSONObject;

/**
 * Unlike OkGo, no files or byte bodies can be added, so the body is never multipart: it is the set
 * body or a URL-encoded form.
 */
public class PostRequest extends BaseRequest<PostRequest> {
    private static final MediaType JSON = MediaType.get("application/json;charset=utf-8");
    private static final MediaType TEXT = MediaType.get("text/plain;charset=utf-8");
    private RequestBody body;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest upJson(String json) {
        body = RequestBody.create(json == null ? "" : json, JSON);
        return this;
    }

    public PostRequest upJson(JSONObject json) {
        return upJson(json == null ? null : json.toString());
    }

    public PostRequest upString(String string) {
        body = RequestBody.create(string == null ? "" : string, TEXT);
        return this;
    }

    @Override
    protected Request buildRequest() {
        RequestBody requestBody = body;
        if (requestBody == null) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> p : params.entrySet()) form.add(p.getKey(), p.getValue());
            requestBody = params.isEmpty() ? emptyBody() : form.build();
        }
        return new Request.Builder().url(url).headers(headers.build()).post(requestBody).tag(tag).build();
    }
}
