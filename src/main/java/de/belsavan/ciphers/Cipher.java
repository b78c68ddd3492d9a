/*
 * Lets callers and tests swap PRINCE and PRINCECore behind one pair of byte-array methods.
 */
package de.belsavan.ciphers;

/**
 * A block cipher whose keys and blocks hold one byte (0 to 255) per int, most significant first.
 */
public interface Cipher {

    int[] encrypt(int[] key, int[] plaintext);

    int[] decrypt(int[] key, int[] ciphertext);
}
