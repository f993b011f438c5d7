/*
 * Declares the stock-picking calls: listing subjects by kind or the user's own, fetching one
 * subject, its comments, road shows and tags, marking a subject, posting or replying to comments,
 * and praising one. Each call takes a request bean whose toParams gives the body, and returns a
 * response bean.
 */
package com.evdevan.comm.service.stockPickingService;

import com.evdevan.comm.service.base.RequestSmart;
import com.evdevan.comm.service.response.Response;

/**
 * The stock-picking (subject) service. Each call blocks until the server answers.
 */
public interface IStockPickingService {
	ResponseSubjectsList querySubjectsList(RequestSubjectsList request);

	ResponseSubjectsList queryMySubjects(RequestSmart request);

	ResponseSubject querySubject(RequestSubject request);

	ResponseSubjectComments querySubjectComments(RequestSubjectComments request);

	ResponseRoadShow queryRoadShows(RequestRoadShow request);

	ResponseTag queryTag(RequestTag request);

	Response markSubject(RequestMarkSubject request);

	ResponsePostSubjectComment PostComment(RequestPostSubjectComment request);

	ResponsePostSubjectComment ReplyComment(RequestPostReplyComment request);

	ResponseSubjectReplyPraise praiseComments(RequestSubjectReplyPraise request);
}
