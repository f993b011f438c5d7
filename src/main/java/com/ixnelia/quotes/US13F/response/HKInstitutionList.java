/*
 * Response bean for a list of Hong Kong institutions: data wraps institutionVos, and each entry
 * holds Chinese, pinyin and English names plus an institution id.
 */
package com.ixnelia.quotes.US13F.response;

import com.evdevan.comm.http.BaseResponseBean;

import java.util.List;

public class HKInstitutionList extends BaseResponseBean{

    public DataBean data;

    public static class DataBean {
        public List<ShareholderListByStockCodeRespVo> institutionVos;
    }

    public static class ShareholderListByStockCodeRespVo {

        public String nameCn;
        public String pinYinName;
        public String institutionId;
        public String nameEn;

    }
}
