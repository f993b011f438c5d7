/*
 * TCP client for a length-prefixed request/response protocol. The constructor connects at once and
 * throws CmspException, unchecked, on failure. send queues byte arrays and starts a worker thread
 * that runs run(). In SYNC mode the worker alternates one write with one read until the queue is
 * empty. In ASYNC mode a separate thread drains the queue while the worker keeps reading until
 * stop. Each received body goes to callback.onReceive. Any I/O failure calls closeAll2, which
 * reports status 0, empties the queue, nulls the streams and stops the loops.
 */
package unnamed;

import com.evdevan.comm.utils.NumberUtil;
import com.fennoto.module.tradecomm.bean.market.TradeServerInfo;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Vector;

public class CmspSocketClient implements Runnable {

    public Socket socket;
    public OutputStream outputStream;
    public InputStream inputStream;
    /**
     * The buffer itself is never filled; only its length serves as the size limit for incoming
     * frames, and each body is read into its own array.
     */
    public byte receiveBuffer[] = new byte[10 * 1024 * 1024];
    /**
     * Holds pending byte[] frames. Element 0 is the head and is removed only after it has been
     * written successfully.
     */
    public Vector sendQueue;
    /**
     * The worker running run(). The SYNC loop sets it back to null when it exits, so the next send
     * starts a fresh worker.
     */
    public Thread sendThread;
    public TradeApi callback;
    public TradeServerInfo serverInfo;
    /**
     * Cleared by stop(), which closeAll2 calls; this ends both loops in run().
     */
    public boolean running = true;
    /**
     * Serialises the ASYNC drain threads so that only one of them writes queued frames at a time.
     */
    private final Object drainLock = new Object();
    public int mode; // 1 为异步模式（另起线程发送）；0 为同步模式

    static final int SYNC = 0;
    static final int ASYNC = 1;


    public CmspSocketClient(int mode, TradeServerInfo serverInfo, TradeApi callback) {
        this.mode = mode;
        this.serverInfo = serverInfo;
        this.callback = callback;
        connect2();
    }

    /**
     * When the connection is not usable, the pending queue is dropped rather than kept for a later
     * retry.
     */
    public final boolean isReady() {
        if (!isConnected2() || outputStream == null || inputStream == null) {
            if (sendQueue != null) {
                sendQueue.clear();
            }
            return false;
        }

        return true;
    }

    /**
     * The callback hears status 0 before anything is closed. Each resource is nulled after closing
     * so that isReady returns false from then on. stop() runs even when a close throws.
     */
    public synchronized void closeAll2() {
        try {
            if (callback != null) {
                callback.onConnectStatus(0);
            }

            if (sendQueue != null) {
                sendQueue.clear();
            }

            if (outputStream != null) {
                outputStream.close();
                outputStream = null;
            }

            if (inputStream != null) {
                inputStream.close();
                inputStream = null;
            }

            if (socket != null) {
                socket.close();
                socket = null;
            }

        } catch (Exception e) {
            AppLogger.tag("cmsp")
                    .e("closeAll(): ", e);
        }
        stop();
    }

    public boolean isConnected2() {
        // Holds the same monitor as the synchronized closeAll2, so a check made during a close
        // waits until the close has finished.
        synchronized (CmspSocketClient.this) {
            if (socket == null) {
                return false;
            }

            try {
                return socket.isConnected() && !socket.isClosed();
            } catch (Exception e) {
                AppLogger.tag("cmsp")
                        .e("isConnected(): ", e);
            }

            return false;
        }
    }

    public boolean connect2() {
        try {
            if (sendQueue == null) {
                sendQueue = new Vector();
            } else {
                sendQueue.clear();
            }

            AppLogger.tag("cmsp")
                    .d("cms+连接服务器Ip：：：：：：：：：：：" + serverInfo.name + ":" + serverInfo.ip + ": " + serverInfo.port);


            // Connect timeout in milliseconds; reads have no timeout.
            int timeout = 5000;
            socket = new Socket();
            socket.connect(new InetSocketAddress(serverInfo.ip, serverInfo.port), timeout);
            socket.setSoTimeout(0);   // 设置阻塞式连接读超时, 0表示不限制
            outputStream = socket.getOutputStream();
            inputStream = socket.getInputStream();
            AppLogger.tag("cmsp")
                    .d("cms+连接服务器success：：：：：：：：：：：" + serverInfo.ip + ": " + serverInfo.port);


            return true;
        } catch (Exception e) {
            // Closing first reports status 0 and stops the loops. sneakyThrow then lets the
            // checked CmspException with code 2 leave this method and the constructor without a
            // throws clause.
            closeAll2();

            logError("CMSP_Socket_open", "", e.getMessage());

            throw sneakyThrow(new CmspException("尝试连接服务器失败！", 2));
        }
    }

