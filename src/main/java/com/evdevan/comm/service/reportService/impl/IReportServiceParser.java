package com.evdevan.comm.service.reportService.impl;

import com.evdevan.comm.service.reportService.response.ResponseBlockSortInfo;
import com.evdevan.comm.service.reportService.stockdata.ColDescript;
import com.evdevan.comm.service.reportService.stockdata.CommonRankRowUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns report-service replies into responses.
 */
public class IReportServiceParser {

	/**
	 * A sorted list page: data.total, data.cols [{code, name}] and data.rows, each row a
	 * CommonRankRowUnit (code, name, type, xj, zdf, zg, zd, cje, cjl, hsl, sz, syl: the
	 * field names without m_). Rows are read for
	 * result 1 only; malformed JSON throws.
	 */
	public ResponseBlockSortInfo parseBlockSortInfo(String json) throws JSONException {
		ResponseBlockSortInfo info = new ResponseBlockSortInfo();
		JSONObject root = new JSONObject(json);
		info.m_result = root.optInt("result");
		info.m_msg = root.optString("msg");
		JSONObject data = root.optJSONObject("data");
		if (info.m_result != 1 || data == null) {
			return info;
		}
		info.m_total = data.optString("total", "0");
		JSONArray cols = data.optJSONArray("cols");
		if (cols != null) {
			for (int i = 0; i < cols.length(); i++) {
				JSONObject col = cols.optJSONObject(i);
				if (col != null) {
					info.m_colsDrscript.add(new ColDescript(col.optString("code"), col.optString("name")));
				}
			}
		}
		JSONArray rows = data.optJSONArray("rows");
		if (rows != null) {
			for (int i = 0; i < rows.length(); i++) {
				JSONObject row = rows.optJSONObject(i);
				if (row == null) {
					continue;
				}
				CommonRankRowUnit unit = new CommonRankRowUnit();
				unit.m_code = row.optString("code");
				unit.m_name = row.optString("name");
				unit.m_type = row.optString("type");
				unit.m_xj = (float) row.optDouble("xj", 0);
				unit.m_zdf = (float) row.optDouble("zdf", 0);
				unit.m_zg = (float) row.optDouble("zg", 0);
				unit.m_zd = (float) row.optDouble("zd", 0);
				unit.m_cje = row.optDouble("cje", 0);
				unit.m_cjl = (float) row.optDouble("cjl", 0);
				unit.m_hsl = (float) row.optDouble("hsl", 0);
				unit.m_sz = (float) row.optDouble("sz", 0);
				unit.m_syl = (float) row.optDouble("syl", 0);
				info.m_rows.add(unit);
			}
		}
		return info;
	}
}
