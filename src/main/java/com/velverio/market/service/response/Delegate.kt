/*
 * Property delegate that stores nothing. Reads return the property's own name, or "--" when that
 * name is empty. Writes only print a message.
 */
package com.velverio.market.service.response

import android.text.TextUtils
import kotlin.reflect.KProperty

/**
 * Description: <委托类>
 *
 */
class Delegate {

    operator fun getValue(thisRef: Any?, property: KProperty<*>): String {
        if (TextUtils.isEmpty(property.name)) {
            return "--"
        }
        return property.name
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
        println("$value has been assigned to '${property.name}' in $thisRef.")
    }
}
