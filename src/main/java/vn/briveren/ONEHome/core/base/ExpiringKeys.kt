package vn.briveren.ONEHome.core.base

import java.util.concurrent.ConcurrentHashMap
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

class ExpiringKeys(private val name: String) {
    private val claims = ConcurrentHashMap<String, Long>()

    /**
     * Cố gắng "nhận lượt" xử lý [key], hết hạn vào thời điểm [expiresAt] (epoch ms).
     *
     * - Trả về `true` nếu chưa có nguồn nào giữ key này còn hiệu lực.
     * - Trả về `false` nếu key đã được giữ trước đó và vẫn còn hiệu lực.
     *
     * Việc dọn mục đã hết hạn diễn ra cùng lúc ghi.
     */
    fun claim(key: String, expiresAt: Long): Boolean {
        val now = System.currentTimeMillis()
        val sizeBeforeCleanup = claims.size
        // Expired keys are purged first, so an expired key can be claimed again. The comparison is
        // strict, so a key expiring exactly now still counts as held.
        for ((k, v) in claims) if (now > v) claims.remove(k, v)
        val removed = sizeBeforeCleanup - claims.size
        
        // putIfAbsent is atomic, so two concurrent claims of one key cannot both succeed.
        val previous = claims.putIfAbsent(key, expiresAt)
        val claimed = previous == null
        
        // Seconds are truncated, e.g. 1999 ms logs 1s. A past expiresAt logs a negative value.
        OneHomeLogger.log(name, "claim key=$key -> ${if (claimed) "XỬ LÝ (tới trước)" else "BỎ QUA (đã có nguồn khác xử lý)"} | vừa dọn $removed key hết hạn, đang giữ ${claims.size} key | key này hết hạn sau ${(expiresAt - now) / 1000}s")
        
        return claimed
    }
}
