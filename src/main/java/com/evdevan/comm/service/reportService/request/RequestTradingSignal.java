/*
 * Trading-signal query for one code over a begin-to-end range. The constructor sets all three
 * values, and toParams() writes them as "code", "begin" and "end".
 */
package com.evdevan.comm.service.reportService.request;

import com.evdevan.comm.service.base.RequestSmart;

import org.json.JSONException;

public class RequestTradingSignal extends RequestSmart{
    public String m_code;
    public String m_begin;
    public String m_end;

    public RequestTradingSignal(String code,String begin,String end){
        this.m_code = code;
        this.m_begin = begin;
        this.m_end = end;
    }
    /**
     * A JSONException is printed and swallowed, and the inherited toParams() still runs.
     */
    @Override
    public String toParams() {
        try {
            jsonParams.put("code",m_code);
            jsonParams.put("begin",m_begin);
            jsonParams.put("end",m_end);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return super.toParams();
    }

}
