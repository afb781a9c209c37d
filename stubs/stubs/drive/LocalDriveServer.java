// Stand-in for the Google Drive service: a small HTTP server on this machine's loopback that keeps Drive files in a folder.
package stubs.drive;

import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.client.util.DateTime;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

/**
 * Serves the Drive v3 REST requests the app makes through the real google-api-services-drive
 * client, once Drive.Builder.setRootUrl points at {@link #start}'s URL (it sets the system
 * property "drive.rootUrl" to it):
 * <ul>
 * <li>POST drive/v3/files: create a file from its metadata (a folder);</li>
 * <li>POST upload/drive/v3/files?uploadType=resumable, then PUT of the content to the returned
 * Location: create a file with content;</li>
 * <li>GET drive/v3/files?q=...: list; q is clauses joined by " and ", each "'id' in parents" or
 * "field=value" (value quoted or not; fields name, mimeType, trashed). One page, no page token;</li>
 * <li>GET download/drive/v3/files/{id}?alt=media (or without "download/"): the content;</li>
 * <li>DELETE drive/v3/files/{id}: delete, a folder with everything in it.</li>
 * </ul>
 * Each file is kept as {id}.json (its metadata) and {id} (its content) in the folder. Answers are
 * whole metadata whatever "fields" asks for; a missing id gives 404, anything else 400.
 */
public final class LocalDriveServer {

    public static final String ROOT_URL_PROPERTY = "drive.rootUrl";

    private static final JsonFactory JSON = GsonFactory.getDefaultInstance();
    private static final String FOLDER_MIME_TYPE = "application/vnd.google-apps.folder";

    private static HttpServer server;
    private static String rootUrl;
    private static java.io.File folder;
    private static final Map<String, File> pendingUploads = new HashMap<>();

    private LocalDriveServer() {
    }

