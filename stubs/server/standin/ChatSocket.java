package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the live chat's socket server (socket.chat-host.example, a Pusher server), which can't be had
 * here. The backend stand-in's server hands it every WebSocket upgrade, and it speaks the Pusher protocol as
 * the served pusher-java-client does: pusher:connection_established with a socket id, pusher:subscribe
 * answered with pusher_internal:subscription_succeeded, pusher:ping with pusher:pong, and each event sent to
 * every socket subscribed to its channel. It publishes what the chat service and the live quizzes would, from
 * the POSTs the backend stand-in answers and its data files: live/chat and live/chat/event publish the
 * request's event on the request's channel; live/quizzes/go/live/{id} and publish/result/{id} publish
 * LiveQuizEvent on the channel of the quiz's class (live/class/quizzes/{live_id}.json gives the class,
 * live/courses/classes/*.json its video_id), the result counted from the answers to live/quizzes/submitted/{id}.
 */
public final class ChatSocket {
    private static final Path DATA = Paths.get("stubs", "server", "data");
    private static final Pattern QUIZ = Pattern.compile("^([^/]+)/api/live/quizzes/(go/live|publish/result|submitted)/(\\d+)$");
    private static final Gson GSON = new Gson();
    private static final Map<WebSocket, Set<String>> SOCKETS = new ConcurrentHashMap<>();
    private static final Map<String, String> NAMES = new ConcurrentHashMap<>();
    private static final Map<Integer, List<JsonObject>> ANSWERS = new ConcurrentHashMap<>();
    private static final AtomicInteger IDS = new AtomicInteger();

    private ChatSocket() {
    }

