/*
 * Fills a crypto quote panel from report data. On construction it finds the stored crypto bean
 * matching reportItem, appends its traded and settlement currencies to four labels and asks the
 * view model for circulating supply. setData writes each non-null quote field, and setLiuTongLiang
 * caches the supply. Market value is supply times price, recomputed by whichever of the two calls
 * finds both values present.
 */
package com.solvanix.crypto.viewholder

import android.content.Context

import com.evdevan.comm.db.bean.CryptoBean
import com.evdevan.comm.utils.JNumber
import com.evdevan.comm.utils.StockUtil
import com.velverio.market.util.getStr
import com.solvanix.crypto.R
import com.solvanix.crypto.core.api.CryptoApi
import com.solvanix.crypto.core.model.CryptoFieldApiResponse
import com.solvanix.crypto.core.model.CryptoItemReport
import com.solvanix.crypto.core.model.MarketCryptoReport
import com.solvanix.crypto.core.utils.CryptoNumUtil
import com.solvanix.crypto.databinding.CryptoReportViewholderBinding
import com.solvanix.crypto.viewmodel.CryptoReportViewModel

class CryptoReportViewholder(private var mContext: Context,
                                          private var mBinding: CryptoReportViewholderBinding,
                                          private var reportItem: CryptoItemReport?,
                                          private var mViewModel: CryptoReportViewModel) {
    private var mtradedCcy: String? = null
    /**
     * Supply string cached by setLiuTongLiang; while it is null, setData skips the market value.
     */
    private var liutongliang: String? = null

    init {
        initView()
    }

    fun getMBinding(): CryptoReportViewholderBinding {
        return mBinding
    }

    fun getMContext(): Context {
        return mContext
    }

    fun getMViewModel(): CryptoReportViewModel {
        return mViewModel
    }

    fun getReportItem(): CryptoItemReport? {
        return reportItem
    }

    fun initView() {
        var cBean: CryptoBean? = null
        // Linear scan where the first bean whose cryName, prefixed with "T", equals stockCode
        // wins, so "TABC" matches cryName "ABC". A null reportItem or no match leaves cBean null,
        // so the labels keep their inflated text and no supply request is made.
        for (bean in CryptoApi.getDBCryptoBeans()) {
            if (reportItem?.stockCode == "T" + bean.cryName) {
                cBean = bean
                break
            }
        }
        cBean?.let {
            mtradedCcy = it.tradedCcy
            // d and h get the traded currency, while b and n get the settlement currency.
            mBinding.d.text = getStr(R.string.stock_cjl) + "(" + mtradedCcy + ")"
            mBinding.h.text = getStr(R.string.liutongliang2) + "(" + mtradedCcy + ")"
            mBinding.b.text = getStr(R.string.stock_cje) + "(" + it.settlementCcy + ")"
            mBinding.n.text = getStr(R.string.stock_sz) + "(" + it.settlementCcy + ")"
            mViewModel.getLiutongLiang(mtradedCcy)
        }
    }

    /**
     * Every field is optional, and a null field leaves its view showing the previous value.
     */
    fun setData(data: MarketCryptoReport) {
        //涨跌
        data.zdf?.run {
            // The percent's color also goes to o and q, so price, change and percent share one
            // color even though their texts update from separate fields. Zero counts as
            // non-negative and gets a "+".
            val f = this.toFloat()
            val colorByPrice = JNumber.getColorByPrice(
                    f.toString(),
                    mContext
            )
            mBinding.q.setTextColor(colorByPrice)
            mBinding.o.setTextColor(colorByPrice)
            mBinding.r.setTextColor(colorByPrice)
            if (f >= 0) {
                mBinding.r.text =
                        "+" + JNumber.keepTDecimal(f.toDouble()) + "%"
            } else {
                mBinding.r.text =
                        JNumber.keepTDecimal(
                                f.toDouble()
                        ) + "%"
            }
        }
        //当前价
        data.price?.let {
            val  f = it.toDouble()
            // Stored narrowed to a Float so that setLiuTongLiang can compute market value later.
            reportItem?.price = f.toFloat()
            // Example: a cached supply of "1000" with price 2.5 gives 2500.0 for
            // formatValueWithUnit.
            liutongliang?.let { x ->
                mBinding.m.text = StockUtil.formatValueWithUnit(x.toDouble() * f)
            }
            mBinding.o.text =  CryptoNumUtil.changeCryptoNum(
                    reportItem?.stockCode, f,
                    keepDecimals = true,
                    addKNum = true
            )
        }
        //涨跌额
        data.zde?.let {
            val f = it.toFloat()
            // Only non-negative values get an explicit "+"; this call passes addKNum false, while
            // price, high and low pass true.
            if (f >= 0) {
                mBinding.q.text = "+" +  CryptoNumUtil.changeCryptoNum(reportItem?.stockCode, f.toDouble(),
                        keepDecimals = true, addKNum = false
                )
            } else {
                mBinding.q.text = CryptoNumUtil.changeCryptoNum(reportItem?.stockCode, f.toDouble(),
                        keepDecimals = true, addKNum = false
                )

            }
        }
        //最高
        data.hight?.let {
            val f = it.toDouble()
            mBinding.e.text = CryptoNumUtil.changeCryptoNum(reportItem?.stockCode, f,
                    keepDecimals = true, addKNum = true
            )
        }
        //最低
        data.low?.let {
            val f = it.toDouble()
            mBinding.k.text = CryptoNumUtil.changeCryptoNum(reportItem?.stockCode, f,
                    keepDecimals = true, addKNum = true
            )
        }
        //成交量
        data.cjl?.let {
            val f = it.toDouble()
            // Uses formatValueWithUnitYi, whereas the amount below uses formatValueWithUnit.
            mBinding.c.text = StockUtil.formatValueWithUnitYi(f)
        }
        //成交额
        data.cje?.let {
            val f = it.toDouble()
            mBinding.a.text = StockUtil.formatValueWithUnit(f)
        }
    }

    /**
     * The market value is shown here only once reportItem and its price are set. It caches
     * the supply so setData can recompute the market value on each price update.
     */
    fun setLiuTongLiang(item: CryptoFieldApiResponse.Data.Row) {
        // A null circulating_supply leaves the cache, m and g unchanged; otherwise g shows the
        // formatted supply itself.
        item.circulating_supply?.apply {
            liutongliang = this
            reportItem?.price?.let { p ->
                mBinding.m.text = StockUtil.formatValueWithUnit(toDouble() * p)
            }
            mBinding.g.text = StockUtil.formatValueWithUnit(this)
        }

    }

    /**
     * Later writes go to the new binding, while the labels set by initView stay on the old one.
     */
    fun setMBinding(mBinding: CryptoReportViewholderBinding) {
        this.mBinding = mBinding
    }

    fun setMContext(mContext: Context) {
        this.mContext = mContext
    }

    fun setMViewModel(mViewModel: CryptoReportViewModel) {
        this.mViewModel = mViewModel
    }

    /**
     * Does not rerun initView, so the currency labels and the supply request still reflect the
     * item given at construction.
     */
    fun setReportItem(reportItem: CryptoItemReport?) {
        this.reportItem = reportItem
    }
}
