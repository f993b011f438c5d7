package com.velverio.market.module.base.delegate

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment property kept in the fragment's arguments under the property's name, so it outlives
 * the fragment's re-creation. Reading one that was never set throws.
 */
fun <T : Any> argument(): ReadWriteProperty<Fragment, T> = object : ReadWriteProperty<Fragment, T> {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        thisRef.arguments?.get(property.name) as? T
            ?: throw IllegalStateException("Fragment argument ${property.name} was not set")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) = put(thisRef, property.name, value)
}

/** Like [argument], but a value that was never set reads as null. */
fun <T : Any> argumentNullable(): ReadWriteProperty<Fragment, T?> = object : ReadWriteProperty<Fragment, T?> {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? = thisRef.arguments?.get(property.name) as? T

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) = put(thisRef, property.name, value)
}

private fun put(fragment: Fragment, key: String, value: Any?) {
    val args = fragment.arguments ?: Bundle().also { fragment.arguments = it }
    args.putAll(bundleOf(key to value))
}
