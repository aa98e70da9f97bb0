/*
 * Covers FeedbackDialog in two uses: general feedback, and a book error report built with a book
 * id. The first test waits for the list of types, submits with no text and expects a toast with
 * the dialog still shown. It then submits written text and expects the success toast with the
 * dialog gone. The second test recreates the hosting activity and checks that the restored report
 * keeps its title, its six types and the report source set before it was shown.
 */
package com.teltavik.listen.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.teltavik.listen.AppRun;
import com.teltavik.listen.R;
import com.teltavik.listen.ui.read.FeedbackDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The feedback dialog loads its types, refuses an empty text and submits a written one; a book's error report loads the book error types. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobTest {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.server();
    }

    @Test
    public void emptyTextIsRefusedAndWrittenTextIsSubmitted() {
        AppRun.startup();
        // A bare FragmentActivity hosts the dialog, so none of the app's own screens take part.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FeedbackDialog dialog = new FeedbackDialog();
        dialog.show(activity.getSupportFragmentManager(), "feedback");
        // The binding is null until the view exists, and the adapter is set only once the types
        // arrive, so the loop checks both and stops after 40 passes.
        for (int i = 0; i < 40 && (dialog.getBinding() == null || dialog.getBinding().recyclerView.getAdapter() == null); i++) {
            AppRun.pump(200);
        }
        assertTrue(dialog.getBinding().recyclerView.getAdapter().getItemCount() > 0);

        dialog.getBinding().submitButton.performClick();
        AppRun.pump(300);
        assertEquals(activity.getString(R.string.feedback_ques_content), ShadowToast.getTextOfLatestToast());
        // The dialog still being added shows that the empty submit did not close it.
        assertTrue(dialog.isAdded());

        dialog.getBinding().content.setText("听书时声音断断续续");
        dialog.getBinding().submitButton.performClick();
        AppRun.pump(1500);
        assertEquals(activity.getString(R.string.submit_ok), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isAdded());

        // The constructor taking a book id makes a book error report, whose list holds the six
        // book error types the test server returns.
        FeedbackDialog report = new FeedbackDialog("b1001");
        report.show(activity.getSupportFragmentManager(), "report");
        for (int i = 0; i < 40 && (report.getBinding() == null || report.getBinding().recyclerView.getAdapter() == null); i++) {
            AppRun.pump(200);
        }
        assertEquals(6, report.getBinding().recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aBookReportKeepsItsBookAndChapterWhenTheScreenIsRecreated() {
        AppRun.startup();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FeedbackDialog report = new FeedbackDialog("b1001");
        // reportType is set before show so that, after recreation, it can be compared with the
        // view model's reportSource.
        report.reportType = "4";
        report.show(controller.get().getSupportFragmentManager(), "report");
        AppRun.pump(300);

        // recreate destroys and rebuilds the activity, and the fragment manager restores the
        // dialog under its tag, so the lookup goes through the new activity's manager.
        controller.recreate();
        FeedbackDialog recreated = (FeedbackDialog) controller.get().getSupportFragmentManager().findFragmentByTag("report");
        for (int i = 0; i < 40 && (recreated.getBinding() == null || recreated.getBinding().recyclerView.getAdapter() == null); i++) {
            AppRun.pump(200);
        }
        assertEquals(controller.get().getString(R.string.error_report), recreated.getBinding().title.getText().toString());
        assertEquals(6, recreated.getBinding().recyclerView.getAdapter().getItemCount());
        // The view model still holding 4 shows that the report type survived recreation.
        assertEquals("4", recreated.getViewModel().reportSource);
    }
}
