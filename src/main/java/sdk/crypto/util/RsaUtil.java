/*
 * Raw RSA arithmetic on fixed-length byte blocks. Keys are built from unsigned big-endian byte
 * ranges, and each operation is a plain modular exponentiation with no padding scheme; the result
 * is left-padded to the modulus length. generateKeyPair makes a key pair whose private exponent
 * fills the modulus length, and buildPublicKey and buildPrivateKey rebuild keys from byte ranges.
 * Key factory failures surface as IllegalStateException.
 */
package sdk.crypto.util;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;

/**
 * 无填充的RSA运算：证书与二维码数据块自带格式，按模长整块计算
 */
public class RsaUtil {

    /**
     * 证书中只有模数，公钥指数取 65537
     */
    private static final BigInteger PUBLIC_EXPONENT = BigInteger.valueOf(65537);

    /**
     * 私钥指数取 e⁻¹ mod (p-1)(q-1)，且与模数等长（QRCodeSDK 按模长截取私钥）
     */
    public static KeyPair generateKeyPair(int keySizeBits) {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(keySizeBits);
            // Generates fresh key pairs until the recomputed private exponent is long enough.
            while (true) {
                KeyPair keyPair = generator.generateKeyPair();
                RSAPrivateCrtKey key = (RSAPrivateCrtKey) keyPair.getPrivate();
                // Computes the private exponent as the inverse of e modulo (p-1)(q-1) instead of
                // using the generator's own private exponent.
                BigInteger exponent = key.getPublicExponent().modInverse(key.getPrimeP().subtract(BigInteger.ONE)
                        .multiply(key.getPrimeQ().subtract(BigInteger.ONE)));
                // More than keySizeBits - 8 bits means the top byte is non-zero, so the exponent
                // fills the modulus byte length. For 1024 bits that means 1017 to 1024 bits, which
                // is 128 bytes.
                if (exponent.bitLength() > keySizeBits - 8) {
                    // Only the modulus and this exponent go into the private key; the CRT values
                    // are dropped.
                    return new KeyPair(keyPair.getPublic(), KeyFactory.getInstance("RSA")
                            .generatePrivate(new RSAPrivateKeySpec(key.getModulus(), exponent)));
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static RSAPublicKey buildPublicKey(byte[] modulus, int offset, int length) {
        try {
            // Only the modulus comes from the bytes; the exponent is always 65537.
            return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(
                    new RSAPublicKeySpec(toBigInteger(modulus, offset, length), PUBLIC_EXPONENT));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static RSAPrivateKey buildPrivateKey(byte[] modulus, int modulusOffset, int modulusLength,
                                                byte[] exponent, int exponentOffset, int exponentLength) {
        try {
            return (RSAPrivateKey) KeyFactory.getInstance("RSA").generatePrivate(new RSAPrivateKeySpec(
                    toBigInteger(modulus, modulusOffset, modulusLength),
                    toBigInteger(exponent, exponentOffset, exponentLength)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] decryptWithPublicKey(byte[] data, int offset, int length, RSAPublicKey key) {
        // Both block methods are the same modPow, using the key's public or private exponent
        // respectively.
        return modPow(data, offset, length, key.getPublicExponent(), key.getModulus());
    }

    public static byte[] encryptWithPrivateKey(byte[] data, int offset, int length, RSAPrivateKey key) {
        return modPow(data, offset, length, key.getPrivateExponent(), key.getModulus());
    }

    private static BigInteger toBigInteger(byte[] bytes, int offset, int length) {
        byte[] magnitude = new byte[length];
        System.arraycopy(bytes, offset, magnitude, 0, length);
        // Signum 1 reads the copied range as an unsigned number, so a leading byte of 0x80 or
        // above is not treated as negative.
        return new BigInteger(1, magnitude);
    }

    /**
     * 结果按模长左补零
     */
    private static byte[] modPow(byte[] data, int offset, int length, BigInteger exponent, BigInteger modulus) {
        byte[] result = toBigInteger(data, offset, length).modPow(exponent, modulus).toByteArray();
        // The modulus length in bytes, rounded up: 1024 bits gives 128.
        int size = (modulus.bitLength() + 7) / 8;
        byte[] block = new byte[size];
        int copy = Math.min(result.length, size);
        // toByteArray may add a leading zero sign byte or return fewer bytes than the modulus. A
        // 129-byte result loses its first byte; a 127-byte result lands at offset 1, leaving byte
        // 0 zero.
        System.arraycopy(result, result.length - copy, block, size - copy, copy);
        return block;
    }
}
