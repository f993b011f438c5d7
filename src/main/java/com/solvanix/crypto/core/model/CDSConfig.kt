package com.solvanix.crypto.core.model

/**
 * Address of one CDS crypto-data server, from an "ip:port" entry of the cds_server or tgm_server
 * lists.
 */
data class CDSConfig(val ip: String, val port: Int) {
    companion object {
        /** "127.0.0.1:17720" gives ip 127.0.0.1 and port 17720. */
        fun fromAddress(address: String): CDSConfig {
            val split = address.lastIndexOf(':')
            return CDSConfig(address.substring(0, split).trim(), address.substring(split + 1).trim().toInt())
        }
    }
}
