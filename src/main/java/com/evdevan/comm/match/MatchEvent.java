/*
 * Carries a match id and a match name together as one event object. The constructor sets both
 * values and the setters can replace them later.
 */
package com.evdevan.comm.match;

/**
 * 比赛信息事件
 */

public class MatchEvent {


    public MatchEvent(String matchNo, String matchName){
        this.matchNo = matchNo;
        this.matchName = matchName;
    }
    private String matchNo;//比赛id

    private String matchName;//比赛名字

    public String getMatchName() {
        return matchName;
    }

    public String getMatchNo() {
        return matchNo;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public void setMatchNo(String matchNo) {
        this.matchNo = matchNo;
    }
}
