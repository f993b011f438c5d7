package stubs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 * What the socket stand-ins (RDS, ODS, CDS, trade) share: a server socket on 127.0.0.1 whose
 * accept loop serves each client on its own daemon thread, and the zlib bodies of their packets.
 */
public abstract class SocketServer implements AutoCloseable {
    private ServerSocket serverSocket;

    /** Starts listening; called last in a subclass constructor, once its data is loaded. */
    protected void listen(int port, String name) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> acceptLoop(name), name + "-stand-in");
        accept.setDaemon(true);
        accept.start();
    }

    /** Answers one client until it goes away. */
    protected abstract void serve(Socket client);

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    @Override
    public void close() throws IOException {
        serverSocket.close();
    }

    private void acceptLoop(String name) {
        while (!serverSocket.isClosed()) {
            try {
                Socket client = serverSocket.accept();
                Thread t = new Thread(() -> serve(client), name + "-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** A zlib body unpacked; a truncated one throws. */
    public static byte[] inflate(byte[] data) throws IOException {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buf);
                if (n == 0 && inflater.needsInput()) throw new IOException("truncated zlib body");
                o.write(buf, 0, n);
            }
        } catch (DataFormatException e) {
            throw new IOException(e);
        } finally {
            inflater.end();
        }
        return o.toByteArray();
    }

    /** The bytes zlib-packed. */
    public static byte[] deflate(byte[] data) {
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        while (!deflater.finished()) o.write(buf, 0, deflater.deflate(buf));
        deflater.end();
        return o.toByteArray();
    }
}
