/*
 * Builds one price query for several codes: the base class gets an empty code, and setStext joins
 * the list, writing a comma after every entry.
 */
package com.velverio.market.service.stockSocket.request;

import com.velverio.market.service.stockSocket.config.RDSPkgTypeMethods;

import java.util.ArrayList;

public class RequestRDSPriceList extends BaseRDSRequestBean{
	private ArrayList<String> stockCodeList;
	
	public RequestRDSPriceList(ArrayList<String> stockCodeList, String tag) {
		super("", tag);
		this.stockCodeList = stockCodeList;
		setStext(RDSPkgTypeMethods.RDS_METHOD_PRICE);
	}

	@Override
	public void setStext(String pkgType){
		setLang();
		String stockCodes = "";
		for (int i = 0; i < stockCodeList.size(); i++) {
			// For ["X", "Y"] this gives "X,Y,", and an empty list leaves code empty.
			stockCodes += stockCodeList.get(i) + ",";
		}
		
		stext = "RDS.do?pkgtype=" + pkgType + "&code=" + stockCodes + "&lang=" + lang;
	}

}
