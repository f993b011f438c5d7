/*
 * Java callers reach the underscore constant as a static member of WatchListBaseUtilsKt.
 */
@file:JvmName("WatchListBaseUtilsKt")

package com.evdevan.comm.service.watchlist

const val US_OPTION_EXPIRATION_TIME_PREFIX = "_"
