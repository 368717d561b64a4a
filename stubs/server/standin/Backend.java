package standin;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stand-in for the app's REST backend, whose servers can't be had here: an HTTP server on loopback.
 * The one setting {@code telretix.backend} (read by network.BackendHost) points every base URL at it,
 * with the service host moved into the path: GET http://127.0.0.1:port/csvc.learnhub.example/api/x
 * answers from stubs/server/data/csvc.learnhub.example/api/x.json (x.POST.json etc. for another method),
 * with status 200, or with the status the real server answers with when the name gives one (x.POST.201.json).
 * Query strings are ignored. What the app sends with a body (or, without one, in the query of a POST) is kept
 * per path: {@link #sent(String)} gives it back, and a later GET of a path that has no data file returns it.
 * Where the real server answers by its state (409 once the course is in the cart, 401 once the session has
 * expired), a test's own call to {@link #answerOnce} sets the next answer for a path. WebSocket upgrades (the
 * live chat's socket) and the POSTs that the chat pushes on go to {@link ChatSocket}.
 */
public final class Backend {
    private static final Path DATA = Paths.get("stubs", "server", "data");
    private static final Map<String, String> SENT = new ConcurrentHashMap<>();
    private static final Map<String, MockResponse> ONCE = new ConcurrentHashMap<>();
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
                    return "websocket".equalsIgnoreCase(request.getHeader("Upgrade")) ? ChatSocket.open() : answer(request);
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

    /** The next request to this path (host included) gets this status and body, once. */
    public static void answerOnce(String path, int status, String body) {
        ONCE.put(path, new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json").setBody(body));
    }

    /** Forgets what the app sent, and the one-off answers not yet given, between tests. */
    public static void clear() {
        SENT.clear();
        ONCE.clear();
        ChatSocket.clear();
    }

    private static MockResponse answer(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath().replaceAll("^/+|/+$", "");
        String method = request.getMethod();
        Path stored = DATA.resolve(path);
        if (Files.isRegularFile(stored)) {  // a stored file that isn't JSON (object storage): whole, with its type
            try {
                String type = URLConnection.guessContentTypeFromName(path);
                return new MockResponse().setHeader("Content-Type", type != null ? type : "application/octet-stream")
                        .setBody(new Buffer().write(Files.readAllBytes(stored)));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        if ("POST".equals(method)) {  // what the chat service and the live quizzes push on the chat socket
            ChatSocket.posted(path, request);
        }
        if (request.getBodySize() > 0) {
            SENT.put(path, request.getBody().readUtf8());
        } else if ("POST".equals(method) && request.getRequestUrl().encodedQuery() != null) {
            SENT.put(path, request.getRequestUrl().encodedQuery());
        }
        MockResponse once = ONCE.remove(path);
        if (once != null) {
            return once;
        }
        Path file = find(path + "." + method);
        if (file == null) {
            file = find(path);
        }
        String body = file == null ? null : read(file);
        if (body == null && "GET".equals(method)) {
            body = SENT.get(path);
        }
        if (body == null) {
            return new MockResponse().setResponseCode(404)
                    .setHeader("Content-Type", "application/json")
                    .setBody("{\"status\":false,\"message\":\"Not found: " + path + "\"}");
        }
        String status = file == null ? "" : file.getFileName().toString().replaceAll("^.*?(\\.(\\d{3}))?\\.json$", "$2");
        return new MockResponse().setResponseCode(status.isEmpty() ? 200 : Integer.parseInt(status))
                .setHeader("Content-Type", "application/json").setBody(body);
    }

    /** The data file name.json, or name.NNN.json with the status NNN, or null. */
    private static Path find(String name) {
        Path file = DATA.resolve(name);
        try (DirectoryStream<Path> files = Files.newDirectoryStream(file.getParent(), file.getFileName() + "{,.[0-9][0-9][0-9]}.json")) {
            Iterator<Path> it = files.iterator();
            return it.hasNext() ? it.next() : null;
        } catch (IOException e) {
            return null;
        }
    }

    private static String read(Path file) {
        try {
            return Files.isRegularFile(file) ? new String(Files.readAllBytes(file), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            return null;
        }
    }
}
