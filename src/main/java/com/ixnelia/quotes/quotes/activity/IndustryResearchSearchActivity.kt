/*
 * Searches industry research reports by name and shows them in a paged list, or shows a history of
 * opened reports when the search box is empty. Each text change posts a message that runs 200 ms
 * later. Its handler resets paging and asks the view model for page 1, and the observer on
 * selectReportData_2 either replaces the rows or appends them. The history is a list kept in
 * ACache under one key, and the tapped report moves to its front. A String footer row holds the
 * button that wipes the history.
 */
package com.ixnelia.quotes.quotes.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.evdevan.comm.listener.TextWatcherAdapter
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.moduleconfig.BaseRouteConfig
import com.evdevan.comm.utils.ACache
import com.velverio.market.module.base.ui.base.BaseVMActivity
import com.velverio.market.util.gone
import com.velverio.market.util.initRefreshLayout
import com.velverio.market.util.visible
import com.ixnelia.quotes.R
import com.ixnelia.quotes.databinding.IndustryResearchSearchActivityBinding
import com.ixnelia.quotes.databinding.IndustryResearchSearchItemBinding
import com.ixnelia.quotes.quotes.bean.SelectReport
import com.ixnelia.quotes.quotes.mvvm.IndustryResearchModel
import java.io.Serializable
import java.util.Vector

