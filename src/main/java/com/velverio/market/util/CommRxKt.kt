package com.velverio.market.util

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.RxSchedulers

/** Runs the source on an IO thread and hands its values over on the main thread. */
fun <T : Any> Observable<T>.rxComMain(): Observable<T> = subscribeOn(Schedulers.io()).observeOn(RxSchedulers.mainThread())
