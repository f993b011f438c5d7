package unnamed;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with the key and the IV given as strings (16, 24 or 32 key characters, 16 IV
 * characters). A failure is logged and gives null.
 */
public abstract class AesUtil {

    public static byte[] encrypt(String key, byte[] input, String iv) {
        return run(Cipher.ENCRYPT_MODE, key, input, iv);
    }

    public static byte[] decrypt(String key, byte[] input, String iv) {
        return run(Cipher.DECRYPT_MODE, key, input, iv);
    }

    public static byte[] run(int mode, String key, byte[] input, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return cipher.doFinal(input);
        } catch (Exception e) {
            AppLogger.log(e);
            return null;
        }
    }
}
