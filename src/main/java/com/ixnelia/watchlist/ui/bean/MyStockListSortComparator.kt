/*
 * Orders watch-list StockInList rows by one numeric column chosen by sortType, in the direction
 * given by sortDir. Each compare call first moves rows whose status is -101 below all others. It
 * then turns both rows into wrappers through sanitizeStock and picks the same field from each. The
 * result is the sign of their difference, flipped for descending order.
 */
package com.ixnelia.watchlist.ui.bean

import com.evdevan.comm.service.reportService.stockdata.StockInList
import com.velverio.market.util.toFloatDefault

/**
 * 自选股列表 分析排序改造类，以代码格式为基础，避免其他地方方法影响到列表里面的排序逻辑
 * 可以在使用列表数据特定之前调用
 */
class MyStockListSortComparator(private val sortDir: Int, private val sortType: Int) : Comparator<StockInList>{

	/**
	 * Holds the sortable values of one stock as plain floats, already cleaned, so compare never
	 * reads raw fields; its fields are filled by position, so their order must match the call in
	 * sanitizeStock.
	 */
	data class StockInListWrapper(val m_price:Float,
	                              val m_chgRatio:Float,
	                              val m_chg:Float,
	                              val m_chgRatio_ytd:Float,
	                              val m_chgRatio_5:Float,
	                              val m_chgRatio_20:Float,
	                              val m_jk:Float,
	                              val m_zs:Float,
	                              val m_cje:Float,
	                              val m_hsl:Float,
	                              val m_cjl:Float,
	                              val m_zg:Float,
	                              val m_zd:Float,
	                              val m_zf:Float,
	                              val m_syl:Float,
	                              val m_zxl:Float,
	                              val m_msje:Float,
	                              val m_sz:Float,
	                              val m_msgs:Float)

	/**
	 * NaN values become 0f. Otherwise f1 - f2 would be NaN, Math.signum(NaN).toInt() gives 0, and
	 * such a row would tie with every other row, breaking the sort order. m_cje, m_cjl, m_sz and
	 * m_msgs go through toFloatDefault with 0f as the default.
	 */
	private fun sanitizeStock(stock: StockInList): StockInListWrapper {
		val price: Float = if (stock.m_price.isNaN()) 0f else stock.m_price
		val chgRatio: Float = if (stock.m_chgRatio.isNaN()) 0f else stock.m_chgRatio
		val chg: Float = if (stock.m_chg.isNaN()) 0f else stock.m_chg
		val chgRatioYtd: Float = if (stock.m_chgRatio_ytd.isNaN()) 0f else stock.m_chgRatio_ytd
		val chgRatio5: Float = if (stock.m_chgRatio_5.isNaN()) 0f else stock.m_chgRatio_5
		val chgRatio20: Float = if (stock.m_chgRatio_20.isNaN()) 0f else stock.m_chgRatio_20
		val jk: Float = if (stock.m_jk.isNaN()) 0f else stock.m_jk
		val zs: Float = if (stock.m_zs.isNaN()) 0f else stock.m_zs
		val cje: Float = toFloatDefault(stock.m_cje, 0f)
		val cjl: Float = toFloatDefault(stock.m_cjl, 0f)
		val hsl: Float = if (stock.m_hsl.isNaN()) 0f else stock.m_hsl
		val zg: Float = if (stock.m_zg.isNaN()) 0f else stock.m_zg
		val zd: Float = if (stock.m_zd.isNaN()) 0f else stock.m_zd
		val zf: Float = if (stock.m_zf.isNaN()) 0f else stock.m_zf
		val syl: Float = if (stock.m_syl.isNaN()) 0f else stock.m_syl
		val zxl: Float = if (stock.m_zxl.isNaN()) 0f else stock.m_zxl
		val msje: Float = if (stock.m_msje.isNaN()) 0f else stock.m_msje
		val sz: Float = toFloatDefault(stock.m_sz, 0f)
		val msgs: Float = toFloatDefault(stock.m_msgs, 0f)
        /**
         * Arguments are positional: hsl comes before cjl here because the wrapper declares m_hsl
         * before m_cjl.
         */
        return StockInListWrapper(price, chgRatio, chg, chgRatioYtd, chgRatio5, chgRatio20,jk, zs,  cje, hsl, cjl, zg, zd, zf, syl, zxl, msje, sz, msgs)
	}

