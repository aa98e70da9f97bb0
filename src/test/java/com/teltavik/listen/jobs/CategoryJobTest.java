/*
 * Uses the category view models directly, without any activity. The index model for channel 1
 * loads its category grid, and the book model for category 玄幻 loads its books. Each result is
 * polled through loaded until it is LoadSuccess, then the category names or book ids it holds are
 * compared with the expected lists.
 */
package com.teltavik.listen.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.teltavik.listen.AppRun;
import com.teltavik.listen.network.bean.MajorCategory;
import com.teltavik.listen.network.bean.RecPeople;
import com.teltavik.listen.viewmodel.CategoryBookViewModel;
import com.teltavik.listen.viewmodel.CategoryIndexViewModel;
import com.teltavik.listen.viewmodel.LoadSuccess;

import androidx.lifecycle.MutableLiveData;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Each channel has its own category grid, and a category lists its books of that channel. */
@RunWith(RobolectricTestRunner.class)
public class CategoryJobTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.server();
    }

    @Test
    public void channelsHaveTheirCategoriesAndACategoryItsBooks() {
        // No activity is launched here, so startup is called by hand.
        AppRun.startup();
        Application app = RuntimeEnvironment.getApplication();
        CategoryIndexViewModel female = new CategoryIndexViewModel(app);
        // Channel index 1 must give exactly the categories 古言 and 現言, in that order.
        female.setIndex(1);
        female.loadCategories();
        List<String> names = new ArrayList<>();
        for (Object category : (List<?>) loaded(female.getCategoriesLiveData())) {
            names.add(((MajorCategory) category).getName());
        }
        assertEquals(List.of("古言", "現言"), names);

        CategoryBookViewModel books = new CategoryBookViewModel(app);
        books.setCategoryId("玄幻");
        books.loadBooks(true, true);
        List<String> ids = new ArrayList<>();
        for (Object book : (List<?>) loaded(books.getBooksLiveData())) {
            ids.add(((RecPeople) book).get_id());
        }
        // The expected ids are b1001 and b1002, in that order.
        assertEquals(List.of("b1001", "b1002"), ids);
    }

    /**
     * Pumps for at most 40 × 200 ms = 8 s of app time until data holds LoadSuccess, then returns
     * its payload. If loading never succeeds, the cast throws ClassCastException, or a
     * NullPointerException is thrown when the value is still null.
     */
    private static Object loaded(MutableLiveData<?> data) {
        for (int i = 0; i < 40 && !(data.getValue() instanceof LoadSuccess); i++) {
            AppRun.pump(200);
        }
        return ((LoadSuccess) data.getValue()).data;
    }
}
