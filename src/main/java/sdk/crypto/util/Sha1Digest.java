/*
 * Computes SHA-1 over data fed in pieces. update() adds chunks to one MessageDigest, and
 * finishHash() adds the last chunk and returns the digest. hash() does the whole job in one call
 * on a fresh instance.
 */
package sdk.crypto.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-1摘要，可分段计算
 */
public class Sha1Digest {

    private final MessageDigest digest;

    public Sha1Digest() {
        try {
            digest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] hash(byte[] data, int offset, int length) {
        return new Sha1Digest().finishHash(data, offset, length);
    }

    public void update(byte[] data, int offset, int length) {
        digest.update(data, offset, length);
    }

    /**
     * 加入最后一段数据并返回20字节摘要
     */
    public byte[] finishHash(byte[] data, int offset, int length) {
        digest.update(data, offset, length);
        // digest() also resets the MessageDigest, so the same instance can start a new hash
        // afterward.
        return digest.digest();
    }
}
