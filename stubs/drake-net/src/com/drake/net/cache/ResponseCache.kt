// Stand-in for drake Net (com.github.liangjingkanji:Net): the forced response cache, one file per cache key.
package com.drake.net.cache

import com.drake.net.NetConfig
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.security.MessageDigest

internal object ResponseCache {

    private fun file(key: String): File? {
        val dir = NetConfig.app?.cacheDir ?: return null
        val name = MessageDigest.getInstance("MD5").digest(key.toByteArray())
            .joinToString("") { "%02x".format(it) }
        return File(File(dir, "net_cache"), name)
    }

    /** The cached answer for [key], or null when there is none or it is older than [validMillis] (0 = no limit). */
    fun read(key: String, request: Request, validMillis: Long): Response? {
        val f = file(key)?.takeIf { it.isFile } ?: return null
        return DataInputStream(f.inputStream().buffered()).use { input ->
            val savedAt = input.readLong()
            if (validMillis > 0 && System.currentTimeMillis() - savedAt > validMillis) return null
            val contentType = input.readUTF()
            val body = input.readBytes()
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .header("Content-Type", contentType)
                .body(body.toResponseBody(contentType.toMediaTypeOrNull()))
                .build()
        }
    }

    /** Stores a successful answer and returns a response that can still be read. */
    fun write(key: String, response: Response): Response {
        val f = file(key) ?: return response
        val body = response.body ?: return response
        val contentType = body.contentType()?.toString() ?: ""
        val bytes = body.bytes()
        f.parentFile?.mkdirs()
        DataOutputStream(f.outputStream().buffered()).use { out ->
            out.writeLong(System.currentTimeMillis())
            out.writeUTF(contentType)
            out.write(bytes)
        }
        return response.newBuilder().body(bytes.toResponseBody(body.contentType())).build()
    }
}
