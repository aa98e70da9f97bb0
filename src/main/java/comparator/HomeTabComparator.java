package comparator;

import java.util.Comparator;

import kotlin.Pair;

/**
 * Orders the channel tabs and pages (pairs whose first is the channel, 0 male and 1 female) so
 * that the reader's channel comes first: ids 6, 7, 10 and 11 put male first, 8, 9, 12 and 13
 * female first.
 */
public final class HomeTabComparator implements Comparator<Pair<Integer, ?>> {
    private final int id;

    public HomeTabComparator(int id) {
        this.id = id;
    }

    @Override
    public int compare(Pair<Integer, ?> a, Pair<Integer, ?> b) {
        int order = Integer.compare(a.getFirst(), b.getFirst());
        return id == 8 || id == 9 || id == 12 || id == 13 ? -order : order;
    }
}
