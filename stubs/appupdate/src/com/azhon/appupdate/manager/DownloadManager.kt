// Stand-in for AppUpdate (io.github.azhon:appupdate), not served by the registry: downloads an APK with OkHttp into the app's cache and reports progress.
package com.azhon.appupdate.manager

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.azhon.appupdate.listener.OnDownloadListener
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

class DownloadManager private constructor(builder: Builder) {
    private val context = builder.activity.applicationContext
    private val apkUrl = builder.apkUrl
    private val apkName = builder.apkName
    /**
     * The icon is only stored, because this stub posts no notification, unlike AppUpdate, whose
     * builder shows the download in a notification by default.
     */
    val smallIcon = builder.smallIcon
    private val showBgdToast = builder.showBgdToast
    private val listeners = builder.listeners.toList()
    private val main = Handler(Looper.getMainLooper())

    /** True while a download runs. */
    var downloadState: Boolean = false

    /** Starts the download in the background; a second call while one runs does nothing. */
    fun download() {
        // Nothing is checked before starting, unlike AppUpdate, which refuses an empty apkUrl or
        // apkName or a name that does not end in .apk; here an empty url makes OkHttp throw, which
        // ends in error().
        if (downloadState) return
        downloadState = true
        if (showBgdToast) Toast.makeText(context, "Downloading the new version in the background…", Toast.LENGTH_SHORT).show()
        listeners.forEach { it.start() }
        Thread({
            val dir = context.externalCacheDir ?: context.cacheDir
            val apk = File(dir, apkName)
            try {
                OkHttpClient().newCall(Request.Builder().url(apkUrl).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                    val body = response.body ?: throw IOException("empty body")
                    val max = body.contentLength().toInt()
                    var progress = 0
                    body.byteStream().use { input ->
                        apk.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                progress += n
                                val p = progress
                                main.post { listeners.forEach { it.downloading(max, p) } }
                            }
                        }
                    }
                }
                main.post {
                    downloadState = false
                    listeners.forEach { it.done(apk) }
                }
            } catch (e: Exception) {
                apk.delete()
                main.post {
                    downloadState = false
                    listeners.forEach { it.error(e) }
                }
            }
        }, "AppUpdate").start()
    }

    class Builder(internal val activity: Activity) {
        internal var apkUrl = ""
        internal var apkName = ""
        internal var smallIcon = -1
        internal var showBgdToast = true
        internal val listeners = ArrayList<OnDownloadListener>()

        fun apkUrl(apkUrl: String): Builder = apply { this.apkUrl = apkUrl }

        fun apkName(apkName: String): Builder = apply { this.apkName = apkName }

        fun smallIcon(smallIcon: Int): Builder = apply { this.smallIcon = smallIcon }

        fun showBgdToast(showBgdToast: Boolean): Builder = apply { this.showBgdToast = showBgdToast }

        fun onDownloadListener(listener: OnDownloadListener): Builder = apply { listeners.add(listener) }

        fun build(): DownloadManager = DownloadManager(this)
    }
}
