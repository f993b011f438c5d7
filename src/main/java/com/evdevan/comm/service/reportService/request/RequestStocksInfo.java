package com.evdevan.comm.service.reportService.request;

import com.evdevan.comm.service.base.RequestSmart;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Request for information on several stocks. toParams() converts the item Vector to a JSON array
 * and adds the match number.
 */
public class RequestStocksInfo extends RequestSmart {

	public Vector<String> m_items = new Vector<String>();
	public String m_matchno = "";
	

	/**
	 * For ["A","B"], "list" becomes ["A","B"]. An empty Vector sends "list" as an empty string
	 * rather than an empty array. A JSONException is printed and swallowed, and the inherited
	 * toParams() still runs.
	 */
	@Override
	public String toParams() {

		try {
			JSONArray array = new JSONArray();
			for (int i = 0, size = m_items.size(); i < size; i++) {
				array.put(m_items.get(i));
			}
			if(!m_items.isEmpty()){
				jsonParams.put("list",array);
			}else{
				jsonParams.put("list","");
			}
			jsonParams.put("matchno",m_matchno);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return super.toParams();
	}
}
