/*
 * Maps a company-profile response. data holds a DataBean with profile strings, optional issuance
 * and placing-result objects, two flags, and three lists of concept or industry entries. The
 * private capitalised fields are filled by name during deserialization and read through getters,
 * while the lists and the two nested objects are public and carry @SerializedName keys.
 * Conceptbean.getName picks the English or Chinese classification name from BaseConfig.isEn() on
 * each call, so the name shown follows the current language setting without reparsing.
 */
package com.velverio.market.service.market.response;

import com.google.gson.annotations.SerializedName;
import com.evdevan.comm.http.BaseResponseBean;
import com.evdevan.comm.moduleconfig.BaseConfig;

import java.io.Serializable;
import java.util.List;

public class GetBriefCompanyIntroductionBean extends BaseResponseBean implements Serializable {


    public DataBean data;

    public static class DataBean implements Serializable {

        /**
         * Every profile string starts as empty text, so a key missing from the response reads as
         * "" through its getter rather than null. An explicit JSON null still overwrites that
         * default.
         */
        private String Symbol = "";
        private String InstitutionName = "";
        private String ShortName = "";
        private String Chairman = "";
        private String Secretary = "";
        private String SubstantialShareholders = "";
        /**
         * ListingDate and Listdate are two separate fields with their own keys and accessors;
         * neither is derived from the other.
         */
        private String ListingDate = "";
        private String IndustryClassification = "";
        private String Telephone = "";
        private String PrincipalOffice = "";
        private String WebSite = "";
        private String Registrars = "";
        private String RegistrarsTel = "";
        private String PrincipalActivities = "";
        private String EName = "";
        private String Exchange = "";
        private String Listdate = "";
        private String CEO = "";
        private String Employees = "";
        private String CompanyDescription = "";
        /**
         * Null when the response has no issuanceInfo key; unlike the string fields, this field has
         * no default.
         */
        @SerializedName("issuanceInfo")
        public IssuanceInfo issuanceInfo;
        @SerializedName("placingResult")
        public PlacingResult placingResult;
        /**
         * These flags are filled from JSON keys named after the fields themselves or by their
         * setters. They are not derived from whether issuanceInfo or placingResult is null, so
         * they stay false unless one of those two paths sets them.
         */
        private boolean isIssuanceInfo;//代表该次请求后台是否提供了新股发行信息
        private boolean isPlacingResult;//代表该次请求后台是否提供了上市公告信息
        private String Auditor = "";
        /**
         * All three lists use the nested Conceptbean type but come from different keys:
         * ConceptJyb, Concept and IndustryList. Each list is null when its key is absent.
         */
        @SerializedName("ConceptJyb")
        public List<Conceptbean> conceptJyb;
        @SerializedName("Concept")
        public List<Conceptbean> conceptHkex;

        @SerializedName("IndustryList")
        public List<Conceptbean> industryLists;

        public List<Conceptbean> getConceptHkex() {
            return conceptHkex;
        }

        /**
         * The setters for the lists store the reference passed in, so later changes to that list
         * show through this bean.
         */
        public void setConceptHkex(List<Conceptbean> conceptHkex) {
            this.conceptHkex = conceptHkex;
        }

        public List<Conceptbean> getConceptJyb() {
            return conceptJyb;
        }

        public void setConceptJyb(List<Conceptbean> conceptJyb) {
            this.conceptJyb = conceptJyb;
        }

        public List<Conceptbean> getIndustryLists() {
            return industryLists;
        }

        public void setIndustryLists(List<Conceptbean> industryLists) {
            this.industryLists = industryLists;
        }

        /**
         * Holds pricing and issue-number figures plus a link, all as strings that default to
         * empty, so an absent key reads as "" rather than null.
         */
        public static class IssuanceInfo implements Serializable {
            private String ipopricing = "";
            private String issuenumber = "";
            private String issuenumberhK = "";
            private String issuenumberother = "";
            private String link = "";

            public String getIpopricing() {
                return ipopricing;
            }

            public void setIpopricing(String ipopricing) {
                this.ipopricing = ipopricing;
            }

            public String getIssuenumber() {
                return issuenumber;
            }

            public void setIssuenumber(String issuenumber) {
                this.issuenumber = issuenumber;
            }

            public String getIssuenumberhK() {
                return issuenumberhK;
            }

            public void setIssuenumberhK(String issuenumberhK) {
                this.issuenumberhK = issuenumberhK;
            }

            public String getIssuenumberother() {
                return issuenumberother;
            }

            public void setIssuenumberother(String issuenumberother) {
                this.issuenumberother = issuenumberother;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }
        }

        /**
         * Holds num, numOfGrpB, codes_rate, subscribed and placement_times as empty-default
         * strings. Nothing here parses them, so callers convert them as needed.
         */
        public static class PlacingResult implements Serializable{
            private String num ="";
            private String numOfGrpB="";
            private String codes_rate="";
            private String subscribed="";
            private String placement_times="";

            public String getCodes_rate() {
                return codes_rate;
            }

            public String getNum() {
                return num;
            }

            public String getNumOfGrpB() {
                return numOfGrpB;
            }

            public String getPlacement_times() {
                return placement_times;
            }

            public String getSubscribed() {
                return subscribed;
            }

