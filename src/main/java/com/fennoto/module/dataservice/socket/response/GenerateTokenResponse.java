/*
 * Token answer: the base fields plus the verify_url, lang, user_id and uid elements, each left
 * null when the server omits it.
 */
package com.fennoto.module.dataservice.socket.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A web token for the broker's pages.
 */
@Root(name = "generate_token_response", strict = false)
public class GenerateTokenResponse extends BaseResponse {
    @Element(name = "verify_url", required = false)
    public String verify_url;
    @Element(name = "lang", required = false)
    public String lang;
    @Element(name = "user_id", required = false)
    public String user_id;
    @Element(name = "uid", required = false)
    public String uid;
}
