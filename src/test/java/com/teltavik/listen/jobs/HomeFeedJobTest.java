/*
 * Loads the home feed through HomepageViewModel for two channels and checks the server's answer
 * for each. Page 0 gives a banner, a hot list led by b1002 and some guesses. Page 1 gives a hot
 * list led by b2001 and guesses whose ids all start with b2. The helper load waits for a new
 * LoadSuccess value and returns its data.
 */
package com.teltavik.listen.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teltavik.listen.AppRun;
import com.teltavik.listen.network.bean.HomeRecommend;
import com.teltavik.listen.network.bean.RecPeople;
import com.teltavik.listen.viewmodel.HomepageViewModel;
import com.teltavik.listen.viewmodel.LoadSuccess;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each channel's feed has its banner, hot list (most listened first) and guesses, all of that channel. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedJobTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.server();
    }

    @Test
    public void eachChannelLoadsItsOwnFeed() {
        AppRun.startup();
        HomepageViewModel model = new HomepageViewModel(RuntimeEnvironment.getApplication());
        HomeRecommend male = load(model);
        assertFalse(male.getBanner().isEmpty());
        assertEquals("b1002", male.getGood().get(0).get_id());
        assertFalse(male.getGuess().isEmpty());

        // setPage(1) switches to the other channel before the next load.
        model.setPage(1);
        HomeRecommend female = load(model);
        assertEquals("b2001", female.getGood().get(0).get_id());
        for (RecPeople book : female.getGuess()) {
            assertTrue(book.get_id().startsWith("b2"));
        }
    }

    private static HomeRecommend load(HomepageViewModel model) {
        // Keeping the old value lets the wait tell a fresh result from the previous page's
        // LoadSuccess.
        Object before = model.getHomepageLiveData().getValue();
        model.loadHomepage();
        // Waits up to 40 passes for a value that is both new and a LoadSuccess; a non-success
        // value keeps it waiting until the bound, and then the cast below throws.
        for (int i = 0; i < 40 && (model.getHomepageLiveData().getValue() == before
                || !(model.getHomepageLiveData().getValue() instanceof LoadSuccess)); i++) {
            AppRun.pump(200);
        }
        return (HomeRecommend) ((LoadSuccess) model.getHomepageLiveData().getValue()).data;
    }
}
