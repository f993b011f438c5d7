// Stand-in for AppUpdate (io.github.azhon:appupdate), not served by the registry: download progress callbacks, on the main thread.
package com.azhon.appupdate.listener

import java.io.File

interface OnDownloadListener {
    fun start()
    fun downloading(max: Int, progress: Int)
    fun done(apk: File)
    fun cancel()
    fun error(e: Throwable)
}
