/*
 * Builds random strings of letters and digits, drawing each character on its own from CHARS with
 * one shared SecureRandom.
 */
package unnamed;

import java.security.SecureRandom;

public abstract class RandomUtil {
    public static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    public static final SecureRandom random = new SecureRandom();

    /**
     * length letters and digits drawn at random.
     */
    public static String randomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each pick is uniform over the 62 characters of CHARS; a length of zero gives an
            // empty string.
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
