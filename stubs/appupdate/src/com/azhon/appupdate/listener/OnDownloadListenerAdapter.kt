// Stand-in for AppUpdate (io.github.azhon:appupdate), not served by the registry: a download listener that overrides only what it needs.
package com.azhon.appupdate.listener

import java.io.File

open class OnDownloadListenerAdapter : OnDownloadListener {
    override fun start() {}
    override fun downloading(max: Int, progress: Int) {}
    override fun done(apk: File) {}
    override fun cancel() {}
    override fun error(e: Throwable) {}
}
