/*
 * Turns one QueryExResponse into three lists: summary rows and fee rows, each a RightsRow titled
 * by the server's field name with an empty note and unit, in a fixed order and skipping missing
 * values, plus the response's own records. headerOf gives back the summary list.
 */
package unnamed;

import com.fennoto.module.dataservice.socket.response.QueryExResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a subscription query answer into its summary (reference, quantity, amounts), its fee
 * details (each fee the server gave) and its records.
 */
public final class RightsResultParser {

    public static class Result {
        public final List summaryRows;
        public final List detailRows;
        public final List rightsRows;

        public Result(List summaryRows, List detailRows, List rightsRows) {
            this.summaryRows = summaryRows;
            this.detailRows = detailRows;
            this.rightsRows = rightsRows;
        }
    }

    public static Result parse(QueryExResponse response) {
        // Rows are added in the order of these calls; e.g. ref_no "R1" with an empty net_amt gives
        // a single summary row titled ref_no.
        List summary = new ArrayList();
        add(summary, "ref_no", response.ref_no);
        add(summary, "subscription_qty", response.subscription_qty);
        add(summary, "subscription_amt", response.subscription_amt);
        add(summary, "net_amt", response.net_amt);
        List detail = new ArrayList();
        add(detail, "handling_fee", response.handling_fee);
        add(detail, "commission", response.commission);
        add(detail, "trading_fee", response.trading_fee);
        add(detail, "levy", response.levy);
        add(detail, "FRC_levy", response.FRC_levy);
        add(detail, "clearing_fee", response.clearing_fee);
        add(detail, "deposit_fee", response.deposit_fee);
        add(detail, "other_fee", response.other_fee);
        // The records are used only when QueryExResponse.isNotNull accepts the response; otherwise
        // an empty list stands in for them.
        List rows = QueryExResponse.isNotNull(response) ? response.records.row : new ArrayList();
        return new Result(summary, detail, rows);
    }

    public static List headerOf(Result result) {
        return result.summaryRows;
    }

    /**
     * Null and empty values are both left out, so a fee the server did not send adds no row.
     */
    static void add(List rows, String name, String value) {
        if (value != null && !value.isEmpty()) {
            rows.add(new RightsRow(name, "", value, "", false));
        }
    }
}
