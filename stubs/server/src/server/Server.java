/*
 * Stand-in for the game's server, which is not rebuilt. It speaks the client's wire protocol on
 * 127.0.0.1 and answers from a small world kept in memory (World); each connection is its own Session.
 * Run alone:  java -cp <classes> server.Server <port>
 * In-process: int port = server.Server.start(0);
 */
package server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class Server {

    // Listens on 127.0.0.1:port (0 = a free port) with a new world and returns the bound port. The accept
    // thread is a daemon.
    public static int start(int port) {
        final World world = new World();
        final ServerSocket ss;
        try {
            ss = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Thread t = new Thread(new Runnable() {
            public void run() {
                while (true) {
                    try {
                        Socket s = ss.accept();
                        Session session = new Session(world, s);
                        Thread st = new Thread(session, "session-" + session.no);
                        st.setDaemon(true);
                        st.start();
                    } catch (IOException e) {
                        log("accept failed: " + e);
                        return;
                    }
                }
            }
        }, "server-accept");
        t.setDaemon(true);
        t.start();
        log("listening on 127.0.0.1:" + ss.getLocalPort());
        return ss.getLocalPort();
    }

    static void log(String s) {
        System.out.println("[server] " + s);
    }

    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]));
        Thread.currentThread().join();
    }
}
