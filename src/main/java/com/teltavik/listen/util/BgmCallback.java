/*
 * Receives the background track at each of three download notifications.
 */
package com.teltavik.listen.util;

import com.teltavik.listen.network.bean.Bgm;

public interface BgmCallback {

    void onDownloaded(Bgm bgm);

    void onDownloadFailed(Bgm bgm);

    void onDownloadCanceled(Bgm bgm);

}
