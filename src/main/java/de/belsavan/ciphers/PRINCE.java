/*
 * Builds full PRINCE from PRINCECore's static helpers: key bytes 0 to 7 become k0 and bytes 8 to
 * 15 become k1. The block is whitened with k0 before the core and with k0' after it. Decryption
 * swaps the two whitening keys and gives the core k1 ^ ALPHA.
 */
package de.belsavan.ciphers;

/**
 * The whole PRINCE cipher, keyed by k0 || k1 (sixteen bytes): PRINCECore under k1, whitened with k0.
 */
public class PRINCE implements Cipher {

    @Override
    public int[] encrypt(int[] key, int[] plaintext) {
        long k0 = PRINCECore.toLong(key, 0);
        long k1 = PRINCECore.toLong(key, 8);
        return PRINCECore.toBytes(PRINCECore.core(k1, PRINCECore.toLong(plaintext, 0) ^ k0) ^ k0Prime(k0));
    }

    @Override
    public int[] decrypt(int[] key, int[] ciphertext) {
        long k0 = PRINCECore.toLong(key, 0);
        long k1 = PRINCECore.toLong(key, 8) ^ PRINCECore.ALPHA;
        // k0' comes off first and k0 last, the reverse of encrypt.
        return PRINCECore.toBytes(PRINCECore.core(k1, PRINCECore.toLong(ciphertext, 0) ^ k0Prime(k0)) ^ k0);
    }

    /** k0' = (k0 rotated right by 1) ^ (k0 >>> 63). */
    private static long k0Prime(long k0) {
        return Long.rotateRight(k0, 1) ^ (k0 >>> 63);
    }
}
