// Stand-in for drake Serialize (com.github.liangjingkanji:Serialize): reads and writes one property in MMKV.
package com.drake.serialize.serialize.delegate

import com.tencent.mmkv.MMKV
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SerialDelegate<V>(
    private val default: V?,
    private val clazz: Class<V>,
    private val name: () -> String?,
    private val kv: MMKV?
) : ReadWriteProperty<Any, V> {

    /** The given store, else the one named by the owner's `mmapID` annotation member, else the default store. */
    private fun kv(thisRef: Any): MMKV {
        kv?.let { return it }
        for (annotation in thisRef.javaClass.annotations) {
            val id = runCatching { annotation.annotationClass.java.getMethod("mmapID").invoke(annotation) as? String }
                .getOrNull()
            if (!id.isNullOrEmpty()) return MMKV.mmkvWithID(id)
        }
        return MMKV.defaultMMKV()
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): V {
        val key = name() ?: property.name
        val kv = kv(thisRef)
        if (!kv.containsKey(key)) return default as V
        val value: Any? = when (clazz) {
            String::class.java -> kv.decodeString(key)
            Int::class.javaObjectType, Int::class.javaPrimitiveType -> kv.decodeInt(key)
            Long::class.javaObjectType, Long::class.javaPrimitiveType -> kv.decodeLong(key)
            Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType -> kv.decodeBool(key)
            Float::class.javaObjectType, Float::class.javaPrimitiveType -> kv.decodeFloat(key)
            Double::class.javaObjectType, Double::class.javaPrimitiveType -> kv.decodeDouble(key)
            ByteArray::class.java -> kv.decodeBytes(key)
            else -> kv.decodeBytes(key)?.let { bytes ->
                ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() }
            }
        }
        return (value ?: default) as V
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: V) {
        val key = name() ?: property.name
        val kv = kv(thisRef)
        // A value that is not a primitive, String, ByteArray or Serializable throws here, unlike
        // Serialize, which also stores Parcelable values.
        when (value) {
            null -> kv.removeValueForKey(key)
            is String -> kv.encode(key, value)
            is Int -> kv.encode(key, value)
            is Long -> kv.encode(key, value)
            is Boolean -> kv.encode(key, value)
            is Float -> kv.encode(key, value)
            is Double -> kv.encode(key, value)
            is ByteArray -> kv.encode(key, value)
            is Serializable -> kv.encode(key, ByteArrayOutputStream().also { out ->
                ObjectOutputStream(out).use { it.writeObject(value) }
            }.toByteArray())
            else -> throw IllegalArgumentException("$key: ${value!!::class.java.name} is not Serializable")
        }
    }
}
