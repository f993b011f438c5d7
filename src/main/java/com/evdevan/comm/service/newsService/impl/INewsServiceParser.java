/*
 * Both public parsers read result and msg from the root object and stop there unless result is 1
 * and data is an object. Only then do they copy the header fields of data and pass data.list to
 * parseNews, which appends one NewsInList per object entry together with its stocks. Missing keys
 * fall back to the org.json opt defaults of empty strings and 0.
 */
package com.evdevan.comm.service.newsService.impl;

import com.evdevan.comm.service.newsService.NewsInList;
import com.evdevan.comm.service.newsService.ResponseChannelNews;
import com.evdevan.comm.service.newsService.ResponseLabelNews;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Turns news-list replies into responses. The list is read from data.list for result 1 only.
 */
public class INewsServiceParser {

	/**
	 * Malformed JSON throws JSONException from the JSONObject constructor, while missing parts
	 * only leave fields at their defaults.
	 */
	public ResponseChannelNews parseChannelNews(String json) throws JSONException {
		ResponseChannelNews response = new ResponseChannelNews();
		JSONObject root = new JSONObject(json);
		response.m_result = root.optInt("result");
		response.m_msg = root.optString("msg");
		JSONObject data = root.optJSONObject("data");
		// A failed reply still carries its result and msg, but its news list stays empty.
		if (response.m_result != 1 || data == null) {
			return response;
		}
		response.m_cid = data.optString("cid");
		// Using the current value as fallback keeps the default when totalNum is absent or not
		// numeric, so a reply without totalNum leaves 150.
		response.m_totalNum = data.optInt("totalNum", response.m_totalNum);
		response.lastId = data.optString("lastId");
		parseNews(data.optJSONArray("list"), response.m_news);
		return response;
	}

	/**
	 * Follows the same rules as parseChannelNews, and also reads tid, title and page.
	 */
	public ResponseLabelNews parseLabelNews(String json) throws JSONException {
		ResponseLabelNews response = new ResponseLabelNews();
		JSONObject root = new JSONObject(json);
		response.m_result = root.optInt("result");
		response.m_msg = root.optString("msg");
		JSONObject data = root.optJSONObject("data");
		if (response.m_result != 1 || data == null) {
			return response;
		}
		response.m_tid = data.optString("tid");
		response.m_title = data.optString("title");
		response.m_totalNum = data.optInt("totalNum", response.m_totalNum);
		// Like totalNum, page keeps the value the new response already holds when the key is
		// missing.
		response.m_page = data.optInt("page", response.m_page);
		response.lastId = data.optString("lastId");
		parseNews(data.optJSONArray("list"), response.m_news);
		return response;
	}

	/**
	 * Appends to out in reply order without clearing it; a null list or entries that are not
	 * objects are skipped, so out can gain fewer items than the array holds.
	 */
	private void parseNews(JSONArray list, List<NewsInList> out) {
		if (list == null) {
			return;
		}
		for (int i = 0; i < list.length(); i++) {
			JSONObject item = list.optJSONObject(i);
			if (item == null) {
				continue;
			}
			NewsInList news = new NewsInList();
			news.m_nid = item.optString("nid");
			news.m_title = item.optString("title");
			news.m_time = item.optString("time");
			news.m_views = item.optInt("views");
			news.m_reviews = item.optInt("reviews");
			news.m_source = item.optString("source");
			news.type = item.optString("type");
			news.isTop = item.optInt("isTop");
			news.m_summary = item.optString("summary");
			news.m_img = item.optString("img");
			news.pdf = item.optString("pdf");
			// The stocks key is optional; each object in it becomes a StocksBean, and its JSON key
			// "type" goes into the Type field.
			JSONArray stocks = item.optJSONArray("stocks");
			if (stocks != null) {
				for (int s = 0; s < stocks.length(); s++) {
					JSONObject stock = stocks.optJSONObject(s);
					if (stock != null) {
						StocksBean bean = new StocksBean();
						bean.code = stock.optString("code");
						bean.name = stock.optString("name");
						bean.zdf = stock.optString("zdf");
						bean.Type = stock.optString("type");
						news.stocks.add(bean);
					}
				}
			}
			out.add(news);
		}
	}
}
