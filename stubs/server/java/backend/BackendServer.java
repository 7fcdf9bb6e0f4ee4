package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in of the app's backend server (the real one can't be had): the JDK's HTTP server on
 * 127.0.0.1, answering each API path "/api/NAME" in the app's envelope {code, desc, data}. Its data
 * is an in-memory {@link Store} loaded from seed.json beside this class; each area's endpoints live in
 * their own class and do the real work on that store. It also serves placeholder PNGs under /img/
 * and plain web pages under /h5/.
 */
public final class BackendServer {

    /** An endpoint: reads the request, works on the store, answers the envelope's data or throws Fail. */
    public interface Endpoint {
        Object handle(Request request);
    }

    /** An answer other than success: the envelope's code and desc. */
    public static final class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    private static final String RUNNING = "backend.BackendServer.running";
    static final Map<String, Endpoint> ROUTES = new HashMap<>();
    private static HttpServer server;
    private static Store store;

    static {
        MainApi.register(ROUTES);
        LoginApi.register(ROUTES);
        CatApi.register(ROUTES);
        DetailApi.register(ROUTES);
        CircleApi.register(ROUTES);
        QaApi.register(ROUTES);
        FabuApi.register(ROUTES);
        MallApi.register(ROUTES);
        MineApi.register(ROUTES);
        SettingApi.register(ROUTES);
        OrderApi.register(ROUTES);
    }

    private BackendServer() {
    }

    /**
     * Starts the server on the port; later calls return at once while it is the one running. Each
     * Robolectric sandbox loads this class anew, so the JVM-wide system properties hold the running
     * server: a start from another sandbox stops it and takes the port over, so that the tests of the
     * sandbox that starts last see their own store.
     */
    public static synchronized void start(int port) {
        Object previous = System.getProperties().get(RUNNING);
        if (server != null && previous == server) {
            return;
        }
        if (previous instanceof HttpServer) {
            ((HttpServer) previous).stop(0);
        }
        try {
            Store.host = "http://127.0.0.1:" + port;
            reset();
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", BackendServer::serve);
            server.setExecutor(Executors.newFixedThreadPool(4));
            server.start();
            System.getProperties().put(RUNNING, server);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot listen on " + port, e);
        }
    }

    /** Loads the seed data afresh: everything done before is forgotten. */
    public static synchronized void reset() {
        store = Store.load();
    }

    public static synchronized Store store() {
        return store;
    }

    /** The port of a base URL such as http://127.0.0.1:18080. */
    public static int portOf(String baseUrl) {
        return URI.create(baseUrl).getPort();
    }

    /** Runs the stand-in alone on the port of the app's service_host_address (res/values/strings.xml). */
    public static void main(String[] args) throws IOException {
        String strings = new String(Files.readAllBytes(Paths.get(args.length > 0 ? args[0]
                : "src/main/res/values/strings.xml")), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("name=\"service_host_address\">([^<]+)<").matcher(strings);
        if (!m.find()) {
            throw new IllegalStateException("service_host_address not found");
        }
        start(portOf(m.group(1).trim()));
        System.out.println("backend stand-in listening on " + m.group(1).trim());
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/img/")) {
                send(exchange, 200, "image/png", placeholder(path));
            } else if (path.startsWith("/h5/")) {
                send(exchange, 200, "text/html; charset=utf-8", page(path.substring(4)).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/")) {
                byte[] file = store().file(path.substring(7));
                send(exchange, file == null ? 404 : 200, "application/octet-stream", file == null ? new byte[0] : file);
            } else {
                Endpoint endpoint = ROUTES.get(path.startsWith("/api/") ? path.substring(5) : path);
                if (endpoint == null) {
                    send(exchange, 404, "text/plain", ("no such API: " + path).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                Request request = Request.read(exchange);
                JSONObject envelope = new JSONObject(true);
                try {
                    Object data;
                    synchronized (BackendServer.class) {
                        data = endpoint.handle(request);
                    }
                    envelope.put("code", 200);
                    envelope.put("desc", "success");
                    envelope.put("data", data);
                } catch (Fail fail) {
                    envelope.put("code", fail.code);
                    envelope.put("desc", fail.getMessage());
                }
                send(exchange, 200, "application/json; charset=utf-8",
                        JSON.toJSONString(envelope).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A solid square whose colour follows from the image's name, so that different images differ. */
    private static byte[] placeholder(String path) throws IOException {
        int hash = path.hashCode();
        Color color = new Color(80 + (hash & 0x7f), 80 + ((hash >> 8) & 0x7f), 80 + ((hash >> 16) & 0x7f));
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static String page(String name) {
        String text = store().page(name);
        return "<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body>"
                + (text == null ? "<p>" + name + "</p>" : text) + "</body></html>";
    }

    /** One request's parameters (query, form or multipart fields) and uploaded files. */
    public static final class Request {
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();

        public String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public int getInt(String name, int otherwise) {
            try {
                return Integer.parseInt(get(name).trim());
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }

        static Request read(HttpExchange exchange) throws IOException {
            Request request = new Request();
            parseQuery(exchange.getRequestURI().getRawQuery(), request.params);
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                Multipart.parse(body, type, request.params, request.files);
            } else {
                parseQuery(new String(body, StandardCharsets.UTF_8), request.params);
            }
            return request;
        }

        private static void parseQuery(String query, Map<String, String> into) {
            if (query == null || query.isEmpty()) {
                return;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
    }
}
