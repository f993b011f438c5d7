package stubs;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * What the socket stand-ins (RDS, ODS, CDS, trade) share: a server socket on 127.0.0.1 whose
 * accept loop serves each client on its own daemon thread.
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
}
