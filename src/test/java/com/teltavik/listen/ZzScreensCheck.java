package com.teltavik.listen;

import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.teltavik.listen.ui.BookDetailActivity;
import com.teltavik.listen.ui.SearchActivity;
import com.teltavik.listen.ui.category.TagBookListActivity;
import com.teltavik.listen.ui.category.CategoryBookListActivity;

/** Scratch check of the screens (not kept). */
@RunWith(RobolectricTestRunner.class)
public class ZzScreensCheck {
    @BeforeClass
    public static void server() throws Exception {
        AppRun.server();
    }

    private void show(android.app.Activity a) {
        System.out.println("== " + a.getClass().getSimpleName());
        for (String t : AppRun.texts(a.getWindow().getDecorView())) System.out.println("   " + t);
    }

    @Test
    public void screens() {
        AppRun.startup();
        android.content.Context app = RuntimeEnvironment.getApplication();
        try {
            BookDetailActivity d = AppRun.launch(BookDetailActivity.class, new Intent(app, BookDetailActivity.class).putExtra("id", "b1001"));
            AppRun.pump(3000);
            show(d);
        } catch (Throwable t) { t.printStackTrace(System.out); }
        try {
            TagBookListActivity t = AppRun.launch(TagBookListActivity.class, new Intent(app, TagBookListActivity.class).putExtra("arg1", "玄幻").putExtra("gender", 0));
            AppRun.pump(3000);
            show(t);
            System.out.println("tag items: " + t.binding.recyclerView.getAdapter().getItemCount());
        } catch (Throwable t) { t.printStackTrace(System.out); }
        try {
            CategoryBookListActivity c = AppRun.launch(CategoryBookListActivity.class, new Intent(app, CategoryBookListActivity.class).putExtra("arg1", "玄幻").putExtra("gender", 0));
            AppRun.pump(3000);
            show(c);
            System.out.println("cat items: " + c.binding.recyclerView.getAdapter().getItemCount());
        } catch (Throwable t) { t.printStackTrace(System.out); }
        try {
            SearchActivity s = AppRun.launch(SearchActivity.class, new Intent(app, SearchActivity.class).putExtra("gender", 0));
            AppRun.pump(2000);
            s.binding.input.setText("剑");
            AppRun.pump(1500);
            s.binding.button.performClick();
            AppRun.pump(3000);
            show(s);
            System.out.println("search results: " + (s.binding.searchResult.getAdapter() == null ? -1 : s.binding.searchResult.getAdapter().getItemCount()));
        } catch (Throwable t) { t.printStackTrace(System.out); }
    }
}
