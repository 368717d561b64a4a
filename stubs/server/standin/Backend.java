package standin;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the app's REST backend, whose servers can't be had here: an HTTP server on loopback.
 * The one setting {@code telretix.backend} (read by network.BackendHost) points every base URL at it,
 * with the service host moved into the path: GET http://127.0.0.1:port/csvc.learnhub.example/api/x
 * answers from stubs/server/data/csvc.learnhub.example/api/x.json (x.POST.json etc. for another method).
 * Query strings are ignored. What the app sends with a body is kept per path: {@link #sent(String)} gives
 * it back, and a later GET of a path that has no data file returns it.
 */
public final class Backend {
    private static final Path DATA = Paths.get("stubs", "server", "data");
    private static final Map<String, String> SENT = new ConcurrentHashMap<>();
    private static MockWebServer server;

    private Backend() {
    }

    /** Starts the server once and sets the setting that points the app at it; returns its base URL. */
    public static synchronized String start() {
        if (server == null) {
            server = new MockWebServer();
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return answer(request);
                }
            });
            try {
                server.start(InetAddress.getLoopbackAddress(), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("telretix.backend", "http://127.0.0.1:" + server.getPort());
        }
        return System.getProperty("telretix.backend");
    }

    /** The last body the app sent to this path (host included, e.g. "csvc.learnhub.example/api/cart"), or null. */
    public static String sent(String path) {
        return SENT.get(path);
    }

    /** Forgets what the app sent, between tests. */
    public static void clear() {
        SENT.clear();
    }

    private static MockResponse answer(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath().replaceAll("^/+|/+$", "");
        String method = request.getMethod();
        Path stored = DATA.resolve(path);
        if (Files.isRegularFile(stored)) {  // a stored file that isn't JSON (object storage): whole, with its type
            try {
                String type = java.net.URLConnection.guessContentTypeFromName(path);
                return new MockResponse().setHeader("Content-Type", type != null ? type : "application/octet-stream")
                        .setBody(new okio.Buffer().write(Files.readAllBytes(stored)));
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        if (request.getBodySize() > 0) {
            SENT.put(path, request.getBody().readUtf8());
        }
        String body = read(DATA.resolve(path + "." + method + ".json"));
        if (body == null) {
            body = read(DATA.resolve(path + ".json"));
        }
        if (body == null && "GET".equals(method)) {
            body = SENT.get(path);
        }
        if (body == null) {
            return new MockResponse().setResponseCode(404)
                    .setHeader("Content-Type", "application/json")
                    .setBody("{\"status\":false,\"message\":\"Not found: " + path + "\"}");
        }
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    private static String read(Path file) {
        try {
            return Files.isRegularFile(file) ? new String(Files.readAllBytes(file), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            return null;
        }
    }
}
