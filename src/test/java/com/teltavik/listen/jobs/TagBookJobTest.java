/*
 * Checks TagBookViewModel with the tag 成長. A refresh lists b1001 then b1003 with a total of two. A
 * load-more after it adds nothing, since both books are already listed. The second test starts
 * three load-mores at once and expects the same two books with no repeats, because loads asked for
 * while one runs are skipped. ids pulls the book ids out of the LoadSuccess value.
 */
package com.teltavik.listen.jobs;

import static org.junit.Assert.assertEquals;

import com.teltavik.listen.AppRun;
import com.teltavik.listen.network.bean.RecPeople;
import com.teltavik.listen.viewmodel.LoadSuccess;
import com.teltavik.listen.viewmodel.TagBookViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A tag (shown in traditional Chinese) lists its books of the channel, newest first; load-more adds only new books. */
@RunWith(RobolectricTestRunner.class)
public class TagBookJobTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.server();
    }

    @Test
    public void tagListsItsBooksSortedAndRefreshStartsAgain() {
        AppRun.startup();
        TagBookViewModel model = new TagBookViewModel(RuntimeEnvironment.getApplication());
        model.setTagId("成長");
        // The first argument true asks for a refresh, and false for a load-more.
        model.loadBooks(true, true);
        for (int i = 0; i < 40 && model.getBooksLiveData().getValue() == null; i++) {
            AppRun.pump(200);
        }
        assertEquals(List.of("b1001", "b1003"), ids(model));
        assertEquals(2, model.getTotal());

        model.loadBooks(false, true);
        // The fixed pump gives the load-more time to finish; with every book already loaded, the
        // list stays the same.
        AppRun.pump(1500);
        assertEquals(List.of("b1001", "b1003"), ids(model));
    }

    @Test
    public void loadsAskedForWhileOneRunsAreSkippedSoNoBookIsListedTwice() {
        AppRun.startup();
        TagBookViewModel model = new TagBookViewModel(RuntimeEnvironment.getApplication());
        model.setTagId("成長");
        // Three calls in a row without waiting; only the first should run, so each book appears
        // once.
        model.loadBooks(false, true);
        model.loadBooks(false, true);
        model.loadBooks(false, true);
        for (int i = 0; i < 40 && model.getBooksLiveData().getValue() == null; i++) {
            AppRun.pump(200);
        }
        // The extra pump lets any call that was not skipped finish, so a duplicate would show in
        // the list.
        AppRun.pump(1500);
        assertEquals(List.of("b1001", "b1003"), ids(model));
        assertEquals(2, model.getTotal());
    }

    private static List<String> ids(TagBookViewModel model) {
        List<String> out = new ArrayList<>();
        // The cast throws if the last load did not end in LoadSuccess.
        for (Object book : (List<?>) ((LoadSuccess) model.getBooksLiveData().getValue()).data) {
            out.add(((RecPeople) book).get_id());
        }
        return out;
    }
}
