/*
 * Turns a header string and an optional body string into one byte array and back, each block
 * preceded by its byte length in five ASCII digits. encode may compress the body. When encrypted
 * is set, it also AES-encrypts the body with this instance's sessionKey and puts that key,
 * RSA-encrypted with KeyConstants.rsaPublicKey, as a block between header and body. decode reads a
 * header block and a body block, decrypting with sessionKey and then decompressing if the packet
 * says so. The key argument goes into AesUtil's iv position both ways.
 */
package unnamed;

import com.evdevan.comm.rds.RDSHelpUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Locale;

public final class PacketCodec {
    public boolean encrypted;
    public String sessionKey;

    public PacketCodec(boolean encrypted) {
        this.encrypted = encrypted;
        // Made by RandomUtil.randomString(24) per instance, so encode and decode on one codec
        // share the key.
        sessionKey = RandomUtil.randomString(24);
    }

    public static int parseLength(String text) {
        return Integer.parseInt(text);
    }

    public static String formatLength(int length) {
        // Five digits cap each block below 100000 bytes; formatLength(42) gives "00042".
        if (length >= 100000) {
            throw new IllegalArgumentException("Length does not fit five digits: " + length);
        }
        return String.format(Locale.US, "%05d", length);
    }

    public static byte[] rsaEncrypt(String dataString, String publicKey) {
        return RsaUtil.encryptWithPublicKey(dataString, publicKey);
    }

    public static byte[] aesEncrypt(String key, byte[] input, String iv) {
        return AesUtil.encrypt(key, input, iv);
    }

    /**
     * Writes every block prefixed with its length as five digits.
     */
    public static byte[] packBlocks(byte[]... blocks) {
        // Null or no blocks yield null.
        if (blocks == null || blocks.length == 0) {
            return null;
        }
        byte[] result = null;
        ByteArrayOutputStream ost = null;
        DataOutputStream dos = null;
        try {
            ost = new ByteArrayOutputStream();
            dos = new DataOutputStream(ost);
            for (byte[] block : blocks) {
                // A header "abc" and body "hi" pack as "00003abc00002hi". A block of 100000 bytes
                // or more throws here; the catch logs it and null is returned.
                dos.write(formatLength(block.length).getBytes());
                dos.write(block);
            }
            dos.flush();
            result = ost.toByteArray();
        } catch (Exception e) {
            AppLogger.log(e);
        } finally {
            if (ost != null) {
                try {
                    ost.close();
                } catch (Exception ignore) {
                }
            }
            if (dos != null) {
                try {
                    dos.close();
                } catch (Exception ignore) {
                }
            }
        }
        return result;
    }

    public static byte[] aesDecrypt(String key, byte[] input, String iv) {
        return AesUtil.decrypt(key, input, iv);
    }

    public PacketData decode(EncodedPacket packet, String key) {
        String header = null;
        String body = null;
        ByteArrayInputStream inputStream = null;
        try {
            inputStream = new ByteArrayInputStream(packet.getData());
            byte[] headerLength = new byte[5];
            inputStream.read(headerLength);
            byte[] headerBytes = new byte[parseLength(new String(headerLength))];
            inputStream.read(headerBytes);
            header = new String(headerBytes);
            byte[] bodyLength = new byte[5];
            inputStream.read(bodyLength);
            int parseLength = parseLength(new String(bodyLength));
            // A zero-length body leaves body null. null is returned only if the header was never
            // set either, as when parsing throws first.
            if (parseLength > 0) {
                byte[] bodyBytes = new byte[parseLength];
                inputStream.read(bodyBytes);
                // Decrypts before decompressing, the reverse of encode, which compresses before
                // encrypting.
                if (encrypted) {
                    bodyBytes = aesDecrypt(sessionKey, bodyBytes, key);
                }
                if (packet.isCompressed()) {
                    bodyBytes = RDSHelpUtils.decompress(bodyBytes);
                }
                body = new String(bodyBytes);
            }
        } catch (Exception e) {
            AppLogger.log(e);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignore) {
                }
            }
        }
        if (header == null && body == null) {
            return null;
        }
        return new PacketData(header, body);
    }

    public EncodedPacket encode(PacketData packet, boolean compress, String key) {
        if (packet == null) {
            return null;
        }
        byte[] bytes1 = packet.getHeader().getBytes();
        // A null body becomes an empty block, written as length "00000".
        byte[] bytes2 = packet.getBody() == null ? new byte[0] : packet.getBody().getBytes();
        if (compress) {
            try {
                bytes2 = RDSHelpUtils.compress(bytes2);
            } catch (Exception compressException) {
                // If compression fails the raw bytes are sent and the flag is cleared, so the
                // receiver will not try to decompress them.
                compress = false;
            }
        }
        bytes1 = encrypted ?
                packBlocks(bytes1,
                        rsaEncrypt(sessionKey, KeyConstants.rsaPublicKey),
                        aesEncrypt(sessionKey, bytes2, key)) :
                packBlocks(bytes1, bytes2);
        return new EncodedPacket(compress, bytes1);
    }
}
