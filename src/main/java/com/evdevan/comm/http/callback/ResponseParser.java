package com.evdevan.comm.http.callback;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Parses the body of a back-end answer into the bean type that a callback subclass names as its
 * type argument.
 */
final class ResponseParser {

    private static final Gson GSON = new Gson();

    private ResponseParser() {
    }

    static <T> T parse(Object callback, String json) {
        Type type = ((ParameterizedType) callback.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return GSON.fromJson(json, type);
    }
}
