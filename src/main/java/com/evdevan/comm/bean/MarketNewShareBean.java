package com.evdevan.comm.bean;

import java.io.Serializable;

/**
 * One side (up or down) of the market's new-share ranking that the share rank page is opened with.
 */
public class MarketNewShareBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
