/*
 * Response shaped for a holding-change chart: data holds a trade date and a list of spans, and
 * each span is a label with its list of change rows. Most fields use Gson's SerializedName with
 * alternate keys, so one class reads several payload shapes that name the same value differently.
 * On reading, whichever listed key appears fills the field; if a payload carries two of them, the
 * one later in the JSON wins. Serialising always writes the primary name.
 */
package com.ixnelia.quotes.ark.bean;

import com.google.gson.annotations.SerializedName;
import com.evdevan.comm.http.BaseResponseBean;

import java.util.List;

public class ResponseHoldChangeChart extends BaseResponseBean {

    /**
     * data : {"tradeDate":"2020-06-11T16:00:00.000+0000","arkHoldingChangeVos":[{"daySpan":"昨日","holdChanges":[{"code":"ARKK","name":"基因组","ticker":"ARKG","shareChange":"0","valueChange":"$964,236","percentChange":"0.34%","priceChange":"1.47%","company":"PacBio","percent":"0.34%","value":"$552,332","putOrCall":""},{"code":"ARKK","name":"基因组","ticker":"ARKG","shareChange":"U$0","valueChange":"U$964,236","percentChange":"增持0.34%","priceChange":"上涨1.47%","company":"PacBio","percent":"占0.34%","value":"市值U$552,332","putOrCall":""}]},{"daySpan":"上周","holdChanges":[{"code":"ARKW","name":"网联网","ticker":"ARKW","shareChange":"0","valueChange":"$952,336","percentChange":"0.143%","priceChange":"0.224%","company":"Amazon","percent":"11.42%","value":"$49,388,100","putOrCall":""}]},{"daySpan":"上个月","holdChanges":[{"code":"ARKB","name":"碳","ticker":"ARKB","shareChange":"0","valueChange":"$1,000,022","percentChange":"0.14%","priceChange":"0.1%","company":"AA","percent":"13.22%","value":"$20,000","putOrCall":""}]},{"daySpan":"季初至今","holdChanges":[{"code":"ARKQ","name":"机械革命","ticker":"ARKQ","shareChange":"0","valueChange":"$852,336","percentChange":"0.9%","priceChange":"0.9%","company":"BWXT Inc","percent":"2.34%","value":"$50,165,050","putOrCall":""}]},{"daySpan":"年初至今","holdChanges":[{"code":"ARKW","name":"互联网","ticker":"ARKW","shareChange":"0","valueChange":"$952,336","percentChange":"0.65%","priceChange":"0.224%","company":"AB","percent":"6.6%","value":"$51,388,100","putOrCall":""}]}]}
     */

    @SerializedName("data")
    public Databean data;

    /**
     * Container under the data key. tradeDate is kept as the raw timestamp string and is never
     * parsed.
     */
    public static class Databean {
        /**
         * tradeDate : 2020-06-11T16:00:00.000+0000
         * arkHoldingChangeVos : [{"daySpan":"昨日","holdChanges":[{"code":"ARKK","name":"基因组","ticker":"ARKG","shareChange":"0","valueChange":"$964,236","percentChange":"0.34%","priceChange":"1.47%","company":"PacBio","percent":"0.34%","value":"$552,332","putOrCall":""},{"code":"ARKK","name":"基因组","ticker":"ARKG","shareChange":"U$0","valueChange":"U$964,236","percentChange":"增持0.34%","priceChange":"上涨1.47%","company":"PacBio","percent":"占0.34%","value":"市值U$552,332","putOrCall":""}]},{"daySpan":"上周","holdChanges":[{"code":"ARKW","name":"网联网","ticker":"ARKW","shareChange":"0","valueChange":"$952,336","percentChange":"0.143%","priceChange":"0.224%","company":"Amazon","percent":"11.42%","value":"$49,388,100","putOrCall":""}]},{"daySpan":"上个月","holdChanges":[{"code":"ARKB","name":"碳","ticker":"ARKB","shareChange":"0","valueChange":"$1,000,022","percentChange":"0.14%","priceChange":"0.1%","company":"AA","percent":"13.22%","value":"$20,000","putOrCall":""}]},{"daySpan":"季初至今","holdChanges":[{"code":"ARKQ","name":"机械革命","ticker":"ARKQ","shareChange":"0","valueChange":"$852,336","percentChange":"0.9%","priceChange":"0.9%","company":"BWXT Inc","percent":"2.34%","value":"$50,165,050","putOrCall":""}]},{"daySpan":"年初至今","holdChanges":[{"code":"ARKW","name":"互联网","ticker":"ARKW","shareChange":"0","valueChange":"$952,336","percentChange":"0.65%","priceChange":"0.224%","company":"AB","percent":"6.6%","value":"$51,388,100","putOrCall":""}]}]
         */

