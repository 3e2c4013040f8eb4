package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

/**
 * Key of the memory and disk caches. SafeKeyGenerator turns it into a file-safe name by feeding it
 * into a SHA-256 digest; equals and hashCode decide which entries it finds.
 */
public interface CacheKey {
    // Declares the encoding exception because keys write their strings as bytes of a named
    // charset; SafeKeyGenerator catches it.
    void updateDigest(MessageDigest messageDigest) throws UnsupportedEncodingException;
}
