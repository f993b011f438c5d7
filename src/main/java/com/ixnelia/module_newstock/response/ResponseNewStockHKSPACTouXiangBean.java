package com.ixnelia.module_newstock.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the HK SPAC target (de-SPAC) overview: the industries SPACs look at, each with the
 * companies listed under it.
 */
public class ResponseNewStockHKSPACTouXiangBean implements Serializable {

    public static class IndustryDetail implements Serializable {
        private String industryName;
        private List<IndustryCompany> industryCompanyList = new ArrayList<>();

        public String getIndustryName() {
            return industryName;
        }

        public List<IndustryCompany> getIndustryCompanyList() {
            return industryCompanyList;
        }
    }

    public static class IndustryCompany implements Serializable {
        private String companyName;
        private String companyBase;

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyBase() {
            return companyBase;
        }
    }

    /** One expandable text block of the look-more page. */
    public static class IndustryCategory implements Serializable {
    }
}
