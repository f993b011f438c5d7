/*
 * Top-level read-only properties that build H5 page URLs from the host held by ServerManager.
 * Every getter runs again on each access, so a host change is seen at once. Each getter adds a
 * trailing slash when it is missing, then appends a fixed page path. The privacy pages read
 * finalCouldH5Server while the others read couldH5Server.
 */
package com.evdevan.comm.moduleconfig

import com.evdevan.comm.utils.shareprefe.ServerManager

val newURLAgreement: String
    get() {
        // Example: host "h" becomes "h/", and "h/" is left as it is, so the path never gets a
        // double or missing slash.
        var hostURL: String = ServerManager.getInstance().couldH5Server
        if (!hostURL.endsWith("/")) {
            hostURL = "$hostURL/"
        }
        // isIxneLia8 selects the inter-agreement path instead of aiporecord.
        return if (BaseConfig.isIxneLia8()){
            hostURL+"inter-agreement/UserAgreement.html"
        }else{
            hostURL+"aiporecord/userAgreement.html"
        }
    }

val newURLGerenqingdan: String
    get() {
        var hostURL: String = ServerManager.getInstance().couldH5Server
        if (!hostURL.endsWith("/")) {
            hostURL = "$hostURL/"
        }
        // The query parameter hideShareBtn=1 is always appended to this page.
        return hostURL+"aiporecord/personInfo.html?hideShareBtn=1"
    }

val newURLPrivacy: String
    get() {
        // This getter reads finalCouldH5Server, not couldH5Server, so privacy URLs can point at a
        // different host.
        var hostURL: String = ServerManager.getInstance().finalCouldH5Server
        if (!hostURL.endsWith("/")) {
            hostURL = "$hostURL/"
        }
        return if (BaseConfig.isIxneLia8()){
            hostURL+"inter-agreement/PrivacyPolicy.html"
        }else{
            hostURL+"aiporecord/privacyPolicy.html"
        }
    }

val newURLPrivacyMain: String
    get() {
        var hostURL: String = ServerManager.getInstance().finalCouldH5Server
        if (!hostURL.endsWith("/")) {
            hostURL = "$hostURL/"
        }
        // Both branches return the same summary path, so this URL does not depend on isIxneLia8.
        return if (BaseConfig.isIxneLia8()){
            hostURL+"aiporecord/privacyPolicySummary.html"
        }else{
            hostURL+"aiporecord/privacyPolicySummary.html"
        }
    }

val URLThirdPartyInfo: String
    get() {
        var hostURL: String = ServerManager.getInstance().couldH5Server
        if (!hostURL.endsWith("/")) {
            hostURL = "$hostURL/"
        }
        return hostURL + "aiporecord/thirdPartyInformation.html"
    }

val URLUpdateDesc: String
    get() {
        var hostURL: String = ServerManager.getInstance().couldH5Server
        if (!hostURL.endsWith("/")) {
            hostURL = "$hostURL/"
        }
        return hostURL + "aiporecord/updateExplanation.html"
    }
