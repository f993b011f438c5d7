/*
 * Builds an RDS request frame from a request bean. The bean is turned into JSON, encoded as UTF-8,
 * compressed by RDSHelpUtils, and placed behind the fixed header. The length counts the header
 * plus the compressed body.
 */
package com.velverio.market.service.stockSocket.protocol;

import com.evdevan.comm.rds.BaseProtocol;
import com.evdevan.comm.rds.RDSHelpUtils;
import com.velverio.market.service.stockSocket.config.RDSConfig;
import com.velverio.market.service.stockSocket.request.BaseRDSRequestBean;

import java.nio.charset.StandardCharsets;

/**
 * An RDS JSON request: the bean as JSON, zipped, behind the 8-byte RDS header.
 */
public class BaseRDSRequestProtocol<T extends BaseRDSRequestBean> extends BaseProtocol {

    public final T requestBean;

    public BaseRDSRequestProtocol(T requestBean) {
        super();
        this.requestBean = requestBean;
        // The bean's verify id is copied into the base class's verifyUUID, which is the id a
        // reply's echoed verify field carries.
        this.verifyUUID = requestBean.getVerify();
    }

    @Override
    public int getProtocolType() {
        return RDSConfig.RDS_HEAD_LENGTH;
    }

    @Override
    public int getLength() {
        // The body is compressed again on each call. For example, a 40-byte compressed body gives
        // RDS_HEAD_LENGTH + 40.
        return RDSConfig.RDS_HEAD_LENGTH + getContentBytesZip().length;
    }

    @Override
    public byte[] getContentBytesZip() {
        return RDSHelpUtils.compress(getContentBytes());
    }

    @Override
    public byte[] getContentBytes() {
        return beanToJson(requestBean).getBytes(StandardCharsets.UTF_8);
    }
}
