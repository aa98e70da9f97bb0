/*
 * Launches WebActivity with a page address on the test server in the arg1 extra, and checks
 * through the WebView shadow that this exact address was the last one loaded.
 */
package com.teltavik.listen.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.teltavik.listen.AppRun;
import com.teltavik.listen.R;
import com.teltavik.listen.ui.WebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web page opens the address it is started with, as the guide and the mine tab start it. */
@RunWith(RobolectricTestRunner.class)
public class WebPageJobTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.server();
    }

    @Test
    public void pageLoadsTheGivenAddress() {
        // listen.host holds the test server's base address, the same property the other tests
        // read.
        String url = System.getProperty("listen.host") + "/policy.html";
        WebActivity page = AppRun.launch(WebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("arg1", url));
        WebView web = page.findViewById(R.id.webview);
        // The shadow records the URL given to the WebView, so this checks the address passed, not
        // the page content.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }
}
