/*
 * Sets up the process-wide state the rest of the app reads before any screen opens. Static
 * initialization records the default locale and registers the refresh header and footer creators,
 * while attachBaseContext and getApplicationContext hand out contexts passed through
 * LocaleContextWrapper.wrap. onCreate runs in a fixed order: it publishes currentApp, then fills
 * AppContextHolder with the shared OkHttp client, converter and force cache, then sets up ads,
 * speech and notification channels, then chains uncaught-exception handlers, and finally starts
 * the analytics clients. Coil calls newImageLoader separately, which builds an image loader on a
 * client of its own.
 */
package com.teltavik.listen;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;

import analytics.AdConfig;
import analytics.AnalyticsManager;
import analytics.ExceptionForwarder;

import appcontext.BookAudioCompanion;

import attribution.AttributionState;

import coil.ImageLoader;
import coil.ImageLoaderFactory;
import coil.request.CachePolicy;

import com.facebook.ads.AdSettings;
import com.facebook.appevents.r_2;
import com.google.android.gms.ads.internal.util.h_2;
import com.iflytek.cloud.SpeechUtility;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.teltavik.listen.util.ClassNameParts;
import com.teltavik.listen.util.DelegatingExceptionHandler;
import com.teltavik.listen.view.reader.KotlinIntrinsics;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tiktok.appevents.c_2;
import com.tiktok.appevents.d;
import com.tiktok.appevents.e_2;
import com.tiktok.appevents.l_2;
import com.tiktok.appevents.t_2;
import com.tradplus.ads.open.TradPlusSdk;

import eventmeta.EventMeta;

import http.HttpClientConfig;

import lifecycle.ActivityStack;

import app.locale.LocaleContextWrapper;

import netcache.DiskLruCacheWrapper;

import net.SslConfig;

import netconfig.AppContextHolder;

import network.MainThreadTask;

import net.calranix.DataConverter;

import java.math.BigInteger;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Cache;
import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.OkHttpUtils;
import okhttp3.internal.cache.DiskLruCache;
import okhttp3.logging.HttpLoggingInterceptor;

public final class App extends Application implements ImageLoaderFactory {

    /**
     * Assigned at the start of onCreate, so it stays null until the framework creates the
     * application; code that runs earlier must not read it.
     */
    public static App currentApp;
    public static boolean isDebug;
    public static boolean isTestMode;

    public final BookAudioCompanion contextLock = new BookAudioCompanion();

    /**
     * Read from Locale.getDefault() when the class loads, before attachBaseContext or onCreate
     * run, so it keeps the default seen at that moment even if the default changes later.
     */
    public static final Locale defaultLocale;

