package com.evdevan.comm.http;

import com.evdevan.comm.service.base.Request;
import com.evdevan.comm.service.base.RequestSmart;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds a GET url of the app's back end: host, path and query parameters, with the common
 * parameters of a Request (session, language, client) appended by {@link #append(Request)}.
 */
public class UrlBuilder {

    private String host = "";
    private String path = "";
    private final Map<String, String> params = new LinkedHashMap<>();

    public UrlBuilder setHost(String host) {
        this.host = host == null ? "" : host;
        return this;
    }

    public UrlBuilder setPath(String path) {
        this.path = path == null ? "" : path;
        return this;
    }

    /**
     * Adds one query parameter; a later value for the same key replaces the earlier one.
     */
    public UrlBuilder append(String key, CharSequence value) {
        params.put(key, value == null ? "" : value.toString());
        return this;
    }

    /**
     * Adds the common parameters that every request of the back end carries.
     */
    public UrlBuilder append(Request request) {
        if (request == null) {
            return this;
        }
        if (request instanceof RequestSmart) {
            append("uid", ((RequestSmart) request).m_userId);
        }
        append("session", request.m_session);
        append("lang", request.m_lang);
        append("network", request.m_network);
        append("version", request.m_version);
        append("org", request.m_org);
        append("ver", request.m_ver);
        append("mobile", request.mobile);
        append("terminal", request.terminal);
        return this;
    }

    /**
     * host and path joined by one "/", then "?" and the url-encoded parameters if there are any.
     */
    public String build() {
        StringBuilder url = new StringBuilder(host);
        if (!path.isEmpty()) {
            boolean hostSlash = host.endsWith("/");
            boolean pathSlash = path.startsWith("/");
            if (hostSlash && pathSlash) {
                url.append(path.substring(1));
            } else if (hostSlash || pathSlash) {
                url.append(path);
            } else {
                url.append('/').append(path);
            }
        }
        String sep = url.indexOf("?") >= 0 ? "&" : "?";
        for (Map.Entry<String, String> e : params.entrySet()) {
            url.append(sep).append(encode(e.getKey())).append('=').append(encode(e.getValue()));
            sep = "&";
        }
        return url.toString();
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }
}
