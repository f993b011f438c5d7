// Stand-in for OkGo 2.x (com.lzy.net:okgo), not served by the registry: how a request uses the cache.
package com.lzy.okgo.cache;

public enum CacheMode {
    /** No cache. */
    DEFAULT,
    NO_CACHE,
    /** The network; the cached answer when it fails. */
    REQUEST_FAILED_READ_CACHE,
    /** The cached answer if there is one, else the network. */
    IF_NONE_CACHE_REQUEST,
    /** The cached answer first, then the network. */
    FIRST_CACHE_THEN_REQUEST
}
