package com.evdevan.comm.service.base

class RequestFlutterInfo:Request() {
    var m_userId: String? = ""   //用户ID
    var JsonWebToken = ""  //用户Token
    var crtList = arrayListOf<String>()
    var isUAT = true    //UAT环境
    var redUpGreenDown = false
    var marketHKPower = 0
    var marketUSPower = 0
    var deepSkin = false
    var appName = ""
    var isSolvaNix = false
    var isNeedShare = false

    /**
     * Keys differ from field names: crtList is sent as certificateList and isSolvaNix as isTGM.
     * Session, platform, org, lang and version come from Request. userId may be null.
     */
    fun toParams(): Map<String, Any?> {
        return mapOf("userId" to m_userId,
            "sessionId" to m_session,
            "platform" to mobile,
            "deepSkin" to deepSkin,
            "isUAT" to isUAT,
            "marketHKPower" to marketHKPower,
            "marketUSPower" to marketUSPower,
            "orgCode" to m_org,
            "lang" to m_lang,
            "version" to m_ver,
            "redUpGreenDown" to redUpGreenDown,
            "jsonWebToken" to JsonWebToken,
            "certificateList" to crtList,
            "isTGM" to isSolvaNix,
            "isNeedShare" to isNeedShare,
            "appName" to appName
        )
    }
}
