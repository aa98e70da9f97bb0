/*
 * Runs book downloads as WorkManager jobs inside a foreground lifecycle service and mirrors their
 * progress in one ongoing notification. onStartCommand handles start, which enqueues a unique job
 * per book id and observes its WorkInfo with this service as observer, remove, which cancels a
 * book's job and drops its entry, and stop. The static downloads list is the shared record of
 * listed books: start adds to it, remove prunes it, onCreate clears it, and onChanged reads it to
 * find the book a report belongs to, then rewrites bookName and progressText and redraws the
 * notification.
 */
package com.teltavik.listen.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LifecycleService;
import androidx.lifecycle.Observer;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.teltavik.listen.R;
import com.teltavik.listen.network.bean.WmCount;
import com.teltavik.listen.service.work.DownloadBookWm;
import com.teltavik.listen.ui.DownloadingActivity;
import com.teltavik.listen.util.ClassNameParts;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import analytics.Analytics;

import appcontext.AppContextHolder;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * 下载书籍
 */
public final class CacheBookService extends LifecycleService implements Observer<WorkInfo>, CoroutineScope {
    /**
     * Taken from the application context in the constructor; enqueues, observes and cancels the
     * download jobs.
     */
    public final WorkManager workManager;
    /**
     * bookName and progressText are the two texts the notification shows and must be set before
     * each redraw.
     */
    public String bookName;
    public String progressText;
    /**
     * Makes the notification_bar_cache_show event log once per service instance, though the
     * notification is redrawn on every report.
     */
    public boolean foregroundShown;
    /**
     * Index into downloads of the entry onChanged uses when a report's book id matches no entry;
     * it must stay below the list size while the list is non-empty, or the lookup throws.
     */
    public int currentIndex;
    public final kotlinx.coroutines.CoroutineScope scope;
    public int pendingCount;

    /**
     * Static, so it outlives any one service instance; start refuses new work once it holds five
     * entries.
     */
    public static final ArrayList<WmCount> downloads = new ArrayList();

    public CacheBookService() {

        this.scope = kotlinx.coroutines.d0_2.b();
        // The service's own context is not attached while its constructor runs, so the lookup goes
        // through AppContextHolder.
        WorkManager instance = WorkManager.getInstance(AppContextHolder.getContext());

        this.workManager = instance;
        this.bookName = "";
        this.progressText = "";
    }


    /**
     * Rebuilds the whole notification from bookName and progressText on each call, so callers
     * change those fields first and then call this.
     */
    public final void showForegroundNotification() {
        int notificationLayoutId = R.layout.notification_downloading;
        RemoteViews mRemoteViews = new RemoteViews(getPackageName(), notificationLayoutId);
        mRemoteViews.setTextViewText(R.id.name, this.bookName);
        mRemoteViews.setTextViewText(R.id.progress, this.progressText);
        Intent intent = new Intent(this, DownloadingActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);


        // The download channel must already exist where the platform has notification channels, or
        // startForeground rejects the notification; sound and vibration are off, so redraws stay
        // silent.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "download")
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_MAX)
                .setSmallIcon(R.drawable.ic_notification_small)
                .setSound(null)
                .setVibrate(null)
                .setOngoing(true)
                .setCustomBigContentView(mRemoteViews)
                .setCustomContentView(mRemoteViews)
                .setContent(mRemoteViews)
                .setContentIntent(pendingIntent);
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        Notification notification = builder.build();

