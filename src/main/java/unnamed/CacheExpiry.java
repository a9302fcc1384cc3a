/*
 * Stores the current time in PrefStore under a key. The key counts as expired once more than
 * 2*24*60*60*1000 = 172,800,000 ms have passed; exactly at that limit, it is not yet expired.
 */
package unnamed;

public class CacheExpiry {
    public static void markUpdated(String cacheKey) {
        // 存储更新时间戳
        PrefStore.putLong(cacheKey, System.currentTimeMillis());
    }

    public static boolean isExpired(String cacheKey) {
        long duration = System.currentTimeMillis() - getTimestamp(cacheKey);
        return duration > 2 * 24 * 60 * 60 * 1000;  // 2天有效期
    }

    public static long getTimestamp(String cacheKey) {
        return PrefStore.getLong(cacheKey);
    }
}
