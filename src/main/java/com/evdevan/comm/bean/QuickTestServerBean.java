/*
 * Describes one candidate server by address, port, name, response time, user count, down flag and
 * total score; instances are copied through clone and ordered by score through compareTo.
 */
package com.evdevan.comm.bean;

import com.apkfuns.logutils.LogUtils;

/**
 * =======================================================
 * 描  述:快速检测服务器Bean
 * =======================================================
 */
public class QuickTestServerBean implements Cloneable, Comparable<QuickTestServerBean> {
    // 访问时间
    private int resptime = 0;

    // 服务器排序总分
    private Integer total = 0;

    // 在线用户数量
    private int userCount = 0;

    // 服务器IP地址
    private String ip = "";

    // 服务器端口号
    private int port = 0;

    //服务器名称
    private String name = "";

    private boolean isDown = false;

    public int getResptime() {
        return resptime;
    }

    public void setResptime(int resptime) {
        this.resptime = resptime;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isDown() {
        return isDown;
    }

    public void setDown(boolean down) {
        isDown = down;
    }

    /**
     * super.clone already copies every field shallowly, and the explicit assignments repeat that
     * copy, so the strings and the Integer total are shared rather than duplicated; if cloning
     * throws, the same instance is returned instead of a copy, and the first new instance is
     * discarded in both paths.
     */
    @Override
    public QuickTestServerBean clone() throws CloneNotSupportedException {

        QuickTestServerBean clone = new QuickTestServerBean();
        try {
            clone = (QuickTestServerBean) super.clone();
            clone.ip = this.ip;
            clone.port = this.port;
            clone.name = this.name;
            clone.total = this.total;
            clone.resptime = this.resptime;
            clone.userCount = this.userCount;
            clone.isDown = this.isDown;

        } catch (CloneNotSupportedException ce) {
            LogUtils.e("CloneException", ce.getMessage());
            return this;
        }
        return clone;
    }

    /**
     * Compares the other total against this one, which gives descending order: with totals 80 and
     * 50, a sort puts the server scored 80 first.
     */
    @Override
    public int compareTo(QuickTestServerBean another) {

        return another.getTotal().compareTo(getTotal());
    }
}
