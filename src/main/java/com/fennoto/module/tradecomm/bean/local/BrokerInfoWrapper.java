/*
 * Holds one broker's display details (logo path, name, Ceref, phone numbers, email) and bases
 * identity on brokerCeref alone, so equals and hashCode agree and two wrappers with the same
 * brokerCeref count as one entry in a HashSet or HashMap even when their other fields differ.
 */
package com.fennoto.module.tradecomm.bean.local;

import java.util.List;
import java.util.Objects;

/**
 * @desc 券商信息类封装（重写了equals和hashcode）方法
 */

public class BrokerInfoWrapper {

    private String logoPath;
    private String brokerName;
    private String brokerCeref;
    private List<String> phoneNumber;
    private String email;

    public BrokerInfoWrapper(String logoPath, String brokerName, String brokerCeref, List<String> phoneNumber, String email) {
        this.logoPath = logoPath;
        this.brokerName = brokerName;
        this.brokerCeref = brokerCeref;
        this.phoneNumber = phoneNumber;
        this.email = email;
    }

    public BrokerInfoWrapper() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a BrokerInfoWrapper.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        BrokerInfoWrapper wrapper = (BrokerInfoWrapper) obj;
        // Objects.equals treats two null values as equal, so wrappers that never got a brokerCeref
        // all compare equal to each other.
        return Objects.equals(brokerCeref, wrapper.brokerCeref);
    }

    public String getBrokerCeref() {
        return brokerCeref;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public String getEmail() {
        return email;
    }

    public String getLogoPath() {
        return logoPath;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this wrapper.
     */
    public List<String> getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public int hashCode() {
        // Hashes only brokerCeref to stay consistent with equals; changing brokerCeref while the
        // wrapper is a HashSet element or HashMap key leaves it in the wrong bucket.
        return Objects.hash(brokerCeref);
    }

    public void setBrokerCeref(String brokerCeref) {
        this.brokerCeref = brokerCeref;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public void setPhoneNumber(List<String> phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public String toString() {
        return "BrokerInfoWrapper{" +
                "logoPath='" + logoPath + '\'' +
                ", brokerName='" + brokerName + '\'' +
                ", brokerCeref='" + brokerCeref + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                '}';
    }
}
