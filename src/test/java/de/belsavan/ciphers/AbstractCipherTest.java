/*
 * Gives cipher tests shared assertions against one static Cipher, which each subclass must assign
 * before calling testEncryption or testDecryption. Both compare whole byte arrays.
 */
package de.belsavan.ciphers;

import static org.junit.Assert.assertArrayEquals;

/**
 * Shared checks of the cipher that each subclass sets before its tests.
 */
public abstract class AbstractCipherTest {

    protected static Cipher cipher;

    protected void testEncryption(int[] key, int[] plaintext, int[] ciphertext) {
        assertArrayEquals(ciphertext, cipher.encrypt(key, plaintext));
    }

    protected void testDecryption(int[] key, int[] plaintext, int[] ciphertext) {
        assertArrayEquals(plaintext, cipher.decrypt(key, ciphertext));
    }
}