        @SerializedName("tradeDate")
        public String tradeDate;
        /**
         * Filled from arkHoldingChangeVos, outVoList or positionChangesVoOutList. It stays null
         * when none of them is present, so a missing list can be told apart from an empty one.
         */
        @SerializedName(value = "arkHoldingChangeVos", alternate = {"outVoList","positionChangesVoOutList"})
        public List<ArkHoldingChangeVosbean> arkHoldingChangeVos;

        /**
         * One span. Its label daySpan may arrive as daySpan, holdQuarter or monthType, and the
         * field holds the text of whichever key was sent.
         */
        public static class ArkHoldingChangeVosbean {
            /**
             * daySpan : 昨日
             * holdChanges : [{"code":"ARKK","name":"基因组","ticker":"ARKG","shareChange":"0","valueChange":"$964,236","percentChange":"0.34%","priceChange":"1.47%","company":"PacBio","percent":"0.34%","value":"$552,332","putOrCall":""},{"code":"ARKK","name":"基因组","ticker":"ARKG","shareChange":"U$0","valueChange":"U$964,236","percentChange":"增持0.34%","priceChange":"上涨1.47%","company":"PacBio","percent":"占0.34%","value":"市值U$552,332","putOrCall":""}]
             */

            @SerializedName(value = "daySpan",alternate = {"holdQuarter","monthType"})
            public String daySpan;
            /**
             * Rows for this span, read from holdChanges, positionsList or outVo2List.
             */
            @SerializedName(value = "holdChanges", alternate = {"positionsList","outVo2List"})
            public List<HoldChangesbean> holdChanges;

            /**
             * One change row. Money and percent values stay display strings as sent, sometimes
             * with currency signs or leading words as the sample shows, so none of them are
             * numeric.
             */
            public static class HoldChangesbean {
                /**
                 * code : ARKK
                 * name : 基因组
                 * ticker : ARKG
                 * shareChange : 0
                 * valueChange : $964,236
                 * percentChange : 0.34%
                 * priceChange : 1.47%
                 * company : PacBio
                 * percent : 0.34%
                 * value : $552,332
                 * putOrCall :
                 */

                @SerializedName(value = "code",alternate = {"stockCode"})
                public String code;

                /**
                 * getName returns this field, so it holds the nameCn text when only that key is
                 * sent.
                 */
                @SerializedName(value = "name",alternate = {"nameCn"})
                public String name;

                /**
                 * The alternate is a single name, changeType; a payload using that key puts its
                 * text into shareChange.
                 */
                @SerializedName(value = "shareChange", alternate = "changeType")
                public String shareChange;

                @SerializedName(value = "valueChange", alternate = {"changeValue"})
                public String valueChange;

                @SerializedName(value = "percentChange", alternate = {"changePercentSingleStock"})
                public String percentChange;

                /**
                 * Two alternates, upsAndDownsSoFar and upAndDownToDate, both feed this one field.
                 */
                @SerializedName(value = "priceChange", alternate = {"upsAndDownsSoFar","upAndDownToDate"})
                public String priceChange;
                /**
                 * Primitive int, so a missing key leaves 0, which reads the same as an explicit 0.
                 */
                public int type; // 0增 1减

                /**
                 * Has no SerializedName, so only the exact key company fills it.
                 */
                public String company;


                /**
                 * The sample carries an empty string here, which differs from the null that a
                 * missing key leaves.
                 */
                public String putOrCall;


                /**
                 * Gson fills fields by reflection regardless of access, so these protected fields
                 * are set from the keys stockNameCn and stockNameEn.
                 */
                protected String stockNameCn;
                protected String stockNameEn;

                public String getName() {
                    return name;
                }
            }
        }

    }
}
