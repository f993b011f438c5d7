package com.ixnelia.core.data.db.data

import android.content.Context
import com.evdevan.comm.db.utils.GreenDaoHelper

/**
 * Opens the app's local database (greenDAO "ixnelia-db") unless the start-up steps already did.
 */
object AppDatabaseHelper {
    @JvmStatic
    fun initDB(context: Context) {
        if (GreenDaoHelper.getDaoSession() == null) {
            GreenDaoHelper.initDatabase(context.applicationContext)
        }
    }
}
