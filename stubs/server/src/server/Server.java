/*
 * Stand-in for the game's server, which is not rebuilt. It speaks the client's wire protocol on
 * 127.0.0.1 and answers from a small world kept in memory (World); each connection is its own Session.
 * Run alone:  java -cp <classes> server.Server <port> [<download port>]
 * In-process: int port = server.Server.start(0);
 * Settings (system properties): server.version, the client version it announces (S 13505); server.apk, the file it
 * serves over HTTP on 127.0.0.1 for the client's update download (nox.downUrl), see download().
 */
package server;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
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

    // Serves the file of the setting server.apk to any GET on 127.0.0.1:port (0 = a free port; 404 without it) and
    // returns the bound port.
    public static int download(int port) throws IOException {
        com.sun.net.httpserver.HttpServer http = com.sun.net.httpserver.HttpServer.create(
                new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", x -> {
            String apk = System.getProperty("server.apk");
            java.io.File f = apk == null ? null : new java.io.File(apk);
            byte[] body = f != null && f.isFile() ? java.nio.file.Files.readAllBytes(f.toPath()) : null;
            log("download " + x.getRequestURI() + (body == null ? ": none" : ": " + body.length + " bytes"));
            x.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            try (OutputStream out = x.getResponseBody()) {
                if (body != null) {
                    out.write(body);
                }
            }
        });
        http.start();
        return http.getAddress().getPort();
    }

    static void log(String s) {
        System.out.println("[server] " + s);
    }

    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]));
        if (args.length > 1) {
            log("downloads on 127.0.0.1:" + download(Integer.parseInt(args[1])));
        }
        Thread.currentThread().join();
    }
}
