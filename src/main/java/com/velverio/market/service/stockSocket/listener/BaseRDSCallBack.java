package com.velverio.market.service.stockSocket.listener;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Typed reply of one RDS request; the reply JSON is read into T, the type argument of the
 * anonymous subclass.
 */
public abstract class BaseRDSCallBack<T> {

    public abstract void onSuccess(T t);

    public void onFailure(String errorMsg) {
    }

    public Type getResponseType() {
        Type superType = getClass().getGenericSuperclass();
        return ((ParameterizedType) superType).getActualTypeArguments()[0];
    }
}
