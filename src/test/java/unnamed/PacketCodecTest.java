/*
 * Runs PacketCodec both ways. A plain codec compresses the body and leaves the header readable on
 * the wire. An encrypting codec's output is split into its length-prefixed blocks, the session key
 * is recovered with RSA, and the body is decrypted with AES the way a server would. A reply built
 * from two blocks must then decode with the session key the codec kept from its own encode call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.Base64;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;
import javax.crypto.Cipher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The trade packet codec: five-digit length-prefixed blocks, zlib body, and the encrypted exchange
 * (RSA-wrapped session key out, AES body both ways) as the server side reads and answers it.
 */
@RunWith(RobolectricTestRunner.class)
public class PacketCodecTest {
    /**
     * Sixteen characters, the AES block size, used for both encoding and decoding.
     */
    static final String IV = "0123456789abcdef";

    @Test
    public void plainCompressedPacketRoundTrips() {
        PacketCodec codec = new PacketCodec(false);
        // The 300 repeated characters give the compressed body something to shrink; the true
        // argument turns compression on.
        EncodedPacket out = codec.encode(new PacketData("{\"fn\":\"login\"}", "{\"user\":\"u1\",\"n\":\"" + "x".repeat(300) + "\"}"), true, IV);
        String wire = new String(out.getData(), StandardCharsets.ISO_8859_1);
        // The header {"fn":"login"} is 14 characters long, so the wire starts with "00014" and the
        // header ends at index 5 + 14 = 19.
        assertEquals("00014{\"fn\":\"login\"}", wire.substring(0, 19));
        PacketData back = codec.decode(out, IV);
        assertEquals("{\"fn\":\"login\"}", back.getHeader());
        assertEquals("{\"user\":\"u1\",\"n\":\"" + "x".repeat(300) + "\"}", back.getBody());
        assertEquals("00042", PacketCodec.formatLength(42));
        // With no blocks given, packBlocks returns null, not an empty array.
        assertNull(PacketCodec.packBlocks());
    }

    @Test
    public void encryptedRequestIsReadableByServerAndReplyDecodes() throws Exception {
        PacketCodec codec = new PacketCodec(true);
        EncodedPacket out = codec.encode(new PacketData("H1", "{\"acc\":\"8001\"}"), false, IV);
        List<byte[]> blocks = blocks(out.getData());
        // The three blocks are the plain header, the RSA-wrapped session key and the AES body.
        assertEquals(3, blocks.size());
        assertEquals("H1", new String(blocks.get(0), StandardCharsets.UTF_8));

        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, privateKey());
        String sessionKey = new String(rsa.doFinal(blocks.get(1)), StandardCharsets.UTF_8);
        // The session key stays readable on the codec, and decoding the reply below depends on it.
        assertEquals(codec.sessionKey, sessionKey);
        assertEquals("{\"acc\":\"8001\"}", new String(AesUtil.decrypt(sessionKey, blocks.get(2), IV), StandardCharsets.UTF_8));

        // The reply has no key block, so the codec must decrypt it with the session key kept from
        // the encode above.
        byte[] reply = PacketCodec.packBlocks("R1".getBytes(), AesUtil.encrypt(sessionKey, "{\"cash\":12.5}".getBytes(), IV));
        PacketData data = codec.decode(new EncodedPacket(false, reply), IV);
        assertEquals("R1", data.getHeader());
        assertEquals("{\"cash\":12.5}", data.getBody());
    }

    /**
     * Reads five ASCII digits as the length and then that many bytes, repeating to the end;
     * truncated data throws.
     */
    static List<byte[]> blocks(byte[] data) {
        List<byte[]> list = new ArrayList<>();
        int i = 0;
        while (i < data.length) {
            int len = Integer.parseInt(new String(data, i, 5, StandardCharsets.US_ASCII));
            byte[] b = new byte[len];
            System.arraycopy(data, i + 5, b, 0, len);
            list.add(b);
            i += 5 + len;
        }
        return list;
    }

    static PrivateKey privateKey() throws Exception {
        // The test resource holds a Base64 PKCS#8 private key matching the public key the codec
        // encrypts with.
        try (InputStream in = PacketCodecTest.class.getResourceAsStream("cmsp_rsa_private.b64")) {
            byte[] der = Base64.decode(new String(in.readAllBytes(), StandardCharsets.US_ASCII).trim(), Base64.DEFAULT);
            return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
        }
    }
}
