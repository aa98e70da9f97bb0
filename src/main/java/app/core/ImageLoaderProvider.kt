/*
 * Collects many SDK callback and parser interfaces onto one class. Most of its overrides are
 * empty, return fixed values or throw UnsupportedOperationException, and only a few do real work.
 * The companion object holds the process-wide coil ImageLoader: imageLoader() reads the volatile
 * field, then checks again under LOCK before building, so threads calling it for the first time at
 * once all get one loader. The other working paths are parse(), which turns a Lottie JSON value
 * into a scaled PointF; isIntegrityViolation(), which runs a ModelManager prediction wrapped in
 * ExceptionGuard calls; and zza_3(), which maps integer codes to zzbdo constants.
 */
package app.core

import android.content.Context
import android.graphics.PointF
import android.graphics.drawable.Drawable

import coil.ImageLoader
import coil.ImageLoaderFactory

import com.airbnb.lottie.parser.moshi.JsonReader
import com.facebook.s_2
import com.google.android.gms.ads.internal.util.zzbd
import com.google.android.gms.ads.internal.util.zzbl
import com.google.android.gms.ads.internal.util.zzbv
import com.google.android.gms.ads.internal.util.zze
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.zas
import com.google.android.gms.internal.ads.m1_2
import com.google.android.gms.internal.ads.zzack
import com.google.android.gms.internal.ads.zzacm
import com.google.android.gms.internal.ads.zzadv
import com.google.android.gms.internal.ads.zzadx
import com.google.android.gms.internal.ads.zzaes
import com.google.android.gms.internal.ads.zzaet
import com.google.android.gms.internal.ads.zzafa
import com.google.android.gms.internal.ads.zzalt
import com.google.android.gms.internal.ads.zzalv
import com.google.android.gms.internal.ads.zzan
import com.google.android.gms.internal.ads.zzbdo
import com.google.android.gms.internal.ads.zzbpu
import com.google.android.gms.internal.ads.zzbpv
import com.google.android.gms.internal.ads.zzbqb
import com.google.android.gms.internal.ads.zzccr
import com.google.android.gms.internal.ads.zzdv
import com.google.android.gms.internal.ads.zzhbs
import com.google.android.gms.internal.ads.zzhbt
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.teltavik.listen.R
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.LoadAdEveryLayerListener

import guard.ExceptionGuard
import org.greenrobot.eventbus.Logger
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.ml.ModelManager.Task as ModelTask
import parser.JsonPoints
import parser.ValueParser
import setup.Initializer

import java.util.logging.Level

import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

import org.json.JSONObject

/**
 * 複数の SDK インターフェースを実装する共有クラス。
 * coil の ImageLoader はプロセス内で 1 回だけ生成され、以後は共有される。
 */
