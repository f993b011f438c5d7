/*
 * Turns institution holding-disclosure records fetched from the server into single news-flash
 * sentences and publishes the list through LiveData. getNewsFlashList requests one page,
 * formatNewsFlashData writes formatResult onto each item in place, and only then is the list
 * published, so observers receive finished text. Each sentence comes from a Chinese or an English
 * builder, chosen by BaseConfig.isEn(), followed by a bold run of per-change-type position counts.
 * It is then cut at its last separator and wrapped in a resource template. Any exception during
 * the fetch or the formatting publishes an empty list instead.
 */
package com.ixnelia.quotes.institution.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.request.UrlRequest
import com.evdevan.comm.base.BaseApplication
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.service.base.BaseService
import com.velverio.market.module.bean.BaseSelectListPopBean
import com.velverio.market.module.newstock.mvvm.BaseViewModel
import com.velverio.market.util.formatKeepTwoDecimal
import com.velverio.market.util.toFormatBigNumKeepTwo
import com.velverio.market.util.toNotNullText2
import com.velverio.market.util.toStr
import com.ixnelia.quotes.R
import com.ixnelia.quotes.institution.entity.InstitutionNewsFlashResponse
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class InstitutionNewsFlashViewModel:BaseViewModel() {

    /**
     * Change-type codes compared with HoldExt.changeType in getChangeCountByType. CHANGE_TYPE_HOLD
     * is a var, so reassigning it changes which entries the HOLD branch matches.
     */
    var CHANGE_TYPE_HOLD = 0 //持仓不变
    val CHANGE_TYPE_ADD_BUILD = 1 //新建仓
    val CHANGE_TYPE_REDUCE_BUILD = 2 //清仓
    val CHANGE_TYPE_ADD = 3 //增仓
    val CHANGE_TYPE_REDUCE = 4 //减仓


    /**
     * Written only by getNewsFlashList and exposed read-only through getInstitutionNewsFlashData.
     */
    private val institutionNewsFlashData: MutableLiveData<ArrayList<InstitutionNewsFlashResponse.NewsFlashData>> by lazy {
        MutableLiveData<ArrayList<InstitutionNewsFlashResponse.NewsFlashData>>()
    }

    /**
     * Both marks are fixed when the view model is created, while the builders check
     * BaseConfig.isEn() on every call.
     */
    val juHao :String = if(BaseConfig.isEn())"." else "。"
    val douHao: String = if(BaseConfig.isEn())"," else "，"
    /**
     * Mutates every item's formatResult; the list itself is not copied or reordered.
     */
    fun formatNewsFlashData(list:ArrayList<InstitutionNewsFlashResponse.NewsFlashData>){

        list.forEach {
            val stringBuffer = if (BaseConfig.isEn())getENAppendString(it) else getCNAppendString(it)
            val str = getHoldExtStr(it.holdExtList)
            if(!TextUtils.isEmpty(str)){
                stringBuffer.append("<b><font>")
                    stringBuffer.append(str)
                    stringBuffer.append("</font></b>")
            }

            // The last separator and everything after it are dropped before the sentence end is
            // added. For example, "A，B，" has its last "，" at index 3, giving "A，B". With no
            // separator, or one only at index 0, the inner text is empty.
            val strNew =if(!TextUtils.isEmpty(stringBuffer.toString())){
                    val index = stringBuffer.toString().lastIndexOf("$douHao")
                if(index>0){
                    val substring = stringBuffer.toString().substring(0,index)
                    String.format(toStr(R.string.format_2_text),substring,"$juHao")
                }else ""
                }else ""

            // formatResult is always assigned, even when strNew is empty.
            it.formatResult = String.format(toStr(R.string.us13f_real_time_info_data),strNew)
        }

    }
    /**
     * Fills the four positional slots of format_4_text. The separator default is the full-width
     * comma whatever the language, and only the Chinese count strings call this method.
     */
    private fun formatString(str1:String,str2:String,jia:String = toStr(R.string.jia),douHao: String = "，"):String{
         return String.format(toStr(R.string.format_4_text),str1,str2,jia,douHao)
    }
    /**
     * 中文拼接
     */
    private fun getCNAppendString(item: InstitutionNewsFlashResponse.NewsFlashData): StringBuffer {
        val stringBuffer = StringBuffer()
        // The header clause is added only when name, publish date, year and quarter are all
        // present; a zero year or quarter counts as absent.
        if(!TextUtils.isEmpty(item.institutionName)
            && !TextUtils.isEmpty(item.publishDate)
            && item.holdYear != 0
            && item.holdQuarter != 0
        ){
            //机构名称+持仓披露时间+持仓年+持仓季度
            stringBuffer.append(
                String.format(
                    toStr(R.string.us13f_real_time_info1),

                    toNotNullText2(item.institutionName),
                    getMMddDate(toNotNullText2(item.publishDate)),
                    item.holdYear,
                    item.holdQuarter
                )
            )
            stringBuffer.append(douHao)
        }

        // The market value is optional, and its clause and separator are skipped when it is empty.
        if(!TextUtils.isEmpty(item.value)){
            //持仓市值
            stringBuffer.append(String.format(toStr(R.string.us13f_real_time_info2),toFormatBigNumKeepTwo(item.value)))
            stringBuffer.append(douHao)

        }

        var isHaveValueChange = false
        // The info6 text is appended here when a change exists, or at the end of the method when
        // it does not, so it appears once either way.
        if(!TextUtils.isEmpty(item.valueChange)){
            stringBuffer.append(toStr(R.string.us13f_real_time_info6))
            isHaveValueChange = true
        }

        //市值变化为0的处理
        val valueChange = item.valueChange?.toFloatOrNull()?.toInt()
        // The parse truncates to Int, so "0.4" or "-0.9" count as zero and end the sentence with
        // info4; text that cannot be parsed gives null and goes on to the change block.
        if(valueChange!=null && valueChange==0) return stringBuffer.append(toStr(R.string.us13f_real_time_info4)).append(douHao)

        // Amount and percentage are each prefixed with the increase or decrease wording by
        // getUpOrDown, and both sit inside one bold block.
        if(isHaveValueChange){
            stringBuffer.append("<b><font>")
            //持仓变动 市值
            stringBuffer.append( getUpOrDown(item.valueChange,

                toFormatBigNumKeepTwo(item.valueChange,toStr(R.string.trade_meiyuan)),

                toStr(R.string.zeng_jia),
                toStr(R.string.jian_shao)
            ))

            stringBuffer.append(douHao)
            //持仓变动 市值百分比
            stringBuffer.append(
                String.format(
                    toStr(R.string.us13f_real_time_info5),
                    getUpOrDown(
                        item.valueChangePercent,
                        formatKeepTwoDecimal(item.valueChangePercent,"%"),
                        toStr(R.string.zeng_zhang),
                        toStr(R.string.xia_jiang))
                ))
            stringBuffer.append("</font></b>")
            stringBuffer.append(douHao)
        }


        if(!isHaveValueChange){
            stringBuffer.append(toStr(R.string.us13f_real_time_info6))
        }

        return stringBuffer
    }

    /**
     * Scans the whole list, and a later matching entry with a positive count overwrites an earlier
     * one, so the last match wins. An unknown type or no match returns "".
     */
    private fun getChangeCountByType(list:ArrayList<InstitutionNewsFlashResponse.HoldExt>,changeType:Int):String{
        var str = ""
        list.forEach { holdExtList ->
            if(changeType ==holdExtList.changeType && holdExtList.count>0){
                when(changeType){
                    CHANGE_TYPE_HOLD -> {
                        // English phrases begin with a space and end with a comma, which lets
                        // getHoldExtStr join them directly.
                        str=if(BaseConfig.isEn()) " ${holdExtList.count} positions remained unchanged,"
                        else formatString(holdExtList.count.toString(),toStr(R.string.jia),toStr(R.string.chi_cang_bu_bian))
                    }

                    CHANGE_TYPE_ADD_BUILD -> {
                        str=if(BaseConfig.isEn()) " ${holdExtList.count} positions opened,"
                        else formatString(toStr(R.string.ark_jc),holdExtList.count.toString())

                    }
                    CHANGE_TYPE_REDUCE_BUILD ->{
                        str=if(BaseConfig.isEn()) " and ${holdExtList.count} positions cleared,"
                        else formatString(toStr(R.string.ark_qc),holdExtList.count.toString())

                    }

                    CHANGE_TYPE_ADD -> {
                        str=if(BaseConfig.isEn()) " an increase of ${holdExtList.count} positions,"
                        else formatString(toStr(R.string.zengchi),holdExtList.count.toString())


                    }
                    CHANGE_TYPE_REDUCE ->{
                        str=if(BaseConfig.isEn()) " a decrease of ${holdExtList.count} positions,"
                        else formatString(toStr(R.string.jianchi),holdExtList.count.toString())

                    }
                }
            }
        }
       return str
    }
    /**
     * 英文拼接
     */
    private fun getENAppendString(item: InstitutionNewsFlashResponse.NewsFlashData): StringBuffer {
        // str1 and str2 carry the same facts in two word orders: str1 is used when the value is
        // unchanged, str2 otherwise.
        val stringBuffer = StringBuffer()
        var str1 = ""
        var str2 = ""
        if(!TextUtils.isEmpty(item.institutionName)
            && !TextUtils.isEmpty(item.publishDate)
            && item.holdYear != 0
            && item.holdQuarter != 0
        ){
            //机构名称+持仓披露时间+持仓年+持仓季度
            str1="${item.institutionName} disclosed the ${item.holdYear} Q"+


                    "${item.holdQuarter} position data on ${getMMddDate(
                        toNotNullText2(item.publishDate)
                    )},"
            str2="${toNotNullText2(item.institutionName)} disclosed the position data for Q${item.holdQuarter} of ${item.holdYear} on ${getMMddDate(
                toNotNullText2(item.publishDate)
            )},"
        }

        //市值变化为0的处理
        val valueChange = item.valueChange?.toFloatOrNull()?.toInt()
        // Zero change, judged with the same truncation as the Chinese builder, ends the text after
        // the header and optional value, with no change block.
        if(valueChange!=null && valueChange==0) {
            stringBuffer.append(str1)
            if(!TextUtils.isEmpty(item.value)){
                stringBuffer.append(" with a market value of US$ ${toFormatBigNumKeepTwo(item.value)} , the same as the previous quarter, ")
            }

            return stringBuffer
        }
        // str2 stays empty if any header field is missing, so the text then starts at the value
        // clause.
        stringBuffer.append(str2)
        if(!TextUtils.isEmpty(item.value)){
            //持仓市值
            stringBuffer.append(" with a market value of US$ ${toFormatBigNumKeepTwo(item.value)} ,")
        }
        // The bold change block is added only when valueChange has text.
        if(!TextUtils.isEmpty(item.valueChange)){
        stringBuffer.append("<b><font>")
        //持仓变动 市值

        val bigNum =  getUpOrDown(item.valueChange,
            toFormatBigNumKeepTwo(item.valueChange),
            "an increase of US$",
            "an decrease of US$"
        )
        // Amount and percentage are each followed by a "from the previous quarter," phrase.
        stringBuffer.append(bigNum)
            .append(" from the previous quarter,")
        //持仓变动 市值百分比
        stringBuffer.append(
            getUpOrDown(item.valueChangePercent,
                formatKeepTwoDecimal(item.valueChangePercent,"%"),
                " an increase of ",
                " an decrease of ")

        )
            .append(" from the previous quarter,")

        stringBuffer.append("</font></b>")
        }


        return stringBuffer

    }
    //持仓详情字符串显示
    private fun getHoldExtStr(list:ArrayList<InstitutionNewsFlashResponse.HoldExt>):String{
        // Counts are added in a fixed order: add, reduce, new, cleared, unchanged. A type with no
        // matching entry contributes nothing.
        val stringBuffer = StringBuffer()
        stringBuffer.append(getChangeCountByType(list,CHANGE_TYPE_ADD))
            stringBuffer.append(getChangeCountByType(list,CHANGE_TYPE_REDUCE))
            stringBuffer.append(getChangeCountByType(list,CHANGE_TYPE_ADD_BUILD))
            stringBuffer.append(getChangeCountByType(list,CHANGE_TYPE_REDUCE_BUILD))
            stringBuffer.append(getChangeCountByType(list,CHANGE_TYPE_HOLD))


        if(stringBuffer.isNotEmpty()) return stringBuffer.toString()

        return ""
    }
    /**
     * 获取具体格式的日期，例：2023-02-28 -- 02月28日
     */
    private fun getMMddDate(publishDate: String): String {
        // Empty input or "--" returns "" without parsing.
        var monthDay = ""
        if (!TextUtils.isEmpty(publishDate) && publishDate != "--") {
            val date = Date()
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            // Parsing uses the default locale and pattern yyyy-MM-dd. A malformed date throws, and
            // getNewsFlashList catches that.
            val parse = sdf.parse(publishDate)
            // For example, "2023-02-28" becomes "February 28" in English and "02月28日" otherwise.
            monthDay = if(BaseConfig.isEn()){
                SimpleDateFormat("MMMM dd",Locale.ENGLISH).format(parse)
            }else{
                SimpleDateFormat("MM月dd日").format(parse)
            }

        }
        return monthDay
    }

    /***
     * number 传入数字,根据正负将 upStr 或 downStr 与 resultStr 拼接，为0时返回空串
     */
    private fun getUpOrDown(number: String, resultStr: String, upStr: String, downStr: String): String {
        // Empty, "null" in any case, or "--" is returned unchanged, so that text passes straight
        // into the sentence.
        var endStr = number
        if (!TextUtils.isEmpty(number)
            && number.uppercase(Locale.ROOT) != "NULL"
            && number != "--") {
            // toFloat throws on other non-numeric text, which ends the whole formatting run
            // through the catch in getNewsFlashList.
            if (number.toFloat() > 0) {
                endStr = String.format(toStr(R.string.format_2_text),upStr,resultStr)
            } else if (number.toFloat() < 0) {
                // For negatives the first character of resultStr is dropped, which removes the
                // sign when the formatted text starts with "-", since downStr already says
                // decrease.
                endStr =String.format(toStr(R.string.format_2_text),downStr,resultStr.substring(1))
            }else endStr= ""
        }
        return endStr
    }
    /**
     * 返回拼接后的股票名称
     */
    private fun listToString(listData: ArrayList<InstitutionNewsFlashResponse.StockPositionVos>): String {
        // Names are joined with "、", and "。" is added only when something was written; for example
        // ["A","B"] gives "A、B。".
        val sb = StringBuffer()
        listData.forEachIndexed { index, item ->
            if (index < listData.size - 1) {
                sb.append("${toNotNullText2(item.stockName)}、")

            } else {
                sb.append(toNotNullText2(item.stockName))
            }

        }
        if(sb.isNotEmpty())sb.append("。")
       return sb.toString()
    }

    /**
     * select1 数据
     */
    fun getSelect1Data(selectType1:Int): java.util.ArrayList<BaseSelectListPopBean> {
        // Option 0 is all institutions and option 1 is the second category. Only the option whose
        // id equals selectType1 is marked selected, so any other value marks none.
        return arrayListOf(
            BaseSelectListPopBean(
                0,
                BaseApplication.context_language.getString(R.string.all_ji_gou),
                selectType1 == 0
            ),
            BaseSelectListPopBean(
                1,
                BaseApplication.context_language.getString(R.string.ming_xing_ji_gou),

                selectType1 == 1
            ),
        )
    }
    /**
     * Sends page number, page size and the famous-institution flag as query parameters.
     */
    private fun addQueryParams(pageNo:Int, pageSize:Int, isFamous:Int, request: UrlRequest){
            request.param("pageNo", pageNo)
            request.param("pageSize", pageSize)
            request.param("isFamous", isFamous)
    }

    fun getNewsFlashList(pageNo: Int,pageSize:Int,isFamous:Int ){

        // The request runs in the Net library's coroutine scope.
        scopeNetLife {
            try{
                val url = BaseService.mServerM.couldApiUS13FServer + "/us13f/getNewsFlashList"
                 val result = Get<InstitutionNewsFlashResponse>(url){
                     addQueryParams(pageNo,pageSize,isFamous,this)
                 }.await()
                // Formatting has to finish before publishing, because observers read formatResult
                // straight away.
                formatNewsFlashData(result.data.list)
                institutionNewsFlashData.value= result.data.list
            }catch (e:Exception){
                // The failure path, including formatting exceptions, publishes an empty list
                // rather than leaving the previous value in place.
                institutionNewsFlashData.postValue(arrayListOf<InstitutionNewsFlashResponse.NewsFlashData>())
                e.message
            }



        }
    }

    /**
     * Returns the mutable holder typed as LiveData, so callers cannot set values through this
     * reference.
     */
    fun getInstitutionNewsFlashData():LiveData<ArrayList<InstitutionNewsFlashResponse.NewsFlashData>>{
        return institutionNewsFlashData
    }



}
