/*
 * Builds a six-slice pie chart data set and publishes it through LiveData. The six colors are
 * resolved from the application context once, on first use. getPieCharListItemData pairs each
 * color with a label, a percent text and a slice value. It stores that list in moneyFllowPieData
 * and also returns it.
 */
package com.solvanix.crypto.viewmodel

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evdevan.comm.base.BaseApplication
import com.velverio.market.module.newstock.mvvm.BaseViewModel
import com.velverio.market.util.toStr
import com.velverio.market.view.piechart.IPieChartListItemEntity
import com.solvanix.crypto.R

class CryptoMoneyFlowViewModel : BaseViewModel() {
    val moneyFllowPieData : MutableLiveData<ArrayList<IPieChartListItemEntity>> by lazy { createMoneyFlowPieData() }
    private val pieColorsData : ArrayList<Int> by lazy { createPieColorsData() }
    companion object{
        private fun createMoneyFlowPieData() :  MutableLiveData<ArrayList<IPieChartListItemEntity>> {
            return MutableLiveData<ArrayList<IPieChartListItemEntity>>()
        }

        private fun createPieColorsData(): ArrayList<Int> {
            return arrayListOf(
                ContextCompat.getColor(BaseApplication.baseContext, R.color.color_65C466),
                ContextCompat.getColor(BaseApplication.baseContext, R.color.base_80d880),
                ContextCompat.getColor(BaseApplication.baseContext, R.color.base_98e499),
                ContextCompat.getColor(BaseApplication.baseContext, R.color.skin_base_red),
                ContextCompat.getColor(BaseApplication.baseContext, R.color.base_f16e51),
                ContextCompat.getColor(BaseApplication.baseContext, R.color.jyb_base_light_red)
            )
        }
    }

    fun getPieCharListItemData() : ArrayList<IPieChartListItemEntity>{
        val pieList = arrayListOf<IPieChartListItemEntity>()
        // Index i selects the color, so the range must stay within the six colors. For example, i
        // = 2 gives the text "2%" and the value 0.3, and values run from 0.1 to 0.6.
        for (i in 0..5){
            pieList.add(IPieChartListItemEntity(
                toStr(R.string.base_others),
                "$i%",
                pieColorsData[i],
                (i+1).div(10f)
            ))
        }
        // Assigning value sets the LiveData synchronously, so this method must be called on the
        // main thread.
        moneyFllowPieData.value = pieList
        return pieList
    }

    val getMoneyFllowPieData : LiveData<ArrayList<IPieChartListItemEntity>>
        get() = moneyFllowPieData
}