class IndustryResearchSearchActivity :
    BaseVMActivity<IndustryResearchModel, IndustryResearchSearchActivityBinding>(R.layout.industry_research_search_activity) {

    // 消息处理延迟时间
    private val HANDLER_DELAYED_TIME: Long = 200

    /**
     * Reset to 1 by each new query and raised by load-more; the observer replaces the rows only
     * when this is 1 and otherwise appends them.
     */
    private var page: Int = 1
    /**
     * Page size sent with every request; the observer treats a reply shorter than this (for
     * example 37 rows) as the last page.
     */
    private val num: Int = 100
    /**
     * Holds the last non-empty query the handler accepted, so load-more pages repeat that query
     * rather than reading the box.
     */
    private var searchText: String = ""

    val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // The message carries the box text from the moment of the change, and empty text makes
            // no request.
            val inputText = msg.obj.toString()
            if (!TextUtils.isEmpty(inputText)) {
                // 显示加载
                mBinding.loadingLayout.showLoading()
                page = 1
                searchText = inputText
                mViewModel.selectReportByName(searchText, page, num)
            }
        }
    }

    override fun initData() {
        initObserver()
    }

    override fun initView() {
        // Auto load-more is then turned off, so the next page loads only when the user pulls up.
        mBinding.refreshLayout.initRefreshLayout(false, true)
        mBinding.refreshLayout.setEnableAutoLoadMore(false)
        // initList must run before showHistroyList, because the history rows and footer go into
        // the adapter that initList attaches.
        initList()
        initListener()
        showHistroyList()
    }

    /**
     * 历史记录
     * */
    private fun showHistroyList() {
        val aCache = ACache.get(context);
        val history = aCache.getAsObject("industryResearchSearchHistoryList")

        if (history != null) {
            // The cached object is the Vector saved by the row click handler and is read here as a
            // List.
            val arrayList = history as List<SelectReport.SelectReportData>
            if (arrayList.isNotEmpty()) {
                //不为空显示历史记录
                mBinding.rvList.models = arrayList
                mBinding.rvList.adapter?.notifyDataSetChanged()
                // The guard keeps repeated calls from stacking a second clear-history footer.
                if (mBinding.rvList.bindingAdapter.footerCount == 0) {
                    mBinding.rvList.bindingAdapter.addFooter(String())
                }
                // Load-more stays off while history is shown, so pulling up does not fetch another
                // page of an earlier query.
                mBinding.refreshLayout.setEnableLoadMore(false)
                isShowHistroyTip()
            } else {
                isShowHistroyTip(false)
            }
        } else {

            // With no cache at all, the footer is dropped and load-more is enabled again; an empty
            // cached list only hides the tip.
            mBinding.rvList.bindingAdapter.clearFooter()
            mBinding.refreshLayout.setEnableLoadMore(true)
            isShowHistroyTip(false)
        }
    }

    /**
     * 显示或隐藏历史记录提示
     * */
    private fun isShowHistroyTip(showHistroyTip: Boolean = true) {
        if (showHistroyTip) {
            //显示历史记录提示
            mBinding.historyTitleView.visible()
            mBinding.historyTipView.visible()

        } else {
            //隐藏历史记录提示
            mBinding.historyTitleView.gone()
            mBinding.historyTipView.gone()
        }
    }

    /**
     * 按当前页码请求搜索结果
     * */
    private fun getNewWorkData() {
        mViewModel.selectReportByName(searchText, page, num)
    }

    private fun initListener() {
        mBinding.btnBack.setOnClickListener {
            finish()
        }
        mBinding.ivClear.setOnClickListener {
            mBinding.etSearch.setText("")
        }

        mBinding.etSearch.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(inputText: Editable?) {
                val message = Message.obtain()
                message.obj = inputText?.toString() ?: ""
                mHandler.sendMessageDelayed(message, HANDLER_DELAYED_TIME)
                // Non-empty text clears the shown rows but keeps the cache, so stale history
                // disappears before results arrive; empty text restores the history view.
                if (!TextUtils.isEmpty(mBinding.etSearch.text)) {
                    mBinding.ivClear.visible()
                    mBinding.refreshLayout.setEnableLoadMore(true)
                    clearHistroyData(mBinding.rvList)

                } else {
                    mBinding.ivClear.gone()
                    mBinding.loadingLayout.showSuccess()
                    showHistroyList()

                }
            }
        })
        mBinding.refreshLayout.setOnLoadMoreListener {
            // The next page uses the stored searchText.
            page++
            getNewWorkData()
        }
    }

    private fun initList() {
        mBinding.rvList.linear().setup {
            addType<SelectReport.SelectReportData>(R.layout.industry_research_search_item)
            addType<String>(R.layout.portfolio_search_foot_item)
            onBind {
                // The String model is the footer, and its only job is the clear button, which also
                // wipes the cache.
                if (isFooter(modelPosition)) {//判断不同View之前用此方法
                    //清空历史记录
                    findView<TextView>(R.id.tvCleanHis).setOnClickListener {
                        clearHistroyData(mBinding.rvList, true)
                    }
                    return@onBind
                }

                val binding = getBinding<IndustryResearchSearchItemBinding>()
                val model = getModel<SelectReport.SelectReportData>()
                binding.setIsNight(BaseConfig.IS_NIGHT_SKIN)
                binding.titleTextView.text = model.title
                binding.rootLayout.setOnClickListener {
                    // The report opens first; the history update after this runs on every tap.
                    BaseRouteConfig.startPDFDownActivity(model.title, model.title, model.pdfUrl, false)
                    val history = ACache.get(context).getAsObject("industryResearchSearchHistoryList")
                    if (history != null) {
                        val historyList = history as Vector<SelectReport.SelectReportData>
                        val sameTitleList = Vector<SelectReport.SelectReportData>()
                        // Entries whose title matches the tapped report add a copy of that report
                        // to sameTitleList. removeAll then drops any history entries equal to it,
                        // and the report goes to index 0. For example, [A, B, C] with B tapped
                        // becomes [B, A, C].
                        if (historyList.size > 0) {
                            for (item in historyList) {
                                if (model.title.equals(item.title)) {
                                    sameTitleList.add(model)
                                }
                            }
                        }
                        historyList.removeAll(sameTitleList)
                        historyList.add(0, model)
                        // 历史记录条数上限
                        if (historyList.size >= 30) {
                            historyList.removeAt(29)
                        }
                        // The same Vector object that was changed in place is written back under
                        // the key.
                        ACache.get(context).put("industryResearchSearchHistoryList", history as Serializable, 3000000)
                    } else {
                        val historyList = Vector<SelectReport.SelectReportData>()
                        historyList.add(model)
                        ACache.get(context).put("industryResearchSearchHistoryList", historyList, 3000000)
                    }
                }
            }
        }
    }

    /**
     * Only the footer button passes true to remove the cached history; typing clears just the
     * displayed rows and the footer.
     */
    private fun clearHistroyData(rv: RecyclerView, isNeedClearCache: Boolean = false) {
        if (isNeedClearCache) {
            ACache.get(rv.context).remove("industryResearchSearchHistoryList")
        }
        mBinding.rvList.models = ArrayList()
        mBinding.rvList.adapter?.notifyDataSetChanged()
        mBinding.rvList.bindingAdapter.clearFooter()
        //隐藏历史记录提示
        isShowHistroyTip(false)
    }


    private fun initObserver() {

        mViewModel.selectReportData_2.observe(this) {
            // Replies that arrive after the box was emptied do not replace the history rows, but
            // the loading and paging state below still update.
            if (!TextUtils.isEmpty(mBinding.etSearch.text.trim())) {
                if (page == 1) {
                    mBinding.rvList.models = it
                    mBinding.rvList.adapter?.notifyDataSetChanged()
                } else {
                    if (it.isNotEmpty()) {
                        // New rows go after the existing ones, at an index equal to the current
                        // model count.
                        mBinding.rvList.addModels(it, index = mBinding.rvList.models?.size ?: 0)
                        mBinding.rvList.adapter?.notifyItemChanged(mBinding.rvList.models?.size ?: 0)
                    }
                }
            }

            // A first page with no report says so under the search box.
            if (page == 1 && it.isEmpty() && mBinding.etSearch.text.isNotBlank()) mBinding.loadingLayout.showEmpty(getString(R.string.research_search_empty))
            else mBinding.loadingLayout.showSuccess()
            // A short page turns off further load-more until a new query resets paging.
            mBinding.refreshLayout.setNoMoreData(it.size < num)
            mBinding.refreshLayout.apply {
                // Both indicators are finished on every reply, because a reply may come from a new
                // query or from load-more.
                finishRefresh()
                finishLoadMore()
            }
        }
    }

    companion object {
        fun intentMe(context: Context) {
            context.startActivity(Intent(context, IndustryResearchSearchActivity::class.java))
        }
    }


}
