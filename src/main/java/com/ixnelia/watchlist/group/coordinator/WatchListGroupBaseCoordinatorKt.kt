/*
 * Integer type codes for coordinators; the bottom dialog coordinator passes
 * TYPE_GROUP_BOTTOM_DIALOG.
 */
@file:JvmName("WatchListGroupBaseCoordinatorKt")

package com.ixnelia.watchlist.group.coordinator

const val TYPE_GROUP_SETTINGS = 1
const val TYPE_GROUP_BOTTOM_DIALOG = 2
