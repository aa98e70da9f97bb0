/*
 * Checks SearchViewModel with a history that already holds ten words. The first state shows that
 * history unchanged. A search with no keyword changes neither the history nor the state into
 * results. A search for a word the server finds gives results and puts the word first in a history
 * still capped at ten. The view model is created with the application and the argument 0.
 */
package com.teltavik.listen.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teltavik.listen.AppRun;
import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.network.bean.RecPeople;
import com.teltavik.listen.viewmodel.DefaultSearchState;
import com.teltavik.listen.viewmodel.ResultSearchState;
import com.teltavik.listen.viewmodel.SearchViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Search refuses an empty query, finds books on the server and keeps at most 10 words of history. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.server();
    }

    @Test
    public void emptyQueryIsRefusedAndAFoundQueryLeadsTheHistory() {
        AppRun.startup();
        // w0 to w9 fill the history to its cap, so one new word must push one out.
        List<String> old = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            old.add("w" + i);
        }
        AppConfig.INSTANCE.setSearchHistory(old);
        SearchViewModel model = new SearchViewModel(RuntimeEnvironment.getApplication(), 0);
        AppRun.pump(500);
        assertTrue(model.getSearchStateLiveData().getValue() instanceof DefaultSearchState);
        assertEquals(old, ((DefaultSearchState) model.getSearchStateLiveData().getValue()).historyWords);

        model.search();
        AppRun.pump(300);
        // An empty search must not add an empty word to the history.
        assertEquals(old, AppConfig.INSTANCE.getSearchHistory());
        assertFalse(model.getSearchStateLiveData().getValue() instanceof ResultSearchState);

        // The keyword is set through its LiveData before the search.
        model.getKeyword().setValue("青石");
        AppRun.pump(300);
        model.search();
        for (int i = 0; i < 20 && !(model.getSearchStateLiveData().getValue() instanceof ResultSearchState); i++) {
            AppRun.pump(200);
        }
        List<?> found = ((ResultSearchState) model.getSearchStateLiveData().getValue()).data;
        assertEquals("青石劍", ((RecPeople) found.get(0)).getBookName());
        List<String> history = AppConfig.INSTANCE.getSearchHistory();
        // Adding 青石 at the front of ten words makes eleven, and the last one, w9, is dropped to
        // keep ten.
        assertEquals(10, history.size());
        assertEquals("青石", history.get(0));
        assertFalse(history.contains("w9"));
    }
}
