/*
 * Models a response holding two lists of disclaimer text entries, one list per kind. Each entry is
 * tagged with a language. Both nested beans are Serializable like the outer class, so the whole
 * object graph can be serialized.
 */
package com.velverio.market.service.market.response;

import java.io.Serializable;
import java.util.List;

public class AnpanDisclaimerResponse implements Serializable {
    public List<ActualQuotationBean> ActualQuotation;
    public List<AnPanDisclaimer> AnPanDisclaimer;

    public static class ActualQuotationBean implements Serializable{
        /**
         * content : disclaimer文案
         * email : disclaimer邮件信息
         * lang : 语言
         * mobile : disclaimer手机号信息
         * title : disclaimer标题
         */

        public String content;
        public String email;
        public String lang;
        public String mobile;
        public String title;
    }

    /**
     * Adds confirm_content to the fields the other entry type has; per the sample, lang holds tags
     * such as zh-cn.
     */
    public static class AnPanDisclaimer implements Serializable{
        /**
         * confirm_content :
         * content : 我知道了
         * lang : zh-cn
         * title : 您将要进入exchange-panel
         */

        public String confirm_content;
        public String content;
        public String lang;
        public String title;
    }
}
