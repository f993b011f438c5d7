/*
 * Builds the push-subscription and request protocols sent to a CDS server. List arguments are
 * flattened into comma-joined strings, and each body bean gets a fresh verify id from
 * AppHelper.getUUID. The bean is then wrapped in a protocol object for the given server type.
 */
package com.solvanix.crypto.core.socket

import com.evdevan.comm.mapper.StockTypeMapper
import com.evdevan.comm.utils.system.AppHelper
import com.solvanix.crypto.core.base.BaseCDSPushBean
import com.solvanix.crypto.core.base.BaseCDSRequestBean
import com.solvanix.crypto.core.base.CDSConstant
import com.solvanix.crypto.core.protocol.BaseCDSPushProtocol
import com.solvanix.crypto.core.protocol.BaseCDSRequestProtocol
import com.solvanix.crypto.core.request.RequestHisKLine
import com.solvanix.crypto.core.request.RequestKlineMinute
import java.util.Objects

object CDSRequestUtils {

	/**
	 * Joins items with commas and drops the trailing comma. For example, ["A","B"] gives "A,B" and
	 * an empty list gives "".
	 */
	fun getAppendStrings(needAppendStrings:ArrayList<String>):String{
		val builder = StringBuilder()
		for (str in needAppendStrings) {
			builder.append(str)
			builder.append(",")
		}
		if (builder.contains(",")) {
			builder.deleteCharAt(builder.length - 1)
		}
		return builder.toString()
	}

	/**
	 * Passing null fields sends null rather than "". The trades and books values are handed to the
	 * bean unchanged and may be null.
	 */
	fun getPushBooksProtocol(subscribeType:Int,stocks:ArrayList<String>,fields:ArrayList<String>? = null,trades: Int? = null,books:Int? = null,mCDSServerType:Int):BaseCDSPushProtocol{
		val stocksStr = getAppendStrings(stocks)
		val fieldsStr =  if (fields == null)  null else  getAppendStrings(fields)
		val bean = BaseCDSPushBean(Objects.requireNonNull(AppHelper.getUUID()),
			stocksStr, subscribeType, fieldsStr, trades, books)
		return BaseCDSPushProtocol(bean, mCDSServerType)
	}

	fun getPushProtocol(subscribeType:Int,stocks:ArrayList<String>,fields:ArrayList<String>,mCDSServerType:Int):BaseCDSPushProtocol{
		val stocksStr = getAppendStrings(stocks)
		val fieldsStr = getAppendStrings(fields)
		val bean = BaseCDSPushBean(Objects.requireNonNull(AppHelper.getUUID()),
			stocksStr, subscribeType, fieldsStr)
		return BaseCDSPushProtocol(bean, mCDSServerType)
	}

	/**
	 * Reverses the comma join. "A,B" gives [A, B], and a code without a comma gives a one-item
	 * list.
	 */
	fun getSubscribeCodes(protocol: BaseCDSPushProtocol):List<String>{
		val code = protocol.stockCode
		return if(code.contains(",")){
			code.split(",").toList()
		}else{
			listOf(code)
		}
	}

	/**
	 * The bean's text carries the "getfields" command, the joined codes, the joined fields and the
	 * number of stocks.
	 */
	fun marketCDSRequestProtocol(
		stocks: ArrayList<String>,
		fields: ArrayList<String>, mCDSServerType: Int
	): BaseCDSRequestProtocol {
		val stockCode = getAppendStrings(stocks)
		val fieldsString = getAppendStrings(fields)
		val bodyBean = BaseCDSRequestBean(Objects.requireNonNull(AppHelper.getUUID()))
		bodyBean.setStext("getfields",stockCode,fieldsString,stocks.size)
		return BaseCDSRequestProtocol(bodyBean, mCDSServerType)
	}

	fun requestHisKLineCallBack(code: String?, type: String, end: String, count: String, mCDSServerType: Int): BaseCDSRequestProtocol {
		// Maps the caller's K-line type key to the server's type value before it is sent as a
		// string.
		val klineType = StockTypeMapper.klineTypeWapper[type]
		// requireNonNull throws if no UUID is available, so no request is built without a verify
		// id.
		val verify = Objects.requireNonNull(AppHelper.getUUID())
		val bodyBean = RequestHisKLine(CDSConstant.CDS_REQUEST_TYPE_HISKLINE, code, verify, klineType.toString(), end,
			count)
		return BaseCDSRequestProtocol(bodyBean, mCDSServerType)
	}

	/**
	 * The intervals value is passed through unchanged as the klperiod parameter.
	 */
	fun requestKlineMinuteCallBack(code: String?, intervals: String, endutc: String, count: String, mCDSServerType: Int): BaseCDSRequestProtocol {
		val verify = Objects.requireNonNull(AppHelper.getUUID())
		// klperiod：周期
		val bodyBean = RequestKlineMinute(CDSConstant.CDS_REQUEST_TYPE_KLINEUTC, code, verify, intervals,
			endutc, count)
		return BaseCDSRequestProtocol(bodyBean, mCDSServerType)
	}
}
