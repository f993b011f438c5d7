/*
 * Describes one server endpoint by name, IP and port, all kept as strings, plus two flags that
 * start with real-time on and BMP off.
 */
package com.velverio.market.service.marketSocketService.bean;

public class RDSBaseBean {

    private String serverName;
    private String serverIp;
    private String serverPort;
    private boolean isRealTime = true;
    private boolean isBMP = false;

    public String getServerIp() {
        return serverIp;
    }

    public String getServerName() {
        return serverName;
    }

    /**
     * Returns the value stored by setServerPort; the port is kept as a string and is neither
     * parsed nor checked here.
     */
    public String getServerProt() {
        return serverPort;
    }

    public boolean isBMP() {
        return isBMP;
    }

    public boolean isRealTime() {
        return isRealTime;
    }

    public void setBMP(boolean BMP) {
        isBMP = BMP;
    }

    public void setRealTime(boolean realTime) {
        isRealTime = realTime;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setServerPort(String serverPort) {
        this.serverPort = serverPort;
    }
}
