// Stand-in for drake Net (com.github.liangjingkanji:Net): a cookie jar kept in SharedPreferences across runs.
package com.drake.net.cookie

import android.content.Context
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class PersistentCookieJar(context: Context) : CookieJar {

    private val prefs = context.getSharedPreferences("net_cookies", Context.MODE_PRIVATE)

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val edit = prefs.edit()
        for (cookie in cookies) {
            val key = "${cookie.domain}|${cookie.path}|${cookie.name}"
            if (cookie.expiresAt < System.currentTimeMillis()) edit.remove(key)
            else edit.putString(key, cookie.toString())
        }
        edit.apply()
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        val result = ArrayList<Cookie>()
        val expired = ArrayList<String>()
        for ((key, value) in prefs.all) {
            val cookie = (value as? String)?.let { Cookie.parse(url, it) }
                ?: parseFor(key, value as? String) ?: continue
            if (cookie.expiresAt < now) expired.add(key) else if (cookie.matches(url)) result.add(cookie)
        }
        if (expired.isNotEmpty()) prefs.edit().apply { expired.forEach { remove(it) } }.apply()
        return result
    }

    /** A cookie stored for another host can't be parsed against this URL: parse it against its own domain. */
    private fun parseFor(key: String, value: String?): Cookie? {
        value ?: return null
        val domain = key.substringBefore('|')
        val url = HttpUrl.Builder().scheme("https").host(domain).build()
        return Cookie.parse(url, value)
    }
}
