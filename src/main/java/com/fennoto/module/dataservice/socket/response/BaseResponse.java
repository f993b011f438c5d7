package com.fennoto.module.dataservice.socket.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Common part of every trade server answer: result "1" is success, anything else is an error code
 * with its message.
 */
@Root(strict = false)
public class BaseResponse implements Serializable {
    @Element(name = "result", required = false)
    public String result;
    @Element(name = "errmsg", required = false)
    public String errMsg;
    @Element(name = "session", required = false)
    public String session;
}
