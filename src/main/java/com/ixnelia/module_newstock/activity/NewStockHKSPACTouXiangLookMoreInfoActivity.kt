/*
 * Shows a title bar over a vertical list of every company in one industry, read from the
 * IndustryDetail that the start helper puts in the intent. An optional ad travels in the same
 * intent. When the ad has a URL, its title appears on the right of the title bar and opens that
 * URL in a web page. The adapter gets its companies once, at the end of onCreate.
 */
package com.ixnelia.module_newstock.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdevan.comm.base.BaseActivity
import com.evdevan.comm.moduleconfig.BaseRouteConfig
import com.evdevan.comm.service.response.ResponseAdlist
import com.evdevan.comm.view.TopTitleView
import com.ixnelia.module_newstock.R
import com.ixnelia.module_newstock.adapter.NewStockHKSPACTouXiangNameListItemAdapter
import com.ixnelia.module_newstock.response.ResponseNewStockHKSPACTouXiangBean.IndustryDetail

/**
 * Every company of one industry that HK SPACs look at; the page's ad (if any) opens from the title bar.
 */
class NewStockHKSPACTouXiangLookMoreInfoActivity : BaseActivity() {

    companion object {
        private const val EXTRA_INDUSTRY = "industryDetail"
        private const val EXTRA_AD = "dialogData"

        /**
         * Both extras are read back with getSerializableExtra, so the industry and the ad must be
         * Serializable. A null ad is allowed and reads back as null.
         */
        @JvmStatic
        fun startNewStockHKSPACTouXiangLookMoreInfoActivity(context: Context, industry: IndustryDetail, ad: ResponseAdlist.DataBean?) {
            val intent = Intent(context, NewStockHKSPACTouXiangLookMoreInfoActivity::class.java)
            intent.putExtra(EXTRA_INDUSTRY, industry)
            intent.putExtra(EXTRA_AD, ad)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity, such as the application context.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_title_list)
        // If the industry extra is missing, the page closes at once. The layout is already set,
        // but no title or list is filled in.
        val industry = intent.getSerializableExtra(EXTRA_INDUSTRY) as IndustryDetail? ?: return finish()
        val ad = intent.getSerializableExtra(EXTRA_AD) as ResponseAdlist.DataBean?
        val title = findViewById<TopTitleView>(R.id.top_titleview)
        title.setTitle(industry.industryName)
        title.ib_title_left.setOnClickListener { finish() }
        // The right-hand link is set up only when an ad came with a non-empty url; otherwise the
        // right title keeps what the layout gives it.
        if (ad != null && !ad.url.isNullOrEmpty()) {
            title.tv_right_title.text = ad.title
            title.tv_right_title.setOnClickListener { BaseRouteConfig.startWebViewActivity(ad.url, ad.title) }
        }
        val adapter = NewStockHKSPACTouXiangNameListItemAdapter()
        val list = findViewById<RecyclerView>(R.id.recycler_view)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // The adapter is attached before it gets the companies, so the list fills as soon as
        // setCompanies notifies it.
        adapter.setCompanies(industry.industryCompanyList)
    }
}
