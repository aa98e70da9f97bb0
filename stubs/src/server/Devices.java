// Stand-in for the app's server (api3.listening-app.example), part 3 of 3: what it keeps per
// device while it runs: registrations, the shelf that /mark/update changes, cold-boot picks and
// submitted feedback.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Devices {
    private final Map<String, Map<String, String>> registered = new HashMap<>();
    /** Device id -> (book id -> last read chapter), in the order the books were added. */
    private final Map<String, LinkedHashMap<String, Integer>> shelves = new HashMap<>();
    private final Map<String, List<String>> coldBoot = new HashMap<>();
    private final List<Map<String, String>> feedback = new ArrayList<>();

    /** Returns true the first time a device registers. */
    synchronized boolean register(String devId, Map<String, String> params) {
        return registered.put(devId, new HashMap<>(params)) == null;
    }

    /**
     * Applies SyncBean items {zs_id, chapter, type}: type 1 takes the book off the device's shelf,
     * any other puts it there with its last read chapter. Unknown books are skipped. Returns the
     * shelf size.
     */
    synchronized int mark(String devId, Iterable<JsonElement> items, Catalogue catalogue) {
        LinkedHashMap<String, Integer> shelf = shelves.computeIfAbsent(devId, k -> new LinkedHashMap<>());
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            String id = item.has("zs_id") ? item.get("zs_id").getAsString() : "";
            if (!catalogue.byId.containsKey(id)) continue;
            if (item.has("type") && item.get("type").getAsInt() == 1) {
                shelf.remove(id);
            } else {
                int chapter = 0;
                try {
                    chapter = Integer.parseInt(item.get("chapter").getAsString().trim());
                } catch (RuntimeException ignored) {
                    // a missing or non-numeric chapter counts as unread
                }
                shelf.put(id, chapter);
            }
        }
        return shelf.size();
    }

    /** A copy of the device's shelf, empty when it never synced. */
    synchronized LinkedHashMap<String, Integer> shelf(String devId) {
        LinkedHashMap<String, Integer> shelf = shelves.get(devId);
        return shelf == null ? new LinkedHashMap<>() : new LinkedHashMap<>(shelf);
    }

    /**
     * The books a new device starts with: the most listened-to books of both channels, starting
     * at a place chosen by the device id, so devices differ but one device always gets the same.
     */
    synchronized List<String> coldBootPicks(String devId, Catalogue catalogue, int size) {
        return coldBoot.computeIfAbsent(devId, k -> {
            List<Catalogue.Book> books = Catalogue.sort(catalogue.listed(-1), "views");
            List<String> picks = new ArrayList<>();
            int start = books.isEmpty() ? 0 : Math.floorMod(k.hashCode(), books.size());
            for (int i = 0; i < Math.min(size, books.size()); i++) {
                picks.add(books.get((start + i) % books.size()).id);
            }
            return picks;
        });
    }

    /** Keeps a feedback entry and returns its number. */
    synchronized int feedback(Map<String, String> entry) {
        feedback.add(new HashMap<>(entry));
        return feedback.size();
    }
}
