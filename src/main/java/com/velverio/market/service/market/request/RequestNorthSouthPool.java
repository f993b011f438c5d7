package com.velverio.market.service.market.request;

/**
 * The query of the Stock Connect pool service: which connect (northSouthType), which pool
 * (poolType: the stocks now in it), the sort column and direction, and the page.
 */
public class RequestNorthSouthPool {
    /** Southbound through Shanghai (港股通(沪)), as the 13F/north-south services number it. */
    public static final String HKHU = "2";
    /** The stocks currently in the pool (现行有效). */
    public static final int NOW = 0;
    /** Sorted by the date the stock came into the pool. */
    public static final int SORTINDATE = 0;

    public String session;
    public String northSouthType;
    public int poolType;
    public int sort;
    public int asc;
    public int pageNo;
    public int pageSize;

    public RequestNorthSouthPool(String session, String northSouthType, int poolType, int sort, int asc,
                                 int pageNo, int pageSize) {
        this.session = session;
        this.northSouthType = northSouthType;
        this.poolType = poolType;
        this.sort = sort;
        this.asc = asc;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
