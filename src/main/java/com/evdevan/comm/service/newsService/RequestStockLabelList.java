/*
 * Request for labels of several stocks; toParams() packs the stock codes into one delimited string
 * before the inherited serialization runs.
 */
package com.evdevan.comm.service.newsService;

import com.evdevan.comm.service.base.RequestSmart;

import java.util.ArrayList;

import org.json.JSONException;

public class RequestStockLabelList extends RequestSmart{
	public ArrayList<String> m_codes = new ArrayList<String>();
	public String m_code = "";
	
	/**
	 * Joins m_codes with "|", for example ["600000","000001"] becomes "600000|000001", and an
	 * empty list gives "". A JSONException is printed and swallowed, and the inherited toParams()
	 * still runs.
	 */
	@Override
	public String toParams() {
		StringBuilder sb = new StringBuilder();
		for(int i=0; i<m_codes.size(); i++){
			sb.append(m_codes.get(i));
			if (i < m_codes.size()-1) {
				sb.append("|");
			}
		}
		try {
			jsonParams.put("stockcodes",sb.toString());
			jsonParams.put("code",m_code);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return super.toParams();
	}

	
	
}
