/*
 * Checks PRINCECore against fixed known-answer vectors. Each test builds an 8-entry key, an
 * 8-entry plaintext and the expected 8-entry ciphertext, one byte value per int, and passes them
 * to the encryption or decryption helper inherited from AbstractCipherTest. The decrypt and
 * encrypt tests use the same vector pairs, so both directions are checked on the same data.
 */
package de.belsavan.ciphers;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class PRINCECoreTest extends AbstractCipherTest{

    /**
     * Runs once before any test, so every test in the class shares one PRINCECore through the
     * inherited static cipher field.
     */
    @BeforeClass
    public static void setUpBeforeClass() throws Exception {
        cipher = new PRINCECore();
    }

    @AfterClass
    public static void tearDownAfterClass() throws Exception {
        // Clears the shared static field once all tests in this class have run, so the next test
        // class does not start with this instance.
        cipher = null;
    }

    @Test
    public void testDecrypt() {
    	int[] key = new int[] {0xFE, 0xDC, 0xBA, 0x98,
                              0x76, 0x54, 0x32, 0x10};
    	
    	int[] plaintext = new int[] {0x01, 0x23, 0x45, 0x67,
    								 0x89, 0xAB, 0xCD, 0xEF};
    	
    	int[] ciphertext = new int[] {0xAE, 0x25, 0xAD, 0x3C,
    								  0xA8, 0xFA, 0x9C, 0xCF};
        testDecryption(key, plaintext, ciphertext); 
    }

    @Test
    public void testDecryptEmptyValues() {
        int[] key = new int[8];
        int[] plaintext = new int[8];

        int[] ciphertext = new int[] {0x81, 0x86, 0x65, 0xAA,
                0x0D, 0x02, 0xDF, 0xDA};

        testDecryption(key, plaintext, ciphertext);
    }

    @Test
    public void testEncrypt() {
    	int[] key = new int[] {0xFE, 0xDC, 0xBA, 0x98,
                              0x76, 0x54, 0x32, 0x10};
    	
    	int[] plaintext = new int[] {0x01, 0x23, 0x45, 0x67,
    								 0x89, 0xAB, 0xCD, 0xEF};
    	
    	int[] ciphertext = new int[] {0xAE, 0x25, 0xAD, 0x3C,
    								  0xA8, 0xFA, 0x9C, 0xCF};
    	
    	testEncryption(key, plaintext, ciphertext); 
    }

    @Test
    public void testEncryptEmptyValues()
    {
        int[] key = new int[8];
        int[] plaintext = new int[8];

        int[] ciphertext = new int[] {0x81, 0x86, 0x65, 0xAA,
                0x0D, 0x02, 0xDF, 0xDA};

        testEncryption(key, plaintext, ciphertext);
    }

}
