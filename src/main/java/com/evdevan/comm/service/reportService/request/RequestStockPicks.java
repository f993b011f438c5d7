/*
 * Plain stock-picks payload: a uid, a match number and a list of strings, each behind a getter and
 * setter. None of the three has an initializer, so each starts null until its setter is called.
 */
package com.evdevan.comm.service.reportService.request;

import java.util.List;

public class RequestStockPicks {

    private String uid;
    private String matchno;
    private List<String> list;


    public List<String> getList() {
        return list;
    }


    public String getMatchno() {
        return matchno;
    }


    public String getUid() {
        return uid;
    }


    public void setList(List<String> list) {
        this.list = list;
    }


    public void setMatchno(String matchno) {
        this.matchno = matchno;
    }


    public void setUid(String uid) {
        this.uid = uid;
    }
}
