/*
 * Gson calls this TypeAdapterFactory for each type it needs to serialize. For String it returns an
 * adapter that turns null into an empty string in both directions. For any Collection subtype it
 * resolves the element type and returns a CollectionTypeAdapter built on the element adapter from
 * the same Gson. For every other type it returns null, so Gson's other factories handle it.
 */
package com.evdevan.comm.http.net.type

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.`$Gson$Types`
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.util.Objects

class GsonDefaultAdapterFactory : TypeAdapterFactory {

    /**
     * The String adapter is cast to TypeAdapter<T>, so it is correct only when T is String, which
     * create checks before calling.
     */
    private fun <T> createStringAdapter(): TypeAdapter<T> {

        return object : TypeAdapter<String>() {
            override fun read(`in`: JsonReader): String {
                if (`in`.peek() == JsonToken.NULL) {
                    `in`.nextNull()
                    return ""
                }
                return `in`.nextString()
            }

            override fun write(out: JsonWriter, value: String?) {
                if (value == null) {
                    // A null string is written as an empty string, not JSON null, so null and ""
                    // cannot be told apart after a round trip.
                    out.value("")
                    return
                }
                out.value(value)
            }

        } as TypeAdapter<T>
    }

    /**
     * Another collection adapter that always builds a MutableList, whatever the declared
     * collection type. It returns null for non-Collection types, reads JSON null as an empty list
     * and writes a null collection as an empty array.
     */
    private fun <T> createCollectionAdapter(type: TypeToken<T>, gson: Gson): TypeAdapter<T>? {

        val rawType = (type.rawType)
        val isAssignable = Collection::class.java.isAssignableFrom(rawType)
        if (!isAssignable) {
            return null
        }

        // The element type is resolved from the generic type: List<Foo> gives Foo, and a raw List
        // gives Object.
        val elementType = `$Gson$Types`.getCollectionElementType(type.type, rawType)
        val adapter =
            gson.getAdapter(TypeToken.get(elementType)) as TypeAdapter<Any>

         return object : TypeAdapter<Collection<Any>>() {
            override fun write(out: JsonWriter, value: Collection<Any>?) {
                out.beginArray()
                if (value!=null) {
                    for (item in value) {
                        adapter.write(out, item)
                    }
                }
                out.endArray()
            }

            override fun read(`in`: JsonReader): Collection<Any> {

                val list = mutableListOf<Any>()
                if (`in`.peek() == JsonToken.NULL) {
                    `in`.nextNull()
                    return list
                }
                `in`.beginArray()

                while (`in`.hasNext()) {
                    val instance = adapter.read(`in`)
                    list.add(instance)
                }
                `in`.endArray()
                return list
            }
        } as TypeAdapter<T>

    }

    override fun <T> create(gson: Gson, typeToken: TypeToken<T>): TypeAdapter<T>? {

        val rawType = (typeToken.rawType)
        // Only exact String matches here, so the null-to-empty mapping applies to every String
        // that Gson handles with this factory.
        if (rawType == String::class.java) {
            return createStringAdapter()
        }

        if (Collection::class.java.isAssignableFrom(rawType)) {

            val elementType = `$Gson$Types`.getCollectionElementType(typeToken.type, rawType)
            // getAdapter can call back into this factory, so the elements of a List<String> also
            // get the null-to-empty string adapter.
            val adapter = gson.getAdapter(TypeToken.get(elementType))

            return CollectionTypeAdapter(
                Objects.requireNonNull(adapter) as TypeAdapter<Any?>,
                typeToken
            ) as TypeAdapter<T>
        }
        // Returning null means this factory declines the type and Gson tries the next registered
        // factory.
        return null
    }

}
