package com.teltavik.listen.util;

import com.teltavik.listen.network.bean.Bgm;

import com.drake.net.component.Progress;
import com.drake.net.component.ProgressListener;

/**
 * Passes the download progress of a background track on to its callback.
 */
public final class BgmDownloadTask extends ProgressListener {

    public final Bgm bgm;

    public final BgmCallback callback;

    /**
     * 10L is passed unchanged to ProgressListener.
     */
    public BgmDownloadTask(Bgm bgm, BgmCallback callback) {
        super(10L);
        this.bgm = bgm;
        this.callback = callback;
    }

    @Override
    public final void onProgress(Progress downloadProgress) {
        // Every onProgress call sets state 1 and reports through onDownloaded, whatever the progress
        // value.
        bgm.setDownload_state(1);
        bgm.setSchedule(downloadProgress.getProgress());
        callback.onDownloaded(bgm);
    }
}
