/*
 * Keeps one shared media cache for HLS video in the app's cache directory. initialize2 sets it up
 * once and release tears it down. initialize2 locks on the object and checks twice. It wipes the
 * directory first when its files exceed 200 MB, then builds the database provider and an
 * LRU-evicted SimpleCache capped at 100 MB over that directory. requireCache hands the cache out
 * and throws until initialize2 has run. release resets all three fields, so a later initialize2
 * builds them again.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt

import android.content.Context
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

/*
    Singleton đảm bảo chỉ tạo một instance của SimpleCache và StandaloneDatabaseProvider
 */
@UnstableApi
object ExoPlayerRepo {
    /**
     * Volatile so the unlocked reads in clearCache and requireCache see what initialize2 and
     * release write under the lock.
     */
    @Volatile
    private var cache: SimpleCache? = null

    @Volatile
    private var databaseProvider: StandaloneDatabaseProvider? = null

    private var initialized = false

    /**
     * Khởi tạo lớp CacheInfo
     */
    data class CacheInfo(var sizeBytes: Long, var itemCount: Int, var keys: List<String>)

    /**
     * Method xóa cache
     */
    fun clearCache() {
        cache?.let { cache ->
            try {
                val keys = cache.keys
                keys.forEach { cache.removeResource(it) }
                println("Cache cleared")
            } catch (e: Exception) {
                println("Clear cache error: ${e.message}")
            }
        }
    }

    /**
     * Tạo geter chỉ được gọi khi đã khởi tạo
     */
    fun requireCache(): SimpleCache {
        return cache ?: throw IllegalStateException("ExoPlayerRepository not initialized. Call initialize() first.")
    }

    /**
     * Tính toán tổng kích thước của tất cả file trong thư mục cache
     */
    fun calculateDirSize(dir: File): Long {
        // Any exception while walking the tree gives 0, which is below the 200 MB target, so
        // initialize2 then keeps the directory.
        return try {
            dir.walkTopDown()
                .filter { it.isFile }
                .map { it.length() }
                .sum()
        } catch (e: Exception) {
            0L
        }
    }

    @UnstableApi
    fun initialize2(context: Context) {
        // Fast path without the lock; the check is repeated inside it so two racing first calls
        // build only one cache.
        if (initialized) return

        synchronized(this) {
            if (!initialized) {
                val appCtx = context.applicationContext
                val cacheDir = File(appCtx.cacheDir, "exoplayer_hls")

                val size = calculateDirSize(cacheDir)
                OneHomeLogger.log("Existing cache size: ${size / 1024 / 1024}MB")
                OneHomeLogger.log("Initializing cache...")

                val targetSize = 200L * 1024L * 1024L

                // Example: 250 MB on disk is over the 200 MB target, so the whole directory is
                // deleted before SimpleCache opens it.
                if (size > targetSize) {
                    OneHomeLogger.log("Cache too large - clearing...")
                    cacheDir.deleteRecursively()
                }

                databaseProvider = StandaloneDatabaseProvider(appCtx)
                val evictor = LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024)
                cache = SimpleCache(cacheDir, evictor, databaseProvider!!)

                initialized = true
                OneHomeLogger.log("Cache initialized")
            }
        }
    }


    fun release() {
        synchronized(this) {
            // The cache is released before the provider it was built on is closed.
            cache?.release()
            cache = null
            databaseProvider?.close()
            databaseProvider = null
            initialized = false
            println("ExoPlayerRepository released")
        }
    }
}