    public final void receivePacket() {
        try {
            if (isReady()) {
                int len = 0;
                byte[] bRemainLenData = new byte[4];

                //读取报文长度
                int remainLen = inputStream.read(bRemainLenData, 0, 4);

                if (remainLen > receiveBuffer.length) {
                    logError("cmsp_receive():", "", "错误包 长度异常,太长：len>10M");
                    return;
                }

                // Keeps reading until all four header bytes are in, pausing 100 ms after a
                // zero-byte read. End of stream returns without closing the connection.
                while (remainLen < 4) {

                    int returnLen = inputStream.read(bRemainLenData, remainLen, 4 - remainLen);

                    if (returnLen < 0) {
                        return;
                    } else if (returnLen == 0) {
                        try {
                            Thread.sleep(100);
                        } catch (Exception es) {
                            AppLogger.tag("cmsp")
                                    .e("sleep 100", es);
                        }
                    }

                    remainLen += returnLen;

                }

                if (remainLen == 4) {
                    // The length counts the four header bytes as well, so a header value of 20 is
                    // followed by 16 body bytes.
                    len = NumberUtil.byteArrayToInt(bRemainLenData, 0, 4);
                } else {
                    return;
                }

                //读取报文内容
                if (len > receiveBuffer.length) {
                    logError("cmsp_receive():", "", "错误包 长度异常,太长：len>10M");
                    long skipLen = len - 4;
                    while (skipLen > 0) {
                        long skipped = inputStream.skip(skipLen);
                        if (skipped <= 0) {
                            if (inputStream.read() < 0) {
                                return;
                            }
                            skipped = 1;
                        }
                        skipLen -= skipped;
                    }
                    return;
                }
                // A length of 4 or less means no body, and nothing is delivered.
                if (len > 4) {
                    byte[] bInfoData = new byte[len - 4];
                    int cmspdataLength = inputStream.read(bInfoData, 0, len - 4);
                    if (cmspdataLength < 0) {
                        return;
                    }
                    // Adds 100 per zero-byte read. Once it exceeds 6000, which is after 61 such
                    // pauses, the partly read frame is abandoned.
                    int timer = 0;
                    while (cmspdataLength < len - 4) {

                        int returnLen = inputStream.read(bInfoData, cmspdataLength, len - 4 - cmspdataLength);

                        if (returnLen < 0 || timer > 6000) {
                            AppLogger.tag("cmsp").e("cmspdataLength < 0 || timer > 6000");
                            return;
                        } else if (returnLen == 0) {
                            try {
                                Thread.sleep(100);
                                timer += 100;
                            } catch (Exception es) {
                                AppLogger.tag("cmsp")
                                        .e("sleep 100", es);
                            }
                        }

                        cmspdataLength += returnLen;
                    }

                    // The callback receives only the body, without the length header.
                    callback.onReceive(
                            bInfoData
                    );
                }
            }
        } catch (Exception e) {
            // Any exception, including a read at a bad offset, closes the connection and reports
            // status 0.
            closeAll2();
            logError("CMSP_Socket_receive", "", e.getMessage());
        }
    }

    public final void sendNextPacket() {
        if (!isReady()) {
            AppLogger.tag("cmsp")
                    .e("发送前检查 socket异常,不发送");
            return;
        }

        try {

            // Writes the head of the queue without removing it. If the write fails, closeAll2
            // clears the whole queue anyway.
            byte[] sendData = ((byte[]) sendQueue.elementAt(0));
            outputStream.write(sendData);
            outputStream.flush();

            if (sendQueue.size() > 0)
                sendQueue.removeElementAt(0);
        } catch (Exception e) {
            closeAll2();

            logError("CMSP_Socket_send", "", e.getMessage());
        }
    }

    /**
     * A request is accepted only while the connection is ready; otherwise it is dropped without
     * notice.
     */
    public void send(byte[] requestDatas) {

        if (isReady()) {
            boolean isSendQueueEmp = sendQueue.isEmpty();
            // If the queue already holds frames, a drain thread or the SYNC worker is already
            // responsible for them, so the frame is only appended.
            if (!isSendQueueEmp) {
                sendQueue.add(requestDatas);
            } else {
                sendQueue.add(requestDatas);

                if (mode == ASYNC) {
                    new Thread("CMS+AsyncSendRequestThread") {
                        @Override
                        public void run() {
                            synchronized (drainLock) {
                                while (!sendQueue.isEmpty()) {
                                    sendNextPacket();
                                }
                            }
                        }
                    }.start();
                }

            }

            // Checking and creating the worker under the queue's lock pairs with run(), which
            // clears sendThread under the same lock. A send therefore cannot miss a worker that is
            // just exiting.
            synchronized (sendQueue) {
                if (sendThread == null) {
                    sendThread = new Thread(this, "cms+ SendRequestThread");
                    sendThread.start();
                }
            }
        }

    }

    public void stop() {
        this.running = false;
    }


    /**
     * Builds an ErrorReport with the session user id and the server address prefixed to the
     * description, and logs it through AppLogger.
     */
    public void logError(String errMethod, String errCode, String errDesc) {
        String remoteIp = "";
        if (null != serverInfo) {
            remoteIp = "站点:" + serverInfo.ip + ":" + serverInfo.port + ",";
        }
        ErrorReport er = new ErrorReport();
        er.userId = AccountSession.getInstance().getUserId();
        er.errorMethod = errMethod;
        er.errorCode = errCode;
        er.errorDesc = remoteIp + errDesc;
        AppLogger.tag("cmsp").d(er);
    }

    @Override
    public void run() {
        // Each pass sends one frame and then blocks for one reply. The loop exits, clearing
        // sendThread, once the queue is empty or the client is stopped.
        if (mode == SYNC) {
            while (true) {
                synchronized (sendQueue) {
                    if (sendQueue.isEmpty() || !running) {
                        sendThread = null;
                        break;
                    }
                }
                sendNextPacket();
                receivePacket();
            }
        } else {
            // Only reads here, because ASYNC writes are done by the drain threads. A failed read
            // calls closeAll2, which calls stop and so ends this loop.
            while (running) {
                receivePacket();
            }
        }
    }

    // 在未声明 throws 的方法中抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the checked exception passes through unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
