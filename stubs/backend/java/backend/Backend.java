package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend (the server behind net/Request.java): a small HTTP server on
 * 127.0.0.1 that keeps users and their data in memory and answers {code, message, data} as the
 * app's beans read it; code "0" is success. Each part of the app registers its endpoints from its
 * own class (Accounts, ...). Port: the system property backend.port, else the first argument,
 * else 18080, the port of AppConfig.BASE_URL.
 */
public class Backend {
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static Backend running;

    final Map<String, Route> routes = new HashMap<>();
    public final Accounts accounts = new Accounts(this);
    public final Sms sms = new Sms(this);
    public final Uploads uploads = new Uploads(this);
    public final Feedback feedback = new Feedback(this);
    public final Blacklist blacklist = new Blacklist(this);
    public final Library library = new Library(this);
    public final Devices devices = new Devices(this);
    public final Schedules schedules = new Schedules(this);
    public final Letters letters = new Letters(this);
    public final Home home = new Home(this);
    public final Scenes scenes = new Scenes(this);
    public final PenPals penPals = new PenPals(this);
    public final Messages messages = new Messages(this);
    /** The chat server beside the backend, started with it. */
    public ChatServer chat;
    private HttpServer server;

    /** One endpoint: whether it needs a signed-in user, and what it does. */
    static class Route {
        final boolean auth;
        final Handler handler;

        Route(boolean auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    interface Handler {
        Object handle(Call call);
    }

    /** A refused call: answered with this code and message. */
    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }

        Fail(String message) {
            this("1", message);
        }
    }

    /** One request as a handler sees it. */
    static class Call {
        final Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        Accounts.User user;
        /** The files of a multipart request; its plain fields are in body. */
        final List<Part> files = new ArrayList<>();
        /** "http://host:port" as the app reached the backend. */
        String origin;

        /** A value from the query, else from the JSON body; missing values are "". */
        String param(String name) {
            if (query.containsKey(name)) {
                return query.get(name);
            }
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        int intParam(String name, int otherwise) {
            String v = param(name);
            return v.isEmpty() ? otherwise : Integer.parseInt(v);
        }

        String required(String name, String message) {
            String v = param(name);
            if (v.isEmpty()) {
                throw new Fail(message);
            }
            return v;
        }
    }

    /** One file of a multipart request. */
    static class Part {
        final String name;
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Part(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** A whole list, answered as data with its length beside it as total (for beans that read total there). */
    static class Counted {
        final List<?> list;

        Counted(List<?> list) {
            this.list = list;
        }
    }

    /** Registers an endpoint; auth endpoints need the "token" header of a signed-in user. */
    void route(String path, boolean auth, Handler handler) {
        routes.put(path, new Route(auth, handler));
    }

    /** The page that pageNum and pageSize ask for: {records, total, current, size, pages}. */
    static Map<String, Object> page(List<?> all, Call call) {
        int num = Math.max(1, call.intParam("pageNum", 1));
        int size = Math.max(1, call.intParam("pageSize", 10));
        int from = Math.min(all.size(), (num - 1) * size);
        int to = Math.min(all.size(), from + size);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("records", new ArrayList<>(all.subList(from, to)));
        page.put("total", all.size());
        page.put("current", num);
        page.put("size", size);
        page.put("pages", (all.size() + size - 1) / size);
        return page;
    }

    /** A seed file of reference data, backend/<name> on the class path, read as this type. */
    static <T> T seed(String name, TypeToken<T> type) {
        try (Reader in = new InputStreamReader(Backend.class.getResourceAsStream("/backend/" + name),
                StandardCharsets.UTF_8)) {
            return GSON.fromJson(in, type.getType());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized Backend start(int port) throws IOException {
        if (running == null) {
            Backend backend = new Backend();
            backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            backend.server.createContext("/", backend::serve);
            backend.server.createContext(Uploads.PATH, backend.uploads::serve);
            backend.server.setExecutor(Executors.newFixedThreadPool(4));
            backend.server.start();
            backend.chat = ChatServer.start(port);
            running = backend;
            log("backend listening on 127.0.0.1:" + port);
        }
        return running;
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        Route route = routes.get(path);
        try {
            if (route == null) {
                throw new Fail("404", "no such endpoint: " + path);
            }
            Call call = read(exchange);
            String token = exchange.getRequestHeaders().getFirst("token");
            call.user = accounts.byToken(token);
            if (route.auth && call.user == null) {
                throw new Fail("401", "登录过期，请重新登录");
            }
            Object data;
            synchronized (this) {
                data = route.handler.handle(call);
            }
            answer.put("code", "0");
            answer.put("message", "成功");
            answer.put("data", data instanceof Counted ? ((Counted) data).list : data);
            if (data instanceof Counted) {
                answer.put("total", ((Counted) data).list.size());
            }
        } catch (Fail f) {
            answer.put("code", f.code);
            answer.put("message", f.getMessage());
            answer.put("data", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer.put("code", "500");
            answer.put("message", String.valueOf(e));
            answer.put("data", null);
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static Call read(HttpExchange exchange) throws IOException {
        Call call = new Call();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                call.query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        call.origin = "http://" + exchange.getRequestHeaders().getFirst("Host");
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            readParts(call, body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else if (body.length > 0) {
            JsonElement json = JsonParser.parseReader(new InputStreamReader(
                    new java.io.ByteArrayInputStream(body), StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                call.body = json.getAsJsonObject();
            }
        }
        return call;
    }

    /**
     * Splits a multipart/form-data body at its boundary: parts with a file name go to call.files,
     * the others are plain fields and go to call.body.
     */
    private static void readParts(Call call, byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int headStart = at + delimiter.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = indexOf(body, delimiter, headStart);
            if (headEnd < 0 || next < 0) {
                return;
            }
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=\"")) {
                String fileName = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                String contentType = head.matches("(?si).*content-type:.*")
                        ? head.replaceAll("(?si).*content-type:\\s*([^\r\n]*).*", "$1") : "application/octet-stream";
                call.files.add(new Part(name, fileName, contentType, content));
            } else {
                call.body.addProperty(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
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

    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger("backend.port", args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        start(port);
    }
}
