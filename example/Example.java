/*
 * Reads a hex key and a hex block from the command line and picks PRINCECore for an eight-byte
 * key, PRINCE otherwise. It prints the ciphertext and the decryption of that ciphertext. fromHex
 * and toHex convert between hex text and the one-int-per-byte arrays the ciphers take.
 */
import de.belsavan.ciphers.Cipher;
import de.belsavan.ciphers.PRINCE;
import de.belsavan.ciphers.PRINCECore;

/**
 * Encrypts and decrypts one block given in hex: PRINCECore for a 16-digit key, PRINCE for 32.
 */
public class Example {

    public static void main(String[] args) {
        int[] key = fromHex(args[0]);
        int[] block = fromHex(args[1]);
        // Any key length other than eight bytes goes to PRINCE, which reads sixteen.
        Cipher cipher = key.length == 8 ? new PRINCECore() : new PRINCE();
        int[] ciphertext = cipher.encrypt(key, block);
        System.out.println("ciphertext " + toHex(ciphertext));
        System.out.println("decrypted  " + toHex(cipher.decrypt(key, ciphertext)));
    }

    private static int[] fromHex(String hex) {
        // Integer division drops an odd trailing digit, so "0a1" yields one byte.
        int[] bytes = new int[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    private static String toHex(int[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (int b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
