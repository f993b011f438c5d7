/*
 * Queries the user's priority-offer rights after a login and connection check, and turns each
 * returned record into a group of six labelled rows for the view. load sends the request through
 * TaskRunner; a valid, non-null response goes to applyResponse, which parses it with
 * RightsResultParser, keeps the summary, detail and rights lists in fields, and builds rows from
 * rightsItems. Every failure path closes the loading dialog and shows the empty view.
 */
package unnamed;

import com.fennoto.module.dataservice.socket.request.QueryExRequestParams;
import com.fennoto.module.dataservice.socket.response.QueryExResponse;
import com.fennoto.module.tradecomm.bean.local.BaseResult;
import com.fennoto.module.tradefunction.R;

import java.util.ArrayList;
import java.util.List;

public class RightsIssuePresenter extends StockRightRecordPresenter {
    /**
     * The three lists are replaced only by non-empty parser results, so a later empty result keeps
     * the earlier lists and rows from an earlier load are shown again.
     */
    public List summaryList = new ArrayList<>();

    public List detailList = new ArrayList<>();

    public List rightsItems = new ArrayList<>();


    public RightsIssuePresenter(RightsIssueView view) {
        super(view);
    }

    // 权益查询 corp_priority_offer(优先配售)
    @Override
    public void load(boolean showLoading) {
        // showLoading controls only the dialog; the request is sent either way.
        if (showLoading) {
            view.showLoadingDialog();
        }

        // When the login or connection check fails, no request is sent; the check's message is
        // toasted and the skip is logged.
        BaseResult result = BaseResponsePresenter.checkLoginConnect();
        if (result.result) {
            TaskRunner.run(new RequestTask(null) {
                @Override
                public QueryExResponse request(Object input) {
                    QueryExRequestParams params = new QueryExRequestParams();
                    // withPriorityType sets type on the same object and returns it.
                    params = withPriorityType(params);
                    return ApiClient.instance().queryRightsIssue(params);
                }

                @Override
                public void onSuccess(Object response) {
                    onRightsLoaded((QueryExResponse) response);
                }

                public void onRightsLoaded(QueryExResponse queryExResponse) {
                    if (BaseResponsePresenter.handleRespone(queryExResponse) && QueryExResponse.isNotNull(queryExResponse)) {
                        applyResponse(queryExResponse);
                    } else {
                        view.dismissLoadingDialog();
                        view.finishRefresh();
                        // A null response gets no toast, but the empty view is still shown.
                        if (queryExResponse != null) {
                            view.showToastString(queryExResponse.errMsg);
                        }
                        view.showEmpty();
                    }
                }
            });
        } else {
            view.dismissLoadingDialog();
            view.showEmpty();
            view.showToastString(result.errMsg);
            AppLogger.error("网络不正常,不请求 execReqRightsIssueList");
        }
    }

    /**
     * An empty list gives a fresh empty list, which applyResponse treats as nothing to show.
     */
    public List toRows(List items) {
        if (items.isEmpty()) {
            return new ArrayList();
        }
        // 优先配售
        return buildRightsRows(items);
    }

    /**
     * Each record becomes six RightsRow entries in fixed order: rights_code, subscription_qty,
     * excess_subscription_qty, net_amt with the currency symbol of subscription_ccy, the reply
     * date and ref_no. Each row takes a label resource, an empty string, the value, a unit and
     * false.
     */
    public List buildRightsRows(List items) {
        List resultList = new ArrayList();
        for (QueryExResponse.Records.RowItem row : (List<QueryExResponse.Records.RowItem>) items) {
            List rightsList = new ArrayList();
            rightsList.add(new RightsRow(
                    ResourceUtils.getString(R.string.btrade_daima),
                    "",
                    row.rights_code,
                    "",
                    false
            ));

            rightsList.add(new RightsRow(
                    ResourceUtils.getString(R.string.btrade_rengoushuliang),
                    "",
                    row.subscription_qty,
                    ResourceUtils.getString(R.string.btrade_gu),
                    false
            ));

            rightsList.add(new RightsRow(
                    ResourceUtils.getString(R.string.btrade_ewairengoushuliang),
                    "",
                    row.excess_subscription_qty,
                    ResourceUtils.getString(R.string.btrade_gu),
                    false
            ));

            rightsList.add(new RightsRow(
                    ResourceUtils.getString(R.string.btrade_rengoujine),
                    "",
                    row.net_amt,
                    MarketUtil.currencySymbol(row.subscription_ccy),
                    false
            ));

            rightsList.add(new RightsRow(
                    ResourceUtils.getString(R.string.btrade_rengoushijian),
                    "",
                    DateFormatter.convert(row.reply_timestamp,"yyyy/MM/dd HH:mm:ss","yyyy/MM/dd"),
                    "",
                    false
            ));

            rightsList.add(new RightsRow(
                    ResourceUtils.getString(R.string.btrade_cankaobiaohao),
                    "",
                    row.ref_no,
                    "",
                    false
            ));

            // The group keeps the raw record alongside its rows.
            RightsGroup rightsGroup = new RightsGroup(rightsList, row);
            resultList.add(rightsGroup);
        }
        return resultList;
    }

    public QueryExRequestParams withPriorityType(QueryExRequestParams params) {
        QueryExRequestParams newParams = params;
        newParams.type = "corp_priority_offer";
        return newParams;
    }

    /**
     * Copies the parser's header, detail and rights rows into new ArrayLists before wrapping them,
     * so the presenter's fields never share lists with the parser result.
     */
    public RightsResultParser.Result toResultGroup(QueryExResponse response) {
        RightsResultParser.Result result = RightsResultParser.parse(response);
        ArrayList summary = new ArrayList(RightsResultParser.headerOf(result));
        ArrayList detail = new ArrayList(result.detailRows);
        ArrayList items = new ArrayList(result.rightsRows);
        return new RightsResultParser.Result(summary, detail, items);
    }

    public void applyResponse(QueryExResponse response) {
        RightsResultParser.Result result = toResultGroup(response);
        if (!result.summaryRows.isEmpty()) {
            summaryList = new ArrayList(result.summaryRows);
        }
        if (!result.detailRows.isEmpty()) {
            detailList = new ArrayList(result.detailRows);
        }
        if (!result.rightsRows.isEmpty()) {
            rightsItems = new ArrayList(result.rightsRows);
        }

        // Rows are built from the rightsItems field, not from this response alone.
        List resultList = toRows(rightsItems);
        if (!resultList.isEmpty()) {
            showRows(resultList);
        } else {
            view.dismissLoadingDialog();
            view.finishRefresh();
            view.showToastString(response.errMsg);
            view.showEmpty();
        }


    }

    /**
     * Closes the loading dialog before showing rows and ends the refresh afterwards.
     */
    public void showRows(List rows) {
        view.dismissLoadingDialog();
        view.showRows(rows);
        view.finishRefresh();
    }
}
