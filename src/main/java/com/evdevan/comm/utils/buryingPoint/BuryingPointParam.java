package com.evdevan.comm.utils.buryingPoint;

/**
 * Analytics event places.
 */
public class BuryingPointParam {

    /** Home-page entries whose clicks are tracked. */
    public enum BuryingPointPlace {
        Home_NewIssuesCenter,
        Home_TradingCircle,
        Home_EnterpriseNumber,
        Home_BrokerageNumber
    }
}
