package com.facebook.appevents;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.tradplus.ads.open.TradPlusSdk;

/**
 * The app's start-up callbacks packed under this name. Kind 11 makes the refresh header and kind
 * 12 the load-more footer that every SmartRefreshLayout of the app shows; kind 13 is told when the
 * ad SDK has started.
 */
public final class r_2 implements DefaultRefreshHeaderCreator, DefaultRefreshFooterCreator,
        TradPlusSdk.TradPlusInitListener {
    public final int a;

    public r_2(int kind) {
        this.a = kind;
    }

    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        return new ClassicsHeader(context);
    }

    @Override
    public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        return new ClassicsFooter(context);
    }

    /**
     * Nothing waits for the ad SDK's start: each screen loads its ads through AdManager when shown.
     */
    @Override
    public void onInitSuccess() {
    }
}
