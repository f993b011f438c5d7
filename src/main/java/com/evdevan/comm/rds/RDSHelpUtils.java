/*
 * Byte helpers for the RDS socket data. They cover zlib deflate and inflate, which return the
 * input when an exception occurs, a repeating 4-byte XOR mask, and a decoder that cuts at the
 * first zero byte and drops carriage returns. There are also random number helpers for double, int
 * and float ranges. Every method is static, and each call builds its own Deflater, Inflater or
 * Random, so no state is shared between calls.
 */
package com.evdevan.comm.rds;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Random;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public class RDSHelpUtils {

    public static String byteToString(byte[] bytes, int offset, int len, String charsetName) {
        String str = "";
        try {
            int removeCount = 0;
            int count = 0;
            // Counts bytes up to the first zero byte or len, whichever comes first. For example,
            // "A\rB\0C" with len 5 gives count 3. The carriage return is then skipped, leaving
            // removeCount 1 and the result "AB". On any exception the result stays "".
            for (int i = 0; i < len && bytes[offset + i] != 0; i++) {
                count++;
            }
            if (count > 0) {
                byte[] orignalBytes = new byte[count];
                for (int i = 0; i < count; i++) {
                    if (bytes[offset + i] != 13) {
                        orignalBytes[i - removeCount] = bytes[offset + i];
                    } else {
                        removeCount++;
                    }
                }
                str = new String(orignalBytes, 0, count - removeCount, charsetName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str.trim();
    }

    /**
     * 压缩数据，失败时返回原数据
     *
     * @param data
     * @return
     */
    public static byte[] compress(byte[] data) {
        // Starting from the input means an exception during deflation returns the input unchanged.
        byte[] output = data;

        Deflater compresser = new Deflater();

        compresser.reset();
        compresser.setInput(data);
        // finish() marks the input complete, so deflate() emits the final block and finished()
        // eventually becomes true, which ends the loop.
        compresser.finish();
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length);
        try {
            byte[] buf = new byte[1024];
            while (!compresser.finished()) {
                int i = compresser.deflate(buf);
                bos.write(buf, 0, i);
            }
            output = bos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // end() frees the native zlib memory; the Deflater is unusable after this.
        compresser.end();
        return output;
    }

    /**
     * 解压缩，失败时返回原数据
     *
     * @param data
     * @return
     */
    public static byte[] decompress(byte[] data) {
        // Non-zlib data throws inside inflate and returns the input unchanged. Truncated data
        // instead hits the break and returns only the bytes inflated so far.
        byte[] output = data;

        Inflater decompresser = new Inflater();
        decompresser.reset();
        decompresser.setInput(data);

        ByteArrayOutputStream o = new ByteArrayOutputStream(data.length);
        try {
            byte[] buf = new byte[1024];
            while (!decompresser.finished()) {
                int i = decompresser.inflate(buf);
                // 数据不完整时停止，避免死循环
                if (i == 0 && (decompresser.needsInput() || decompresser.needsDictionary())) {
                    break;
                }
                o.write(buf, 0, i);
            }
            output = o.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                o.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        decompresser.end();
        return output;
    }

    /**
     * 产生double类型的随机数(以0.01为精度)
     *
     * @param start
     * @param end
     * @return
     */
    public static double getRandomDouble(double start, double end) {
        Random rand = new Random();
        String str = "0.00";
        DecimalFormat df = new DecimalFormat(str, new DecimalFormatSymbols(Locale.US));
        // The US symbols keep '.' as the decimal separator so parseDouble can read the formatted
        // text. For example, start 1, end 2 and a draw of 0.456 give 1.456, which is formatted as
        // "1.46" and returned as 1.46.
        return Double.parseDouble(df.format(start + (end - start) * rand.nextDouble()));
    }


    /**
     * 产生int类型的随机数
     *
     * @param start
     * @param end
     * @return
     */
    public static int getRandomInt(int start, int end) {
        Random rand = new Random();
        // Requires end greater than start, otherwise nextInt throws. The result lies from start up
        // to end minus one.
        return start + rand.nextInt(end - start);
    }

    /**
     * 产生float类型的随机数
     *
     * @param start
     * @param end
     * @return
     */
    public static float randomFloat(int start, int end) {
        Random rand = new Random();
        // The result lies in the range from start inclusive to end exclusive.
        return start + (end - start) * rand.nextFloat();
    }


    /**
     * 解析JSON使用的掩码
     * @param bytes
     * @return
     */
    public static byte[] maskCode(byte[] bytes){
        // Each byte is XORed with the key byte at position i % 4, and the result goes into a new
        // array of the same length, so the input array is left as it was.
        byte[] code =new byte[]{0, 0, 0, 0};
        byte[] mMask =code;
        int length=bytes.length;
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            result[i] = (byte) (bytes[i] ^ mMask[i % 4]);
        }
        return result;
    }

}
