/*
 * Stand-in for the mini-app container SDK's package downloader (not in the tree): downloads the
 * zip of a version record's package (page, functional or widget package), unpacks it into the
 * sandbox directory of that version and stores the record. download() answers 90909090 on success,
 * 10003 without a package URL, 10004 when the download fails and 10005 when the zip is unusable.
 */
package com.zenlanex.smart.gzlminiapp.core.download

import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppInfo
import com.zenlanex.smart.gzlminiapp.core.constants.ResourceDownloadType
import com.zenlanex.smart.gzlminiapp.core.db.GZLStorageManager
import com.zenlanex.smart.gzlminiapp.core.sandbox.GZLSandboxMiniApp
import com.zenlanex.smart.gzlminiapp.core.utils.GZLFileUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.ZipInputStream

class GZLPkgDownloadManager private constructor(
    private val miniAppInfo: MiniAppInfo?,
    private val type: ResourceDownloadType,
    private val url: String?,
    private val targetDir: String?
) {
    class Builder {
        private var miniAppInfo: MiniAppInfo? = null
        private var type = ResourceDownloadType.MINI_APP
        private var url: String? = null
        private var targetDir: String? = null

        fun miniAppInfo(info: MiniAppInfo?) = apply { miniAppInfo = info }
        fun downloadType(type: ResourceDownloadType) = apply { this.type = type }

        /** A package not described by a version record (the JS framework). */
        fun url(url: String?, targetDir: String?) = apply {
            this.url = url
            this.targetDir = targetDir
        }

        fun build() = GZLPkgDownloadManager(miniAppInfo, type, url, targetDir)
    }

    private fun packageInfo(): MiniAppInfo.PackageInfo? = when (type) {
        ResourceDownloadType.FUNCTIONAL -> miniAppInfo?.functionalInfoVO
        ResourceDownloadType.WIDGET -> miniAppInfo?.widgetInfoVO
        else -> miniAppInfo?.checkInfoVO
    }

    fun download(): Int {
        val pkg = packageInfo()
        val source = url ?: pkg?.codeDownloadUrl
        if (source.isNullOrEmpty()) return CODE_NO_URL
        val dir = targetDir ?: GZLSandboxMiniApp.getInstance().getResourceDir(type, miniAppInfo, pkg?.randomNumber)
        val zip = File(dir + ".zip")
        try {
            fetch(source, zip)
        } catch (e: IOException) {
            GZLLog.error(TAG, "download $source failed: $e")
            return CODE_DOWNLOAD_FAILED
        }
        try {
            val target = File(dir)
            GZLFileUtils.deleteFile(target)
            unzip(zip, target)
        } catch (e: IOException) {
            GZLLog.error(TAG, "unzip $zip failed: $e")
            return CODE_BAD_PACKAGE
        } finally {
            zip.delete()
        }
        miniAppInfo?.let { GZLStorageManager.saveMiniAppInfo(type, it) }
        return CODE_SUCCESS
    }

    private fun fetch(source: String, target: File) {
        val conn = URL(source).openConnection() as HttpURLConnection
        conn.connectTimeout = 15_000
        conn.readTimeout = 30_000
        try {
            if (conn.responseCode !in 200..299) throw IOException("HTTP ${conn.responseCode}")
            target.parentFile?.mkdirs()
            conn.inputStream.use { input -> FileOutputStream(target).use { input.copyTo(it) } }
        } finally {
            conn.disconnect()
        }
    }

    private fun unzip(zip: File, target: File) {
        target.mkdirs()
        val root = target.canonicalPath + File.separator
        ZipInputStream(zip.inputStream()).use { zin ->
            var entry = zin.nextEntry
            while (entry != null) {
                val out = File(target, entry.name)
                if (!out.canonicalPath.startsWith(root)) throw IOException("bad entry ${entry.name}")
                if (entry.isDirectory) {
                    out.mkdirs()
                } else {
                    out.parentFile?.mkdirs()
                    FileOutputStream(out).use { zin.copyTo(it) }
                }
                entry = zin.nextEntry
            }
        }
    }

    companion object {
        private const val TAG = "GZLPkgDownload"
        const val CODE_SUCCESS = 90909090
        const val CODE_NO_URL = 10003
        const val CODE_DOWNLOAD_FAILED = 10004
        const val CODE_BAD_PACKAGE = 10005
    }
}
