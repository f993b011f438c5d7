/*
 * Response holder whose single int field carries the Hong Kong institution data existence flag.
 */
package com.ixnelia.quotes.US13F.response;

public class ExistHkInstitutionResponse {
    /**
     * 是否存在港股机构数据
     */
    public int data;
}
