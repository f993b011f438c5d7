package stubs.rdsserver;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The RDS stand-in's YiDong radar (service 10005): a subscribe (action 1) is answered with one
 * move push per code of the data set, each a YiDong frame (4-byte length, service, 6 bytes of
 * zero, JSON): the code stepped once, a rapid rise (cID 1) or fall (2) by the sign of its change
 * with the change in percent as the trigger value, the price, the previous close and its volume.
 */
final class RdsRadarAnswers {

    static final int SERVICE = 10005;

    private RdsRadarAnswers() {
    }

    static boolean isRadar(byte[] frame) {
        return frame.length >= 8 && ((frame[4] & 0xff) | (frame[5] & 0xff) << 8) == SERVICE;
    }

    /** The pushes for a 10005 frame: the moves when it subscribes, none when it unsubscribes. */
    static byte[] answer(byte[] frame, Collection<RdsServer.Stock> stocks) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (frame.length < 8 || frame[7] != 1) return out.toByteArray();
        Gson gson = new Gson();
        long now = System.currentTimeMillis() / 1000;
        for (RdsServer.Stock s : stocks) {
            s.step();
            BigDecimal change = s.price.subtract(s.close).multiply(BigDecimal.valueOf(100))
                    .divide(s.close, 2, RoundingMode.HALF_UP);
            Map<String, Object> move = new LinkedHashMap<>();
            move.put("code", s.code);
            move.put("time", now);
            move.put("cID", change.signum() >= 0 ? 1 : 2);
            move.put("cInOutFlag", change.signum() >= 0 ? 1 : 0);
            move.put("price", s.price);
            move.put("nShare", s.volume);
            move.put("triggerValue", change);
            move.put("preClose", s.close);
            byte[] json = gson.toJson(move).getBytes(StandardCharsets.UTF_8);
            byte[] push = new byte[12 + json.length];
            for (int i = 0; i < 4; i++) push[i] = (byte) (push.length >>> (8 * i));
            push[4] = (byte) SERVICE;
            push[5] = (byte) (SERVICE >>> 8);
            System.arraycopy(json, 0, push, 12, json.length);
            out.writeBytes(push);
        }
        return out.toByteArray();
    }
}
