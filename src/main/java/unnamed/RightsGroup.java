package unnamed;

import com.fennoto.module.dataservice.socket.response.QueryExResponse;

import java.util.List;

/**
 * The label rows of one rights record together with the record.
 */
public class RightsGroup {
    public List rows;
    public QueryExResponse.Records.RowItem record;

    public RightsGroup(List rows, QueryExResponse.Records.RowItem record) {
        this.rows = rows;
        this.record = record;
    }
}
