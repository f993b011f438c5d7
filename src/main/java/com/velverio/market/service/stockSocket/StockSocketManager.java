/*
 * Keeps a single socket to the RDS market-data server, writes request packets to it and runs a
 * daemon reader thread that frames and routes what arrives. Two framings share the wire. RDS
 * packets have version 1 in header byte 2, after a 2-byte head length, followed by flags and a
 * 4-byte body length. Any other header is read as a YiDong frame that opens with its 4-byte total
 * length. sendRequest registers a listener in pending under the request's verify id before
 * writing, and the reader removes it when the matching reply comes. disconnect closes the socket
 * and fails every waiting listener. The socket, outputStream and rdsConfig are guarded by the
 * instance lock.
 */
package com.velverio.market.service.stockSocket;

import android.util.Log;

import android.content.Context;
import android.text.TextUtils;

import com.evdevan.comm.R;
import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.rds.BaseProtocol;
import com.evdevan.comm.rds.BaseRDSConfig;
import com.evdevan.comm.rds.StockSocketByteEvent;
import com.evdevan.comm.utils.NumberUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velverio.market.service.stockSocket.config.RDSConfig;
import com.velverio.market.service.stockSocket.protocol.BaseRDSYiDongRequestProtocol;
import com.velverio.market.service.stockSocket.protocol.RequestYiDongSubscribeProtocol;

import org.greenrobot.eventbus.EventBus;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The one connection to the RDS market-data server. Requests go out as RDS packets; a reply is
 * handed to the listener registered under the request's verify id, an HK full-tick push to
 * StockSocketFullTickHKParser, every other packet (pushes) is posted as a StockSocketByteEvent.
 */
public class StockSocketManager {

    /**
     * This is the timeout, in milliseconds, for Socket.connect.
     */
    private static final int CONNECT_TIMEOUT = 10_000;
    /**
     * This service number, at bytes 4-5 of a YiDong frame, marks the HK full-tick push.
     */
    private static final int FULL_TICK_HK_PUSH = 11106;

    /**
     * The field is volatile so the double-checked locking in getInstance publishes a fully built
     * instance.
     */
    private static volatile StockSocketManager instance;

    public interface SocketConnectListener {
        void onSocketConnectListener(boolean success);
    }

    /** Reply of one request: the packet's JSON, or the reason none came. */
    public interface OnRDSReplyListener {
        void onReply(String json);

        void onError(String msg);
    }

    private final Context context;
    /**
     * A single thread runs connect attempts one at a time, so a queued attempt finds the first
     * one's socket and does not open a second.
     */
    private final ExecutorService connectExecutor = Executors.newSingleThreadExecutor();
    /**
     * The map goes from verify id to listener. It is concurrent because callers' threads add
     * entries while the reader thread removes them.
     */
    private final Map<String, OnRDSReplyListener> pending = new ConcurrentHashMap<>();
    private RDSConfig rdsConfig;
    private Socket socket;
    private OutputStream outputStream;

    private StockSocketManager(Context context) {
        this.context = context;
    }

    public static StockSocketManager getInstance(Context context) {
        if (instance == null) {
            synchronized (StockSocketManager.class) {
                if (instance == null) {
                    // Only the first call's context is kept. A null context falls back to
                    // BaseApplication.baseContext.
                    instance = new StockSocketManager(context != null ? context.getApplicationContext() : BaseApplication.baseContext);
                }
            }
        }
        return instance;
    }

    /** The server of the next connect; a different address drops the present connection. */
    public synchronized void setRDSConfig(RDSConfig rdsConfig) {
        if (this.rdsConfig != null && socket != null && !this.rdsConfig.toString().equals(rdsConfig.toString())) {
            disconnect("server changed");
        }
        this.rdsConfig = rdsConfig;
    }

    public synchronized RDSConfig getRDSConfig() {
        if (rdsConfig == null) {
            // The default comes from a resource in "ip:port" form.
            rdsConfig = RDSConfig.fromAddress(context.getString(R.string.default_rds_server_formal));
        }
        return rdsConfig;
    }

    public synchronized boolean isConnected() {
        // disconnect sets socket to null, so afterwards this is false even before the close is
        // seen.
        return socket != null && socket.isConnected() && !socket.isClosed();
    }

    /** Connects off the calling thread when not yet connected, then tells the listener. */
    public void connect(SocketConnectListener listener) {
        // On the fast path the listener runs on the caller's thread. Otherwise it runs on the
        // connect thread.
        if (isConnected()) {
            if (listener != null) {
                listener.onSocketConnectListener(true);
            }
            return;
        }
        connectExecutor.execute(() -> {
            boolean success = openSocket();
            if (listener != null) {
                listener.onSocketConnectListener(success);
            }
        });
    }

