package com.velverio.market.service.newstockService.response;

import com.evdevan.comm.service.response.Response;

import java.util.ArrayList;

/**
 * Feature switches from the back end: each a code ("008", "010"...) and a flag, 0 for off.
 */
public class ResponseSwitch extends Response {
    public ArrayList<SwitchItem> data;

    public static class SwitchItem {
        public String code;
        public int flag;
    }
}
