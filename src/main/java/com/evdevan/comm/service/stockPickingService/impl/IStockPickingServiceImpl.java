/*
 * Implements every stock-picking call the same way. post builds the URL from the subject server,
 * PATH and a method name, sends the request's JSON with its session as a query parameter, and
 * returns the body or null. IStockPickingServiceParser then turns that text into a response. The
 * two list calls go through parseSubjectsList and the others through result, which fills only
 * result and msg. One OkHttpClient and one parser serve all calls.
 */
package com.evdevan.comm.service.stockPickingService.impl;

import com.evdevan.comm.service.base.RequestSmart;
import com.evdevan.comm.service.response.Response;
import com.evdevan.comm.service.stockPickingService.IStockPickingService;
import com.evdevan.comm.service.stockPickingService.RequestMarkSubject;
import com.evdevan.comm.service.stockPickingService.RequestPostReplyComment;
import com.evdevan.comm.service.stockPickingService.RequestPostSubjectComment;
import com.evdevan.comm.service.stockPickingService.RequestRoadShow;
import com.evdevan.comm.service.stockPickingService.RequestSubject;
import com.evdevan.comm.service.stockPickingService.RequestSubjectComments;
import com.evdevan.comm.service.stockPickingService.RequestSubjectReplyPraise;
import com.evdevan.comm.service.stockPickingService.RequestSubjectsList;
import com.evdevan.comm.service.stockPickingService.RequestTag;
import com.evdevan.comm.service.stockPickingService.ResponsePostSubjectComment;
import com.evdevan.comm.service.stockPickingService.ResponseRoadShow;
import com.evdevan.comm.service.stockPickingService.ResponseSubject;
import com.evdevan.comm.service.stockPickingService.ResponseSubjectComments;
import com.evdevan.comm.service.stockPickingService.ResponseSubjectReplyPraise;
import com.evdevan.comm.service.stockPickingService.ResponseSubjectsList;
import com.evdevan.comm.service.stockPickingService.ResponseTag;
import com.evdevan.comm.utils.shareprefe.ServerManager;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The stock-picking service on the subject server (/jybapp/SubjectService/...): each call posts
 * the request's JSON, with its session in the query, and blocks for the reply.
 */
public class IStockPickingServiceImpl implements IStockPickingService {

	/**
	 * Joined between the server base and a method name, for example base + /jybapp/SubjectService/
	 * + SubjectsList.
	 */
	public static final String PATH = "/jybapp/SubjectService/";

	private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
	/**
	 * Connect and read timeouts are 8 seconds each. A call that runs past them throws IOException,
	 * which post turns into null.
	 */
	private final OkHttpClient client = new OkHttpClient.Builder()
			.connectTimeout(8, TimeUnit.SECONDS)
			.readTimeout(8, TimeUnit.SECONDS)
			.build();
	private final IStockPickingServiceParser parser = new IStockPickingServiceParser();

	@Override
	public ResponseSubjectsList querySubjectsList(RequestSubjectsList request) {
		return parser.parseSubjectsList(post("SubjectsList", request));
	}

	@Override
	public ResponseSubjectsList queryMySubjects(RequestSmart request) {
		// Parsed the same way as querySubjectsList; only the method name MySubjects differs, and
		// any RequestSmart is accepted.
		return parser.parseSubjectsList(post("MySubjects", request));
	}

	@Override
	public ResponseSubject querySubject(RequestSubject request) {
		return result(post("Subject", request), new ResponseSubject());
	}

	@Override
	public ResponseSubjectComments querySubjectComments(RequestSubjectComments request) {
		return result(post("SubjectComments", request), new ResponseSubjectComments());
	}

	@Override
	public ResponseRoadShow queryRoadShows(RequestRoadShow request) {
		return result(post("RoadShows", request), new ResponseRoadShow());
	}

	@Override
	public ResponseTag queryTag(RequestTag request) {
		return result(post("Tag", request), new ResponseTag());
	}

	@Override
	public Response markSubject(RequestMarkSubject request) {
		return result(post("MarkSubject", request), new Response());
	}

	@Override
	public ResponsePostSubjectComment PostComment(RequestPostSubjectComment request) {
		return result(post("PostComment", request), new ResponsePostSubjectComment());
	}

	@Override
	public ResponsePostSubjectComment ReplyComment(RequestPostReplyComment request) {
		return result(post("ReplyComment", request), new ResponsePostSubjectComment());
	}

	@Override
	public ResponseSubjectReplyPraise praiseComments(RequestSubjectReplyPraise request) {
		return result(post("PraiseComment", request), new ResponseSubjectReplyPraise());
	}

	/**
	 * Fills result and msg of the fresh response passed in and drops the data object that
	 * parseResult returns. A null body from post ends as result -999 through the parser's catch.
	 */
	private <T extends Response> T result(String json, T response) {
		parser.parseResult(json, response);
		return response;
	}

	/**
	 * The reply body, or null when the server could not be reached or answered with an HTTP error.
	 */
	private String post(String method, RequestSmart req) {
		// HttpUrl.parse returns null when the joined string is not a valid http or https URL, and
		// the call then ends with null.
		HttpUrl base = HttpUrl.parse(ServerManager.getInstance().getSubjectServer() + PATH + method);
		if (base == null) {
			return null;
		}
		// The session goes into the query string, encoded by addQueryParameter, rather than into
		// the JSON body.
		HttpUrl url = base.newBuilder().addQueryParameter("session", req.m_session).build();
		// toParams is called here, so each request's override puts its keys into jsonParams just
		// before sending. The String body is encoded as UTF-8.
		Request request = new Request.Builder().url(url).post(RequestBody.create(req.toParams(), JSON)).build();
		// execute blocks the calling thread. Try-with-resources closes the response so its
		// connection is released.
		try (okhttp3.Response response = client.newCall(request).execute()) {
			// Any non-2xx status or missing body counts as failure and returns null.
			if (!response.isSuccessful() || response.body() == null) {
				return null;
			}
			// Reads the whole body into memory as one string.
			return response.body().string();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
