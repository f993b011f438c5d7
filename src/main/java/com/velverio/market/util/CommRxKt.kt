package com.velverio.market.util

import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.RxSchedulers
import unnamed.s24

/** Runs the source on an IO thread and hands its values over on the main thread. */
fun <T> s24<T>.rxComMain(): s24<T> = F(Schedulers.io()).t(RxSchedulers.mainThread())