    private boolean openSocket() {
        Socket newSocket = new Socket();
        synchronized (this) {
            // Checking again inside the lock lets a queued attempt return true instead of
            // replacing the live socket.
            if (isConnected()) {
                return true;
            }
            RDSConfig config = getRDSConfig();
            try {
                newSocket.connect(new InetSocketAddress(config.ip, config.port), CONNECT_TIMEOUT);
                socket = newSocket;
                outputStream = newSocket.getOutputStream();
            } catch (IOException e) {
                try {
                    // A failed socket is closed, and socket and outputStream stay as they were.
                    newSocket.close();
                } catch (IOException ignored) {
                }
                return false;
            }
        }
        // The reader is bound to this socket object, so when it fails later it can tell whether it
        // is still the current connection.
        Thread reader = new Thread(() -> readLoop(newSocket), "RDS-reader");
        reader.setDaemon(true);
        reader.start();
        return true;
    }

    /**
     * Sends the request; the reply whose verify matches the protocol's verifyUUID goes to the
     * listener. Returns false (and tells the listener) when there is no connection.
     */
    public boolean sendRequest(BaseProtocol protocol, OnRDSReplyListener listener) {
        // The listener is registered before the write, so a fast reply can never arrive before its
        // listener is known. A request without a listener or verify id gets no entry.
        if (listener != null && !TextUtils.isEmpty(protocol.verifyUUID)) {
            pending.put(protocol.verifyUUID, listener);
        }
        try {
            write(buildPacket(protocol));
            return true;
        } catch (IOException e) {
            if (listener != null) {
                // The entry is removed before onError, so a later disconnect does not report the
                // same request a second time.
                pending.remove(protocol.verifyUUID);
                listener.onError(e.toString());
            }
            return false;
        }
    }

    /** Subscribes (actionType 1) or unsubscribes (0) the pushes of a code on a channel. */
    public void requestItemChannel(String stockCode, int actionType, int channelType) {
        // No listener is passed, and the false result of sendRequest is dropped, so a failed
        // subscription goes unreported.
        sendSubscribeStockRequest(stockCode, actionType, channelType);
    }

    /** The same, with the page that asks (from) kept in the log. */
    public void requestItemChannel(String stockCode, int actionType, int channelType, String from) {
        Log.d("StockSocketManager", "channel " + channelType + " of " + stockCode + " for " + from);
        requestItemChannel(stockCode, actionType, channelType);
    }

    public void sendSubscribeStockRequest(String stockCode, int actionType, int channelType) {
        sendRequest(new RequestYiDongSubscribeProtocol(stockCode, actionType, channelType), null);
    }

    /**
     * A protocol that gives no length (the YiDong ones) frames its own bytes; otherwise the RDS
     * header goes in front of the zipped body: header length, version 1, flags 0x2, body length.
     */
    public static byte[] buildPacket(BaseProtocol protocol) {
        // With length 0, the content bytes are sent as they are, with no RDS header.
        if (protocol.getLength() == 0) {
            return protocol.getContentBytes();
        }
        byte[] body = protocol.getContentBytesZip();
        // Example: a 100-byte zipped body gives a 108-byte packet, with 8 in bytes 0-1, 1 in byte
        // 2, 0x2 in byte 3 and 100 in bytes 4-7.
        byte[] packet = new byte[RDSConfig.RDS_HEAD_LENGTH + body.length];
        NumberUtil.arrayCopy(NumberUtil.intToByteArray(RDSConfig.RDS_HEAD_LENGTH, 2), packet, 0);
        packet[2] = RDSConfig.RDS_VERSION;
        packet[3] = RDSConfig.FLAG_ZIP;
        NumberUtil.arrayCopy(NumberUtil.intToByteArray(body.length, 4), packet, 4);
        System.arraycopy(body, 0, packet, RDSConfig.RDS_HEAD_LENGTH, body.length);
        return packet;
    }

    private void write(byte[] packet) throws IOException {
        OutputStream out;
        // The stream is taken under the instance lock, and the write then locks only the stream.
        // Concurrent senders cannot interleave packets, and disconnect does not wait for a write.
        synchronized (this) {
            out = outputStream;
        }
        if (out == null) {
            throw new IOException("RDS not connected");
        }
        synchronized (out) {
            out.write(packet);
            out.flush();
        }
    }

