/*
 * Helpers for the 13F institution screens. getChangedSpannableString formats a localized change
 * description from HTML and makes the institution name inside it a coloured, clickable link to
 * that institution's page. getModifyTime turns a server time string into display form.
 * getRankFragmentList and getRankTitleList build the pages and titles of the ranking tabs, and
 * they must stay in the same order, since page i is paired with title i.
 */
package com.ixnelia.quotes.institution.utils

import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.evdevan.comm.base.BaseApplication
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.utils.JDate
import com.ixnelia.quotes.R
import com.ixnelia.quotes.US13F.activity.US13FMainActivity
import com.ixnelia.quotes.institution.rank.ui.Institution13FAgencyListFragment
import com.ixnelia.quotes.institution.rank.ui.Institution13FRankingListFragment

object Institution13FViewUtils {

    /**
     * 变化描述的SpannableString
     * @param institutionId 机构ID
     * @param institutionName 机构名称
     * @param holdYear 年
     * @param holdQuarter 季度
     * @param zhangfu 涨跌字符
     * @param change 变化字符
     */
    fun getChangedSpannableString(
        institutionId: Int,
        institutionName: String,
        holdYear: Int,
        holdQuarter: Int,
        zhangfu: String,
        change: String,
        context: Context
    ): SpannableString {
        // index is where the institution name starts in the text. The English branch finds it with
        // indexOf in the formatted string, and a name starting at character 12 gives a span from
        // 12 to 12 plus the name length. The other branch passes the name as the first format
        // argument and uses 0.
        val index: Int
        val spannableString: SpannableString
        if (BaseConfig.isEn()) {
            index =
                context.resources.getString(R.string.us13f_main_real_time_info, holdQuarter, holdYear, institutionName, zhangfu, change)
                    .substring(0, context.resources.getString(R.string.us13f_main_real_time_info, holdQuarter, holdYear, institutionName, zhangfu, change).indexOf(institutionName))
                    .length
            spannableString = SpannableString(
                Html.fromHtml(context.resources.getString(R.string.us13f_main_real_time_info, holdQuarter, holdYear, institutionName, zhangfu, change))
            )
        } else {
            index = 0
            spannableString = SpannableString(
                Html.fromHtml(context.resources.getString(R.string.us13f_main_real_time_info, institutionName, holdYear, holdQuarter, zhangfu, change))
            )
        }
        
        // The span covers only the name; tapping it opens the institution's main page with its id
        // as a string. The span's onClick only fires if the TextView showing it has a link
        // movement method.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                US13FMainActivity.intentMe(context, institutionId.toString(), institutionName, 1)
            }

            // Recolours the name and drops the default underline that ClickableSpan draws.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(BaseApplication.baseContext, R.color.jyb_base_color_308)
                ds.isUnderlineText = false
            }
        },  index, index + institutionName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * 获取更新时间
     * @param modifyTime 更新时间
     */
    fun getModifyTime(modifyTime: String?): String? {
        // Null or empty input shows "--"; otherwise the value is read as "yyyy-MM-dd HH:mm:ss" and
        // rewritten as "yyyy/MM/dd HH:mm", dropping the seconds.
        if (modifyTime.isNullOrEmpty()) return "--"
        return JDate.getFormatDate(modifyTime, "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm")
    }


    /**
     * Pages are the agency list, the stock ranking and the option ranking, in this order.
     */
    fun getRankFragmentList() : ArrayList<Fragment> {
        val dataList = ArrayList<Fragment>()
        dataList.add(Institution13FAgencyListFragment.newInstance(1))
        dataList.add(Institution13FRankingListFragment.newInstance(InstitutionConstant.US_13F_RANK_TYPE_STOCK))
        dataList.add(Institution13FRankingListFragment.newInstance(InstitutionConstant.US_13F_RANK_TYPE_OPTION))
        return dataList
    }

    /**
     * Titles in the same order as getRankFragmentList.
     */
    fun getRankTitleList(context: Context) : ArrayList<String> {
        val titleList = ArrayList<String>()
        titleList.add(context.getString(R.string.jigoupaihang_title))
        titleList.add(context.getString(R.string.gupiaopaihang_title))
        titleList.add(context.getString(R.string.qitapaihang_title))
        return titleList
    }

}
