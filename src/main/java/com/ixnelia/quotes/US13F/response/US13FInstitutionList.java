/*
 * Response bean for the US 13F institution list: data wraps institutionVos entries, each carrying
 * Chinese, pinyin and English names and an institution id.
 */
package com.ixnelia.quotes.US13F.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.util.List;

public class US13FInstitutionList extends BaseResponseBean {

    public DataBean data;

    public static class DataBean {
        public List<InstitutionVos> institutionVos;
    }

    public static class InstitutionVos {

        public String nameCn;
        public String pinYinName;
        public String institutionId;
        public String nameEn;
    }
}
