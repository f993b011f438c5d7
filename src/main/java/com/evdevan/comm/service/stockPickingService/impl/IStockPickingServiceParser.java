package com.evdevan.comm.service.stockPickingService.impl;

import com.evdevan.comm.service.response.Response;
import com.evdevan.comm.service.stockPickingService.ResponseSubjectsList;
import com.evdevan.comm.service.stockPickingService.SubjectInList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns stock-picking replies into responses. A reply that is not JSON gives result -999.
 */
public class IStockPickingServiceParser {

	/**
	 * Fills result and msg of response from the reply and returns its "data" object (null when absent).
	 */
	public JSONObject parseResult(String json, Response response) {
		try {
			JSONObject root = new JSONObject(json);
			response.m_result = root.optInt("result");
			response.m_msg = root.optString("msg");
			return root.optJSONObject("data");
		} catch (JSONException | NullPointerException e) {
			response.m_result = -999;
			response.m_msg = "";
			return null;
		}
	}

	/**
	 * Subjects are read from data.list for result 1 only; entries that are not objects are skipped.
	 */
	public ResponseSubjectsList parseSubjectsList(String json) {
		ResponseSubjectsList response = new ResponseSubjectsList();
		JSONObject data = parseResult(json, response);
		if (response.m_result != 1 || data == null) {
			return response;
		}
		JSONArray list = data.optJSONArray("list");
		if (list != null) {
			for (int i = 0; i < list.length(); i++) {
				JSONObject item = list.optJSONObject(i);
				if (item != null) {
					SubjectInList subject = new SubjectInList();
					subject.m_serialno = item.optString("serialno");
					subject.m_title = item.optString("title");
					subject.m_summary = item.optString("summary");
					response.m_subjects.add(subject);
				}
			}
		}
		return response;
	}
}