        // One fixed id means each call replaces the notification in place rather than adding
        // another.
        int CACHE_BOOK_SERVICE_NOTIFICATION_ID = -2233457;
        startForeground(CACHE_BOOK_SERVICE_NOTIFICATION_ID, notification);
        if (!this.foregroundShown) {
            this.foregroundShown = true;
            Analytics.logEvent("notification_bar_cache_show", null);
        }

    }

    @NonNull
    @Override
    public CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Entries left by an earlier instance are stale, since its onDestroy cancelled every
        // download_book job.
        downloads.clear();
        kotlinx.coroutines.d0_2.t(this, null, null, new CacheBookPollingLoop(this), 3);
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        String action;
        String bookId;
        if (intent != null && (action = intent.getAction()) != null) {
            // Each case confirms the action with equals, so another string with a matching hash
            // falls through to the final return.
            switch (action.hashCode()) {
                case 109757538:
                    if (action.equals("start")) {
                        String bid = intent.getStringExtra("ht_book_id");
                        String bName = intent.getStringExtra("ht_book_name");
                        // -1 marks a missing range bound; work is queued only when the id, name
                        // and both bounds are present.
                        int bStartIndex = intent.getIntExtra("start_index", -1);
                        int bEndIndex = intent.getIntExtra("end_index", -1);
                        String cover = intent.getStringExtra("book_cover");
                        if (null == cover) {
                            cover = "";
                        }
                        if (null != bid && null != bName && bStartIndex != -1 && bEndIndex != -1) {

                            // The cap counts listed entries, so with five books listed even a
                            // restart of a listed book is refused before anything is queued.
                            if (downloads.size() >= 5) {
                                com.facebook.appevents.n_2.f(this, this.getString(R.string.download_max_count));

                                return super.onStartCommand(intent, flags, startId);
                            }

                            // The parameters reach DownloadBookWm as its input Data under the same
                            // keys the intent used.
                            Data data = (new Data.Builder()).putString("ht_book_id", bid).putInt("start_index", bStartIndex).putInt("end_index", bEndIndex).putString("ht_book_name", bName).putString("book_cover", cover).build();
                            // The download_book tag lets onDestroy cancel all book downloads at
                            // once and lets onChanged match reports to entries.
                            OneTimeWorkRequest request = (new OneTimeWorkRequest.Builder(DownloadBookWm.class)).addTag("download_book").setInputData(data).build();
                            // Unique work is keyed by book id; REPLACE cancels a job already
                            // queued or running for that book and starts this one in its place.
                            this.workManager.enqueueUniqueWork(bid, ExistingWorkPolicy.REPLACE, request);
                            // The observer is dropped when the service is destroyed; a replaced
                            // job's observer still receives its CANCELLED report.
                            this.workManager.getWorkInfoByIdLiveData(request.getId()).observe(this, this);
                            // An existing entry for the book is retagged instead of duplicated,
                            // keeping one entry per book id.
                            int i = 0;
                            boolean hasAdd = false;
                            for (Object item : downloads) {
                                if (i < 0) {
                                    KotlinIntrinsics.throwIndexOverflow();
                                    throw null;
                                }

                                WmCount count = (WmCount) item;
                                if (KotlinIntrinsics.areEqual(count.getBookId(), bid)) {
                                    count.setTag("download_book");
                                    hasAdd = true;
                                }
                                ++i;
                            }

                            // Only the first entry starts the foreground notification; with one
                            // book listed, a second start adds its entry and leaves redrawing to
                            // onChanged.
                            if (!hasAdd) {
                                downloads.add(new WmCount("download_book", bid, bName));
                                if (downloads.size() == 1) {
                                    this.bookName = bName;
                                    this.showForegroundNotification();
                                }
                            }
                        }
                        return super.onStartCommand(intent, flags, startId);
                    }
                    break;
                case 3540994:
                    if (action.equals("stop")) {
                        // stopSelf leads to onDestroy, which cancels all book downloads.
                        this.stopSelf();
                        return super.onStartCommand(intent, flags, startId);
                    }
                    break;
                case -934610812:
                    if (action.equals("remove")) {
                        bookId = intent.getStringExtra("ht_book_id");
                        if (null != bookId) {
                            this.workManager.cancelUniqueWork(bookId);

                            // removes the matching entries in place, keeping the order of the others
                            WmCountBookFilter filter = new WmCountBookFilter(bookId);
                            // Example: with entries A, B, A, C and A removed, B and C move to
                            // slots 0 and 1, keptCount ends at 2, and slots 2 and 3 are then
                            // deleted.
                            int keptCount = 0;
                            int lastIndex = KotlinIntrinsics.getLastIndex(downloads);
                            for (int index = 0; index <= lastIndex; index++) {
                                WmCount item = downloads.get(index);
                                if ((Boolean) filter.invoke(item)) {
                                    continue;
                                }
                                if (keptCount != index) {
                                    downloads.set(keptCount, item);
                                }
                                keptCount++;
                            }
                            if (keptCount < downloads.size()) {
                                // Removal runs from the end so each remaining index stays valid
                                // while the tail shrinks.
                                for (int index = KotlinIntrinsics.getLastIndex(downloads); index >= keptCount; index--) {
                                    downloads.remove(index);
                                }
                            }
                        }
                        // This check sits outside the null test, so any remove that leaves the
                        // list empty ends the service.
                        if (downloads.isEmpty()) {
                            this.stopSelf();
                        }
                    }
            }
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Only the book downloads go with the service; shelf sync and voice downloads carry on.
        this.workManager.cancelAllWorkByTag("download_book");
        super.onDestroy();
    }

    @Override
    public void onChanged(@Nullable WorkInfo workInfo) {
        // An empty list would make the lookup by currentIndex throw, so reports are ignored once
        // no book is listed.
        if (null != workInfo && downloads.size() > 0) {
            String bookId = workInfo.getProgress().getString("ht_book_id");
            int[] day = workInfo.getProgress().getIntArray("arg2");
            // Every download carries the same tag, so the book is told by the id in the progress.
            // Finished work carries no progress and keeps the entry shown now.
            WmCount count = downloads.get(this.currentIndex);
            for (WmCount item : downloads) {
                if (KotlinIntrinsics.areEqual(item.getBookId(), bookId)) {
                    count = item;
                }
            }
            // Reports whose chosen entry carries another tag leave the notification untouched.
            if (workInfo.getTags().contains(count.getTag())) {
                switch (workInfo.getState()) {
                    case SUCCEEDED:
                        this.bookName = count.getBookName();
                        String successStr = this.getString(R.string.download_success);
                        this.progressText = successStr;

                        break;
                    case CANCELLED:
                        this.bookName = count.getBookName();
                        String cancelStr = this.getString(R.string.download_cancel);
                        this.progressText = cancelStr;

                        break;
                    case RUNNING:
                        // A running report without a progress array changes no text but still
                        // redraws the notification.
                        if (null != day && day.length != 0) {
                            this.bookName = count.getBookName();
                            Object successDay;
                            try {
                                // Example: day = [200, 50, 30] gives (50 + 30) * 100 / 200 =
                                // 40.00%.
                                successDay = o7.j_2.constructor_impl((float) (day[1] + day[2]) * 100.0F / (float) day[0]);
                            } catch (Throwable e) {
                                successDay = o7.j_2.constructor_impl(KotlinIntrinsics.createFailure(e));
                            }

                            Throwable exception = o7.j_2.exceptionOrNull_impl(successDay);
                            // An array shorter than three throws above and shows as 0.00%, and so
                            // does the first report, where the total is still 0.
                            if (null != exception || day[0] == 0) {
                                // Float division by zero yields NaN or Infinity instead of
                                // throwing, so the zero total needs its own check; 0/0 would
                                // otherwise print as NaN%.
                                successDay = 0.0F;
                            }


                            // String.format uses the default locale, so 40.00% prints as 40,00%
                            // under a comma-decimal locale.
                            String pattern = "%.2f%%";
                            Object[] argArray = {Float.valueOf(((Number) successDay).floatValue())};
                            this.progressText = String.format(pattern, Arrays.copyOf(argArray, 1));
                        }
                        break;
                    case FAILED:
                        this.bookName = count.getBookName();
                        String errStr = this.getString(R.string.download_error);
                        this.progressText = errStr;

                        break;
                    default:
                        this.bookName = count.getBookName();
                        this.progressText = "";
                }

                this.showForegroundNotification();
            }
            List<String> tags = ClassNameParts.classNames;
            Set<String> workTags = workInfo.getTags();
            WorkInfo.State workState = workInfo.getState();
            String progressValues = Arrays.toString(day);
            Objects.toString(workTags);
            Objects.toString(workState);
        }
    }


}
