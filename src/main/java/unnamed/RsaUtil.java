/*
 * Encrypts a UTF-8 string with RSA/ECB/PKCS1Padding under a public key given as Base64 X.509 data;
 * any failure is logged and null is returned.
 */
package unnamed;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public abstract class RsaUtil {
    public static byte[] encryptWithPublicKey(String inputData, String publicKeyStr) {
        Cipher cipher;
        ByteArrayOutputStream baos = null;
        byte[] outputDatas = null;
        try {

            PublicKey publicKey = buildPublicKey("RSA", publicKeyStr);
            cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] datas = inputData.getBytes("UTF-8");
            int blockSize = cipher.getBlockSize();
            baos = new ByteArrayOutputStream();
            // The input is cut into block-size pieces, each encrypted by its own doFinal and the
            // outputs joined. With a block size of 100, a 250-byte input is cut into pieces of
            // 100, 100 and 50.
            for (int i = 0; i < datas.length; i += blockSize) {
                byte[] doFinal = cipher.doFinal(datas, i, datas.length - i < blockSize ? datas.length - i
                        : blockSize);
                baos.write(doFinal);
            }
            outputDatas = baos.toByteArray();
            return outputDatas;
        } catch (Exception e) {
            AppLogger.log(e);
        } finally {
            try {
                if (baos != null) {
                    baos.close();
                }
            } catch (IOException e2) {
                AppLogger.log(e2);
            }
        }
        return outputDatas;
    }

    public static PublicKey buildPublicKey(String algorithm, String encodedKey) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // The Base64 text must decode to an X.509 SubjectPublicKeyInfo structure for KeyFactory to
        // accept it.
        return KeyFactory.getInstance(algorithm).generatePublic(new X509EncodedKeySpec(Base64.decode(encodedKey, Base64.DEFAULT)));
    }
}
