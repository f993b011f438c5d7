/*
 * Shows one page of institution posts in a vlayout list and handles a row's taps: opening its url
 * in the web view, opening one of its images, and liking or unliking it. The first page of 20 is
 * fetched once in onCreate, and a like changes the row in place after the back end accepts it.
 */
package com.ixnelia.home.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.evdevan.comm.base.BaseActivity
import com.evdevan.comm.moduleconfig.BaseRouteConfig
import com.evdevan.comm.utils.AccountUtils
import com.evdevan.comm.view.TopTitleView
import com.ixnelia.home.bean.HomeInfoFlowBean
import com.ixnelia.home.listener.OnInfoFlowClickListener
import com.ixnelia.home.newhome.delegateadapter.HomeInformationFlowAdapter
import com.ixnelia.home.viewmode.HomeInstitutionNumberApi
import com.ixnelia.module_home.R
import kotlinx.coroutines.launch

/**
 * The institutions' own posts (the information flow of the institution accounts), first page.
 */
class HomeInstitutionNumberActivity : BaseActivity(), OnInfoFlowClickListener {
    lateinit var flowAdapter: HomeInformationFlowAdapter

    companion object {
        @JvmStatic
        fun intentMe(context: Context) {
            val intent = Intent(context, HomeInstitutionNumberActivity::class.java)
            // Starting an activity from a context that isn't an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_title_list)
        val title = findViewById<TopTitleView>(R.id.top_titleview)
        title.setTitle(getString(R.string.home_institution_number_title))
        title.ib_title_left.setOnClickListener { finish() }
        val layoutManager = VirtualLayoutManager(this)
        val delegateAdapter = DelegateAdapter(layoutManager)
        flowAdapter = HomeInformationFlowAdapter(this, this, true)
        delegateAdapter.addAdapter(flowAdapter)
        val list = findViewById<RecyclerView>(R.id.recycler_view)
        list.layoutManager = layoutManager
        list.adapter = delegateAdapter
        // lifecycleScope cancels the request if the activity is destroyed, so no rows are set
        // after it is gone.
        lifecycleScope.launch {
            val rows = try {
                HomeInstitutionNumberApi.requestOrgRecommendList(1, 20).await().data?.list
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // A thrown request, a missing data block and an empty list all end in the empty tip.
            if (rows.isNullOrEmpty()) flowAdapter.showEemptyTip() else flowAdapter.updateData(0, rows)
        }
    }

    override fun onItemClick(model: HomeInfoFlowBean) {
        BaseRouteConfig.startWebViewActivity(model.url, model.title)
    }

    override fun lookImages(model: HomeInfoFlowBean, index: Int) {
        // index must lie inside imgList; the image url opens in the web view under the row's
        // title.
        BaseRouteConfig.startWebViewActivity(model.imgList[index], model.title)
    }

    /** Sends the like (or unlike) and shows the new count once the back end took it. */
    override fun onLikeClick(model: HomeInfoFlowBean) {
        lifecycleScope.launch {
            val answer = try {
                HomeInstitutionNumberApi.requestWeetLikeRecord(model.enterpriseCode, model.newsId, AccountUtils.getUserId(this@HomeInstitutionNumberActivity)).await()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // Unlike NewHomeFragment, this path does not read the reply's data; the new state is
            // flipped locally. For example, isLike 0 with likeCount 5 becomes isLike 1 with 6, and
            // isLike 1 with 6 goes back to 0 with 5.
            if (answer?.result == 1) {
                model.isLike = if (model.isLike == 1) 0 else 1
                model.likeCount += if (model.isLike == 1) 1 else -1
                flowAdapter.changeSkin()
            }
        }
    }
}
