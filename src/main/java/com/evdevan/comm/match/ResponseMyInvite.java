/*
 * Models an invite summary response: the fields inherited from BaseResponseBean plus a nested
 * DataBean, which is reachable only through getData and setData. DataBean holds invite counts, a
 * simulated invite count, a bonus amount and an invitation URL, each read and written through
 * plain getters and setters.
 */
package com.evdevan.comm.match;

import com.evdevan.comm.http.BaseResponseBean;

public class ResponseMyInvite extends BaseResponseBean{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each field keeps its Java default (0, 0.0 or null) until a setter assigns it. simulatecount
     * is also initialised to 0 explicitly.
     */
    public static class DataBean {

        private int invitenumber;
        private int validnumber;
        private int simulatecount = 0;//模拟邀请数量
        /**
         * A double, so a bonus amount is stored as binary floating point and may not hold an exact
         * decimal value.
         */
        private double bonus;
        private String invitationurl;

        public double getBonus() {
            return bonus;
        }

        public String getInvitationurl() {
            return invitationurl;
        }

        public int getInvitenumber() {
            return invitenumber;
        }

        public int getSimulatecount() {
            return simulatecount;
        }

        public int getValidnumber() {
            return validnumber;
        }

        public void setBonus(double bonus) {
            this.bonus = bonus;
        }

        public void setInvitationurl(String invitationurl) {
            this.invitationurl = invitationurl;
        }

        public void setInvitenumber(int invitenumber) {
            this.invitenumber = invitenumber;
        }

        public void setSimulatecount(int simulatecount) {
            this.simulatecount = simulatecount;
        }

        public void setValidnumber(int validnumber) {
            this.validnumber = validnumber;
        }
    }
}
