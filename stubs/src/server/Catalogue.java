// Stand-in for the app's server (api3.listening-app.example), part 2 of 3: the catalogue it serves,
// read from server/catalogue.json and server/settings.json on the class path (stubs/data).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Catalogue {

    static final class Chapter {
        final String num, tit, text, md5;

        Chapter(String num, String tit, String text) {
            this.num = num;
            this.tit = tit;
            this.text = text;
            this.md5 = md5(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    static final class Book {
        String id, name, author, intro, major, minor, created, updated, infoUpTime, chaptersMd5;
        int channel, score, views, follow, status, banned, words;
        List<String> tags = new ArrayList<>();
        List<Chapter> chapters = new ArrayList<>();

        Chapter chapter(String num) {
            for (Chapter c : chapters) {
                if (c.num.equals(num)) return c;
            }
            return null;
        }
    }

    final JsonObject settings;
    final JsonObject categories;
    final List<Book> books = new ArrayList<>();
    final Map<String, Book> byId = new HashMap<>();

    private Catalogue(JsonObject settings, JsonObject catalogue) {
        this.settings = settings;
        this.categories = catalogue.getAsJsonObject("categories");
        for (JsonElement e : catalogue.getAsJsonArray("books")) {
            JsonObject o = e.getAsJsonObject();
            Book b = new Book();
            b.id = o.get("id").getAsString();
            b.name = o.get("name").getAsString();
            b.author = o.get("author").getAsString();
            b.intro = o.get("intro").getAsString();
            b.major = o.get("major").getAsString();
            b.minor = o.get("minor").getAsString();
            b.created = o.get("created").getAsString();
            b.updated = o.get("updated").getAsString();
            b.infoUpTime = o.has("infoUpTime") ? o.get("infoUpTime").getAsString() : b.updated;
            b.channel = o.get("channel").getAsInt();
            b.score = o.get("score").getAsInt();
            b.views = o.get("views").getAsInt();
            b.follow = o.get("follow").getAsInt();
            b.status = o.get("status").getAsInt();
            b.banned = o.has("banned") ? o.get("banned").getAsInt() : 0;
            for (JsonElement t : o.getAsJsonArray("tags")) b.tags.add(t.getAsString());
            StringBuilder list = new StringBuilder();
            int n = 0;
            for (JsonElement c : o.getAsJsonArray("chapters")) {
                JsonObject co = c.getAsJsonObject();
                Chapter ch = new Chapter(String.valueOf(++n), co.get("tit").getAsString(), co.get("text").getAsString());
                b.chapters.add(ch);
                b.words += ch.text.length();
                list.append(ch.num).append(':').append(ch.md5).append('\n');
            }
            // The chapter list's code changes whenever a title, text or the order changes.
            b.chaptersMd5 = md5(list.toString().getBytes(StandardCharsets.UTF_8));
            books.add(b);
            byId.put(b.id, b);
        }
    }

    static Catalogue load() throws IOException {
        return new Catalogue(json("settings.json"), json("catalogue.json"));
    }

    private static JsonObject json(String name) throws IOException {
        byte[] bytes = resource(name);
        if (bytes == null) throw new IOException("server/" + name + " is not on the class path");
        return JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** A file under server/ on the class path, or null. */
    static byte[] resource(String name) throws IOException {
        if (name.contains("..")) return null;
        try (InputStream in = Catalogue.class.getResourceAsStream(name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    int setting(String name) {
        return settings.get(name).getAsInt();
    }

    /** Books open to readers (banned ones left out); channel 0 male, 1 female, anything else both. */
    List<Book> listed(int channel) {
        List<Book> out = new ArrayList<>();
        for (Book b : books) {
            if (b.banned == 0 && (channel != 0 && channel != 1 || b.channel == channel)) out.add(b);
        }
        return out;
    }

    /**
     * Orders books by a sort key of the category and tag lists: views, grade, follow, update;
     * finish keeps only finished books, newest first. An unknown key sorts by update.
     */
    static List<Book> sort(List<Book> in, String sort) {
        List<Book> out = new ArrayList<>(in);
        if ("finish".equals(sort)) out.removeIf(b -> b.status != 1);
        Comparator<Book> order = switch (sort == null ? "" : sort) {
            case "views" -> Comparator.comparingInt((Book b) -> b.views).reversed();
            case "grade" -> Comparator.comparingInt((Book b) -> b.score).reversed();
            case "follow" -> Comparator.comparingInt((Book b) -> b.follow).reversed();
            default -> Comparator.comparing((Book b) -> b.updated).reversed();
        };
        out.sort(order.thenComparing(b -> b.id));
        return out;
    }

    /** Books whose name or author holds the query: exact name, name start, name, then author. */
    List<Book> search(String query) {
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        List<Book> out = new ArrayList<>();
        if (q.isEmpty()) return out;
        Map<Book, Integer> rank = new HashMap<>();
        for (Book b : listed(-1)) {
            String name = b.name.toLowerCase(Locale.ROOT);
            int r = name.equals(q) ? 0 : name.startsWith(q) ? 1 : name.contains(q) ? 2
                    : b.author.toLowerCase(Locale.ROOT).contains(q) ? 3 : -1;
            if (r >= 0) {
                rank.put(b, r);
                out.add(b);
            }
        }
        out.sort(Comparator.comparingInt((Book b) -> rank.get(b))
                .thenComparing(Comparator.comparingInt((Book b) -> b.views).reversed()));
        return out;
    }

    /** Words from the catalogue that hold the query: book names, authors, tags, categories. */
    List<String> related(String query, int max) {
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        Set<String> out = new LinkedHashSet<>();
        if (q.isEmpty()) return new ArrayList<>();
        List<Book> listed = listed(-1);
        for (Book b : search(q)) if (b.name.toLowerCase(Locale.ROOT).contains(q)) out.add(b.name);
        for (Book b : listed) if (b.author.toLowerCase(Locale.ROOT).contains(q)) out.add(b.author);
        for (Book b : listed) for (String t : b.tags) if (t.toLowerCase(Locale.ROOT).contains(q)) out.add(t);
        for (Book b : listed) {
            if (b.major.contains(q)) out.add(b.major);
            if (b.minor.contains(q)) out.add(b.minor);
        }
        List<String> list = new ArrayList<>(out);
        return list.size() > max ? list.subList(0, max) : list;
    }

    /** The most listened-to book names of a channel. */
    List<String> hotWords(int channel, int max) {
        List<String> out = new ArrayList<>();
        for (Book b : sort(listed(channel), "views")) {
            if (out.size() == max) break;
            out.add(b.name);
        }
        return out;
    }

    /** The categories of one channel ("male"/"female"), each {name, sub[]}. */
    JsonArray categories(int channel) {
        return categories.getAsJsonArray(channel == 1 ? "female" : "male");
    }
}
