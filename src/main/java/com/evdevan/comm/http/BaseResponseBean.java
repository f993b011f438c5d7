package com.evdevan.comm.http;

import java.io.Serializable;

/**
 * Base of the beans that the app's HTTP responses are parsed into. The envelope ("result",
 * "msg") is checked by the callbacks before the bean is parsed, so the bean holds only the
 * fields of its own response.
 */
public class BaseResponseBean implements Serializable {
}
