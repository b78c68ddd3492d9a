/*
 * Runs the same known-answer checks against PRINCE, whose key has 16 entries where PRINCECore
 * takes 8. Most vectors leave the first eight key entries zero and put PRINCECore's key in entries
 * 8 to 15, so the expected ciphertexts equal PRINCECoreTest's. A separate test sets both key
 * halves nonzero. As in PRINCECoreTest, the static cipher field is set once before the tests and
 * cleared after them.
 */
package de.belsavan.ciphers;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class PRINCETest extends AbstractCipherTest{

    @BeforeClass
    public static void setUpBeforeClass() throws Exception {
        cipher = new PRINCE();
    }

    @AfterClass
    public static void tearDownAfterClass() throws Exception {
        cipher = null;
    }

    @Test
    public void testDecrypt() {
    	// Java zero-fills the new array, so entries 0 to 7, the k0 half, stay zero and only the k1
    	// half is written below.
    	int[] key = new int[16];
    	
    	key[8] = 0xFE;
        key[9] = 0xDC;
        key[10] = 0xBA;
        key[11] = 0x98;
        key[12] = 0x76;
        key[13] = 0x54;
        key[14] = 0x32;
        key[15] = 0x10;
        
    	int[] plaintext = new int[] {0x01, 0x23, 0x45, 0x67,
    								 0x89, 0xAB, 0xCD, 0xEF};
    	
    	// With k0 zero, PRINCE is PRINCECore under k1, so this matches PRINCECoreTest's vector.
    	int[] ciphertext = new int[] {0xAE, 0x25, 0xAD, 0x3C,
    								  0xA8, 0xFA, 0x9C, 0xCF};
        testDecryption(key, plaintext, ciphertext); 
    }

    @Test
    public void testDecryptEmptyValues() {
        int[] key = new int[16];
        int[] plaintext = new int[8];

        int[] ciphertext = new int[] {0x81, 0x86, 0x65, 0xAA,
                0x0D, 0x02, 0xDF, 0xDA};

        testDecryption(key, plaintext, ciphertext);
    }

    @Test
    public void testEncrypt() {
    	int[] key = new int[16];
    	
    	key[8] = 0xFE;
        key[9] = 0xDC;
        key[10] = 0xBA;
        key[11] = 0x98;
        key[12] = 0x76;
        key[13] = 0x54;
        key[14] = 0x32;
        key[15] = 0x10;
        
    	int[] plaintext = new int[] {0x01, 0x23, 0x45, 0x67,
    								 0x89, 0xAB, 0xCD, 0xEF};
    	
    	int[] ciphertext = new int[] {0xAE, 0x25, 0xAD, 0x3C,
    								  0xA8, 0xFA, 0x9C, 0xCF};
    	
    	testEncryption(key, plaintext, ciphertext);
    }

    @Test
    public void testEncryptEmptyValues()
    {
        int[] key = new int[16];
        int[] plaintext = new int[8];

        int[] ciphertext = new int[] {0x81, 0x86, 0x65, 0xAA,
                0x0D, 0x02, 0xDF, 0xDA};

        testEncryption(key, plaintext, ciphertext);
    }

    /**
     * Unlike the other tests, this one sets both key halves nonzero, so its expected ciphertext
     * differs from the k0-zero vectors above. One vector is checked in both directions.
     */
    @Test
    public void testWhiteningWithNonzeroK0() {
        int[] key = new int[] {0x00, 0x11, 0x22, 0x33, 0x44, 0x55, 0x66, 0x77,
                0x88, 0x99, 0xAA, 0xBB, 0xCC, 0xDD, 0xEE, 0xFF};
        int[] plaintext = new int[] {0x01, 0x23, 0x45, 0x67, 0x89, 0xAB, 0xCD, 0xEF};
        int[] ciphertext = new int[] {0xD6, 0xDC, 0xB5, 0x97, 0x8D, 0xE7, 0x56, 0xEE};

        testEncryption(key, plaintext, ciphertext);
        testDecryption(key, plaintext, ciphertext);
    }
}
