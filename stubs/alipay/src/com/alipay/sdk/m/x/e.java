// Stand-in for the Alipay SDK's minified action type com.alipay.sdk.m.x.e (com.alipay.sdk:alipaysdk-android): an action run by c().
package com.alipay.sdk.m.x;

public interface e {
    void c();
}
