/*
 * Runs the PRINCE core on 64-bit longs. toLong packs the bytes, core applies the rounds, and
 * toBytes unpacks the result. Each forward round substitutes nibbles with S, mixes them with
 * mPrime and permutes them with shiftRows, then adds a round constant and k1. A keyless S, M',
 * S_INV middle layer follows. The backward rounds then apply the inverse steps in reverse order.
 * PRINCE calls core, toLong, toBytes and ALPHA directly.
 */
package de.belsavan.ciphers;

/**
 * PRINCEcore, the twelve-round core of PRINCE, keyed by the eight-byte k1.
 */
public class PRINCECore implements Cipher {

    /** Decryption under k1 is encryption under k1 ^ ALPHA. */
    static final long ALPHA = 0xc0ac29b7c97c50ddL;

    /**
     * RC[i] ^ RC[11 - i] equals ALPHA for every i, which is why core under k1 ^ ALPHA inverts core
     * under k1.
     */
    private static final long[] RC = {0x0000000000000000L, 0x13198a2e03707344L,
            0xa4093822299f31d0L, 0x082efa98ec4e6c89L, 0x452821e638d01377L, 0xbe5466cf34e90c6cL,
            0x7ef84f78fd955cb1L, 0x85840851f1ac43aaL, 0xc882d32f25323c54L, 0x64a51195e0e3610dL,
            0xd3b5a399ca0c2399L, 0xc0ac29b7c97c50ddL};
    private static final int[] S = {0xB, 0xF, 0x3, 0x2, 0xA, 0xC, 0x9, 0x1, 0x6, 0x7, 0x8, 0x0, 0xE, 0x5, 0xD, 0x4};
    /**
     * S_INV[S[x]] == x; for example S[0] = 0xB and S_INV[0xB] = 0.
     */
    private static final int[] S_INV = {0xB, 0x7, 0x3, 0x2, 0xF, 0xD, 0x8, 0x9, 0xA, 0x6, 0x4, 0x0, 0x5, 0xE, 0xC, 0x1};
    /**
     * SR sends output nibble i from input nibble 5i mod 16, and SR_INV uses 13i mod 16. For
     * example, SR[3] = 15 and SR_INV[3] = 39 mod 16 = 7.
     */
    private static final int[] SR = {0, 5, 10, 15, 4, 9, 14, 3, 8, 13, 2, 7, 12, 1, 6, 11};
    private static final int[] SR_INV = {0, 13, 10, 7, 4, 1, 14, 11, 8, 5, 2, 15, 12, 9, 6, 3};

    @Override
    public int[] encrypt(int[] key, int[] plaintext) {
        return toBytes(core(toLong(key, 0), toLong(plaintext, 0)));
    }

    @Override
    public int[] decrypt(int[] key, int[] ciphertext) {
        return toBytes(core(toLong(key, 0) ^ ALPHA, toLong(ciphertext, 0)));
    }

    /** Runs PRINCEcore under k1 on a 64-bit state, nibble 0 the most significant. */
    static long core(long k1, long state) {
        state ^= k1 ^ RC[0];
        for (int i = 1; i <= 5; i++) {
            state = shiftRows(mPrime(substitute(state, S)), SR) ^ RC[i] ^ k1;
        }
        // The middle layer adds no round constant or key.
        state = substitute(mPrime(substitute(state, S)), S_INV);
        for (int i = 6; i <= 10; i++) {
            // Key and constant come off first, then SR_INV, M' and S_INV, undoing a forward round.
            state = substitute(mPrime(shiftRows(state ^ RC[i] ^ k1, SR_INV)), S_INV);
        }
        return state ^ RC[11] ^ k1;
    }

    /** Reads eight bytes from the given index on, most significant first. */
    static long toLong(int[] bytes, int from) {
        long value = 0;
        for (int i = from; i < from + 8; i++) {
            // Each entry must lie in 0 to 255: a negative int sign-extends and the OR fills every
            // higher bit. The array also needs eight entries from the index on.
            value = value << 8 | bytes[i];
        }
        return value;
    }

    static int[] toBytes(long value) {
        int[] bytes = new int[8];
        for (int i = 0; i < 8; i++) {
            // Byte i takes bits 63 - 8i down to 56 - 8i; byte 0 gets bits 63 to 56.
            bytes[i] = (int) (value >>> (56 - 8 * i)) & 0xFF;
        }
        return bytes;
    }

    private static int nibble(long state, int i) {
        // Nibble 0 is bits 63 to 60 and nibble 15 is bits 3 to 0.
        return (int) (state >>> (60 - 4 * i)) & 0xF;
    }

    private static long substitute(long state, int[] box) {
        long out = 0;
        for (int i = 0; i < 16; i++) {
            out |= (long) box[nibble(state, i)] << (60 - 4 * i);
        }
        return out;
    }

    /** Output nibble i is input nibble order[i]. */
    private static long shiftRows(long state, int[] order) {
        long out = 0;
        for (int i = 0; i < 16; i++) {
            out |= (long) nibble(state, order[i]) << (60 - 4 * i);
        }
        return out;
    }

    /**
     * M': 16-bit words 0 and 3 times M^(0), words 1 and 2 times M^(1). Block (r, c) of M^(s) is
     * M(r + c + s mod 4), the identity less its diagonal bit r + c + s mod 4.
     */
    private static long mPrime(long state) {
        long out = 0;
        for (int i = 0; i < 16; i++) {
            int word = i / 4;
            int s = word == 1 || word == 2 ? 1 : 0;
            int value = 0;
            for (int c = 0; c < 4; c++) {
                // Precedence makes the mask 0xF ^ (8 >> ((i % 4 + c + s) % 4)), clearing one bit
                // of each input nibble in the word. For i = 0, c = 0, s = 0 the mask is 0x7.
                value ^= nibble(state, 4 * word + c) & (0xF ^ 8 >> (i % 4 + c + s) % 4);
            }
            out |= (long) value << (60 - 4 * i);
        }
        return out;
    }
}