    /** The answer to a WebSocket upgrade: a Pusher connection. */
    static MockResponse open() {
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                SOCKETS.put(socket, ConcurrentHashMap.newKeySet());
                JsonObject data = new JsonObject();
                data.addProperty("socket_id", IDS.incrementAndGet() + "." + System.identityHashCode(socket));
                data.addProperty("activity_timeout", 120);
                socket.send(message("pusher:connection_established", null, data.toString()));
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                JsonObject message = GSON.fromJson(text, JsonObject.class);
                String event = message.get("event").getAsString();
                // Only subscribe and ping get an answer here. pusher:unsubscribe is ignored, so a
                // socket keeps its channel until it closes, whereas a Pusher server drops the
                // channel on unsubscribe.
                if ("pusher:subscribe".equals(event)) {
                    String channel = message.getAsJsonObject("data").get("channel").getAsString();
                    // Any channel is joined here without the auth check that a Pusher server
                    // requires for private- and presence- channels.
                    SOCKETS.get(socket).add(channel);
                    // The data here is always "{}", unlike a Pusher server, which sends the
                    // members of a presence channel with this event.
                    socket.send(message("pusher_internal:subscription_succeeded", channel, "{}"));
                } else if ("pusher:ping".equals(event)) {
                    socket.send(message("pusher:pong", null, "{}"));
                }
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                SOCKETS.remove(socket);
                socket.close(code, null);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                SOCKETS.remove(socket);
            }
        });
    }

    /** Publishes what the chat service or the live quizzes push for this POST (path host included). */
    static void posted(String path, RecordedRequest request) {
        Matcher call = QUIZ.matcher(path);
        if (path.endsWith("/api/live/chat") || path.endsWith("/api/live/chat/event")) {
            Map<String, String> form = form(request.getBody().clone().readUtf8());
            String event = form.get("event");
            JsonObject user = GSON.fromJson(form.get("user"), JsonObject.class);
            NAMES.put(user.get("id").getAsString(), user.get("name").getAsString());
            JsonObject data = new JsonObject();
            data.addProperty("user", form.get("user"));
            data.addProperty("message", "JoinChannel".equals(event) ? "joined" : "LeaveChannel".equals(event) ? "left" : form.get("message"));
            data.addProperty("published", new SimpleDateFormat("hh:mm a", Locale.US).format(new Date()));
            if (!"NewMessage".equals(event)) {
                // a leaver's socket closes once the leave is answered: it no longer counts
                long count = SOCKETS.values().stream().filter(channels -> channels.contains(form.get("channel"))).count();
                data.addProperty("count", String.valueOf("LeaveChannel".equals(event) ? Math.max(0, count - 1) : count));
            }
            publish(form.get("channel"), event, data.toString());
        } else if (call.find()) {
            int id = Integer.parseInt(call.group(3));
            if ("submitted".equals(call.group(2))) {
                HttpUrl url = request.getRequestUrl();
                JsonObject answer = new JsonObject();
                answer.addProperty("user_id", Integer.parseInt(url.queryParameter("user_id")));
                answer.addProperty("live_quiz_option_id", Integer.parseInt(url.queryParameter("live_quiz_option_id")));
                answer.addProperty("left", Long.parseLong(url.queryParameter("duration")));
                ANSWERS.computeIfAbsent(id, k -> new ArrayList<>()).add(answer);
                return;
            }
            JsonObject[] found = quiz(call.group(1), id);
            if (found == null) {
                return;
            }
            JsonObject body = found[0];
            if ("go/live".equals(call.group(2))) {
                ANSWERS.remove(id);
            } else {
                body = result(body, ANSWERS.getOrDefault(id, new ArrayList<>()));
            }
            JsonObject data = new JsonObject();
            data.addProperty("event", "go/live".equals(call.group(2)) ? "go_live" : "result");
            data.addProperty("body", body.toString());
            publish("live." + found[1].get("video_id").getAsString(), "LiveQuizEvent", data.toString());
        }
    }

    /** Closes every socket (the clients don't reconnect after a 40xx close), and forgets the answers. */
    static void clear() {
        SOCKETS.keySet().forEach(socket -> socket.close(4000, "cleared"));
        SOCKETS.clear();
        ANSWERS.clear();
    }

    private static void publish(String channel, String event, String data) {
        String message = message(event, channel, data);
        SOCKETS.forEach((socket, channels) -> {
            if (channels.contains(channel)) {
                socket.send(message);
            }
        });
    }

    private static String message(String event, String channel, String data) {
        JsonObject message = new JsonObject();
        message.addProperty("event", event);
        if (channel != null) {
            message.addProperty("channel", channel);
        }
        message.addProperty("data", data);
        return message.toString();
    }

    /** The quiz with this id and its class, from the host's class quiz lists and class lists, or null. */
    private static JsonObject[] quiz(String host, int id) {
        Path live = DATA.resolve(host).resolve("api/live");
        for (JsonObject quiz : rows(live.resolve("class/quizzes"), "data")) {  // live/class/quizzes/{live_id}.json
            if (quiz.get("id").getAsInt() == id) {
                quiz.add("live_id", quiz.remove("file"));
                for (JsonObject lesson : rows(live.resolve("courses/classes"), null)) {
                    if (lesson.get("id").getAsInt() == quiz.get("live_id").getAsInt()) {
                        return new JsonObject[]{quiz, lesson};
                    }
                }
            }
        }
        return null;
    }

    /** The rows of every numbered JSON file in a folder (its response, or the response's data), with the file's number. */
    private static List<JsonObject> rows(Path folder, String field) {
        List<JsonObject> rows = new ArrayList<>();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(folder, "[0-9]*.json")) {
            for (Path file : files) {
                try (Reader in = Files.newBufferedReader(file)) {
                    JsonElement response = GSON.fromJson(in, JsonObject.class).get("response");
                    for (JsonElement row : field == null ? response.getAsJsonArray() : response.getAsJsonObject().getAsJsonArray(field)) {
                        row.getAsJsonObject().addProperty("file", Integer.parseInt(file.getFileName().toString().replace(".json", "")));
                        rows.add(row.getAsJsonObject());
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }

    /**
     * The quiz's result: how many answered, how often each option was picked, and the correct answers by the
     * time they took (the app sends the time left).
     */
    private static JsonObject result(JsonObject quiz, List<JsonObject> answers) {
        JsonObject result = quiz.deepCopy();
        result.addProperty("total_attempts", answers.size());
        Map<Integer, Integer> picked = new HashMap<>();
        JsonArray leaders = new JsonArray();
        answers.stream().sorted((a, b) -> Long.compare(b.get("left").getAsLong(), a.get("left").getAsLong())).forEach(answer -> {
            int option = answer.get("live_quiz_option_id").getAsInt();
            picked.merge(option, 1, Integer::sum);
            for (JsonElement o : quiz.getAsJsonArray("options")) {
                if (o.getAsJsonObject().get("id").getAsInt() == option && o.getAsJsonObject().get("correct").getAsInt() == 1) {
                    JsonObject leader = new JsonObject();
                    leader.addProperty("user_id", answer.get("user_id").getAsInt());
                    leader.addProperty("live_quiz_option_id", option);
                    leader.addProperty("correct", 1);
                    leader.addProperty("duration", Math.max(0, quiz.get("duration").getAsLong() * 1000 - answer.get("left").getAsLong()));
                    JsonObject user = new JsonObject();
                    user.addProperty("id", answer.get("user_id").getAsInt());
                    user.addProperty("name", NAMES.get(answer.get("user_id").getAsString()));
                    leader.add("user", user);
                    leaders.add(leader);
                }
            }
        });
        JsonArray details = new JsonArray();
        picked.forEach((option, count) -> {
            JsonObject detail = new JsonObject();
            detail.addProperty("live_quiz_option_id", option);
            detail.addProperty("selected_count", count);
            details.add(detail);
        });
        result.add("attempt_details", details);
        JsonObject board = new JsonObject();
        board.add("data", leaders);
        board.addProperty("total", leaders.size());
        board.addProperty("per_page", 10);
        result.add("leader_board", board);
        return result;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            try {
                form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return form;
    }
}
