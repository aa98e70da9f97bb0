package com.teltavik.listen.util;

import com.teltavik.listen.network.bean.Bgm;

import download.DownloadProgress;

import tasks.TimedTask;

/**
 * Passes the download progress of a background track on to its callback.
 */
public final class BgmDownloadTask extends TimedTask {

    public final Bgm bgm;

    public final BgmCallback callback;

    /**
     * 10L is passed unchanged to TimedTask.
     */
    public BgmDownloadTask(Bgm bgm, BgmCallback callback) {
        super(10L);
        this.bgm = bgm;
        this.callback = callback;
    }

    @Override
    public final void execute(DownloadProgress downloadProgress) {
        // Every execute call sets state 1 and reports through onDownloaded, whatever the progress
        // value.
        bgm.setDownload_state(1);
        bgm.setSchedule(downloadProgress.getProgress());
        callback.onDownloaded(bgm);
    }
}
