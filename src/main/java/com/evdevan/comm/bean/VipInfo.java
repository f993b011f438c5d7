/*
 * Holds a member's VIP state as text times, int status and order values, a list of permission
 * entries and a nested task record, each reached through getters and setters with no checks and no
 * defaults beyond Java's zero and null.
 */
package com.evdevan.comm.bean;

import java.util.List;

/**
 * =======================================================
 * 描  述:新的VIP模型
 * =======================================================
 */
public class VipInfo {
    /**
     * discountOrder : 1
     * expireTime : 2017-09-29 14:28:46
     * status : 1
     * dataType : 1
     * createonversionList : [{"id":1,"name":"内地短牛vip","useNum":5,"receiveType":1},{"id":2,"name":"内地长牛vip","useNum":10,"receiveType":1},{"id":3,"name":"港股长牛vip","useNum":10,"receiveType":1},{"id":4,"name":"港股实时行情","useNum":5,"receiveType":1},{"id":20181221001,"name":"港股基本面通","useNum":5,"receiveType":1},{"id":20181221024,"name":"牛人专线","useNum":5,"receiveType":1}]
     * serviceAllUseStatus : 1
     * updatedOn : 2017-09-28 14:28:46
     */
    private String createOn;
    private int dailyActivation;// 0不需要弹出每日登录表单 1需要弹出   如果多个VIP 拿接口层的
    private String dataType;
    /**
     * Same int type as discountOrder in SimpleVipInfo; nothing here links the two classes.
     */
    private int discountOrder;
    private String expireTime;
    private int status;
    /**
     * Null until setPermissionUses runs; both accessors pass the same list reference and no copy
     * is made.
     */
    private List<ListBean> permissionUses; //VIP列表分类
    private int serviceAllUseStatus;
    private String uid;
    private String updateOn;

    /**
     * One permission entry; id is a String, which holds the eleven-digit sample ids that exceed
     * int's maximum of 2147483647.
     */
    public static class ListBean {

        /**
         * id : 1
         * name : 内地短牛vip
         * useNum : 5
         * receiveType : 1
         */
        private String id;
        private String name;
        /**
         * receiveType and useNum read 0 when never set.
         */
        private int receiveType;
        private int useNum;

        /**
         * Getters return fields unchanged; no fallback fills in a missing name or id.
         */
        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getReceiveType() {
            return receiveType;
        }

        public int getUseNum() {
            return useNum;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setReceiveType(int receiveType) {
            this.receiveType = receiveType;
        }

        public void setUseNum(int useNum) {
            this.useNum = useNum;
        }
    }


    /**
     * Top-level getters return stored values as they are, so string fields read null and int
     * fields read 0 when never set.
     */
    public String getCreateOn() {
        return createOn;
    }

    public int getDailyActivation() {
        return dailyActivation;
    }

    public String getDataType() {
        return dataType;
    }

    public int getDiscountOrder() {
        return discountOrder;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public int getStatus() {
        return status;
    }

    /**
     * May return null when no list was set, so callers that iterate must handle null.
     */
    public List<ListBean> getPermissionUses() {
        return permissionUses;
    }

    public int getServiceAllUseStatus() {
        return serviceAllUseStatus;
    }


    public String getUid() {
        return uid;
    }

    public String getUpdateOn() {
        return updateOn;
    }

    /**
     * Setters assign without validation and accept any string, including null.
     */
    public void setCreateOn(String createOn) {
        this.createOn = createOn;
    }

    public void setDailyActivation(int dailyActivation) {
        this.dailyActivation = dailyActivation;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setDiscountOrder(int discountOrder) {
        this.discountOrder = discountOrder;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Keeps the given list itself, so later edits by the caller change this object's list.
     */
    public void setPermissionUses(List<ListBean> permissionUses) {
        this.permissionUses = permissionUses;
    }

    public void setServiceAllUseStatus(int serviceAllUseStatus) {
        this.serviceAllUseStatus = serviceAllUseStatus;
    }


    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdateOn(String updateOn) {
        this.updateOn = updateOn;
    }

    /**
     * know : 1
     * share : 1
     */
    private DiscountOrderTask discountOrderTask;

    /**
     * Nested record of two int counters, know and share, both 0 until set.
     */
    public static class DiscountOrderTask {
        private int know;
        private int share;

        public int getKnow() {
            return know;
        }

        public int getShare() {
            return share;
        }

        public void setKnow(int know) {
            this.know = know;
        }

        public void setShare(int share) {
            this.share = share;
        }
    }

    /**
     * Null until setDiscountOrderTask stores one, since the field has no initializer.
     */
    public DiscountOrderTask getDiscountOrderTask() {
        return discountOrderTask;
    }

    public void setDiscountOrderTask(DiscountOrderTask discountOrderTask) {
        this.discountOrderTask = discountOrderTask;
    }


}
