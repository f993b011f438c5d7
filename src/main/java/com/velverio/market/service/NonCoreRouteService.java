package com.velverio.market.service;

import com.evdevan.comm.moduleconfig.BaseRouteConfig;

import unnamed.Router;

/**
 * Opens the pages outside the core modules by their routes.
 */
public class NonCoreRouteService {

    /** The detail page of one trading contest. */
    public static void startContestDetailActivity(String matchNo) {
        Router.getInstance().route(BaseRouteConfig.Route_ContestDetailActivity)
                .withString("matchno", matchNo)
                .navigation();
    }
}