class ImageLoaderProvider() : LoadAdEveryLayerListener, zzbl, zzbv,
    RewardItem, Continuation<Any?, Any?>, zas, zzack, zzadx, m1_2, zzalt, zzhbt, zzccr, zzbqb, zzbd, Logger, ValueParser {

    /**
     * Both Int constructors discard their arguments and produce the same object as the no-argument
     * constructor.
     */
    constructor(kind: Int) : this()

    constructor(kind: Int, extra: Int) : this()

    /**
     * Initializer.initialize runs with the given context during construction, so it has finished
     * before the caller receives the instance.
     */
    constructor(context: Context) : this() {
        Initializer.initialize(context)
    }

    companion object {
        @JvmField
        var enabled = false

        @JvmField
        var active = false

        /**
         * Volatile so that a loader stored inside the synchronized block in imageLoader() is
         * visible to the unlocked read on other threads; it stays null until the first
         * imageLoader() call.
         */
        @Volatile
        @JvmField
        var sharedImageLoader: ImageLoader? = null

        @JvmField
        val INSTANCE = ImageLoaderProvider()

        /**
         * imageLoader() synchronizes on this object, which keeps its lock separate from INSTANCE
         * and SECOND_INSTANCE.
         */
        @JvmField
        val LOCK = ImageLoaderProvider()

        @JvmField
        val SECOND_INSTANCE = ImageLoaderProvider()

        @JvmStatic
        fun markReferrerUpdated() {
            // Sets the is_referrer_updated flag in the Facebook SDK app event preferences. apply()
            // updates the in-memory preferences at once and writes to disk in the background, so a
            // read in the same process sees true straight away.
            val sharedPreferences = s_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putBoolean("is_referrer_updated", true).apply()
        }

        /**
         * Returns the shared image loader, creating it once on first use.
         * When the application context is the app itself, the loader gets its own HTTP client and cover drawables.
         */
        @JvmStatic
        fun imageLoader(context: Context): ImageLoader {
            // Once the loader exists, this read returns it without taking the lock.
            sharedImageLoader?.let { return it }
            synchronized(LOCK) {
                // Second check under the lock: another thread may have built and stored the loader
                // while this one waited, and building again would leave two loaders in use.
                sharedImageLoader?.let { return it }
                // An application that implements ImageLoaderFactory (App) builds the loader with its
                // own client and cover drawables; any other context gets a default loader built from
                // the context passed in.
                val factory = context.applicationContext as? ImageLoaderFactory
                val loader = factory?.newImageLoader() ?: ImageLoader.Builder(context).build()
                // Stored before returning, so every later call returns this same loader, whether
                // it goes through the lock or not.
                sharedImageLoader = loader
                return loader
            }
        }

        @JvmStatic
        fun invariantType(type: KType): KTypeProjection {
            // Same result as KTypeProjection.invariant(type): the projection carries neither in
            // nor out variance.
            return KTypeProjection(KVariance.INVARIANT, type)
        }
    }

    /**
     * Returns -1 for every input and never reads the argument.
     */
    override fun a(input: zzadv): Long {
        return -1L
    }

    /**
     * Runs MTML integrity detection on the given text.
     *
     * @param text the text to check
     * @return true when the detected integrity type is not "none"
     */
    fun isIntegrityViolation(text: String): Boolean {
        // When the guard reports this object as blocked, the method answers false, meaning no
        // violation.
        if (ExceptionGuard.isBlocked(this)) {
            return false
        }
        val blocked = try {
            ExceptionGuard.isBlocked(this)
        } catch (exception: Throwable) {
            ExceptionGuard.handle(this, exception)
            return false
        }
        var result: String? = null
        if (!blocked) {
            try {
                // The model gets a 30-element feature vector filled with zeros, so only the text
                // changes from one call to the next.
                val features = FloatArray(30)
                for (i in 0 until 30) {
                    features[i] = 0.0f
                }
                val results = ModelManager.predict(
                    ModelTask.MTML_INTEGRITY_DETECT,
                    arrayOf(features),
                    arrayOf(text),
                )
                // A null result array and a null first entry are both turned into "none", so a
                // missing prediction reads as no violation.
                result = if (results != null) {
                    results[0] ?: "none"
                } else {
                    "none"
                }
            } catch (exception: Throwable) {
                // If ExceptionGuard.handle itself throws while handling the prediction failure,
                // that second throwable goes to the guard as well, and the method returns false.
                try {
                    ExceptionGuard.handle(this, exception)
                } catch (nested: Throwable) {
                    ExceptionGuard.handle(this, nested)
                    return false
                }
            }
        }
        // Example: a prediction of "none" gives false, and any other label gives true.
        return try {
            "none" != result
        } catch (exception: Throwable) {
            ExceptionGuard.handle(this, exception)
            false
        }
    }

    override fun parse(
        reader: JsonReader,
        scale: Float,
    ): Any {
        // peek() does not consume the token, so whichever branch is chosen still reads the whole
        // value from its start.
        val token = reader.peek()
        return when (token) {
            // Arrays and objects are both passed to JsonPoints.toPoint with the same scale; only a
            // bare number is handled in this method.
            JsonReader.Token.BEGIN_ARRAY -> JsonPoints.toPoint(reader, scale)
            JsonReader.Token.BEGIN_OBJECT -> JsonPoints.toPoint(reader, scale)
            JsonReader.Token.NUMBER -> {
                // Reads two numbers in a row as x and then y, each multiplied by scale. For
                // example, values 3 and 4 with scale 2 give the point (6, 8). Any values left in
                // the enclosing container are then skipped, so the reader stops just before its
                // closing token.
                PointF(
                    reader.nextDouble().toFloat() * scale,
                    reader.nextDouble().toFloat() * scale,
                ).also {
                    while (reader.hasNext()) {
                        reader.skipValue()
                    }
                }
            }
            else -> throw IllegalArgumentException("Cannot convert json to point. Next token is $token")
        }
    }

    /**
     * The reward amount is 1 for every instance.
     */
    override fun getAmount(): Int = 1

    override fun getType(): String = ""

    /**
     * Both log overloads print to standard output with the level as a prefix, for example
     * "[WARNING] message". The three-argument form then prints the throwable's stack trace to the
     * same stream.
     */
    override fun log(level: Level, message: String) {
        println("[$level] $message")
    }

    override fun log(level: Level, message: String, throwable: Throwable) {
        println("[$level] $message")
        throwable.printStackTrace(System.out)
    }

    /**
     * Every layered ad-load callback is a no-op; the class only meets the listener contract.
     */
    override fun onAdAllLoaded(allLoaded: Boolean) { }

    override fun onAdIsLoading(adUnitId: String?) { }

    override fun onAdStartLoad(adUnitId: String?) { }

    override fun onBiddingEnd(info: TPAdInfo?, error: TPAdError?) { }

    override fun onBiddingStart(info: TPAdInfo?) { }

    override fun oneLayerLoadFailed(error: TPAdError?, info: TPAdInfo?) { }

    override fun oneLayerLoadStart(info: TPAdInfo?) { }

    override fun oneLayerLoaded(info: TPAdInfo?) { }

    /**
     * Treats the task result as a Boolean: false becomes an ApiException with status code 13, and
     * true gives null. Reading task.result throws if the task failed, and the cast throws if the
     * result is not a Boolean.
     */
    override fun then(task: Task<Any?>): Any? {
        if (!(task.result as Boolean)) {
            throw ApiException(Status(13, "listener already unregistered"))
        }
        return null
    }

    /**
     * zzD, zzO and zzw each throw UnsupportedOperationException on every call, so callers must not
     * reach them on this object.
     */
    override fun zzD() {
        throw UnsupportedOperationException()
    }

    override fun zzO(map: zzaet) {
        throw UnsupportedOperationException()
    }

    /**
     * Returns 1 whatever format is passed.
     */
    override fun zza(format: zzan): Int {
        return 1
    }

    override fun zzb(input: zzacm) {
    }

    override fun zzc(input: zzacm, data: zzdv) {
    }

    override fun zze(): zzaet {
        return zzaes(-9223372036854775807L, 0L)
    }

    override fun zzg(value: Long) {
    }

    override fun zzw(id: Int, type: Int): zzafa {
        throw UnsupportedOperationException()
    }

    /**
     * zza and zzb_4 pass the object through unchanged in both directions. zzb_4 throws
     * ClassCastException for a non-null value that is not a JSONObject.
     */
    override fun zza(data: JSONObject?): Any? = data

    /**
     * Rejects every format by throwing. This matches zzc, which answers false for any format.
     */
    override fun zzb(format: zzan): zzalv =
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")

    override fun zzc(format: zzan): Boolean = false

    override fun zza(input: zzacm) {
    }

    override fun zzb_4(data: Any?): JSONObject? = data as JSONObject?

    override fun zza_3(action: Int): zzhbs? =
        when (action) {
            // Maps codes in the ranges 0–19, 100–105, 1000–1007, 1100–1108 and 10000–10004 to
            // zzbdo constants. For example, 3 gives AD_FAILED_TO_LOAD and 1101 gives
            // REQUEST_SAVED_TO_CACHE. Codes between those ranges, such as 20 or 106, fall through
            // to null.
            0 -> {
                zzbdo.UNKNOWN_EVENT_TYPE
            }

            1 -> {
                zzbdo.AD_REQUEST
            }

            2 -> {
                zzbdo.AD_LOADED
            }

            3 -> {
                zzbdo.AD_FAILED_TO_LOAD
            }

            4 -> {
                zzbdo.AD_FAILED_TO_LOAD_NO_FILL
            }

            5 -> {
                zzbdo.AD_IMPRESSION
            }

            6 -> {
                zzbdo.AD_FIRST_CLICK
            }

            7 -> {
                zzbdo.AD_SUBSEQUENT_CLICK
            }

            8 -> {
                zzbdo.REQUEST_WILL_START
            }

            9 -> {
                zzbdo.REQUEST_DID_END
            }

            10 -> {
                zzbdo.REQUEST_WILL_UPDATE_SIGNALS
            }

            11 -> {
                zzbdo.REQUEST_DID_UPDATE_SIGNALS
            }

            12 -> {
                zzbdo.REQUEST_WILL_BUILD_URL
            }

            13 -> {
                zzbdo.REQUEST_DID_BUILD_URL
            }

            14 -> {
                zzbdo.REQUEST_WILL_MAKE_NETWORK_REQUEST
            }

            15 -> {
                zzbdo.REQUEST_DID_RECEIVE_NETWORK_RESPONSE
            }

            16 -> {
                zzbdo.REQUEST_WILL_PROCESS_RESPONSE
            }

            17 -> {
                zzbdo.REQUEST_DID_PROCESS_RESPONSE
            }

            18 -> {
                zzbdo.REQUEST_WILL_RENDER
            }

            19 -> {
                zzbdo.REQUEST_DID_RENDER
            }

            100 -> {
                zzbdo.AD_FAILED_TO_LOAD_INVALID_REQUEST
            }

            101 -> {
                zzbdo.AD_FAILED_TO_LOAD_NETWORK_ERROR
            }

            102 -> {
                zzbdo.AD_FAILED_TO_LOAD_TIMEOUT
            }

            103 -> {
                zzbdo.AD_FAILED_TO_LOAD_CANCELLED
            }

            104 -> {
                zzbdo.AD_FAILED_TO_LOAD_NO_ERROR
            }

            105 -> {
                zzbdo.AD_FAILED_TO_LOAD_NOT_FOUND
            }

            1000 -> {
                zzbdo.REQUEST_WILL_UPDATE_GMS_SIGNALS
            }

            1001 -> {
                zzbdo.REQUEST_DID_UPDATE_GMS_SIGNALS
            }

            1002 -> {
                zzbdo.REQUEST_FAILED_TO_UPDATE_GMS_SIGNALS
            }

            1003 -> {
                zzbdo.REQUEST_FAILED_TO_BUILD_URL
            }

            1004 -> {
                zzbdo.REQUEST_FAILED_TO_MAKE_NETWORK_REQUEST
            }

            1005 -> {
                zzbdo.REQUEST_FAILED_TO_PROCESS_RESPONSE
            }

            1006 -> {
                zzbdo.REQUEST_FAILED_TO_UPDATE_SIGNALS
            }

            1007 -> {
                zzbdo.REQUEST_FAILED_TO_RENDER
            }

            1100 -> {
                zzbdo.REQUEST_IS_PREFETCH
            }

            1101 -> {
                zzbdo.REQUEST_SAVED_TO_CACHE
            }

            1102 -> {
                zzbdo.REQUEST_LOADED_FROM_CACHE
            }

            1103 -> {
                zzbdo.REQUEST_PREFETCH_INTERCEPTED
            }

            1104 -> {
                zzbdo.REQUESTED_CACHE_KEY_FROM_SERVICE_SUCCEEDED
            }

            1105 -> {
                zzbdo.REQUESTED_CACHE_KEY_FROM_SERVICE_FAILED
            }

            1106 -> {
                zzbdo.NOTIFIED_CACHE_HIT_TO_SERVICE_SUCCEEDED
            }

            1107 -> {
                zzbdo.NOTIFIED_CACHE_HIT_TO_SERVICE_FAILED
            }

            1108 -> {
                zzbdo.REQUEST_FAILED_TO_LOAD_FROM_CACHE
            }

            10000 -> {
                zzbdo.BANNER_SIZE_INVALID
            }

            10001 -> {
                zzbdo.BANNER_SIZE_VALID
            }

            10002 -> {
                zzbdo.ANDROID_WEBVIEW_CRASH
            }

            10003 -> {
                zzbdo.OFFLINE_UPLOAD
            }

            10004 -> {
                zzbdo.DELAY_PAGE_LOAD_CANCELLED_AD
            }

            else -> {
                // An unlisted code returns null instead of throwing, so callers must handle a
                // missing constant.
                null
            }
        }

    override fun zza(data: Any?) {
        // The argument is cast to zzbpu before the log line and to zzbpv after it. A value that is
        // not a zzbpu throws before anything is logged, and one that is a zzbpu but not a zzbpv
        // throws after the message is written, without reaching zzc().
        val session = data as zzbpu
        zze.zza("Ending javascript session.")
        (session as zzbpv).zzc()
    }
}
