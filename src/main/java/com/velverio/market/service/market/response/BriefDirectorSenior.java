/*
 * Maps a response listing a company's directors and senior staff, with one DataDTO per person.
 * Gson's @SerializedName ties each camel-case field to a capitalised JSON key (Pay, Resume, Age
 * and so on), so renaming a Java field is harmless, but changing an annotation breaks the mapping.
 */
package com.velverio.market.service.market.response;

import com.google.gson.annotations.SerializedName;
import com.evdevan.comm.http.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

public class BriefDirectorSenior extends BaseResponseBean implements Serializable {

    /**
     * data : [{"Pay":"港币225.76万元","Resume":"于2017年6月加入证券及期货交易商行业而敝公司 ，现为From 2017 Full-time Director -----。","Age":41,"Name":"----","Post":"Board Chairman","StartYear":"2017","ENResume":"Circuit Court Judge","ReportDate":"2019-05-22","Sex":"male","Symbol":"3636"}]
     */

    @SerializedName("data")
    public List<DataDTO> data;

    public static class DataDTO {
        /**
         * Pay : 港币225.76万元
         * Resume : 于2017年6月加入证券及期货交易商行业而敝公司 ，现为From 2017 Full-time Director -----。
         * Age : 41
         * Name : ----
         * Post : Board Chairman
         * StartYear : 2017
         * ENResume : Circuit Court Judge
         * ReportDate : 2019-05-22
         * Sex : male
         * Symbol : 3636
         */

        @SerializedName("Pay")
        public String pay;
        @SerializedName("Resume")
        public String resume;
        /**
         * Age is a boxed Integer, so a missing or null age stays null, and unboxing it into an int
         * without a check throws.
         */
        @SerializedName("Age")
        public Integer age;
        @SerializedName("Name")
        public String name;
        @SerializedName("Post")
        public String post;
        @SerializedName("StartYear")
        public String startYear;
        @SerializedName("ENResume")
        public String eNResume;
        @SerializedName("ReportDate")
        public String reportDate;
        /**
         * Sex, like Pay and the other fields, stays as the raw text from the response. The sample
         * pay, for instance, carries a currency and a unit and is not a plain number.
         */
        @SerializedName("Sex")
        public String sex;
        @SerializedName("Symbol")
        public String symbol;
    }
}
