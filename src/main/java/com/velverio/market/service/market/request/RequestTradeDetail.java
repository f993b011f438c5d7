/*
 * Holds four string parameters for a trade-detail request: code, pos, dir and size. All four are
 * private, set together by the constructor, and reached only through getters and setters that
 * neither check nor convert the values.
 */
package com.velverio.market.service.market.request;

public class RequestTradeDetail {
    private String code;
    private String pos;
    private String dir;
    private String size;

    public RequestTradeDetail(String code, String pos, String dir, String size){
        this.code = code;
        this.pos = pos;
        this.dir = dir;
        this.size = size;
    }

    public String getCode() {
        return code;
    }

    public String getDir() {
        return dir;
    }

    public String getPos() {
        return pos;
    }

    public String getSize() {
        return size;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