	override fun compare(o1: StockInList, o2: StockInList): Int {
	    // The status check runs before sortDir is read, so -101 rows end up last in both ascending
	    // and descending order. When both rows are -101 they fall through to the value comparison.
	    if (o1.status == -101 && o2.status != -101) {
			return 1
		}
		if (o2.status == -101 && o1.status != -101) {
		    return -1
		}

		// Two wrappers are built on every comparison, so a sort of n rows builds them about n log
		// n times.
		val stockInListWrapper1 = sanitizeStock(o1)
		val stockInListWrapper2 = sanitizeStock(o2)

		val f1: Float
		val f2:Float
		// sortType picks the field to compare, for example 15 compares m_chg and 1001 compares
		// m_msje.
		when (sortType) {
			15 -> {
				f1 = stockInListWrapper1.m_chg
				f2 = stockInListWrapper2.m_chg
			}
			16 -> {
				f1 = stockInListWrapper1.m_chgRatio
				f2 = stockInListWrapper2.m_chgRatio
			}
			19 -> {
				f1 = stockInListWrapper1.m_zf
				f2 = stockInListWrapper2.m_zf
			}
			26 -> {
				f1 = stockInListWrapper1.m_sz
				f2 = stockInListWrapper2.m_sz
			}
			31 -> {
				f1 = stockInListWrapper1.m_zxl
				f2 = stockInListWrapper2.m_zxl
			}
			80 -> {
				f1 = stockInListWrapper1.m_chgRatio_5
				f2 = stockInListWrapper2.m_chgRatio_5
			}
			82 -> {
				f1 = stockInListWrapper1.m_chgRatio_20
				f2 = stockInListWrapper2.m_chgRatio_20
			}
			87 -> {
				f1 = stockInListWrapper1.m_chgRatio_ytd
				f2 = stockInListWrapper2.m_chgRatio_ytd
			}
			28 -> {
				f1 = stockInListWrapper1.m_syl
				f2 = stockInListWrapper2.m_syl
			}
			29 -> {
				f1 = stockInListWrapper1.m_hsl
				f2 = stockInListWrapper2.m_hsl
			}
			1001 -> {
				f1 = stockInListWrapper1.m_msje
				f2 = stockInListWrapper2.m_msje
			}
			1002 -> {
				f1 = stockInListWrapper1.m_msgs
				f2 = stockInListWrapper2.m_msgs
			}
			2 -> {
				f1 = stockInListWrapper1.m_zs
				f2 = stockInListWrapper2.m_zs
			}
			3 -> {
				f1 = stockInListWrapper1.m_jk
				f2 = stockInListWrapper2.m_jk
			}
			4 -> {
				f1 = stockInListWrapper1.m_zg
				f2 = stockInListWrapper2.m_zg
			}
			5 -> {
				f1 = stockInListWrapper1.m_zd
				f2 = stockInListWrapper2.m_zd
			}
			6 -> {
				f1 = stockInListWrapper1.m_price
				f2 = stockInListWrapper2.m_price
			}
			7 -> {
				f1 = stockInListWrapper1.m_cjl
				f2 = stockInListWrapper2.m_cjl
			}
			8 -> {
				f1 = stockInListWrapper1.m_cje
				f2 = stockInListWrapper2.m_cje
			}
			else -> {
				// Any sortType not listed falls back to m_chgRatio, the same field as 16.
				f1 = stockInListWrapper1.m_chgRatio
				f2 = stockInListWrapper2.m_chgRatio
			}
		}
		// With f1 = 2.5 and f2 = 1.0, sign is 1.5 and its signum is 1, so the result is 1 for
		// ascending and -1 for descending. Equal values give 0.
		val sign = (f1 - f2)
		// Any sortDir other than 1 or -1 makes all rows without status -101 compare equal, so a
		// stable sort keeps their incoming order.
		return when(sortDir) {
			-1 -> {
				//降序
				-(Math.signum(sign).toInt())
			}
			1 -> {
				//升序
				Math.signum(sign).toInt()
			}
			else -> 0
		}
	}
}
