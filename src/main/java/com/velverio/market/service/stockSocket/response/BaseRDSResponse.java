package com.velverio.market.service.stockSocket.response;

/**
 * Common part of every RDS reply: the request's verify id echoed back and its pkgtype.
 */
public class BaseRDSResponse {
    public String verify;
    public String pkgtype;
    public String dtype;
}
