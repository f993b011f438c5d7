package com.velverio.market.service;

/**
 * State shared by the market services: the road show key that the back end last gave, filled into
 * road show URLs ("" until one came).
 */
public class MarketBaseService {
    public static String RoadShowKey = "";
}
