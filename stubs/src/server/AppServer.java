// Stand-in for the app's server (api3.listening-app.example), part 1 of 3: a small HTTP server on
// 127.0.0.1 that answers the app's endpoints from the catalogue in stubs/data/server, in the shapes
// the app's converters read: BaseResponse {msg, code, data} where the caller asks for it, bare JSON
// elsewhere, plain UTF-8 (the app decodes Base64 only for its own host prefix, never this one),
// in traditional characters when the request's language is zh_tw.
// From a test: AppServer.start(0) returns the bound port, AppServer.stop() ends it.
// From a shell: java -cp <classes>:<gson jar>:<opencc4j jars> server.AppServer <port>
package server;

import com.github.houbb.opencc4j.util.ZhTwConverterUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class AppServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final int[] PALETTE = {0x8E6C8A, 0x4F7CAC, 0x5B8C5A, 0xC9803D, 0xA34A4A, 0x3F7F7F, 0x6A5ACD, 0x9C7A3C};

    private static HttpServer server;
    private static ExecutorService executor;
    private static Catalogue catalogue;
    private static Devices devices;
    private static boolean verbose;

    private AppServer() {
    }

    /** Starts a fresh server (empty device state) on 127.0.0.1; port 0 takes a free port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        catalogue = Catalogue.load();
        // Loads the converter's dictionaries now rather than on the first zh_tw answer, which would be slow.
        ZhTwConverterUtil.toTraditional("听书");
        devices = new Devices();
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.createContext("/", AppServer::handle);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "app-server");
            t.setDaemon(true);
            return t;
        });
        s.setExecutor(executor);
        s.start();
        server = s;
        return s.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        verbose = true;
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("app server on http://127.0.0.1:" + port);
    }

    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(int status, Object value) {
            return new Reply(status, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** One request: its path, its query and form (or JSON object) parameters, and its host. */
    private static final class Call {
        final String method, path, base;
        final Map<String, String> params = new LinkedHashMap<>();
        final String headerDevice;

        Call(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
            String device = ex.getRequestHeaders().getFirst("dev_id");
            headerDevice = device != null ? device : ex.getRequestHeaders().getFirst("deviceId");
            form(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Body values replace query values of the same name, as the app's signing does.
            if (type != null && type.contains("application/x-www-form-urlencoded")) {
                form(body);
            } else if (type != null && type.contains("json") && body.trim().startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        }

        private void form(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq <= 0) continue;
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        String str(String name) {
            return params.getOrDefault(name, "").trim();
        }

        int num(String name, int fallback) {
            try {
                return Integer.parseInt(str(name));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The device: the dev_id parameter, else the device header every app request carries. */
        String device() {
            String id = str("dev_id");
            return !id.isEmpty() ? id : headerDevice == null ? "" : headerDevice;
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            Reply reply;
            try {
                Call c = new Call(ex);
                reply = route(c);
                // The app's server answers in the language asked: zh_tw gets its texts in traditional
                // characters, converted as the app converts its own (opencc4j, Taiwan's).
                if (c.str("language").equals("zh_tw") && reply.type.startsWith("application/json")) {
                    reply = new Reply(reply.status, reply.type, ZhTwConverterUtil.toTraditional(new String(reply.body, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
                }
            } catch (RuntimeException e) {
                reply = Reply.json(500, envelope(500, String.valueOf(e), null));
            }
            if (verbose) System.err.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + reply.status);
            ex.getResponseHeaders().set("Content-Type", reply.type);
            ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            if (reply.body.length > 0) ex.getResponseBody().write(reply.body);
        } finally {
            ex.close();
        }
    }

    private static Reply route(Call c) throws IOException {
        String p = c.path;
        switch (p) {
            case "/basics/app": return ok(Map.of("list", catalogue.settings.get("old_apps")));
            case "/basics/reg": return ok(register(c));
            case "/basics/config":
            case "/config/get": return ok(config(c));
            case "/book/music": return ok(music(c));
            case "/category/index": return ok(majorCategories(c));
            case "/category/all": return ok(Map.of("female", subCategories(1), "male", subCategories(0)));
            case "/category/by": return ok(categoryBooks(c));
            case "/tag/book": return ok(tagBooks(c));
            case "/get/home-page": return ok(homePage(c));
            case "/get/last-page": return ok(lastPage(c));
            case "/get/cold-boot": return ok(coldBoot(c));
            case "/search/hot-words": return ok(catalogue.hotWords(c.num("type", -1), catalogue.setting("hot_words")));
            case "/search/expand":
            case "/search/suggest": return ok(catalogue.related(c.str("query"), 10));
            case "/search/check": return ok(recs(page(catalogue.search(c.str("query")), c), c));
            case "/search/books": return ok(searchBooks(c));
            case "/new/book/update": return ok(shelfUpdates(c));
            case "/suggest/index-book": return ok(catalogue.settings.get("feedback_book"));
            case "/suggest/index-pub": return ok(catalogue.settings.get("feedback_pub"));
            case "/suggest/submit": return ok(submitFeedback(c));
            case "/mark/update": return ok(markShelf(c));
            default: break;
        }
        String[] parts = p.split("/");
        if (p.startsWith("/book/detail/") && parts.length == 4) return ok(bookDetail(parts[3], c));
        if (p.startsWith("/new/book/chapters/") && parts.length == 5) return ok(chapterList(parts[4], c));
        if (p.startsWith("/chapter/") && parts.length == 4 && parts[3].equals("content")) return chapterText(parts[2], c);
        if (p.startsWith("/files/cover/") && p.endsWith(".png")) {
            return new Reply(200, "image/png", png(p.substring("/files/cover/".length())));
        }
        if (p.startsWith("/files/") && parts.length == 3) {
            byte[] file = Catalogue.resource("files/" + parts[2]);
            if (file != null) {
                String type = p.endsWith(".zip") ? "application/zip" : p.endsWith(".mp3") ? "audio/mpeg" : "application/octet-stream";
                return new Reply(200, type, file);
            }
        }
        return Reply.json(404, envelope(404, "no such path: " + p, null));
    }

    private static Reply ok(Object value) {
        return Reply.json(200, value);
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("msg", msg);
        m.put("code", code);
        m.put("data", data);
        return m;
    }

    /** start/limit (an offset and a count), else page (from 1) and pageSize. */
    private static <T> List<T> page(List<T> all, Call c) {
        int size = catalogue.setting("page_size");
        int from;
        if (c.params.containsKey("start") || c.params.containsKey("limit")) {
            size = c.num("limit", size);
            from = c.num("start", 0);
        } else {
            size = c.num("pageSize", size);
            from = (c.num("page", 1) - 1) * size;
        }
        size = Math.max(0, Math.min(size, 100));
        from = Math.max(0, from);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static String cover(Call c, String name) {
        return c.base + "/files/cover/" + name + ".png";
    }

    /** A book as RecPeople; hasRead is the last read chapter the device synced, else null. */
    private static Map<String, Object> rec(Catalogue.Book b, Call c, Integer hasRead) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_id", b.id);
        m.put("bookAuthor", b.author);
        m.put("bookCover", cover(c, b.id));
        m.put("bookName", b.name);
        m.put("bookIntro", b.intro);
        m.put("bookScore", b.score);
        m.put("majCate", b.major);
        m.put("subCate", b.minor);
        m.put("bookViews", b.views);
        m.put("bookFocus", b.follow);
        m.put("bookWords", b.words);
        m.put("chapterNum", b.chapters.size());
        m.put("chapterLast", b.chapters.get(b.chapters.size() - 1).tit);
        m.put("hasRead", hasRead);
        m.put("updateTime", b.updated);
        m.put("creatTime", b.created);
        m.put("bookRole", b.channel);
        m.put("bookStatus", b.status);
        m.put("bookTag", b.tags);
        return m;
    }

    private static List<Map<String, Object>> recs(List<Catalogue.Book> books, Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Catalogue.Book b : books) out.add(rec(b, c, null));
        return out;
    }

    private static Object register(Call c) {
        String device = c.device();
        if (device.isEmpty()) return envelope(1, "dev_id is missing", null);
        boolean first = devices.register(device, c.params);
        return envelope(0, "ok", Map.of("dev_id", device, "first", first));
    }

    /** The config answer, built from settings.json and the voice packages it names. */
    private static Map<String, Object> config(Call c) throws IOException {
        JsonObject s = catalogue.settings;
        JsonObject tts = s.getAsJsonObject("tts");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("tts_default", Map.of("offline", tts.get("default_offline").getAsString(),
                "online", tts.get("default_online").getAsString()));
        info.put("tts_male_list", voices(c, tts.getAsJsonArray("male")));
        info.put("tts_female_list", voices(c, tts.getAsJsonArray("female")));
        info.put("tts_offline_list", voices(c, tts.getAsJsonArray("offline")));
        info.put("tts_net_switch", tts.get("net_switch").getAsBoolean());
        info.put("tts_token", tts.get("token").getAsString());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("app_info", s.get("app_info"));
        m.put("five_switch", s.get("five_switch"));
        m.put("share_info", s.get("share_info"));
        m.put("tts_info", info);
        m.put("read_page_ad", s.get("read_page_ad"));
        return m;
    }

    /** TtsNet entries; a voice with a package gets its URL and the package's md5, others "". */
    private static List<Map<String, Object>> voices(Call c, JsonArray list) throws IOException {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : list) {
            JsonObject v = e.getAsJsonObject();
            String id = v.get("id").getAsString();
            byte[] file = v.has("file") ? Catalogue.resource("files/" + v.get("file").getAsString()) : null;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id_tts", id);
            m.put("id_old", new ArrayList<>());
            m.put("name", v.get("name").getAsString());
            m.put("cover", cover(c, "voice-" + id));
            m.put("key", v.has("key") ? v.get("key").getAsString() : "");
            m.put("md5", file == null ? "" : Catalogue.md5(file));
            m.put("url", file == null ? "" : c.base + "/files/" + v.get("file").getAsString());
            out.add(m);
        }
        return out;
    }

    /** Bgm entries with their track's URL and md5. */
    private static List<Map<String, Object>> music(Call c) throws IOException {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : catalogue.settings.getAsJsonArray("bgm")) {
            JsonObject v = e.getAsJsonObject();
            String id = v.get("id").getAsString();
            String file = v.get("file").getAsString();
            byte[] bytes = Catalogue.resource("files/" + file);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("key", v.get("key").getAsLong());
            m.put("tag", v.get("tag").getAsString());
            m.put("cover", cover(c, "bgm-" + id));
            m.put("name", v.get("name").getAsString());
            m.put("url", c.base + "/files/" + file);
            m.put("md5", bytes == null ? "" : Catalogue.md5(bytes));
            out.add(m);
        }
        return out;
    }

    /** MajorCategory {cover, name} of the channel in type. */
    private static List<Map<String, Object>> majorCategories(Call c) {
        int channel = c.num("type", 0);
        List<Map<String, Object>> out = new ArrayList<>();
        JsonArray list = catalogue.categories(channel);
        for (int i = 0; i < list.size(); i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("cover", cover(c, "cate-" + channel + "-" + i));
            m.put("name", list.get(i).getAsJsonObject().get("name").getAsString());
            out.add(m);
        }
        return out;
    }

    /** Categories.Category {majCate, subCate[]} of one channel. */
    private static List<Map<String, Object>> subCategories(int channel) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : catalogue.categories(channel)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("majCate", e.getAsJsonObject().get("name").getAsString());
            m.put("subCate", e.getAsJsonObject().get("sub"));
            out.add(m);
        }
        return out;
    }

    /** Books of a category (major) and sub-category (minor), sorted by type, one page. */
    private static List<Map<String, Object>> categoryBooks(Call c) {
        String major = c.str("major"), minor = c.str("minor");
        List<Catalogue.Book> books = new ArrayList<>();
        for (Catalogue.Book b : catalogue.listed(c.num("gender", -1))) {
            if ((major.isEmpty() || b.major.equals(major)) && (minor.isEmpty() || b.minor.equals(minor))) books.add(b);
        }
        return recs(page(Catalogue.sort(books, c.str("type")), c), c);
    }

    /** {total, books} of a tag (tagId or tags), sorted by sort or type, one page. */
    private static Map<String, Object> tagBooks(Call c) {
        String tag = c.params.containsKey("tagId") ? c.str("tagId") : c.str("tags");
        String sort = c.params.containsKey("sort") ? c.str("sort") : c.str("type");
        List<Catalogue.Book> books = new ArrayList<>();
        for (Catalogue.Book b : catalogue.listed(c.num("gender", -1))) {
            if (b.tags.contains(tag)) books.add(b);
        }
        books = Catalogue.sort(books, sort);
        return Map.of("total", books.size(), "books", recs(page(books, c), c));
    }

    /** HomeRecommend: banners and the hot list by views, guess-you-like by grade less the device's shelf. */
    private static Map<String, Object> homePage(Call c) {
        List<Catalogue.Book> channel = catalogue.listed(c.num("type", -1));
        List<Catalogue.Book> hot = Catalogue.sort(channel, "views");
        List<Map<String, Object>> banners = new ArrayList<>();
        for (Catalogue.Book b : hot.subList(0, Math.min(3, hot.size()))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("roll_cover", cover(c, "banner-" + b.id));
            m.put("roll_type", 1);
            m.put("roll_url", b.id);
            banners.add(m);
        }
        List<Catalogue.Book> guess = Catalogue.sort(channel, "grade");
        Map<String, Integer> shelf = devices.shelf(c.device());
        guess.removeIf(b -> shelf.containsKey(b.id));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("banner", banners);
        m.put("good", recs(hot.subList(0, Math.min(6, hot.size())), c));
        m.put("guess", recs(guess.subList(0, Math.min(6, guess.size())), c));
        return m;
    }

    /** End-of-book picks: best graded books not on the device's shelf (type 0/1 narrows the channel). */
    private static List<Map<String, Object>> lastPage(Call c) {
        List<Catalogue.Book> books = Catalogue.sort(catalogue.listed(c.num("type", -1)), "grade");
        Map<String, Integer> shelf = devices.shelf(c.device());
        books.removeIf(b -> shelf.containsKey(b.id));
        return recs(books.subList(0, Math.min(catalogue.setting("last_page_books"), books.size())), c);
    }

    /**
     * With inviter (first start): a bare list, that device's synced shelf if it has one, else its
     * cold-boot picks. Without (sync from another app, dev_id): BaseResponse with msg "bookmark"
     * and that device's shelf when it has one, else msg "none" and no books.
     */
    private static Object coldBoot(Call c) {
        if (!c.params.containsKey("inviter")) {
            List<Map<String, Object>> shelf = shelfBooks(c.str("dev_id"), c);
            return envelope(0, shelf.isEmpty() ? "none" : "bookmark", shelf);
        }
        String device = c.str("inviter");
        if (device.isEmpty()) return new ArrayList<>();
        List<Map<String, Object>> shelf = shelfBooks(device, c);
        if (!shelf.isEmpty()) return shelf;
        List<Catalogue.Book> picks = new ArrayList<>();
        for (String id : devices.coldBootPicks(device, catalogue, catalogue.setting("cold_boot_books"))) {
            picks.add(catalogue.byId.get(id));
        }
        return recs(picks, c);
    }

    private static List<Map<String, Object>> shelfBooks(String device, Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : devices.shelf(device).entrySet()) {
            out.add(rec(catalogue.byId.get(e.getKey()), c, e.getValue()));
        }
        return out;
    }

    /** SearchResults {total, books}: one page (page, pageSize) of the matches. */
    private static Map<String, Object> searchBooks(Call c) {
        List<Catalogue.Book> found = catalogue.search(c.str("query"));
        return Map.of("total", found.size(), "books", recs(page(found, c), c));
    }

    /**
     * BookUpdateInfo of the shelf books (id, comma-joined) whose info changed after infoUpTime
     * ("yyyy-MM-dd HH:mm:ss"; empty = all); code 304 when none did.
     */
    private static Object shelfUpdates(Call c) {
        String since = c.str("infoUpTime");
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : c.str("id").split(",")) {
            Catalogue.Book b = catalogue.byId.get(id.trim());
            if (b == null || b.infoUpTime.compareTo(since) <= 0) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("_id", b.id);
            m.put("banned", b.banned);
            m.put("chapterLast", b.chapters.get(b.chapters.size() - 1).tit);
            m.put("chapterNum", b.chapters.size());
            m.put("chapterUpTime", b.updated);
            m.put("creatTime", b.created);
            m.put("infoUpTime", b.infoUpTime);
            m.put("updateTime", b.updated);
            m.put("coverChart", cover(c, b.id));
            m.put("title", b.name);
            m.put("author", b.author);
            out.add(m);
        }
        return out.isEmpty() ? envelope(304, "not modified", out) : envelope(0, "ok", out);
    }

    /** BaseResponse<RecPeople>: code 1 and no data for a banned book, 2 for an unknown one. */
    private static Object bookDetail(String id, Call c) {
        Catalogue.Book b = catalogue.byId.get(id);
        if (b == null) return envelope(2, "no such book", null);
        if (b.banned == 1) return envelope(1, "book is off the shelves", null);
        return envelope(0, "ok", rec(b, c, devices.shelf(c.device()).get(id)));
    }

    /** BaseResponse<Catalogue>; code 304 and no data when chapters_md5 is the current code. */
    private static Object chapterList(String id, Call c) {
        Catalogue.Book b = catalogue.byId.get(id);
        if (b == null) return envelope(2, "no such book", null);
        if (b.banned == 1) return envelope(1, "book is off the shelves", null);
        if (b.chaptersMd5.equals(c.str("chapters_md5"))) return envelope(304, "not modified", null);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Catalogue.Chapter ch : b.chapters) list.add(Map.of("md5", ch.md5, "num", ch.num, "tit", ch.tit));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("_id", b.id);
        m.put("chapterCon", list);
        m.put("chapterNum", b.chapters.size());
        // Its second-to-last segment is the book id, which the app puts into the chapter token.
        m.put("chapterUrl", c.base + "/chapter/" + b.id + "/content");
        m.put("chapters_md5", b.chaptersMd5);
        m.put("creatTime", b.created);
        m.put("updateTime", b.updated);
        return envelope(0, "ok", m);
    }

    /**
     * BaseResponse<ChapterContent> for ?num=. The token must be md5(hash + (ts/10000 + 5) + book
     * id) as lower-case hex, hash being the chapter's md5 the app holds: the current md5 gives code
     * 0; an older one (the md5 parameter) or none gives 409 with the current text. A missing or
     * wrong token gets {"ok": false}, which the app's StatusConverter turns into an error.
     */
    private static Reply chapterText(String id, Call c) {
        Catalogue.Book b = catalogue.byId.get(id);
        if (b == null) return ok(envelope(2, "no such book", null));
        if (b.banned == 1) return ok(envelope(1, "book is off the shelves", null));
        Catalogue.Chapter ch = b.chapter(c.str("num"));
        if (ch == null) return ok(envelope(2, "no such chapter", null));
        long ts;
        try {
            ts = Long.parseLong(c.str("ts"));
        } catch (NumberFormatException e) {
            return refuse("ts is missing");
        }
        String tail = ((int) (ts / 10000) + 5) + id;
        String token = c.str("token");
        String held = c.str("md5");
        int code;
        if (token.equalsIgnoreCase(Catalogue.md5((ch.md5 + tail).getBytes(StandardCharsets.UTF_8)))) {
            code = 0;
        } else if (token.equalsIgnoreCase(Catalogue.md5((held + tail).getBytes(StandardCharsets.UTF_8)))) {
            code = 409;
        } else {
            return refuse(token.isEmpty() ? "token is missing" : "token is wrong");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("chapters_md5", b.chaptersMd5);
        m.put("data", ch.text);
        m.put("md5", ch.md5);
        m.put("tit", ch.tit);
        return ok(envelope(code, code == 0 ? "ok" : "chapter changed", m));
    }

    private static Reply refuse(String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ok", false);
        m.putAll(envelope(403, msg, null));
        return ok(m);
    }

    /** Keeps a suggestion or content report; an empty text is refused with code 1. */
    private static Object submitFeedback(Call c) {
        String content = c.params.containsKey("content") ? c.str("content") : c.str("feedcon");
        if (content.isEmpty()) return envelope(1, "content is empty", null);
        Map<String, String> entry = new LinkedHashMap<>(c.params);
        entry.put("dev_id", c.device());
        entry.put("content", content);
        return envelope(0, "ok", Map.of("id", devices.feedback(entry)));
    }

    /** Applies the app's SyncBean list (form field data) to the device's shelf. */
    private static Object markShelf(Call c) {
        String device = c.device();
        if (device.isEmpty()) return envelope(1, "dev_id is missing", null);
        JsonArray items;
        try {
            items = JsonParser.parseString(c.str("data")).getAsJsonArray();
        } catch (RuntimeException e) {
            return envelope(1, "data is not a JSON array", null);
        }
        return envelope(0, "ok", Map.of("shelf", devices.mark(device, items, catalogue)));
    }

    /** A placeholder cover: a 90x120 PNG of one colour chosen by the name. */
    private static byte[] png(String name) throws IOException {
        int w = 90, h = 120, rgb = PALETTE[Math.floorMod(name.hashCode(), PALETTE.length)];
        byte[] row = new byte[1 + w * 3];
        for (int x = 0; x < w; x++) {
            row[1 + x * 3] = (byte) (rgb >> 16);
            row[2 + x * 3] = (byte) (rgb >> 8);
            row[3 + x * 3] = (byte) rgb;
        }
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < h; y++) z.write(row);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(header);
        d.writeInt(w);
        d.writeInt(h);
        d.write(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }
}
