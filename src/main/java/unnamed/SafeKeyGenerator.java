/*
 * Maps cache keys to SHA-256 digests rendered by BitmapUtil.bytesToHex, memoizing up to 1000
 * results in an LRU cache.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

final class SafeKeyGenerator {
    private final SimpleLruCache<CacheKey, String> safeKeyCache;

    SafeKeyGenerator() {
        this.safeKeyCache = new SimpleLruCache<>(1000);
    }

    public final String getSafeKey(CacheKey key) {
        String safeKey;
        synchronized (this.safeKeyCache) {
            safeKey = this.safeKeyCache.get(key);
        }
        // The lock covers only cache reads and writes, so two threads missing on one key may both
        // hash it; both store the same string, so the race costs only time.
        if (safeKey == null) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                key.updateDigest(messageDigest);
                safeKey = BitmapUtil.bytesToHex(messageDigest.digest());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            synchronized (this.safeKeyCache) {
                this.safeKeyCache.put(key, safeKey);
            }
        }
        return safeKey;
    }
}
