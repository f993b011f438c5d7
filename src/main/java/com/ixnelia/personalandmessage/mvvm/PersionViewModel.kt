/*
 * Fetches the avatar catalogue from the member service and publishes it through LiveData as a list
 * of PersonJYBHeadEntity groups. requestJYBHeadList runs a coroutine that sends a request with no
 * parameters and turns each non-null series in the reply into one group. Each group holds the
 * series name and its URLs, with each URL wrapped as a PersonJYBContentEntity. The result is
 * posted once, at the end. A null value means the reply had no data or the request failed.
 */
package com.ixnelia.personalandmessage.mvvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.evdevan.comm.service.base.BaseService
import com.velverio.market.module.newstock.mvvm.BaseViewModel
import com.ixnelia.personalandmessage.bean.PersonJYBContentEntity
import com.ixnelia.personalandmessage.bean.PersonJYBHeadEntity
import com.ixnelia.personalandmessage.bean.ResposeJYBHeadList

class PersionViewModel : BaseViewModel() {
    /**
     * Private, so only requestJYBHeadList writes it, and observers read it through
     * getJybHeadListLiveData.
     */
    private val jybHeadListData: MutableLiveData<List<PersonJYBHeadEntity>> by lazy {
        MutableLiveData<List<PersonJYBHeadEntity>>()
    }

    fun getJybHeadListLiveData(): LiveData<List<PersonJYBHeadEntity>> = this.jybHeadListData

    fun requestJYBHeadList(userId: String) {
        // The work runs in a coroutine from the Net library, and postValue is used so the final
        // post works whichever thread the coroutine ends on.
        scopeNetLife {
            // Stays null unless the reply carries data, so a reply without data is reported the
            // same way as a failure.
            var result: ArrayList<PersonJYBHeadEntity>? = null
            try {
                // The path is appended to the configured member service base address, and the
                // empty block adds no request parameters.
                Post<ResposeJYBHeadList>(
                    BaseService.mServerM.memberServiceServer + "/vip/tradingTreasureAvatar"
                ) {}
                    .await()?.let {
                        // Returning here leaves result null, and that null is what gets posted.
                        if (it.data == null) {
                            return@let
                        }

                        // Created only once data exists, so an empty list means data came back but
                        // every series in it was null.
                        result = ArrayList()
                        // Series are added in a fixed order: default avatar, half body, versatile,
                        // daily, AI baby, then flat. A null series is skipped, so a group's
                        // position in the list does not identify its series.
                        with(it.data!!) {
                            // A null or empty URL list becomes an empty content list. Otherwise
                            // each URL becomes one PersonJYBContentEntity, in order, so three URLs
                            // give a group with three entries.
                            defaultAvatar?.let { defaultAvatar ->
                                result?.add(
                                    PersonJYBHeadEntity(
                                        defaultAvatar?.name,
                                        defaultAvatar?.urls?.takeIf { !it.isEmpty() }?.let {
                                            ArrayList<PersonJYBContentEntity>().apply {
                                                it.forEach {
                                                    add(PersonJYBContentEntity(it))
                                                }
                                            }
                                        }?: emptyList()
                                    )
                                )
                            }

                            // Same conversion as the default avatar block. When both are present,
                            // this group comes second.
                            halfBodySeries?.let { halfBodySeries->
                                result?.add(
                                    PersonJYBHeadEntity(
                                        halfBodySeries?.name,
                                        halfBodySeries?.urls?.takeIf { !it.isEmpty() }?.let {
                                            ArrayList<PersonJYBContentEntity>().apply {
                                                it.forEach {
                                                    add(PersonJYBContentEntity(it))
                                                }
                                            }
                                        }?: emptyList()
                                    )
                                )
                            }
                            // Same conversion. Its position depends on how many of the earlier
                            // series were non-null.
                            versatileSeries?.let { versatileSeries->
                                result?.add(
                                    PersonJYBHeadEntity(
                                        versatileSeries?.name,
                                        versatileSeries?.urls?.takeIf { !it.isEmpty() }?.let {
                                            ArrayList<PersonJYBContentEntity>().apply {
                                                it.forEach {
                                                    add(PersonJYBContentEntity(it))
                                                }
                                            }
                                        }?: emptyList()
                                    )
                                )
                            }
                            // Same conversion, added after any default, half body and versatile
                            // groups.
                            dailySeries?.let { dailySeries->
                                result?.add(
                                    PersonJYBHeadEntity(
                                        dailySeries?.name,
                                        dailySeries?.urls?.takeIf { !it.isEmpty() }?.let {
                                            ArrayList<PersonJYBContentEntity>().apply {
                                                it.forEach {
                                                    add(PersonJYBContentEntity(it))
                                                }
                                            }
                                        }?: emptyList()
                                    )
                                )
                            }
                            // Same conversion, added after any daily group.
                            aiBabySeries?.let { aiBabySeries ->
                                result?.add(
                                    PersonJYBHeadEntity(
                                        aiBabySeries?.name,
                                        aiBabySeries?.urls?.takeIf { !it.isEmpty() }?.let {
                                            ArrayList<PersonJYBContentEntity>().apply {
                                                it.forEach {
                                                    add(PersonJYBContentEntity(it))
                                                }
                                            }
                                        }?: emptyList()
                                    )
                                )
                            }
                            // Added last. If only this series and the default avatar are present,
                            // the list has two groups, with the default first.
                            flatSystem?.let { flatSystem ->
                                result?.add(
                                    PersonJYBHeadEntity(
                                        flatSystem?.name,
                                        flatSystem?.urls?.takeIf { !it.isEmpty() }?.let {
                                            ArrayList<PersonJYBContentEntity>().apply {
                                                it.forEach {
                                                    add(PersonJYBContentEntity(it))
                                                }
                                            }
                                        }?: emptyList()
                                    )
                                )
                            }
                        }

                    }
            } catch (e: Exception) {
                // any failure posts null, even after a partial result
                result = null
            }
            // Posts once per call: either the built list, or null when data was absent or an
            // exception was caught.
            jybHeadListData.postValue(result)
        }
    }
}
