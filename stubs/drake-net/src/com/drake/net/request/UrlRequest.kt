// Stand-in for drake Net (com.github.liangjingkanji:Net): a request whose parameters go into the URL query.
package com.drake.net.request

open class UrlRequest(method: String) : BaseRequest(method) {

    override fun param(name: String, value: String?) {
        addQuery(name, value)
    }
}