    private void readLoop(Socket readSocket) {
        try {
            DataInputStream in = new DataInputStream(readSocket.getInputStream());
            byte[] head = new byte[RDSConfig.RDS_HEAD_LENGTH];
            while (true) {
                in.readFully(head);
                // The version byte tells the two framings apart. Anything but 1 is read as a
                // YiDong frame.
                if (head[2] != RDSConfig.RDS_VERSION) {
                    // a YiDong frame: 4-byte total length, service, type, request id, JSON
                    int total = NumberUtil.byteArrayToInt(head, 0, 4);
                    // The total counts the whole frame, including the 8 bytes already read. For
                    // example, a total of 40 means 32 more bytes are read, and a total below the
                    // YiDong head length ends the reader.
                    if (total < BaseRDSYiDongRequestProtocol.HEAD_LENGTH) {
                        throw new IOException("bad YiDong header");
                    }
                    byte[] frame = new byte[total];
                    System.arraycopy(head, 0, frame, 0, head.length);
                    in.readFully(frame, head.length, frame.length - head.length);
                    dispatchYiDong(frame);
                    continue;
                }
                int headLength = NumberUtil.byteArrayToInt(head, 0, 2);
                int bodyLength = NumberUtil.byteArrayToInt(head, 4, 4);
                // A short head length or a negative body length ends the reader.
                if (headLength < RDSConfig.RDS_HEAD_LENGTH || bodyLength < 0) {
                    throw new IOException("bad RDS header");
                }
                // A head length above 8 is accepted, and the extra header bytes are read as part
                // of the packet. For example, 8 and 100 give 108 bytes, 100 of them still to read.
                byte[] packet = new byte[headLength + bodyLength];
                System.arraycopy(head, 0, packet, 0, head.length);
                in.readFully(packet, head.length, packet.length - head.length);
                dispatch(packet);
            }
        } catch (IOException | RuntimeException e) {
            synchronized (this) {
                if (socket == readSocket) {
                    disconnect(e.toString());
                }
            }
        }
    }

    private void dispatch(byte[] packet) {
        String json = BaseRDSConfig.parseRDSToJson(packet);
        OnRDSReplyListener listener = null;
        String verify = getVerify(json);
        if (verify != null) {
            // The entry is removed, so each listener gets at most one reply.
            listener = pending.remove(verify);
        }
        if (listener != null) {
            listener.onReply(json);
        } else {
            // A packet with no waiting listener is treated as a push and posted with its protocol
            // type.
            EventBus.getDefault().post(new StockSocketByteEvent(packet, BaseProtocol.parseProtocolType(packet)));
        }
    }

    private void dispatchYiDong(byte[] frame) {
        // the HK full-tick push (11106, the broker queue among its items): the message behind the length goes to its parser
        if (NumberUtil.byteArrayToInt(frame, 4, 2) == FULL_TICK_HK_PUSH) {
            // The parser gets the frame from byte 4 on, without the total length.
            StockSocketFullTickHKParser.pushFullTickHKItemPush11106(Arrays.copyOfRange(frame, 4, frame.length));
            return;
        }
        // The request id at bytes 8-11, written as decimal text, is matched against the verifyUUID
        // keys.
        OnRDSReplyListener listener = pending.remove(String.valueOf(NumberUtil.byteArrayToInt(frame, 8, 4)));
        if (listener != null) {
            listener.onReply(BaseRDSConfig.parseYiDongRDSToJson(frame));
        } else {
            EventBus.getDefault().post(new StockSocketByteEvent(frame, BaseProtocol.parseProtocolType(frame)));
        }
    }

    /**
     * Returns the "verify" field as text. Non-object JSON, a missing or null field, or any parse
     * error gives null.
     */
    private static String getVerify(String json) {
        try {
            JsonElement element = JsonParser.parseString(json);
            if (element.isJsonObject()) {
                JsonObject object = element.getAsJsonObject();
                if (object.has("verify") && !object.get("verify").isJsonNull()) {
                    return object.get("verify").getAsString();
                }
            }
        } catch (RuntimeException ignored) {
        }
        return null;
    }

    /** Closes the connection; every request still waiting gets onError. */
    public synchronized void disconnect(String reason) {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
        socket = null;
        outputStream = null;
        // The listeners are copied and the map cleared before the callbacks, which run while the
        // instance lock is held.
        List<OnRDSReplyListener> waiting = new ArrayList<>(pending.values());
        pending.clear();
        for (OnRDSReplyListener listener : waiting) {
            listener.onError(reason);
        }
    }
}
