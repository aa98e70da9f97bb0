/*
 * Banner listener bound to one placement number and one TPBanner. It shows the banner as soon as
 * it loads and logs load, show and click events under reader or player event names: placement 5 is
 * reader, and every other number is player. It also copies the ad source into AdManager's
 * last-banner fields, so a later load failure can report them. A click restamps
 * AdManager.lastShowTime, which pushes the next interstitial back by 60 s.
 */
package com.teltavik.listen.util;

import com.teltavik.listen.view.reader.KotlinIntrinsics;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.banner.BannerAdListener;
import com.tradplus.ads.open.banner.TPBanner;

import kotlin.Pair;

public final class BannerAdTracker extends BannerAdListener {
    /**
     * Placement number passed in from AdManager.loadBanner. Only the value 5 changes the event
     * names.
     */
    public final int placement;
    public final TPBanner banner;

    public BannerAdTracker(final int i, final TPBanner tPBanner) {
        this.placement = i;
        this.banner = tPBanner;
    }

    @Override // com.tradplus.ads.open.banner.BannerAdListener
    public final void onAdClicked(TPAdInfo tpAdInfo) {
        KotlinIntrinsics.checkNotNullParameter(tpAdInfo, "tpAdInfo");
        String interstitialId = AdManager.interstitialId;
        // A banner click counts as a show for the interstitial interval, so the next interstitial
        // waits a full 60 s from this point.
        AdManager.resetLastShowTime();
        String str = this.placement == 5 ? "ad_banner_reader_click" : "ad_banner_player_click";
        Pair[] pairArr = new Pair[3];
        pairArr[0] = new Pair("cate", tpAdInfo.adSourceName);
        pairArr[1] = new Pair("place_id", tpAdInfo.adSourceId);
        pairArr[2] = new Pair("result", "ok");
        analytics.Analytics.logEvent(str, kotlin.collections.e0_2.G(pairArr));
    }

    @Override // com.tradplus.ads.open.banner.BannerAdListener
    public final void onAdClosed(TPAdInfo tpAdInfo) {
        KotlinIntrinsics.checkNotNullParameter(tpAdInfo, "tpAdInfo");
    }

    @Override // com.tradplus.ads.open.banner.BannerAdListener
    public final void onAdImpression(TPAdInfo tpAdInfo) {
        KotlinIntrinsics.checkNotNullParameter(tpAdInfo, "tpAdInfo");
        String interstitialId = AdManager.interstitialId;
        String str = tpAdInfo.adSourceId;
        KotlinIntrinsics.checkNotNullExpressionValue(str, "adSourceId");
        // Saved for onAdLoadFailed, which gets no TPAdInfo of its own. Both values are checked
        // non-null before they are stored.
        AdManager.lastBannerSourceId = str;
        String str2 = tpAdInfo.adSourceName;
        KotlinIntrinsics.checkNotNullExpressionValue(str2, "adSourceName");
        AdManager.lastBannerSourceName = str2;
        String str3 = this.placement == 5 ? "ad_banner_reader_show" : "ad_banner_player_show";
        Pair[] pairArr = new Pair[3];
        pairArr[0] = new Pair("cate", tpAdInfo.adSourceName);
        pairArr[1] = new Pair("place_id", tpAdInfo.adSourceId);
        pairArr[2] = new Pair("result", "ok");
        analytics.Analytics.logEvent(str3, kotlin.collections.e0_2.G(pairArr));
    }

    @Override // com.tradplus.ads.open.banner.BannerAdListener
    public final void onAdLoadFailed(TPAdError tpAdError) {
        KotlinIntrinsics.checkNotNullParameter(tpAdError, "error");
        String str = this.placement == 5 ? "ad_banner_reader_load" : "ad_banner_player_load";
        Pair[] pairArr = new Pair[4];
        // A failure carries only an error, so the last known banner source is reported instead. It
        // may belong to an earlier load, or be empty if no banner has loaded yet.
        pairArr[0] = new Pair("cate", AdManager.lastBannerSourceName);
        pairArr[1] = new Pair("place_id", AdManager.lastBannerSourceId);
        // The result becomes fail_ followed by the SDK's error message.
        pairArr[2] = new Pair("result", android.support.v4.media.a_2.k("fail_", tpAdError.getErrorMsg()));
        pairArr[3] = new Pair("err_info", tpAdError.getErrorCode());
        analytics.Analytics.logEvent(str, kotlin.collections.e0_2.G(pairArr));
    }

    @Override // com.tradplus.ads.open.banner.BannerAdListener
    public final void onAdLoaded(TPAdInfo tpAdInfo) {
        KotlinIntrinsics.checkNotNullParameter(tpAdInfo, "tpAdInfo");
        TPBanner tPBanner = this.banner;
        KotlinIntrinsics.checkNotNull(tPBanner);
        // The banner is shown as soon as a load completes.
        tPBanner.showAd();
        String interstitialId = AdManager.interstitialId;
        // Storing the source here as well lets a failure that follows this load still report it.
        AdManager.lastBannerSourceId = tpAdInfo.adSourceId;
        AdManager.lastBannerSourceName = tpAdInfo.adSourceName.toString();
        String str = this.placement == 5 ? "ad_banner_reader_load" : "ad_banner_player_load";
        Pair[] pairArr = new Pair[3];
        pairArr[0] = new Pair("cate", tpAdInfo.adSourceName);
        pairArr[1] = new Pair("place_id", tpAdInfo.adSourceId);
        pairArr[2] = new Pair("result", "ok");
        analytics.Analytics.logEvent(str, kotlin.collections.e0_2.G(pairArr));
    }
}
