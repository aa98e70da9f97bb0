/*
 * Checks how CategoryBookViewModel shapes its list from the test server for the category 玄幻. With
 * sort views, the list is b1002 then b1001 with a total of two, and a load-more adds nothing. Sort
 * finish leaves only b1002, and sort update with the sub-category 东方玄幻 leaves only b1001. The
 * second test starts three load-mores without waiting and expects each book once. load waits for a
 * fresh LoadSuccess and returns its ids in order.
 */
package com.teltavik.listen.rules;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.MutableLiveData;

import com.teltavik.listen.AppRun;
import com.teltavik.listen.network.bean.RecPeople;
import com.teltavik.listen.viewmodel.CategoryBookViewModel;
import com.teltavik.listen.viewmodel.LoadSuccess;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The category list's request: the sort tab goes out as type, the sub-category chip as minor, and
 * load-more starts after the books already loaded, so nothing is listed twice.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryPagingRulesTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.server();
    }

    @Test
    public void sortChipAndLoadMoreShapeTheList() {
        AppRun.startup();
        CategoryBookViewModel model = new CategoryBookViewModel(RuntimeEnvironment.getApplication());
        model.setCategoryId("玄幻");
        model.setSort("views");
        // Refresh and load-more give the same two ids because the next page starts after the two
        // already loaded.
        assertEquals(List.of("b1002", "b1001"), load(model, true));
        assertEquals(2, model.getTotal());
        assertEquals(List.of("b1002", "b1001"), load(model, false));

        model.setSort("finish");
        assertEquals(List.of("b1002"), load(model, true));
        model.setSort("update");
        // setKeyword carries the sub-category chip; with it, the update sort narrows to b1001.
        model.setKeyword("东方玄幻");
        assertEquals(List.of("b1001"), load(model, true));
    }

    @Test
    public void loadsAskedForWhileOneRunsAreSkippedSoNoBookIsListedTwice() {
        AppRun.startup();
        CategoryBookViewModel model = new CategoryBookViewModel(RuntimeEnvironment.getApplication());
        model.setCategoryId("玄幻");
        model.setSort("views");
        // Three load-mores in a row with nothing loaded yet; the second and third are skipped
        // while the first runs, so the first page is not added twice.
        model.loadBooks(false, false);
        model.loadBooks(false, false);
        model.loadBooks(false, false);
        for (int i = 0; i < 40 && !(model.getBooksLiveData().getValue() instanceof LoadSuccess); i++) {
            AppRun.pump(200);
        }
        // The extra pump lets any call that was not skipped finish, so a duplicate would show.
        AppRun.pump(1500);
        List<String> ids = new ArrayList<>();
        for (Object book : (List<?>) ((LoadSuccess) model.getBooksLiveData().getValue()).data) {
            ids.add(((RecPeople) book).get_id());
        }
        assertEquals(List.of("b1002", "b1001"), ids);
        assertEquals(2, model.getTotal());
    }

    private static List<String> load(CategoryBookViewModel model, boolean refresh) {
        // The same LiveData serves every load, and its old value lets the wait tell a new result
        // from the last one, since each refresh also ends in LoadSuccess.
        MutableLiveData<?> data = model.getBooksLiveData();
        Object before = data.getValue();
        model.loadBooks(refresh, false);
        // Waits at most 40 passes; the cast below throws if no new LoadSuccess arrived.
        for (int i = 0; i < 40 && (data.getValue() == before || !(data.getValue() instanceof LoadSuccess)); i++) {
            AppRun.pump(200);
        }
        List<String> ids = new ArrayList<>();
        for (Object book : (List<?>) ((LoadSuccess) data.getValue()).data) {
            ids.add(((RecPeople) book).get_id());
        }
        return ids;
    }
}
