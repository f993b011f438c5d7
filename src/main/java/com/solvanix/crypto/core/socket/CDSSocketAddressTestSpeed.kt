/*
 * Reads CDS and TGM server lists from saved settings and parses each "ip:port" entry into a
 * CDSConfig. It then tests the entries in order and picks the first one that accepts a socket
 * connection, falling back to a default config.
 */
package com.solvanix.crypto.core.socket

import com.evdevan.comm.base.BaseApplication
import com.evdevan.comm.utils.shareprefe.ServerManager
import com.solvanix.crypto.core.model.CDSConfig
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException

object CDSSocketAddressTestSpeed {

	/**
	 * 获取CDS的IP端口地址
	 */
	fun cdsIPConfigsFromServer(): List<CDSConfig> {
		// An entry "host:9000" gives port 9000. An entry "host", or one whose port is not a
		// number, gets the default CDS port.
		val serverList = ServerManager.getInstance(BaseApplication.baseContext).getDataList("cds_server")
		val cdsConfigList = ArrayList<CDSConfig>(serverList.size)
		serverList.forEach {
			val ipPort = it.ip.split(":")
			val ip = ipPort[0]
			val port = if(ipPort.size>1) ipPort[1].toIntOrNull() else null
			val cdsConfig = CDSConfig(ip,port?:CDSSocketClientManager.default_CDSConfig.port)
			cdsConfigList.add(cdsConfig)
		}
		return cdsConfigList
	}

	/**
	 * Parsed the same way, but a missing or bad port falls back to the TGM default port.
	 */
	fun tgmIPConfigsFromServer(): List<CDSConfig> {
		val serverList = ServerManager.getInstance(BaseApplication.baseContext).getDataList("tgm_server")
		val cdsConfigList = ArrayList<CDSConfig>(serverList.size)
		serverList.forEach {
			val ipPort = it.ip.split(":")
			val ip = ipPort[0]
			val port = if(ipPort.size>1) ipPort[1].toIntOrNull() else null
			val cdsConfig = CDSConfig(ip,port?:CDSSocketClientManager.default_CDSConfig_TGM.port)
			cdsConfigList.add(cdsConfig)
		}
		return cdsConfigList
	}

	/**
	 * Tries each address in list order with a 1500 ms connect timeout and returns the first one
	 * that connects. The loop blocks the calling thread, for up to about 1.5 s per address. Each
	 * socket is closed whether or not it connects.
	 */
	fun connectTest(ipList: List<CDSConfig>): CDSConfig{
		ipList.forEach { ipConfig->
			val socket = Socket()
			try {
				socket.connect(
					InetSocketAddress(ipConfig.ip, ipConfig.port),
					1500
				)
				socket.close()
				return ipConfig
			} catch (e: SocketTimeoutException) {
				socket.close()
			} catch (e: IOException) {
				socket.close()
			}
		}
		// Reached when the list is empty or no address connects: the default of the list that the
		// build tests (tgm_server for the trade-book build, cds_server otherwise).
		return if (BaseApplication.isTradeBook()) CDSSocketClientManager.default_CDSConfig_TGM else CDSSocketClientManager.default_CDSConfig
	}
}
