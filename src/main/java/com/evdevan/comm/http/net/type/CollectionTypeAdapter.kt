/*
 * Gson adapter that reads a JSON array into a collection of the declared type and writes a
 * collection back as a JSON array, passing each element to the element adapter. The collection
 * instance comes from Gson's ConstructorConstructor resolved from typeToken, so an interface type
 * such as List gets Gson's default implementation. A JSON null read gives an empty collection,
 * never null, while a null written gives JSON null.
 */
package com.evdevan.comm.http.net.type

import com.google.gson.TypeAdapter
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.util.ArrayList
import java.util.HashMap

/**
 * Collection序列化与反序列化
 */
class CollectionTypeAdapter<T, E>(
    private val elementTypeAdapter: TypeAdapter<T>,
    private val typeToken: TypeToken<E>
) : TypeAdapter<Collection<out T>>() {
    /**
     * A new ConstructorConstructor with no registered instance creators is built on every call, so
     * the constructor lookup for typeToken is repeated for each read.
     */
    override fun read(jsonReader: JsonReader): Collection<T> {
        //1.通过E元素类型的Class实例类型
        //2.通过Gson 创建 E元素类型Class实例的 构造器=new ConstructorConstructor
        //3.通过ConstructorConstructor构造器 得到 到构造的 E元素类型的实例
        var construct =
            ConstructorConstructor(HashMap(), false, ArrayList()).get(typeToken)
        // JSON null still consumes the token and returns a fresh empty collection, so callers do
        // not need to handle null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull()
            return construct.construct() as Collection<T>
        }
        val collection = construct.construct() as MutableCollection<T>
        jsonReader.beginArray()
        while (jsonReader.hasNext()) {

            // Elements are read in array order, and each read is left to the element adapter,
            // including any element that is itself null.
            val instance: T = elementTypeAdapter.read(jsonReader)
            collection.add(instance)

        }
        jsonReader.endArray()
        return collection
    }

    override fun write(out: JsonWriter, value: Collection<T>?) {
        if (value == null) {
            out.nullValue()
            return
        }
        out.beginArray()
        for (element in value) {
            elementTypeAdapter.write(out, element)
        }
        out.endArray()
    }
}
