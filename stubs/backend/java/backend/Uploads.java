package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the object storage behind /jusafe-third-party/third/oss/...: it keeps each
 * uploaded file and serves it back under /files/, at the address the upload answers. The letter
 * papers' images, seed files, are served there too.
 */
public class Uploads {
    static final String PATH = "/files/";
    private final Map<String, Backend.Part> files = new ConcurrentHashMap<>();

    Uploads(Backend backend) {
        backend.route("/jusafe-third-party/third/oss/uploadUserAvatar", true, call -> keep(call).get(0));
        backend.route("/jusafe-third-party/third/oss/uploadOssList", false, this::keep);
    }

    /** Keeps the request's files; answers their addresses, in order. */
    private List<String> keep(Backend.Call call) {
        if (call.files.isEmpty()) {
            throw new Backend.Fail("请选择要上传的文件");
        }
        List<String> urls = new ArrayList<>();
        for (Backend.Part part : call.files) {
            int dot = part.fileName.lastIndexOf('.');
            String name = UUID.randomUUID().toString().replace("-", "") + (dot < 0 ? "" : part.fileName.substring(dot));
            files.put(name, part);
            urls.add(call.origin + PATH + name);
        }
        return urls;
    }

    /** Serves a seed file, backend/name on the class path, under /files/name, as if it had been uploaded. */
    void keepSeed(String name) {
        try (InputStream in = Uploads.class.getResourceAsStream("/backend/" + name)) {
            files.put(name, new Backend.Part(name, name, URLConnection.guessContentTypeFromName(name), in.readAllBytes()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** GET /files/name: the kept file, as it was uploaded. */
    void serve(HttpExchange exchange) throws IOException {
        Backend.Part part = files.get(exchange.getRequestURI().getPath().substring(PATH.length()));
        if (part == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", part.contentType);
        exchange.sendResponseHeaders(200, part.bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(part.bytes);
        }
    }
}
