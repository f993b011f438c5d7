/*
 * Declares the service calls, each taking one request object and returning one response object.
 * Set, unset and query praise all share RequestStockPraise and ResponseStockPraise, so the method
 * invoked is what tells them apart. Bullish, bearish and cancel share RequestBullishBearish, while
 * the query uses RequestQueryBullishBearish but returns the same ResponseBullishBearish.
 * Submitting and replying to comments take different request types but both return
 * ResponseComment.
 */
package com.evdevan.comm.service.reportService.stockdata;

import com.evdevan.comm.service.reportService.request.RequestBlockSortInfo;
import com.evdevan.comm.service.reportService.request.RequestBullishBearish;
import com.evdevan.comm.service.reportService.request.RequestComment;
import com.evdevan.comm.service.reportService.request.RequestCommentList;
import com.evdevan.comm.service.reportService.request.RequestIndexMemberSortInfo;
import com.evdevan.comm.service.reportService.request.RequestMarketHeadPage;
import com.evdevan.comm.service.reportService.request.RequestQueryBullishBearish;
import com.evdevan.comm.service.reportService.request.RequestReplyComment;
import com.evdevan.comm.service.reportService.request.RequestSearchStocks;
import com.evdevan.comm.service.reportService.request.RequestStockPraise;
import com.evdevan.comm.service.reportService.request.RequestTradingSignal;
import com.evdevan.comm.service.reportService.response.ResponseBlockSortInfo;
import com.evdevan.comm.service.reportService.response.ResponseBullishBearish;
import com.evdevan.comm.service.reportService.response.ResponseComment;
import com.evdevan.comm.service.reportService.response.ResponseCommentList;
import com.evdevan.comm.service.reportService.response.ResponseIndexMemberSortInfo;
import com.evdevan.comm.service.reportService.response.ResponseMarketHeadPage;
import com.evdevan.comm.service.reportService.response.ResponseSearchStocks;
import com.evdevan.comm.service.reportService.response.ResponseStockPraise;
import com.evdevan.comm.service.reportService.response.ResponseTradingSignal;

/**
 * 报价服务接口
 *
 */
public interface IReportService {
	

    /**
     * Stock search; the only method written with an explicit public, which interface methods carry
     * implicitly anyway, so it behaves like the rest.
     */
    public ResponseSearchStocks searchStocks(RequestSearchStocks request);
    // 大盘顶部数据
    ResponseMarketHeadPage queryMarketHeadPage(RequestMarketHeadPage request);
    // 查询指数成分股和指数成分股的涨跌排序
    ResponseIndexMemberSortInfo queryIndexMemberSortInfo(RequestIndexMemberSortInfo request);
    // 板块排序
    ResponseBlockSortInfo queryBlockSortInfo(RequestBlockSortInfo request);
    // 点赞
    ResponseStockPraise stockPraise(RequestStockPraise request);
    // 取消点赞
    ResponseStockPraise stockUnPraise(RequestStockPraise request);
    // 查询点赞
    ResponseStockPraise queryStockPraise(RequestStockPraise request);
    // 提交评论
    ResponseComment comment(RequestComment request);
    // 回复评论
    ResponseComment replyComment(RequestReplyComment request);
    // 查询评论列表
    ResponseCommentList queryCommentList(RequestCommentList request);
    // 多空信号
    ResponseTradingSignal queryTradingSignal(RequestTradingSignal request);

    //查询利多利空
    ResponseBullishBearish queryBullishBearish(RequestQueryBullishBearish request);
    //利多 信息提交
    ResponseBullishBearish bullish(RequestBullishBearish request);
    //利空 信息提交
    ResponseBullishBearish bearish(RequestBullishBearish request);

    //取消 信息提交
    ResponseBullishBearish cancelBullishBearish(RequestBullishBearish request);
}
