// Stand-in for the company's terminal position channel: STOMP 1.2 over a WebSocket at /websocket, sharing the terminal port with its HTTP side.
package backend;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class Stomp extends WebSocketServer {
    /** Per connection: subscription id by destination. */
    private final Map<WebSocket, Map<String, String>> subscriptions = new ConcurrentHashMap<>();
    private final AtomicLong messageIds = new AtomicLong();

    Stomp() {
        super(new InetSocketAddress("127.0.0.1", 0));
        setReuseAddr(true);
    }

    /** Sends body to every subscriber of destination. */
    void publish(String destination, String body) {
        subscriptions.forEach((ws, subs) -> {
            String id = subs.get(destination);
            if (id != null && ws.isOpen()) ws.send(frame("MESSAGE", Map.of("subscription", id, "destination", destination,
                    "message-id", String.valueOf(messageIds.incrementAndGet()), "content-type", "application/json"), body));
        });
    }

    @Override public void onOpen(WebSocket ws, ClientHandshake handshake) { subscriptions.put(ws, new ConcurrentHashMap<>()); }

    @Override public void onClose(WebSocket ws, int code, String reason, boolean remote) { subscriptions.remove(ws); }

    @Override public void onError(WebSocket ws, Exception e) { if (ws != null) subscriptions.remove(ws); }

    @Override public void onStart() {}

    @Override
    public void onMessage(WebSocket ws, String text) {
        String f = text.replaceFirst("^[\r\n]+", "");
        int end = f.indexOf("\n\n");
        if (f.isBlank() || end < 0 && !f.contains("\n")) return;
        String[] lines = (end < 0 ? f : f.substring(0, end)).split("\r?\n");
        Map<String, String> h = new LinkedHashMap<>();
        for (int i = 1; i < lines.length; i++) {
            int c = lines[i].indexOf(':');
            if (c > 0) h.putIfAbsent(lines[i].substring(0, c), lines[i].substring(c + 1));
        }
        Map<String, String> subs = subscriptions.computeIfAbsent(ws, k -> new ConcurrentHashMap<>());
        switch (lines[0]) {
            case "CONNECT", "STOMP" -> ws.send(frame("CONNECTED", Map.of("version", "1.2", "heart-beat", "0,0"), ""));
            case "SUBSCRIBE" -> subs.put(h.get("destination"), h.getOrDefault("id", h.get("destination")));
            case "UNSUBSCRIBE" -> subs.values().removeIf(id -> id.equals(h.get("id")));
            case "SEND" -> publish(h.get("destination"), end < 0 ? "" : f.substring(end + 2).replace("\u0000", ""));
            case "DISCONNECT" -> ws.close();
            default -> ws.send(frame("ERROR", Map.of("message", "unknown frame " + lines[0]), ""));
        }
        if (h.containsKey("receipt") && !"CONNECT".equals(lines[0])) ws.send(frame("RECEIPT", Map.of("receipt-id", h.get("receipt")), ""));
    }

    static String frame(String command, Map<String, String> headers, String body) {
        StringBuilder s = new StringBuilder(command).append('\n');
        headers.forEach((k, v) -> s.append(k).append(':').append(v).append('\n'));
        return s.append('\n').append(body).append('\u0000').toString();
    }

    /**
     * The one listener on the terminal port: a connection that asks for a WebSocket upgrade goes to the
     * STOMP server, any other to the terminal's HTTP server, byte for byte.
     */
    public static ServerSocket front(int port, int httpPort, int wsPort) throws IOException {
        ServerSocket ss = new ServerSocket();
        ss.setReuseAddress(true);
        ss.bind(new InetSocketAddress("127.0.0.1", port));
        Thread t = new Thread(() -> {
            while (!ss.isClosed()) {
                try {
                    Socket c = ss.accept();
                    new Thread(() -> route(c, httpPort, wsPort)).start();
                } catch (IOException e) { /* closed */ }
            }
        }, "terminal-front");
        t.setDaemon(true);
        t.start();
        return ss;
    }

    private static void route(Socket c, int httpPort, int wsPort) {
        try {
            InputStream in = c.getInputStream();
            byte[] head = new byte[16384];
            int n = 0;
            while (n < head.length) {
                int r = in.read(head, n, head.length - n);
                if (r < 0) break;
                n += r;
                if (new String(head, 0, n, StandardCharsets.ISO_8859_1).contains("\r\n\r\n")) break;
            }
            boolean upgrade = new String(head, 0, n, StandardCharsets.ISO_8859_1).toLowerCase().contains("upgrade: websocket");
            Socket s = new Socket("127.0.0.1", upgrade ? wsPort : httpPort);
            s.getOutputStream().write(head, 0, n);
            pipe(in, s.getOutputStream(), s);
            pipe(s.getInputStream(), c.getOutputStream(), c);
        } catch (IOException e) {
            try { c.close(); } catch (IOException ignored) { }
        }
    }

    private static void pipe(InputStream from, OutputStream to, Socket closeWhenDone) {
        Thread t = new Thread(() -> {
            try { from.transferTo(to); } catch (IOException ignored) { }
            try { closeWhenDone.close(); } catch (IOException ignored) { }
        });
        t.setDaemon(true);
        t.start();
    }
}
