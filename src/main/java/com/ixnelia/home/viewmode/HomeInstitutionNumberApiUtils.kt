package com.ixnelia.home.viewmode

import com.evdevan.comm.service.base.BaseService

/**
 * Helpers for the institution (yellow pages) data of the home flow.
 */
object HomeInstitutionNumberApiUtils {

    /** An image path of the back end made into a full address on the cloud host; full addresses stay. */
    fun appendHttpHost(img: String?): String {
        if (img.isNullOrBlank() || img.startsWith("http")) return img ?: ""
        return BaseService.mServerM.cloudServer.trimEnd('/') + "/" + img.trimStart('/')
    }
}
