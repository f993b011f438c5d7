/*
 * Wraps a single match id. It is set at construction and exposed both as a public field and
 * through a getter and setter.
 */
package com.evdevan.comm.match;

public class RequestMatchDetail {

    /**
     * 比赛id
     */
    public String matchno;

    public RequestMatchDetail(String matchno_){
        matchno = matchno_;
    }

    public String getMatchno() {
        return matchno;
    }

    public void setMatchno(String matchno) {
        this.matchno = matchno;
    }
}