            public void setCodes_rate(String codes_rate) {
                this.codes_rate = codes_rate;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setNumOfGrpB(String numOfGrpB) {
                this.numOfGrpB = numOfGrpB;
            }

            public void setPlacement_times(String placement_times) {
                this.placement_times = placement_times;
            }

            public void setSubscribed(String subscribed) {
                this.subscribed = subscribed;
            }
        }

        /**
         * Each getter returns the stored value as is, so "" usually means the key was absent,
         * unless the response sent an empty string itself.
         */
        public String getAuditor() {
            return Auditor;
        }

        public String getCEO() {
            return CEO;
        }

        public String getChairman() {
            return Chairman;
        }

        public String getCompanyDescription() {
            return CompanyDescription;
        }

        public String getEName() {
            return EName;
        }

        public String getEmployees() {
            return Employees;
        }

        public String getExchange() {
            return Exchange;
        }

        public String getIndustryClassification() {
            return IndustryClassification;
        }

        public String getInstitutionName() {
            return InstitutionName;
        }

        public String getListdate() {
            return Listdate;
        }

        public String getListingDate() {
            return ListingDate;
        }

        public String getPrincipalActivities() {
            return PrincipalActivities;
        }

        public String getPrincipalOffice() {
            return PrincipalOffice;
        }

        public String getRegistrars() {
            return Registrars;
        }

        public String getRegistrarsTel() {
            return RegistrarsTel;
        }

        public String getSecretary() {
            return Secretary;
        }

        public String getShortName() {
            return ShortName;
        }

        public String getSubstantialShareholders() {
            return SubstantialShareholders;
        }

        public String getSymbol() {
            return Symbol;
        }

        public String getTelephone() {
            return Telephone;
        }

        public String getWebSite() {
            return WebSite;
        }

        /**
         * This getter and isPlacingResult read the boolean flags, not the issuanceInfo and
         * placingResult objects with similar names.
         */
        public boolean isIssuanceInfo() {
            return isIssuanceInfo;
        }

        public boolean isPlacingResult() {
            return isPlacingResult;
        }

        /**
         * The setters assign directly to the capitalised fields without trimming or null checks,
         * so passing null undoes the empty-string default.
         */
        public void setAuditor(String auditor) {
            Auditor = auditor;
        }

        public void setCEO(String CEO) {
            this.CEO = CEO;
        }

        public void setChairman(String chairman) {
            Chairman = chairman;
        }

        public void setCompanyDescription(String companyDescription) {
            CompanyDescription = companyDescription;
        }

        public void setEName(String EName) {
            this.EName = EName;
        }

        public void setEmployees(String employees) {
            Employees = employees;
        }

        public void setExchange(String exchange) {
            Exchange = exchange;
        }

        public void setIndustryClassification(String industryClassification) {
            IndustryClassification = industryClassification;
        }

        public void setInstitutionName(String institutionName) {
            InstitutionName = institutionName;
        }

        /**
         * Changes only the flag; the issuanceInfo object is left untouched.
         */
        public void setIssuanceInfo(boolean issuanceInfo) {
            isIssuanceInfo = issuanceInfo;
        }

        public void setListdate(String listdate) {
            Listdate = listdate;
        }

        public void setListingDate(String listingDate) {
            ListingDate = listingDate;
        }

        /**
         * Changes only the placing flag; the placingResult object is left untouched.
         */
        public void setPlacingResult(boolean placingResult) {
            isPlacingResult = placingResult;
        }

        public void setPrincipalActivities(String principalActivities) {
            PrincipalActivities = principalActivities;
        }

        public void setPrincipalOffice(String principalOffice) {
            PrincipalOffice = principalOffice;
        }

        public void setRegistrars(String registrars) {
            Registrars = registrars;
        }

        public void setRegistrarsTel(String registrarsTel) {
            RegistrarsTel = registrarsTel;
        }

        public void setSecretary(String secretary) {
            Secretary = secretary;
        }

        public void setShortName(String shortName) {
            ShortName = shortName;
        }

        public void setSubstantialShareholders(String substantialShareholders) {
            SubstantialShareholders = substantialShareholders;
        }

        public void setSymbol(String symbol) {
            Symbol = symbol;
        }

        public void setTelephone(String telephone) {
            Telephone = telephone;
        }

        public void setWebSite(String webSite) {
            WebSite = webSite;
        }

        /**
         * This type is separate from BriefConceptBean.Conceptbean. Each entry keeps a
         * classification code plus a Chinese and an English name, all defaulting to empty.
         */
        public static class Conceptbean implements Serializable{

            @SerializedName("ClassificationCName")
            public String classificationCName="";

            @SerializedName("ClassificationEName")
            public String ClassificationEName="";


            @SerializedName("ClassificationCode")
            public String classificationCode="";
            public String name="";

            /**
             * Chooses ClassificationEName when BaseConfig.isEn() is true and classificationCName
             * otherwise, on every call, so a language switch changes the result without a new
             * response. For example, with ClassificationEName "Banks" and an English setting, the
             * method returns "Banks". An empty value on the chosen side is returned as is and is
             * not replaced by the other name.
             */
            public String getName() {
                return BaseConfig.isEn()?ClassificationEName:classificationCName;
            }
        }

    }
}
