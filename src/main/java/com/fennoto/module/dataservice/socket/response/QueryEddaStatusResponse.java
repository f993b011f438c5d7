/*
 * Reads an optional is_authorized element and a records list whose row entries reuse the attribute
 * mapping of EddaQueryResponse.Records.RowItem.
 */
package com.fennoto.module.dataservice.socket.response;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "query_eDDA_status_response", strict = false)
public class QueryEddaStatusResponse extends BaseResponse {

	@Element(name = "is_authorized", required = false)
	public String is_authorized;

	/**
	 * required defaults to true on this annotation, so a reply without a records element fails to
	 * parse instead of leaving this field null.
	 */
	@ElementList(name = "records")
	public List<Row> records;

	@Root(name = "row", strict = false)
	public static class Row extends EddaQueryResponse.Records.RowItem implements Serializable {
	}
}
