/*
 * Relays download progress for one book to the UI. On each progress callback from the drake-net
 * ProgressListener base, when showNotification is true, it posts a DownloadOfflineProgress event
 * on the default EventBus; when false, it posts nothing.
 */
package com.teltavik.listen.service.work;

import com.teltavik.listen.network.bean.ListenBooksItemBean;
import com.teltavik.listen.util.ClassNameParts;

import event.DownloadOfflineProgress;
import com.drake.net.component.Progress;
import com.drake.net.component.ProgressListener;

import java.util.List;

public final class DownloadVoiceTask extends ProgressListener {
    public final DownloadVoiceWm downloadWm;
    public final boolean showNotification;
    public final String bookId;

    /**
     * bookId comes first here but is stored after the worker. 500 is passed to ProgressListener.
     */
    public DownloadVoiceTask(String bookId, DownloadVoiceWm downloadVoiceWm, boolean showNotification) {
        super(500L);
        this.downloadWm = downloadVoiceWm;
        this.bookId = bookId;
        this.showNotification = showNotification;
    }

    @Override
    public final void onProgress(Progress downloadProgress) {
        List list = ClassNameParts.classNames;
        String tag = this.downloadWm.getTag();
        downloadProgress.getProgress();
        if (this.showNotification) {
            // Only bookId and the current progress carry data; the other bean fields get fixed
            // fillers: empty strings, false, two zeros and 1.
            org.greenrobot.eventbus.EventBus.getDefault().post(new DownloadOfflineProgress(new ListenBooksItemBean("", false, this.bookId, 0, 0, "", 1, downloadProgress.getProgress())));
        }
    }
}
