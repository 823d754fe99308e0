package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the object storage behind /jusafe-third-party/third/oss/...: it keeps each
 * uploaded file and serves it back under /files/, at the address the upload answers.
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
