package stubs.rdsserver;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The RDS stand-in's HK broker queue: while an HK code's broker-queue channel (13) is subscribed
 * on a connection (from action 1 until action 0, the connection goes or the server closes), its queue is pushed there
 * each second as a full-tick push 11106 (4-byte length, message id, 11-byte code, flags 1 = whole
 * queue) holding two broker-queue items 101, bid then ask: each a side flag, 40 broker numbers
 * (2 bytes) and 40 order volumes (4 bytes). The queues are the seats of brokers.tsv in turn, the
 * bid side from the first seat on, the ask side from the last one back, each push moving them one
 * seat on; an order is one to five lots. The seats with the most volume on order in a code's queue
 * are its most active brokers (mostActive, which the ten-level report carries).
 */
final class RdsQueueAnswers {

    static final int CHANNEL = 13;
    static final int PUSH = 11106;
    static final int ITEM_BROKERS = 101;
    static final int SLOTS = 40;

    private final List<Integer> seats = new ArrayList<>();
    private int round;
    private volatile boolean closed;
    private final Map<String, ScheduledFuture<?>> feeds = new ConcurrentHashMap<>();
    /** One thread for the feeds of every stand-in in the JVM. */
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "rds-queue");
        t.setDaemon(true);
        return t;
    });

    RdsQueueAnswers(Path brokers) {
        try {
            for (String line : Files.readAllLines(brokers, StandardCharsets.UTF_8)) {
                if (line.isEmpty() || line.startsWith("#")) continue;
                String[] f = line.split("\t");
                for (int seat = Integer.parseInt(f[0]); seat <= Integer.parseInt(f[1]); seat++) seats.add(seat);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A (un)subscribe frame of the queue channel (bytes 7-10) for an HK code. */
    static boolean isQueue(byte[] frame, String code) {
        int channel = (frame[7] & 0xff) | (frame[8] & 0xff) << 8 | (frame[9] & 0xff) << 16 | (frame[10] & 0xff) << 24;
        return channel == CHANNEL && code.startsWith("E");
    }

    /**
     * Starts (action 1 at byte 6) or stops the pushes of the code's queue to OUT. Each push is one
     * write of the whole packet, as the server's own answers are, so the two don't interleave.
     */
    void subscribe(byte[] frame, OutputStream out, RdsServer.Stock s) {
        String key = System.identityHashCode(out) + s.code;
        ScheduledFuture<?> old = feeds.remove(key);
        if (old != null) old.cancel(false);
        if (frame[6] != 1 || closed) return;
        feeds.put(key, TIMER.scheduleWithFixedDelay(() -> {
            try {
                out.write(push(s));
                out.flush();
            } catch (IOException e) {
                ScheduledFuture<?> feed = feeds.remove(key);
                if (feed != null) feed.cancel(false);
            }
        }, 0, 1, TimeUnit.SECONDS));
    }

    /** Stops every feed (the server closes; a client may linger). */
    void close() {
        closed = true;
        feeds.values().forEach(feed -> feed.cancel(false));
        feeds.clear();
    }

    /** The code's queue push, moved one seat on. */
    synchronized byte[] push(RdsServer.Stock s) {
        int turn = round++;
        byte[] p = new byte[4 + 2 + 11 + 1 + 2 * (2 + SLOTS * 6)];
        int i = put(p, 0, p.length, 4);
        i = put(p, i, PUSH, 2);
        byte[] code = s.code.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(code, 0, p, i, Math.min(code.length, 11));
        i += 11;
        p[i++] = 1;
        for (int side = 0; side < 2; side++) {
            p[i++] = (byte) ITEM_BROKERS;
            p[i++] = (byte) side;
            for (int k = 0; k < SLOTS; k++) i = put(p, i, seat(side, turn, k), 2);
            for (int k = 0; k < SLOTS; k++) i = put(p, i, volume(s, turn, k), 4);
        }
        return p;
    }

    /**
     * The code's most active brokers: the seats of its last pushed queue (the first one before any
     * push) with the most volume on order on both sides together, the most first, then by seat.
     */
    synchronized List<String> mostActive(RdsServer.Stock s, int count) {
        int turn = Math.max(round - 1, 0);
        Map<Integer, Long> onOrder = new java.util.TreeMap<>();
        for (int side = 0; side < 2; side++) {
            for (int k = 0; k < SLOTS; k++) onOrder.merge(seat(side, turn, k), (long) volume(s, turn, k), Long::sum);
        }
        return onOrder.entrySet().stream()
                .sorted(Map.Entry.<Integer, Long>comparingByValue().reversed())
                .limit(count).map(e -> String.valueOf(e.getKey())).toList();
    }

    /** The seat in slot K of a side's queue (0 bid: from the first seat on, 1 ask: from the last one back). */
    private int seat(int side, int turn, int k) {
        return seats.get(Math.floorMod(side == 0 ? turn + k : turn - 1 - k, seats.size()));
    }

    /** The order volume in slot K: one to five lots. */
    private static int volume(RdsServer.Stock s, int turn, int k) {
        return s.lot * (1 + (k + turn) % 5);
    }

    private static int put(byte[] p, int at, int value, int len) {
        for (int k = 0; k < len; k++) p[at + k] = (byte) (value >>> (8 * k));
        return at + len;
    }
}
