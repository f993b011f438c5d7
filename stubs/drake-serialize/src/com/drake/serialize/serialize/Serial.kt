// Stand-in for drake Serialize (com.github.liangjingkanji:Serialize), not served by the registry: MMKV-backed property delegates.
package com.drake.serialize.serialize

import com.drake.serialize.serialize.delegate.SerialDelegate
import com.tencent.mmkv.MMKV

/**
 * A property stored in MMKV under [name] (default: the property's name), in the store named by the
 * mmapID of the owner's config annotation, else in the default store.
 */
inline fun <reified V> serial(default: V? = null, name: String? = null, kv: MMKV? = null): SerialDelegate<V> =
    SerialDelegate(default, V::class.java, { name }, kv)
