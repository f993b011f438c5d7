// Stand-in for drake Net (com.github.liangjingkanji:Net): how a request uses the response cache.
package com.drake.net.cache

enum class CacheMode {
    /** Only the cache; fails with NoCacheException when there is no valid entry. */
    READ,
    /** Only the network; a successful answer is written to the cache. */
    WRITE,
    /** The cache when it has a valid entry, else the network (and the answer is cached). */
    READ_THEN_REQUEST,
    /** The network, and the cache when the network fails. */
    REQUEST_THEN_READ
}
