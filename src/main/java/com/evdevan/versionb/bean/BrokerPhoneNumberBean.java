package com.evdevan.versionb.bean;

import java.io.Serializable;

/**
 * One customer-service line of the broker: name, phone and whether the phone is shown ("0": no).
 */
public class BrokerPhoneNumberBean implements Serializable {

    private String m_CustomerName;
    private String m_CustomerPhone;
    private String m_CustomerShow;

    public BrokerPhoneNumberBean(String m_CustomerName, String m_CustomerPhone, String m_CustomerShow) {
        this.m_CustomerName = m_CustomerName;
        this.m_CustomerPhone = m_CustomerPhone;
        this.m_CustomerShow = m_CustomerShow;
    }

    public String getM_CustomerName() {
        return m_CustomerName;
    }

    public String getM_CustomerPhone() {
        return m_CustomerPhone;
    }

    public String getM_CustomerShow() {
        return m_CustomerShow;
    }
}
