/*
 * Each of the six arrays is allocated with ten zero-filled slots, so indexes 0 to 9 are valid.
 */
package com.evdevan.comm.service.reportService.stockdata;

public class StPushFullTickHKQuote10 {
    public String stockCode;
    public float[] buyPrice= new float[10];
    public float[] buyVolume= new float[10];
    public float[] sellPrice= new float[10];
    public float[] sellVolume= new float[10];
    public int[] buyBrokerSize= new int[10];
    public int[] sellBrokerSize= new int[10];
}
