package com.teltavik.listen.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;

import com.teltavik.listen.AppRun;
import com.teltavik.listen.R;
import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.data.AppDatabaseKt;
import com.teltavik.listen.ui.DeepLinkHandleActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** A sync link names another device; confirming the prompt imports that device's shelf. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkSyncJobTest {
    /**
     * Device id shared by the POST and the link, so the import reads the shelf written here.
     */
    private static final String OTHER = "0f1e2d3c-4b5a-6978-8796-a5b4c3d2e1f0";

    @BeforeClass
    public static void server() throws Exception {
        AppRun.server();
    }

    @Test
    public void confirmingTheLinkedDeviceImportsItsShelf() throws Exception {
        // The shelf is a JSON array of book id and chapter, URL-encoded because it is sent as a
        // form field.
        String data = URLEncoder.encode("[{\"zs_id\":\"b1003\",\"chapter\":\"2\"}]", "UTF-8");
        HttpURLConnection post = (HttpURLConnection) new URL(System.getProperty("listen.host") + "/mark/update").openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = post.getOutputStream()) {
            out.write(("dev_id=" + OTHER + "&data=" + data).getBytes(StandardCharsets.UTF_8));
        }
        // A 200 response confirms the server took the shelf before the app starts.
        assertEquals(200, post.getResponseCode());

        AppRun.startup();
        AppConfig.INSTANCE.setFirstUseTime(System.currentTimeMillis());
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("listen://open/" + OTHER));
        link.setClass(RuntimeEnvironment.getApplication(), DeepLinkHandleActivity.class);
        DeepLinkHandleActivity activity = AppRun.launch(DeepLinkHandleActivity.class, link);
        // The prompt is a DialogFragment tagged with the activity's class name, and the lookup
        // relies on that tag.
        DialogFragment prompt = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DeepLinkHandleActivity");
        prompt.requireView().findViewById(R.id.confirm).performClick();
        // Polls up to 30 times for the sync flag that the import sets.
        for (int i = 0; i < 30 && !AppConfig.INSTANCE.getThirdAppSync().getSyncStatus(); i++) {
            AppRun.pump(200);
        }
        assertTrue(AppConfig.INSTANCE.getThirdAppSync().getSyncStatus());
        assertEquals(OTHER, AppConfig.INSTANCE.getThirdAppSync().getDeviceId());
        // The book row exists only if the import stored the posted shelf locally.
        assertEquals("b1003", AppDatabaseKt.getDatabase().getBookDao().selectById("b1003").getId());
        assertTrue(activity.isFinishing());
    }
}
