package com.ixnelia.option.core.protocol

/**
 * Packet of a push subscription; its answer (11118) carries the verify back, the prices then come
 * as pushes (11119).
 */
class BaseODSPushProtocol(val pushBean: BaseODSPushBean) :
    BaseODSRequestProtocol(BaseODSRequestBean(pushBean.code, pushBean.verify)) {

    override val protocolType: Int = ODS_SUBSCRIBE_REQUEST

    override fun body(): ByteArray = pushBean.toParams().toByteArray(Charsets.UTF_8)
}
