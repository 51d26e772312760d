/*
 * Stand-in for the app's backend, which is not part of this project. It runs on this machine and
 * does the work of the endpoints that the app's Retrofit services and file downloads call. The app
 * maps "https://<host>/<path>" to "<pellemex.server>/<host>/<path>" (Constants.serverUrl), so this
 * server routes on the first path segment (the original host) and then the original path:
 *
 *   api.content.example/api/...            ContentApi: User/Add, User/isUpdateVersion, User/updateMsgClicks,
 *                                          User/updateUserActiveTime, User/DeleteUserData, Account/Login,
 *                                          Account/Edit (multipart), campaign/getAllCampaigns,
 *                                          campaign/getCampaignsBanners, campaign/getCampaignDetails,
 *                                          campaign/AddCampaginInquries (multipart), Category/getCategories,
 *                                          Category/IsRamdan, Benefit/getBenefits, Benefit/getRelatedBenefits,
 *                                          Benefit/getBenefitById, Benefit/updateBenefitsReaders,
 *                                          Benefit/IsDayTime, Like/AddLike, Like/unLike, Comment/AddComment
 *   comments.service.example/api/...       CommentsApi: CommentV2/getComments|like|unLike,
 *                                          ReplyCommentV2/getRepliesWithComment|getReplies|latest|like|unLike,
 *                                          ReportReason/Index, Comment/report|edit, comment/delete,
 *                                          ReplyComment/add|edit|delete|report
 *   inappmessage.example/api/InAppApi/...  InAppApi: GetInApp (form), IncreaseInAppClicks, IncreaseViews (?guid=)
 *   any other /<host>/<path>               a file under stubs/data/files/<host>/<path> (EveryAyah-style
 *                                          everyayah.example/data/<reader>/<SSSAAA>.mp3, Spaces
 *                                          files.content.example/missing_ayat_sounds/, tafaseer/, translations/,
 *                                          fonts/ttf/; Firebase Storage firebasestorage.example/)
 *
 * What it is sent is kept (BackendStore, optionally saved as JSON under a directory given at start);
 * it starts from stubs/data/backend.json. Start: java stubs.server.BackendServer [port] [stateDir],
 * or -Dpellemex.port=...; tests call start(port), store() and stop().
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

public class BackendServer {

    /** A request as a handler sees it: its parameters from the query, a JSON, form or multipart body. */
    static class Request {
        final String method;
        final String path;
        final String baseUrl;
        final JsonObject params = new JsonObject();
        final List<Part> files = new ArrayList<>();

        Request(String method, String path, String baseUrl) {
            this.method = method;
            this.path = path;
            this.baseUrl = baseUrl;
        }

        String str(String name) {
            JsonElement e = params.get(name);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        int integer(String name) {
            String s = str(name).trim();
            if (s.isEmpty()) return 0;
            try {
                return (int) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                throw new ApiError(400, "Bad " + name);
            }
        }

        String required(String name) {
            String s = str(name);
            if (s.trim().isEmpty()) throw new ApiError(400, "Missing " + name);
            return s;
        }
    }

    /** One file part of a multipart body. */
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

    /** Ends a request with an HTTP error status. */
    static class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    interface Handler {
        Object handle(Request request);
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static HttpServer server;
    private static BackendStore store;
    private static final Map<String, Handler> routes = new HashMap<>();

    /** Registers a route: host plus path, compared without case or trailing slash. */
    static void route(String host, String path, Handler handler) {
        routes.put(key(host + "/" + path), handler);
    }

    private static String key(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger("pellemex.port", 8089);
        if (args.length > 0) port = Integer.parseInt(args[0]);
        File stateDir = args.length > 1 ? new File(args[1]) : null;
        start(port, stateDir);
        System.out.println("Backend stand-in at http://127.0.0.1:" + server.getAddress().getPort()
                + " (set -Dpellemex.server to this URL)");
    }

    public static synchronized void start(int port) throws IOException {
        start(port, null);
    }

    /**
     * Starts on port (0 picks a free one) with data from the folder in -Dpellemex.data (default
     * stubs/data); with a stateDir, what the server holds is kept in stateDir/backend-state.json.
     */
    public static synchronized void start(int port, File stateDir) throws IOException {
        stop();
        store = new BackendStore(new File(System.getProperty("pellemex.data", "stubs/data")), stateDir);
        routes.clear();
        ContentApi.register(store);
        CommentsApi.register(store);
        InAppApi.register(store);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", BackendServer::serve);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The port the server listens on, or -1 when stopped. */
    public static synchronized int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    /** What the server holds, for tests to check. */
    public static synchronized BackendStore store() {
        return store;
    }

    private static void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            String host = exchange.getRequestHeaders().getFirst("Host");
            Request request = new Request(exchange.getRequestMethod(), URLDecoder.decode(path, "UTF-8"),
                    "http://" + (host == null ? "127.0.0.1:" + port() : host));
            Handler handler = routes.get(key(request.path.substring(1)));
            if (handler == null) {
                serveFile(exchange, request.path);
                return;
            }
            readParams(exchange, request);
            Object result;
            synchronized (store) {
                result = handler.handle(request);
                store.save();
            }
            send(exchange, 200, "application/json; charset=utf-8",
                    (result instanceof JsonElement ? result.toString() : GSON.toJson(result)).getBytes(StandardCharsets.UTF_8));
        } catch (ApiError e) {
            send(exchange, e.status, "text/plain; charset=utf-8", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void serveFile(HttpExchange exchange, String path) throws IOException {
        byte[] upload;
        synchronized (store) {
            upload = store.upload(path);
        }
        if (upload != null) {
            send(exchange, 200, "image/jpeg", upload);
            return;
        }
        File root = new File(store.dataDir(), "files").getCanonicalFile();
        File file = new File(root, path).getCanonicalFile();
        if (!file.toPath().startsWith(root.toPath()) || !file.isFile()) {
            send(exchange, 404, "text/plain", ("Not found: " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = file.getName();
        String type = name.endsWith(".mp3") ? "audio/mpeg" : name.endsWith(".json") ? "application/json"
                : name.endsWith(".png") ? "image/png" : "application/octet-stream";
        send(exchange, 200, type, "HEAD".equals(exchange.getRequestMethod()) ? null : Files.readAllBytes(file.toPath()));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static void readParams(HttpExchange exchange, Request request) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) addForm(request.params, query);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (body.length == 0) return;
        if (type.startsWith("multipart/")) {
            readMultipart(request, body, type);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            addForm(request.params, new String(body, StandardCharsets.UTF_8));
        } else {
            JsonElement json;
            try {
                json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                throw new ApiError(400, "Body is not JSON");
            }
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) request.params.add(e.getKey(), e.getValue());
            }
        }
    }

    private static void addForm(JsonObject params, String form) throws IOException {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            params.add(name, new JsonPrimitive(value));
        }
    }

    /** Splits a multipart body on its boundary: text parts become parameters, file parts files. */
    private static void readMultipart(Request request, byte[] body, String type) {
        int b = type.indexOf("boundary=");
        if (b < 0) throw new ApiError(400, "No boundary");
        String boundary = type.substring(b + 9).split(";")[0].replace("\"", "").trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length;
            if (headersStart + 1 < body.length && body[headersStart] == '-' && body[headersStart + 1] == '-') break;
            headersStart += 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, delimiter, headersStart);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            int contentEnd = next - 2;
            byte[] content = new byte[Math.max(0, contentEnd - (headersEnd + 4))];
            System.arraycopy(body, headersEnd + 4, content, 0, content.length);
            String name = headerValue(headers, "name");
            String fileName = headerValue(headers, "filename");
            if (fileName == null) {
                request.params.add(name, new JsonPrimitive(new String(content, StandardCharsets.UTF_8)));
            } else {
                String contentType = "application/octet-stream";
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) contentType = line.substring(13).trim();
                }
                request.files.add(new Part(name, fileName, contentType, content));
            }
            start = next;
        }
    }

    private static String headerValue(String headers, String name) {
        for (String item : headers.split(";")) {
            String t = item.trim();
            int nl = t.indexOf("\r\n");
            if (nl >= 0) t = t.substring(0, nl);
            if (t.startsWith(name + "=")) return t.substring(name.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
