// Stand-in for the app's API server (Https/HomeApi at HttpConfig.BASEURL, files under /files/): JDK HttpServer on 127.0.0.1.
package stubserver;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves every HomeApi path under /api/ and the stored files under /files/. Requests are parsed into a
 * {@link Req} (query, form fields, multipart parts, token header) and answered by {@link Api} from the
 * in-memory {@link Store}, one request at a time. Start it with {@link #start(int)} (0 = a free port).
 */
public class StubServer {

    private static HttpServer sServer;
    private static ExecutorService sPool;
    static String sHost = "";

    /** Starts once per JVM (later calls return the same port); the seed is read from stubs/server/seed.json. */
    public static synchronized int start(int port) throws IOException {
        if (sServer == null) {
            Store.load(System.getProperty("stubserver.seed", "stubs/server/seed.json"));
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            server.createContext("/", StubServer::handle);
            sPool = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "stubserver");
                t.setDaemon(true);
                return t;
            });
            server.setExecutor(sPool);
            // Started from a daemon thread, so its dispatcher thread is a daemon too and never keeps a JVM alive.
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            try {
                starter.join();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            sServer = server;
            sHost = "http://127.0.0.1:" + server.getAddress().getPort();
            log("listening on " + sHost + "/api/");
        }
        return sServer.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (sServer != null) {
            sServer.stop(0);
            sPool.shutdownNow();
            sServer = null;
        }
    }

    /** http://127.0.0.1:PORT/api/ : the value for HttpConfig.BASEURL (system property music.baseurl). */
    public static String baseUrl() {
        return sHost + "/api/";
    }

    /** The code last sent to this mobile for this event, as the user reads it from the SMS. */
    public static String smsCode(String mobile, String event) {
        synchronized (Store.LOCK) {
            return Store.sSms.get(mobile + "|" + event);
        }
    }

    /** The payment provider's notice: the order (or top-up) with this order_sn is paid. */
    public static boolean markPaid(String orderSn) {
        synchronized (Store.LOCK) {
            return Api.markPaid(orderSn);
        }
    }

    /** The staff's answer to a message left with user/msg. */
    public static boolean reply(int msgId, String text) {
        synchronized (Store.LOCK) {
            return Api.reply(msgId, text);
        }
    }

    /** Serves until killed: {@code java stubserver.StubServer [port]} from the project directory. */
    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Thread.currentThread().join();
    }

    static void log(String s) {
        System.out.println("[stubserver] " + s);
    }

    /** One request: its path below /api/, its parameters (query, form and text parts alike) and files. */
    static class Req {
        String path;
        String token;
        int status = 200;
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();

        String get(String key) {
            String v = p.get(key);
            return v == null ? null : v.trim();
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) {
                Req req = parse(ex, path.substring(5));
                JsonObject out;
                synchronized (Store.LOCK) {
                    out = Api.call(req);
                }
                log(ex.getRequestMethod() + " " + req.path + " " + req.p.keySet() + " -> " + out.get("code"));
                send(ex, req.status, "application/json; charset=utf-8", new GsonBuilder().disableHtmlEscaping().create().toJson(out).getBytes(StandardCharsets.UTF_8));
            } else {
                byte[] bytes;
                synchronized (Store.LOCK) {
                    bytes = Store.sFiles.get(path);
                }
                if (bytes == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, mime(path), bytes);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    static String mime(String name) {
        String n = name.toLowerCase();
        return n.endsWith(".pdf") ? "application/pdf" : n.endsWith(".mp3") ? "audio/mpeg"
                : n.endsWith(".mp4") ? "video/mp4" : n.endsWith(".png") ? "image/png"
                : n.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
    }

    private static Req parse(HttpExchange ex, String path) throws IOException {
        Req req = new Req();
        req.path = path;
        req.token = ex.getRequestHeaders().getFirst("token");
        decodeForm(ex.getRequestURI().getRawQuery(), req.p);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (body.length > 0 && type != null) {
            if (type.startsWith("application/x-www-form-urlencoded")) {
                decodeForm(new String(body, StandardCharsets.UTF_8), req.p);
            } else if (type.startsWith("multipart/") && type.contains("boundary=")) {
                String boundary = type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", "");
                multipart(body, boundary, req);
            }
        }
        return req;
    }

    private static void decodeForm(String raw, Map<String, String> into) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    /** Text parts become parameters (a JSON-quoted string, as Gson writes a String @Part, is unquoted); file parts are kept. */
    private static void multipart(byte[] body, String boundary, Req req) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.UTF_8);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the boundary
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.UTF_8), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = new byte[Math.max(0, next - 2 - (headEnd + 4))];
            System.arraycopy(body, headEnd + 4, content, 0, content.length);
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            if (name != null && fileName != null) {
                req.files.put(name, content);
                req.fileNames.put(name, fileName);
            } else if (name != null) {
                String v = new String(content, StandardCharsets.UTF_8);
                if (head.toLowerCase().contains("application/json") && v.startsWith("\"")) {
                    JsonElement e = new JsonParser().parse(v);
                    v = e.getAsString();
                }
                req.p.put(name, v);
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        for (String piece : head.split(";|\r\n")) {
            String t = piece.trim();
            if (t.startsWith(key + "=")) {
                return t.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static String readText(String path) throws IOException {
        return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
    }
}
