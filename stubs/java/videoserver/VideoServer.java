// Stand-in for the app's video server: lists a category's videos as JSON from a folder and serves the files and promo images.
package videoserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * GET /videos?category=name (POST too): {"ALL_IN_ONE_VIDEO":[{"video_title","video_thumbnail_s","video_url"}]}
 * from the .mp4 files in root/name/. GET /files/name/file serves root/name/file.
 * GET /images/subcategory/file serves root/promo/file. Binds 127.0.0.1.
 */
public class VideoServer {

    private final File root;
    private final int requestedPort;
    private HttpServer server;
    private ExecutorService executor;

    public VideoServer(File root, int port) {
        this.root = root;
        this.requestedPort = port;
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: java VideoServer.java <rootFolder> <port>");
            System.exit(2);
        }
        VideoServer videoServer = new VideoServer(new File(args[0]), Integer.parseInt(args[1]));
        videoServer.start();
        System.out.println("Video server for " + videoServer.root.getAbsolutePath()
                + " at http://127.0.0.1:" + videoServer.port() + "/");
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        server.createContext("/videos", this::handleVideos);
        server.createContext("/files/", this::handleFiles);
        server.createContext("/images/subcategory/", this::handleImages);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    private void handleVideos(HttpExchange exchange) throws IOException {
        try (exchange) {
            exchange.getRequestBody().readAllBytes();
            String method = exchange.getRequestMethod();
            if (!exchange.getRequestURI().getPath().equals("/videos")
                    || !(method.equals("GET") || method.equals("POST"))) {
                notFound(exchange);
                return;
            }
            String category = queryParam(exchange.getRequestURI().getRawQuery(), "category");
            StringBuilder json = new StringBuilder("{\"ALL_IN_ONE_VIDEO\":[");
            File dir = category == null ? null : resolve(root, category);
            File[] files = dir == null ? null : dir.listFiles(File::isFile);
            if (files != null) {
                List<String> names = new ArrayList<>();
                for (File file : files) {
                    names.add(file.getName());
                }
                Collections.sort(names);
                String base = "http://127.0.0.1:" + port() + "/files/" + encode(category) + "/";
                boolean first = true;
                for (String name : names) {
                    if (!name.toLowerCase().endsWith(".mp4")) {
                        continue;
                    }
                    String title = name.substring(0, name.length() - 4);
                    // The thumbnail is the image beside the video: <title>.png if there is one,
                    // else <title>.jpg (answered 404 when that is missing too).
                    String thumbnail = base + encode(title + (names.contains(title + ".png") ? ".png" : ".jpg"));
                    if (!first) {
                        json.append(',');
                    }
                    first = false;
                    json.append("{\"video_title\":").append(quote(title))
                            .append(",\"video_thumbnail_s\":").append(quote(thumbnail))
                            .append(",\"video_url\":").append(quote(base + encode(name))).append('}');
                }
            }
            json.append("]}");
            byte[] body = json.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        }
    }

    private void handleFiles(HttpExchange exchange) throws IOException {
        try (exchange) {
            String[] segments = pathSegments(exchange, "/files/");
            File file = segments == null || segments.length != 2 ? null : resolve(root, segments[0], segments[1]);
            sendFile(exchange, file);
        }
    }

    private void handleImages(HttpExchange exchange) throws IOException {
        try (exchange) {
            String[] segments = pathSegments(exchange, "/images/subcategory/");
            File file = segments == null || segments.length != 1 ? null : resolve(root, "promo", segments[0]);
            sendFile(exchange, file);
        }
    }

    private static void sendFile(HttpExchange exchange, File file) throws IOException {
        String method = exchange.getRequestMethod();
        if (file == null || !file.isFile() || !(method.equals("GET") || method.equals("HEAD"))) {
            notFound(exchange);
            return;
        }
        long length = file.length();
        exchange.getResponseHeaders().set("Content-Type", contentType(file.getName()));
        if (method.equals("HEAD")) {
            exchange.getResponseHeaders().set("Content-Length", Long.toString(length));
            exchange.sendResponseHeaders(200, -1);
            return;
        }
        exchange.sendResponseHeaders(200, length == 0 ? -1 : length);
        try (InputStream in = Files.newInputStream(file.toPath())) {
            in.transferTo(exchange.getResponseBody());
        }
    }

    private static void notFound(HttpExchange exchange) throws IOException {
        byte[] body = "Not found\n".getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(404, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
    }

    private static String contentType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".mp4")) {
            return "video/mp4";
        } else if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (lower.endsWith(".png")) {
            return "image/png";
        } else if (lower.endsWith(".gif")) {
            return "image/gif";
        } else if (lower.endsWith(".webp")) {
            return "image/webp";
        }
        return "application/octet-stream";
    }

    /** The decoded path segments after prefix, or null if the path does not start with it. */
    private static String[] pathSegments(HttpExchange exchange, String prefix) {
        String rawPath = exchange.getRequestURI().getRawPath();
        if (!rawPath.startsWith(prefix)) {
            return null;
        }
        String[] segments = rawPath.substring(prefix.length()).split("/", -1);
        for (int i = 0; i < segments.length; i++) {
            segments[i] = URLDecoder.decode(segments[i].replace("+", "%2B"), StandardCharsets.UTF_8);
        }
        return segments;
    }

    /** base/segments..., or null if a segment is empty, ".." or holds a separator, or the result leaves root. */
    private File resolve(File base, String... segments) throws IOException {
        File file = base;
        for (String segment : segments) {
            if (segment.isEmpty() || segment.equals(".") || segment.equals("..")
                    || segment.contains("/") || segment.contains("\\") || segment.indexOf('\0') >= 0) {
                return null;
            }
            file = new File(file, segment);
        }
        String rootPath = root.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(rootPath) ? file : null;
    }

    private static String queryParam(String rawQuery, String key) {
        if (rawQuery == null) {
            return null;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            if (name.equals(key)) {
                return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /** One URL path segment, percent-encoded (space as %20). */
    private static String encode(String segment) {
        return URLEncoder.encode(segment, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private static String quote(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                case '\b':
                    sb.append("\\b");
                    break;
                case '\f':
                    sb.append("\\f");
                    break;
                default:
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.append('"').toString();
    }
}