    static {
        Locale locale = Locale.getDefault();
        defaultLocale = locale;
        // Registered once per class load, so every SmartRefreshLayout created later in the process
        // gets these creators unless it sets its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new r_2(11));
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new r_2(12));
    }

    @Override
    public final void attachBaseContext(Context base) {
        contextLock.getClass();
        // The framework keeps the context returned by LocaleContextWrapper.wrap as the base, not
        // the raw one, so resource lookups through this application go through that wrapped
        // context.
        super.attachBaseContext(LocaleContextWrapper.wrap(base));
    }

    @Override
    public final Context getApplicationContext() {
        boolean enabled = LocaleContextWrapper.enabled;
        Context applicationContext = super.getApplicationContext();
        // Wraps again on every call rather than caching, so each caller gets a context built from
        // the current application context.
        return LocaleContextWrapper.wrap(applicationContext);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        contextLock.getClass();
        LocaleContextWrapper.wrap(this);
    }

    /**
     * The shared image loader, which coil asks the application for once: a client of its own that
     * also loads plain http covers, the cover placeholders, and the disk cache of
     * ImageDiskCacheFactory.
     */
    @Override
    public ImageLoader newImageLoader() {
        List<ConnectionSpec> specs = KotlinIntrinsics.listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS, ConnectionSpec.CLEARTEXT);
        // Uses the SslConfig socket factory, trust manager and hostname verifier instead of the
        // platform defaults, and follows redirects, including those that switch between http and
        // https.
        OkHttpClient client = new OkHttpClient.Builder().retryOnConnectionFailure(true)
                .sslSocketFactory(SslConfig.sslSocketFactory.getValue(), SslConfig.trustManager)
                .hostnameVerifier(SslConfig.hostnameVerifier)
                .followRedirects(true)
                .followSslRedirects(true)
                .connectionSpecs(specs)
                .build();
        return new ImageLoader.Builder(this)
                .callFactory(client)
                .placeholder(com.bumptech.glide.c_2.v(R.drawable.ic_cover_placeholder, this).mutate())
                .fallback(com.bumptech.glide.c_2.v(R.drawable.ic_default_cover, this).mutate())
                .error(com.bumptech.glide.c_2.v(R.drawable.ic_default_cover, this).mutate())
                .diskCachePolicy(CachePolicy.ENABLED)
                .diskCache(new ImageDiskCacheFactory(this))
                .build();
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        List classNames = ClassNameParts.classNames;
        Locale.getDefault().getCountry();
        currentApp = this;

        HttpLoggingInterceptor loggingInterceptor = HttpClientConfig.loggingInterceptor;
        Context previousContext = AppContextHolder.context;
        OkHttpClient.Builder builder = (OkHttpClient.Builder) HttpClientConfig.clientBuilder.getValue();
        // The listen.host setting points the app at another server, such as the stand-in in stubs/.
        AppContextHolder.host = System.getProperty("listen.host", "https://api3.listening-app.example");
        // The host, context, converter, client and force cache are all stored in AppContextHolder
        // here, before any of the ad, speech or analytics setup that follows.
        AppContextHolder.context = this;
        // Answers come as {"code","msg","data"} or bare JSON; requests reading the whole envelope set
        // their own converter.
        AppContextHolder.converter = new DataConverter();
        List<Interceptor> interceptors = builder.interceptors();
        com.drake.net.interceptor.c_2 netInterceptor = com.drake.net.interceptor.c_2.a;
        // The contains check keeps the interceptor from being added twice if the same builder has
        // already been through this step.
        if (!interceptors.contains(netInterceptor)) {
            builder.addInterceptor(netInterceptor);
        }
        OkHttpClient client = builder.build();
        // The client stored in AppContextHolder.okHttpClient is the one whose cache is read, not
        // the one just built from the builder.
        Cache cache = (AppContextHolder.okHttpClient = com.bumptech.glide.e_2.g(client)).cache();
        DiskLruCacheWrapper forceCache;
        // A client with no cache leaves forceCache null, so readers of AppContextHolder.forceCache
        // must handle null.
        if (cache != null) {
            DiskLruCache diskLruCache = OkHttpUtils.diskLruCache(cache);
            forceCache = new DiskLruCacheWrapper(diskLruCache);
        } else {
            forceCache = null;
        }
        AppContextHolder.forceCache = forceCache;

        AdSettings.setDataProcessingOptions(new String[]{});
        TradPlusSdk.setTradPlusInitListener(new r_2(13));
        // The init listener is set first so that it is in place before initialization starts;
        // initialization uses the locale-wrapped context from getApplicationContext and the
        // trad_id string resource.
        TradPlusSdk.initSdk(getApplicationContext(), getString(R.string.trad_id));


        // Registered in onCreate, so ActivityStack receives callbacks for every activity created
        // after the application starts.
        registerActivityLifecycleCallbacks(ActivityStack.INSTANCE);

        // The speech app id is assembled from one character of each entry of the ysxs array.
        int[] ysxsPartIndexes = {1, 9, 4, 9, 1, 0, 0, 1};

        String[] parts = getResources().getStringArray(R.array.ysxs);
        StringBuilder stringBuilder = new StringBuilder();
        // index advances with parts, so the ysxs array must not have more than eight entries or
        // the lookup throws ArrayIndexOutOfBoundsException. Each entry must also be longer than
        // its index, or substring throws; for example, the first entry needs at least two
        // characters because its index is 1.
        int index = 0;
        for (String str : parts) {
            int x = ysxsPartIndexes[index];
            String substring = str.substring(x, x + 1);
            stringBuilder.append(substring);
            index++;
        }
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("appid=" + stringBuilder);
        stringBuffer.append(",");
        stringBuffer.append("engine_mode=msc");
        // The parameter string has the form appid=<assembled id>,engine_mode=msc and is passed to
        // createUtility on each process start.
        SpeechUtility.createUtility(this, stringBuffer.toString());

        // NotificationChannel exists only from API 26, so on older devices this whole block is
        // skipped and no channels are made.
        if (Build.VERSION.SDK_INT >= 26) {
            Object systemService = getSystemService("notification");
            // With a null manager both channels are still built and configured, but they are never
            // registered.
            NotificationManager notificationManager = systemService instanceof NotificationManager ? (NotificationManager) systemService : null;

            h_2.l();
            NotificationChannel notificationChannel = h_2.e(getString(R.string.cache_book));
            notificationChannel.setDescription(getString(R.string.cache_permission_text2) + "\n" + getString(R.string.listen_permission_text3));
            h_2.C(notificationChannel);
            h_2.D(notificationChannel);
            // Sound must be cleared before createNotificationChannels below, because once a
            // channel is created the app can no longer change its sound.
            AppUtils.disableChannelSound(notificationChannel);

            h_2.l();
            NotificationChannel notificationChannel2 = h_2.B(getString(R.string.listen_book));
            notificationChannel2.setDescription(getString(R.string.listen_permission_text2) + "\n" + getString(R.string.listen_permission_text3));
            h_2.C(notificationChannel2);
            h_2.D(notificationChannel2);
            AppUtils.disableChannelSound(notificationChannel2);

            if (notificationManager != null) {
                NotificationChannel[] notificationChannelArr = {notificationChannel, notificationChannel2};
                List<NotificationChannel> channels = KotlinIntrinsics.listOf(notificationChannelArr);
                // Both channels are created in one call; creating a channel whose id already
                // exists only updates its name and description, so repeated starts do not
                // duplicate it.
                notificationManager.createNotificationChannels(channels);
            }
        }
        // Configured once here, before any screen posts or observes LiveEventBus events.
        LiveEventBus.config().lifecycleObserverAlwaysActive(true).autoClear(false);

        DelegatingExceptionHandler delegatingExceptionHandler = new DelegatingExceptionHandler();
        // The previous default handler is saved before it is replaced, so
        // DelegatingExceptionHandler keeps a reference to the earlier handler.
        delegatingExceptionHandler.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(delegatingExceptionHandler);

        AdConfig adConfig = new AdConfig(this);
        String ttId = getString(R.string.tt_id);

        // An empty tt_id keeps whatever ttId AdConfig already holds instead of overwriting it.
        if (!TextUtils.isEmpty(ttId)) {
            adConfig.ttId = ttId;
        }
        String ttAppId = getString(R.string.tt_appid);
        adConfig.ttAppId = ttAppId;
        try {
            // Spaces are removed before splitting on commas, so "123, 456" gives appIds
            // {"123","456"} and appIdNumber 123. A non-numeric or empty first entry makes
            // BigInteger throw; the exception is swallowed, and appIds has already been assigned
            // by then.
            adConfig.appIds = ttAppId.replace(" ", "").split(",");
            adConfig.appIdNumber = new BigInteger(adConfig.appIds[0]);
        } catch (Throwable th) {
        }
        AttributionState attributionState = new AttributionState();

        // Runs only while AnalyticsManager.instance is null, and the instance is assigned inside
        // this branch, so a second pass through onCreate in the same process skips it.
        if (AnalyticsManager.instance == null) {
            long currentTimeMillis = System.currentTimeMillis();
            try {
                Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                // Built with the current default, which is now the DelegatingExceptionHandler set
                // above, so ExceptionForwarder is installed in front of it.
                ExceptionForwarder exceptionForwarder = new ExceptionForwarder(defaultUncaughtExceptionHandler, 0);
                Thread.setDefaultUncaughtExceptionHandler(exceptionForwarder);
            } catch (Exception e) {
            }
            AnalyticsManager.instance = new AnalyticsManager(adConfig);
            t_2.reset(AnalyticsManager.getContext(), false);

            int eventThreshold = e_2.h;
            // The events client is built from the AdConfig event list, enable flag and flush
            // interval, and it is stored before the tasks below are queued.
            AnalyticsManager.eventsClient = new e_2(adConfig.eventList, adConfig.enableEvents, adConfig.flushInterval);
            AtomicBoolean atomicBoolean = AnalyticsManager.ready;
            e_2.c(new com.facebook.appevents.e_2(18));
            e_2.c(new com.facebook.appevents.e_2(19));
            e_2.c(new MainThreadTask(attributionState, atomicBoolean, 1));
            e_2.c(new com.facebook.appevents.e_2(20));
            c_2 startTask = new c_2(AnalyticsManager.eventsClient, 1);
            try {
                // A scheduling failure is caught and passed to l_2.a, so onCreate continues
                // without the start task.
                e_2.i.schedule(startTask, 0L, TimeUnit.SECONDS);
            } catch (Exception e3) {
                l_2.a("com.tiktok.appevents.e", e3, 2);
            }
            e_2.g("init_start", EventMeta.build(currentTimeMillis));
            try {
                // latency is the time in milliseconds since currentTimeMillis was read at the
                // start of this branch; for example, a start of 1000 and a current time of 1150
                // give 150.
                e_2.g("init_end", EventMeta.build(null).put("latency", System.currentTimeMillis() - currentTimeMillis));
            } catch (Exception e4) {
            }
        }

        // flushRequested is set before the flush task is queued, so each process start posts the
        // forced flush at most once.
        if (AnalyticsManager.eventsClient != null && !AnalyticsManager.flushRequested.get()) {
            AnalyticsManager.flushRequested.set(true);
            e_2 eventsClient = AnalyticsManager.eventsClient;
            d d2 = d.FORCE_FLUSH;
            eventsClient.getClass();
            eventsClient.c.a(d2.name() + " triggered flush", new Object[0]);
            e_2.c(new MainThreadTask(eventsClient, d2, 2));
        }

        // Sensors Analytics starts last, after the exception handlers and analytics above; logging
        // is on, data is encrypted and phone-state collection is turned off.
        SAConfigOptions sAConfigOptions = new SAConfigOptions("https://action.listening-app.example/api/logs");

        sAConfigOptions.setAutoTrackEventType(3);
        sAConfigOptions.enableLog(true);
        sAConfigOptions.enableEncrypt(true);
        sAConfigOptions.enableTrackInfoByReadPhoneState(false);
        SensorsDataAPI.startWithConfigOptions(this, sAConfigOptions);

    }

}
