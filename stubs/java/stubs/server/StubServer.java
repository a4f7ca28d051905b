/*
 * Stands in for the app's own server (the POST endpoints of app/network/service/*.kt under
 * https://server.example/), which cannot be had. Written from the app's Retrofit services and
 * models: each answer carries the keys those models read and is computed from what earlier
 * requests sent. State lives in memory; topics and questions come from stubs/data. It listens on
 * 127.0.0.1 only. A failed request (a field it needs missing, an unknown id, a refusal) is answered
 * 200 with {"status":"fail"}, which the app's consumers turn into their error.
 *
 * Request keys of the bodies the app builds as JsonObject, and of its models that had none yet:
 *   getUserCredits, getUserPlayersData {"UserID"}   getNextQuestions {"UserID","PlayerID"}
 *   requestOneTimePasscode {"UserID","Email","PackageName"}  validateOneTimePasscode {... ,"Code"}
 *   getProductsByTopic {"TopicID"}   purchaseTopicWithCredit {"UserID","Topic"}
 *   registerPurchase {"UserID","StoreId","PurchaseToken"} + header Authorization
 *   FeedbackRequest: its Kotlin field names; topic DataItem: the keys of topics.json less "free", plus
 *   "status" (UNLOCKED/LOCKED), "isMastered" and "progress". A topic is named by its topicName
 *   (Player.level, PlayerUpdate.Topic, purchaseTopicWithCredit's Topic).
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.StringJoiner;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.ToIntFunction;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubServer {

    /** The three SKUs BillingRepositoryImpl accepts: store id, product type, credits it grants (0: subscription). */
    private static final String[][] SKUS = {
            {"com.edplus.credits.three.android", "Credits", "3"},
            {"com.edplus.subscription.monthly.android", "Subscription", "0"},
            {"com.edplus.subscription.annual.android", "Subscription", "0"}};
    private static final int TOPIC_COST = 1, XP_PER_RIGHT_ANSWER = 10, QUESTIONS_PER_BATCH = 5;
    private static final String DELIMITER = "|", MESSAGE_TYPE = "AchievementUnlocked";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** An achievement, unlocked once the player's figure reaches the threshold. */
    private record Rule(String type, String name, String description, ToIntFunction<Player> figure, int threshold) {}

    private static final List<Rule> RULES = List.of(
            new Rule("Answers", "First answer", "Answered a first question", p -> p.answers.size(), 1),
            new Rule("Answers", "Busy bee", "Answered 25 questions", p -> p.answers.size(), 25),
            new Rule("Streak", "On a roll", "Five right answers in a row", p -> bestRun(p.answers), 5),
            new Rule("Mastery", "Topic master", "Mastered a topic", p -> p.mastered.size(), 1),
            new Rule("XP", "Century", "Earned 100 XP", StubServer::xp, 100));

    private record Answer(String question, String topic, boolean right, String app, String start) {}

    private static final class Account {
        final String id, method, key; // key: the e-mail or sign-in uid that finds the account again
        String email;
        int credits;
        boolean subscribed;
        final Set<String> boughtTopics = new HashSet<>();
        final Map<String, String> devices = new LinkedHashMap<>(); // token -> source
        final List<Player> players = new ArrayList<>();

        Account(String id, String method, String key, int credits) {
            this.id = id;
            this.method = method;
            this.key = key;
            this.credits = credits;
        }
    }

    private static final class Player {
        final String id;
        final Account account;
        String name, topic;
        int avatar;
        final Map<String, Integer> position = new HashMap<>(); // next question per topic
        final List<Answer> answers = new ArrayList<>();
        final Set<String> mastered = new LinkedHashSet<>();
        final Set<Rule> achievements = new LinkedHashSet<>();
        final Deque<JsonObject> messages = new ArrayDeque<>();

        Player(String id, Account account, String name, int avatar, String topic) {
            this.id = id;
            this.account = account;
            this.name = name;
            this.avatar = avatar;
            this.topic = topic;
        }
    }

    /** Thrown to answer the request with status "fail". */
    private static final class Fail extends RuntimeException {
        Fail() {
            super(null, null, false, false);
        }
    }

    private interface Endpoint {
        JsonObject answer(JsonObject body, Headers headers);
    }

    private final int startingCredits;
    private final Map<String, JsonObject> topics = new LinkedHashMap<>(); // by topicName
    private final Map<String, JsonArray> questions = new HashMap<>(); // by topicName
    private final Map<String, String> topicOfQuestion = new HashMap<>();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final List<Player> players = new ArrayList<>();
    private final Map<String, String> issuedCodes = new ConcurrentHashMap<>(), pendingCodes = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final Set<String> purchaseTokens = new HashSet<>();
    private final Random random = new Random();
    private int nextAccountId = 1001, nextPlayerId = 1;
    private boolean verbose;
    private HttpServer server;

    private final Map<String, Endpoint> endpoints = Map.ofEntries(
            Map.entry("createAccount", this::createAccount),
            Map.entry("registerUserDevice", this::registerUserDevice),
            Map.entry("getUserCredits", this::getUserCredits),
            Map.entry("getUserTopics", this::getUserTopics),
            Map.entry("createPlayer", this::createPlayer),
            Map.entry("updatePlayer", this::updatePlayer),
            Map.entry("getUserPlayersData", this::getUserPlayersData),
            Map.entry("getPlayerStatistics", this::getPlayerStatistics),
            Map.entry("getPlayerAchievements", this::getPlayerAchievements),
            Map.entry("getNextQuestions", this::getNextQuestions),
            Map.entry("insertOutput", this::insertOutput),
            Map.entry("requestOneTimePasscode", this::requestOneTimePasscode),
            Map.entry("validateOneTimePasscode", this::validateOneTimePasscode),
            Map.entry("getProductsByTopic", this::getProductsByTopic),
            Map.entry("registerPurchase", this::registerPurchase),
            Map.entry("purchaseTopicWithCredit", this::purchaseTopicWithCredit),
            Map.entry("sendFeedback", this::sendFeedback),
            Map.entry("getInAppMessage", this::getInAppMessage));

    public StubServer() {
        JsonObject catalog = load("topics.json");
        startingCredits = catalog.get("startingCredits").getAsInt();
        for (JsonElement t : catalog.getAsJsonArray("topics")) {
            topics.put(t.getAsJsonObject().get("topicName").getAsString(), t.getAsJsonObject());
        }
        for (Map.Entry<String, JsonElement> e : load("questions.json").entrySet()) {
            questions.put(e.getKey(), e.getValue().getAsJsonArray());
            for (JsonElement q : e.getValue().getAsJsonArray()) {
                topicOfQuestion.put(q.getAsJsonObject().get("id").getAsString(), e.getKey());
            }
        }
    }

    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start(); // one dispatcher thread: requests are handled one at a time
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public String issuedPasscode(String email) {
        return issuedCodes.get(email.trim().toLowerCase(Locale.ROOT));
    }

    public static void main(String[] args) throws Exception {
        StubServer stub = new StubServer();
        stub.verbose = true;
        stub.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(stub.baseUrl());
        Thread.currentThread().join();
    }

    // ---- HTTP

    private void handle(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getPath().substring(1);
            Endpoint endpoint = endpoints.get(path);
            if (path.startsWith("images/") && "GET".equals(x.getRequestMethod())) {
                send(x, 200, "image/png", placeholderImage(path));
            } else if (endpoint == null || !"POST".equals(x.getRequestMethod())) {
                send(x, 404, "text/plain", ("no endpoint " + path).getBytes(UTF_8));
            } else {
                JsonObject reply;
                try {
                    JsonElement body = JsonParser.parseString(new String(x.getRequestBody().readAllBytes(), UTF_8));
                    reply = endpoint.answer(body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(),
                            x.getRequestHeaders());
                } catch (Fail | JsonParseException e) {
                    reply = status(false);
                }
                if (verbose) System.out.println(path + " -> " + reply.get("status").getAsString());
                send(x, 200, "application/json; charset=UTF-8", GSON.toJson(reply).getBytes(UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(x, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
        } finally {
            x.close();
        }
    }

    private static void send(HttpExchange x, int code, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, body.length);
        x.getResponseBody().write(body);
    }

    /** A topic picture: one solid square, its colour taken from the file name. */
    private static byte[] placeholderImage(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int colour = name.hashCode() & 0x7f7f7f | 0x404040;
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) image.setRGB(x, y, colour);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static JsonObject load(String file) {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubs/" + file)) {
            return JsonParser.parseReader(new InputStreamReader(Objects.requireNonNull(in, file), UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(file, e);
        }
    }

    // ---- request fields and lookups

    private static JsonObject status(boolean success) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", success ? "success" : "fail");
        return reply;
    }

    private static String opt(JsonObject body, String key) {
        JsonElement e = body.get(key);
        if (e == null || e.isJsonNull()) return null;
        if (!e.isJsonPrimitive()) throw new Fail();
        return e.getAsString();
    }

    /** A field the request needs; missing or blank fails it. */
    private static String need(JsonObject body, String key) {
        String value = opt(body, key);
        if (value == null || value.isBlank()) throw new Fail();
        return value.trim();
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            throw new Fail();
        }
    }

    private Account account(String id) {
        Account account = accounts.get(id);
        if (account == null) throw new Fail();
        return account;
    }

    private static Player player(Account account, String id) {
        return account.players.stream().filter(p -> p.id.equals(id)).findFirst().orElseThrow(Fail::new);
    }

    private Player player(JsonObject body) {
        return player(account(need(body, "UserID")), need(body, "PlayerID"));
    }

    private boolean unlocked(Account account, String topic) {
        return topics.get(topic).get("free").getAsBoolean() || account.subscribed || account.boughtTopics.contains(topic);
    }

    private String email(JsonObject body) {
        String email = need(body, "Email").toLowerCase(Locale.ROOT);
        if (!email.contains("@")) throw new Fail();
        return email;
    }

    // ---- accounts

    private JsonObject createAccount(JsonObject body, Headers headers) {
        String method = need(body, "Method");
        String key = switch (method) {
            case "Anonymous" -> null;
            case "Email" -> email(body);
            case "Google" -> need(body, "FirebaseUID");
            case "Facebook" -> need(body, "FacebookUID");
            default -> throw new Fail();
        };
        Account account = key == null ? null : accounts.values().stream()
                .filter(a -> a.method.equals(method) && key.equals(a.key)).findFirst().orElse(null);
        boolean firstTime = account == null;
        if (firstTime) {
            account = new Account(String.valueOf(nextAccountId++), method, key, startingCredits);
            accounts.put(account.id, account);
            addPlayer(account, "Player 1", 0);
        }
        if (opt(body, "Email") != null) account.email = opt(body, "Email");
        JsonObject reply = status(true);
        reply.addProperty("firstTimeLogin", firstTime ? 1 : 0);
        reply.addProperty("data", account.id);
        reply.addProperty("Method", method);
        return reply;
    }

    private JsonObject registerUserDevice(JsonObject body, Headers headers) {
        Account account = account(need(body, "UserID"));
        account.devices.put(need(body, "DeviceToken"), Objects.requireNonNullElse(opt(body, "TokenSource"), "Firebase"));
        return status(true);
    }

    private JsonObject getUserCredits(JsonObject body, Headers headers) {
        Account account = account(need(body, "UserID"));
        JsonObject reply = status(true);
        reply.addProperty("UserID", account.id);
        reply.addProperty("RemainingCredits", account.credits);
        return reply;
    }

    private JsonObject getUserTopics(JsonObject body, Headers headers) {
        Account account = account(need(body, "UserID"));
        String playerId = opt(body, "PlayerID");
        Player player = playerId == null ? null : player(account, playerId);
        JsonArray data = new JsonArray();
        for (Map.Entry<String, JsonObject> t : topics.entrySet()) {
            JsonObject item = t.getValue().deepCopy();
            item.remove("free");
            item.addProperty("imageUrl", baseUrl() + item.get("imageUrl").getAsString());
            item.addProperty("status", unlocked(account, t.getKey()) ? "UNLOCKED" : "LOCKED");
            item.addProperty("isMastered", player != null && player.mastered.contains(t.getKey()));
            item.addProperty("progress", player == null ? 0 : progress(player, t.getKey()));
            data.add(item);
        }
        JsonObject reply = status(true);
        reply.addProperty("UserID", account.id);
        reply.addProperty("PlayerID", playerId == null ? "" : playerId);
        reply.add("data", data);
        return reply;
    }

    // ---- players

    private void addPlayer(Account account, String name, int avatar) {
        Player player = new Player(String.valueOf(nextPlayerId++), account, name, avatar, topics.keySet().iterator().next());
        account.players.add(player);
        players.add(player);
    }

    private JsonObject createPlayer(JsonObject body, Headers headers) {
        Account account = account(need(body, "LoggedInUserID"));
        String name = need(body, "NewPlayer");
        String avatar = opt(body, "PlayerAvatar");
        addPlayer(account, name, avatar == null ? 0 : number(avatar));
        return status(true);
    }

    private JsonObject updatePlayer(JsonObject body, Headers headers) {
        Player player = player(body);
        String name = opt(body, "PlayerName"), avatar = opt(body, "PlayerAvatar"), topic = opt(body, "Topic");
        if (topic != null && !(topics.containsKey(topic) && unlocked(player.account, topic))) throw new Fail();
        int avatarNumber = avatar == null ? player.avatar : number(avatar);
        if (name != null && !name.isBlank()) player.name = name;
        if (topic != null) player.topic = topic;
        player.avatar = avatarNumber;
        return status(true);
    }

    private JsonObject getUserPlayersData(JsonObject body, Headers headers) {
        Account account = account(need(body, "UserID"));
        JsonArray list = new JsonArray();
        for (Player p : account.players) {
            JsonObject player = new JsonObject();
            player.addProperty("id", p.id);
            player.addProperty("name", p.name);
            player.addProperty("avatar", p.avatar);
            player.addProperty("level", p.topic);
            player.addProperty("formattedTopicName", topics.get(p.topic).get("formattedTopicName").getAsString());
            player.addProperty("demoAccount", account.method.equals("Anonymous") ? 1 : 0);
            JsonObject item = new JsonObject();
            item.add("Player", player);
            list.add(item);
        }
        JsonObject reply = status(true);
        reply.addProperty("UserID", account.id);
        reply.add("data", list);
        return reply;
    }

    // ---- questions and outputs

    private JsonObject getNextQuestions(JsonObject body, Headers headers) {
        Player player = player(body);
        JsonArray list = questions.get(player.topic);
        if (list == null || list.isEmpty()) throw new Fail();
        int first = player.position.getOrDefault(player.topic, 0); // moved on by insertOutput
        StringJoiner data = new StringJoiner("&");
        JsonArray hints = new JsonArray();
        for (int i = 0; i < Math.min(QUESTIONS_PER_BATCH, list.size()); i++) {
            JsonObject q = list.get((first + i) % list.size()).getAsJsonObject();
            String id = q.get("id").getAsString();
            // id|question|answerId@answer (the right one first)...|categories|type|previous results
            StringJoiner fields = new StringJoiner(DELIMITER).add(id).add(q.get("question").getAsString());
            JsonArray answers = q.getAsJsonArray("answers");
            for (int k = 0; k < answers.size(); k++) fields.add(id + (char) ('a' + k) + "@" + answers.get(k).getAsString());
            fields.add(q.get("categories").getAsString()).add(q.has("type") ? q.get("type").getAsString() : "text");
            data.add(fields.add(previousResults(player, id)).toString());
            if (q.has("hint")) {
                JsonObject hint = new JsonObject();
                hint.addProperty("Hint", q.get("hint").getAsString());
                hint.addProperty("QuestionID", q.get("id").getAsInt());
                hints.add(hint);
            }
        }
        JsonObject reply = status(true);
        reply.addProperty("PlayerID", player.id);
        reply.addProperty("Delimiter", DELIMITER);
        reply.add("Hints", hints);
        reply.addProperty("data", data.toString());
        return reply;
    }

    /** The player's last three results on a question, oldest first: 1 right, 0 wrong, - none. */
    private static String previousResults(Player player, String question) {
        StringBuilder s = new StringBuilder("---");
        for (boolean right : results(player, question)) s.append(right ? '1' : '0');
        return s.substring(s.length() - 3);
    }

    private JsonObject insertOutput(JsonObject body, Headers headers) {
        String[] ids = need(body, "UserID").split("_", 2); // "<user>_<player>"
        if (ids.length < 2) throw new Fail();
        Player player = player(account(ids[0]), ids[1]);
        // questionId,categories,start,durationMs,1|0,answerId,lockedAppId,session
        String[] f = need(body, "Answers").split(",", -1);
        if (f.length < 7 || !topicOfQuestion.containsKey(f[0]) || !f[4].matches("[01]")) throw new Fail();
        Answer answer = new Answer(f[0], topicOfQuestion.get(f[0]), f[4].equals("1"), f[6], f[2]);
        player.answers.add(answer);
        JsonArray list = questions.get(answer.topic); // the player moves on past the question answered
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAsJsonObject().get("id").getAsString().equals(answer.question)) player.position.put(answer.topic, (i + 1) % list.size());
        }
        award(player);
        JsonObject parameters = new JsonObject();
        parameters.addProperty("QuestionID", answer.question);
        parameters.addProperty("Topic", answer.topic);
        parameters.addProperty("Correct", answer.right);
        parameters.addProperty("AnswerID", f[5]);
        parameters.addProperty("App", answer.app);
        JsonObject reply = status(true);
        for (String key : new String[]{"App", "DeviceModel", "Company", "UserID", "Level", "DeviceOS"}) {
            reply.addProperty(key, Objects.requireNonNullElse(opt(body, key), ""));
        }
        reply.add("Parameters", parameters);
        reply.addProperty("data", String.valueOf(player.answers.size()));
        return reply;
    }

    // ---- statistics and achievements (all computed from the player's answers)

    private static List<Boolean> results(Player player, String question) {
        return player.answers.stream().filter(a -> a.question.equals(question)).map(Answer::right).collect(Collectors.toList());
    }

    /** Per question of a topic, how many answered it (started), last answered it right (learnt), last three times right (mastered). */
    private int[] mastery(Player player, String topic) {
        int started = 0, learnt = 0, mastered = 0;
        for (JsonElement q : questions.getOrDefault(topic, new JsonArray())) {
            List<Boolean> r = results(player, q.getAsJsonObject().get("id").getAsString());
            if (r.isEmpty()) continue;
            started++;
            if (r.get(r.size() - 1)) learnt++;
            if (r.size() >= 3 && !r.subList(r.size() - 3, r.size()).contains(false)) mastered++;
        }
        return new int[]{started, learnt, mastered};
    }

    /** Share (0-100) of the topic's questions last answered right; 100 masters the topic. */
    private int progress(Player player, String topic) {
        int total = questions.getOrDefault(topic, new JsonArray()).size();
        return total == 0 ? 0 : mastery(player, topic)[1] * 100 / total;
    }

    private static int xp(Player player) {
        return (int) player.answers.stream().filter(Answer::right).count() * XP_PER_RIGHT_ANSWER;
    }

    /** Runs of right answers in a row, each as {first index, last index}, in order. */
    private static List<int[]> runs(List<Answer> answers) {
        List<int[]> runs = new ArrayList<>();
        for (int i = 0; i < answers.size(); i++) {
            if (!answers.get(i).right) continue;
            if (i > 0 && answers.get(i - 1).right) runs.get(runs.size() - 1)[1] = i;
            else runs.add(new int[]{i, i});
        }
        return runs;
    }

    private static int bestRun(List<Answer> answers) {
        return runs(answers).stream().mapToInt(r -> r[1] - r[0] + 1).max().orElse(0);
    }

    private static <K> Map<K, List<Answer>> group(List<Answer> answers, Function<Answer, K> by) {
        return answers.stream().collect(Collectors.groupingBy(by, LinkedHashMap::new, Collectors.toList()));
    }

    private void award(Player player) {
        for (String topic : topics.keySet()) if (progress(player, topic) == 100) player.mastered.add(topic);
        for (Rule rule : RULES) {
            if (rule.figure.applyAsInt(player) >= rule.threshold && player.achievements.add(rule)) {
                JsonObject data = new JsonObject();
                data.addProperty("PlayerId", player.id);
                data.addProperty("Player", player.name);
                data.addProperty("TopicFormattedName", topics.get(player.topic).get("formattedTopicName").getAsString());
                data.addProperty("Email", Objects.requireNonNullElse(player.account.email, ""));
                data.addProperty("AchievementType", rule.type);
                data.addProperty("UserId", player.account.id);
                data.addProperty("AchievementName", rule.name);
                JsonObject message = new JsonObject();
                message.addProperty("MessageType", MESSAGE_TYPE);
                message.add("MessageData", data);
                player.messages.add(message);
            }
        }
    }

    private static JsonObject accuracy(List<Answer> answers, String labelKey, String label) {
        long right = answers.stream().filter(Answer::right).count();
        JsonObject item = new JsonObject();
        item.addProperty(labelKey, label);
        item.addProperty("QuestionsCorrect", (double) right);
        item.addProperty("QuestionsAnswered", answers.size());
        item.addProperty("PercentageCorrect", answers.isEmpty() ? 0.0 : right * 100.0 / answers.size());
        return item;
    }

    private JsonObject topicProgress(Player player, String topic) {
        JsonObject item = new JsonObject();
        item.addProperty("Progress", progress(player, topic));
        item.addProperty("TopicId", topics.get(topic).get("topicId").getAsInt());
        item.addProperty("Topic", topic);
        return item;
    }

    private static JsonObject streak(List<Answer> answers, int[] run) {
        JsonObject streak = new JsonObject();
        streak.addProperty("StreakLength", run == null ? 0 : run[1] - run[0] + 1);
        if (run != null) {
            streak.addProperty("StreakStart", answers.get(run[0]).start);
            streak.addProperty("StreakEnd", answers.get(run[1]).start);
        }
        return streak;
    }

    private JsonObject getPlayerStatistics(JsonObject body, Headers headers) {
        Player player = player(body);
        List<Answer> answers = player.answers;
        JsonArray usage = new JsonArray(), progress = new JsonArray(), accuracyNew = new JsonArray(), mastery = new JsonArray();
        group(answers, Answer::app).forEach((app, list) -> usage.add(accuracy(list, "App", app)));
        group(answers, Answer::topic).forEach((topic, list) -> {
            progress.add(topicProgress(player, topic));
            accuracyNew.add(accuracy(list, "QuestionSet", topic));
            int[] m = mastery(player, topic);
            JsonObject item = new JsonObject();
            item.addProperty("Started", m[0]);
            item.addProperty("Learnt", m[1]);
            item.addProperty("Mastered", m[2]);
            item.addProperty("QuestionSet", topic);
            mastery.add(item);
        });
        List<int[]> runs = runs(answers);
        int[] best = null; // the longest run, the latest of equals
        for (int[] run : runs) if (best == null || run[1] - run[0] >= best[1] - best[0]) best = run;
        int[] last = runs.isEmpty() ? null : runs.get(runs.size() - 1);
        JsonObject streaks = new JsonObject();
        streaks.add("Last", streak(answers, last));
        streaks.add("Best", streak(answers, best));
        streaks.add("Current", streak(answers, last != null && last[1] == answers.size() - 1 ? last : null));
        int xp = xp(player);
        JsonObject summary = new JsonObject();
        summary.addProperty("XP", xp);
        summary.addProperty("MasteredTopicsCount", player.mastered.size());
        summary.addProperty("XPPosition", 1 + (int) players.stream().filter(p -> xp(p) > xp).count());

        JsonObject data = new JsonObject();
        data.add("Accuracy", accuracy(answers, "QuestionSet", "All"));
        data.add("Usage", usage);
        data.add("TopicProgress", progress);
        data.add("AccuracyNew", accuracyNew);
        data.add("Mastery", mastery);
        data.add("Streaks", streaks);
        data.add("Summary", summary);
        data.add("currentTopicProgress", topicProgress(player, player.topic));
        return withIds(player, data);
    }

    private JsonObject getPlayerAchievements(JsonObject body, Headers headers) {
        Player player = player(body);
        JsonArray highScores = new JsonArray(), achievements = new JsonArray(), mastered = new JsonArray();
        group(player.answers, Answer::app).forEach((app, list) -> {
            JsonObject item = new JsonObject();
            item.addProperty("AppId", app);
            item.addProperty("HighScore", bestRun(list));
            highScores.add(item);
        });
        for (Rule rule : player.achievements) {
            JsonObject item = new JsonObject();
            item.addProperty("Type", rule.type);
            item.addProperty("Name", rule.name);
            item.addProperty("Description", rule.description);
            achievements.add(item);
        }
        for (String topic : player.mastered) {
            JsonObject item = new JsonObject();
            item.addProperty("TopicId", topics.get(topic).get("topicId").getAsInt());
            item.addProperty("TopicName", topic);
            mastered.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("HighScores", highScores);
        data.add("Achievements", achievements);
        data.add("MasteredTopics", mastered);
        return withIds(player, data);
    }

    /** PlayerStatistics and PlayerAchievements type both ids as Int. */
    private static JsonObject withIds(Player player, JsonObject data) {
        JsonObject reply = status(true);
        reply.addProperty("PlayerID", number(player.id));
        reply.addProperty("UserID", number(player.account.id));
        reply.add("data", data);
        return reply;
    }

    // ---- passcodes

    private JsonObject requestOneTimePasscode(JsonObject body, Headers headers) {
        String userId = opt(body, "UserID"), email = email(body), code = String.format("%06d", random.nextInt(1_000_000));
        // A signed-out device sends no UserID: the account is then the one with the e-mail.
        if (userId == null || userId.isBlank())
            accounts.values().stream().filter(a -> email.equalsIgnoreCase(a.email)).findFirst().orElseThrow(Fail::new);
        else account(userId);
        pendingCodes.put(email, code);
        issuedCodes.put(email, code);
        if (verbose) System.out.println("one-time passcode for " + email + ": " + code);
        return status(true);
    }

    private JsonObject validateOneTimePasscode(JsonObject body, Headers headers) {
        account(need(body, "UserID"));
        boolean valid = pendingCodes.remove(email(body), need(body, "Code")); // a code is good once
        JsonObject reply = status(true);
        reply.addProperty("Valid", valid);
        return reply;
    }

    // ---- store, feedback, messages

    private JsonObject getProductsByTopic(JsonObject body, Headers headers) {
        String id = need(body, "TopicID");
        JsonObject topic = topics.values().stream().filter(t -> t.get("topicId").getAsString().equals(id))
                .findFirst().orElseThrow(Fail::new);
        JsonArray data = new JsonArray();
        for (int i = 0; i < SKUS.length; i++) {
            JsonObject product = new JsonObject();
            product.addProperty("StoreId", SKUS[i][0]);
            product.addProperty("ProductType", SKUS[i][1]);
            product.addProperty("Store", "Google Play");
            product.addProperty("ProductId", i + 1);
            data.add(product);
        }
        JsonObject reply = status(true);
        reply.addProperty("TopicID", topic.get("topicId").getAsInt());
        reply.add("data", data);
        return reply;
    }

    /** A purchase that billing reported: credits are added, a subscription unlocks every topic. A token counts once. */
    private JsonObject registerPurchase(JsonObject body, Headers headers) {
        String auth = headers.getFirst("Authorization");
        if (auth == null || auth.isBlank()) throw new Fail();
        Account account = account(need(body, "UserID"));
        String storeId = need(body, "StoreId"), token = need(body, "PurchaseToken");
        String[] sku = List.of(SKUS).stream().filter(s -> s[0].equals(storeId)).findFirst().orElseThrow(Fail::new);
        if (!purchaseTokens.add(token)) throw new Fail();
        int credits = Integer.parseInt(sku[2]);
        if (credits > 0) account.credits += credits;
        else account.subscribed = true;
        return status(true);
    }

    private JsonObject purchaseTopicWithCredit(JsonObject body, Headers headers) {
        Account account = account(need(body, "UserID"));
        String topic = need(body, "Topic");
        if (!topics.containsKey(topic)) throw new Fail();
        if (!unlocked(account, topic)) {
            if (account.credits < TOPIC_COST) throw new Fail();
            account.credits -= TOPIC_COST;
            account.boughtTopics.add(topic);
        }
        return status(true);
    }

    private JsonObject sendFeedback(JsonObject body, Headers headers) {
        account(need(body, "moderatorId"));
        need(body, "feedback");
        feedback.add(body.deepCopy());
        return status(true);
    }

    private JsonObject getInAppMessage(JsonObject body, Headers headers) {
        Account account = account(need(body, "UserID"));
        String type = need(body, "MessageType"), playerId = opt(body, "PlayerID");
        List<Player> from = playerId == null ? account.players : List.of(player(account, playerId));
        JsonObject reply = status(true);
        reply.addProperty("UserID", number(account.id));
        if (playerId != null) reply.addProperty("PlayerID", number(playerId));
        for (Player p : from) {
            if (type.equals(MESSAGE_TYPE) && !p.messages.isEmpty()) {
                reply.addProperty("PlayerID", number(p.id));
                reply.add("Message", p.messages.poll());
                break;
            }
        }
        return reply;
    }
}