    /**
     * Starts serving the files kept in the given folder (created if missing) on a free loopback
     * port, and returns the root URL, which also goes into the system property "drive.rootUrl".
     */
    public static synchronized String start(java.io.File storageFolder) throws IOException {
        stop();
        storageFolder.mkdirs();
        folder = storageFolder;
        InetAddress loopback = InetAddress.getLoopbackAddress();
        server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        server.createContext("/", LocalDriveServer::handle);
        server.start();
        rootUrl = "http://" + loopback.getHostName() + ":" + server.getAddress().getPort() + "/";
        System.setProperty(ROOT_URL_PROPERTY, rootUrl);
        return rootUrl;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            pendingUploads.clear();
            System.clearProperty(ROOT_URL_PROPERTY);
        }
    }

    private static synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            // The client gzips request bodies unless told not to.
            InputStream in = "gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))
                    ? new GZIPInputStream(exchange.getRequestBody()) : exchange.getRequestBody();
            byte[] body = in.readAllBytes();

            if (path.equals("/drive/v3/files") && method.equals("POST")) {
                sendJson(exchange, 200, create(JSON.fromString(new String(body, StandardCharsets.UTF_8), File.class), new byte[0]));
            } else if (path.equals("/upload/drive/v3/files") && method.equals("POST")) {
                String uploadId = UUID.randomUUID().toString();
                pendingUploads.put(uploadId, JSON.fromString(new String(body, StandardCharsets.UTF_8), File.class));
                exchange.getResponseHeaders().set("Location", rootUrl + "upload/drive/v3/files?uploadType=resumable&upload_id=" + uploadId);
                exchange.sendResponseHeaders(200, -1);
            } else if (path.equals("/upload/drive/v3/files") && method.equals("PUT") && pendingUploads.containsKey(query.get("upload_id"))) {
                sendJson(exchange, 200, create(pendingUploads.remove(query.get("upload_id")), body));
            } else if (path.equals("/drive/v3/files") && method.equals("GET")) {
                sendJson(exchange, 200, new FileList().setFiles(list(query.get("q"))));
            } else if (path.startsWith("/drive/v3/files/") || path.startsWith("/download/drive/v3/files/")) {
                String id = path.substring(path.lastIndexOf('/') + 1);
                if (!new java.io.File(folder, id + ".json").isFile()) {
                    sendError(exchange, 404, "File not found: " + id);
                } else if (method.equals("GET") && "media".equals(query.get("alt"))) {
                    // A folder's content reads as an empty 200 answer here, whereas Drive refuses
                    // to download a folder with an error.
                    byte[] content = Files.readAllBytes(new java.io.File(folder, id).toPath());
                    exchange.sendResponseHeaders(200, content.length == 0 ? -1 : content.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(content);
                    }
                } else if (method.equals("DELETE")) {
                    delete(id);
                    exchange.sendResponseHeaders(204, -1);
                } else {
                    sendError(exchange, 400, "Unsupported request");
                }
            } else {
                sendError(exchange, 400, "Unsupported request");
            }
        } catch (RuntimeException e) {
            sendError(exchange, 400, String.valueOf(e.getMessage()));
        } finally {
            exchange.close();
        }
    }

    private static File create(File metadata, byte[] content) throws IOException {
        // A file created without parents keeps none here and so never matches "'root' in parents",
        // unlike Drive, which places it in the root of My Drive. A missing MIME type always
        // becomes application/octet-stream, where Drive would detect one from uploaded content.
        // Size is set even for folders, as 0, which Drive leaves unset.
        File file = new File()
                .setId(UUID.randomUUID().toString().replace("-", ""))
                .setName(metadata.getName())
                .setMimeType(metadata.getMimeType() != null ? metadata.getMimeType() : "application/octet-stream")
                .setParents(metadata.getParents())
                .setTrashed(false)
                .setSize((long) content.length)
                .setModifiedTime(new DateTime(false, System.currentTimeMillis(), 0));
        Files.write(new java.io.File(folder, file.getId()).toPath(), content);
        Files.write(new java.io.File(folder, file.getId() + ".json").toPath(), JSON.toString(file).getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static List<File> list(String q) throws IOException {
        List<File> result = new ArrayList<>();
        for (File file : all()) {
            if (q == null || matches(file, q)) {
                result.add(file);
            }
        }
        return result;
    }

    private static boolean matches(File file, String q) {
        for (String clause : q.split(" and ")) {
            clause = clause.trim();
            if (clause.endsWith(" in parents")) {
                String parent = unquote(clause.substring(0, clause.length() - " in parents".length()).trim());
                if (file.getParents() == null || !file.getParents().contains(parent)) {
                    return false;
                }
            } else if (clause.contains("=")) {
                String field = clause.substring(0, clause.indexOf('=')).trim();
                String value = unquote(clause.substring(clause.indexOf('=') + 1).trim());
                if (!value.equals(String.valueOf(file.get(field)))) {
                    return false;
                }
            } else {
                throw new IllegalArgumentException("Unsupported query: " + clause);
            }
        }
        return true;
    }

    private static void delete(String id) throws IOException {
        File file = JSON.fromString(new String(Files.readAllBytes(new java.io.File(folder, id + ".json").toPath()), StandardCharsets.UTF_8), File.class);
        if (FOLDER_MIME_TYPE.equals(file.getMimeType())) {
            for (File child : list("'" + id + "' in parents")) {
                delete(child.getId());
            }
        }
        new java.io.File(folder, id + ".json").delete();
        new java.io.File(folder, id).delete();
    }

    private static List<File> all() throws IOException {
        List<File> files = new ArrayList<>();
        java.io.File[] entries = folder.listFiles((dir, name) -> name.endsWith(".json"));
        if (entries != null) {
            for (java.io.File entry : entries) {
                files.add(JSON.fromString(new String(Files.readAllBytes(entry.toPath()), StandardCharsets.UTF_8), File.class));
            }
        }
        files.sort(Comparator.comparing((File file) -> file.getModifiedTime().getValue()).thenComparing(File::getId));
        return files;
    }

    private static String unquote(String value) {
        // Only one pair of outer quotes is stripped; a backslash-escaped quote inside stays as
        // typed, whereas Drive's query language reads \' as a quote.
        return value.startsWith("'") && value.endsWith("'") && value.length() > 1 ? value.substring(1, value.length() - 1) : value;
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void sendJson(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = JSON.toString(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void sendError(HttpExchange exchange, int status, String message) throws IOException {
        // The error body carries only code and message, without the errors list and status that
        // Drive's JSON errors also hold.
        Map<String, Object> error = new HashMap<>();
        error.put("code", status);
        error.put("message", message);
        Map<String, Object> body = new HashMap<>();
        body.put("error", error);
        sendJson(exchange, status, body);
    }
}
