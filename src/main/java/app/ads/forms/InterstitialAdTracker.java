/*
 * Decides whether an on-screen text field holds sensitive input, and separately acts as a TradPlus
 * interstitial ad listener that records ad events to analytics. isSensitiveField runs a chain of
 * checks and answers true at the first hit: password, card number, name, address and phone; only
 * then does the email result decide. All checks run through ErrorGuard, so a disabled guard or any
 * thrown error yields false. The ad callbacks share static state in AdManager: onAdLoaded stores
 * the ad source that onAdFailed later reports, and onAdImpression and onAdClosed set and clear the
 * interstitialShowing flag. The cache, rewinder and parser hooks either delegate or do nothing.
 */
package app.ads.forms;

import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.load.Option;

import com.teltavik.listen.util.AdManager;
import com.teltavik.listen.util.ClassNameParts;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.interstitial.InterstitialAdListener;

import cache.CacheRequest;
import cache.CacheStrategies;
import cache.CacheStrategy;
import cache.CacheStrategyFactory;

import guard.ErrorGuard;

import java.security.MessageDigest;
import java.util.List;
import java.util.Objects;

import kotlin.collections.e0_2;
import kotlin.text.Regex;

import analytics.Analytics;

import kotlin.Pair;

import parsing.JsonValueParser;

public final class InterstitialAdTracker implements Option.CacheKeyUpdater, InterstitialAdListener, CacheStrategyFactory, JsonValueParser {
    /**
     * The four instances hold no state. They differ only as the objects handed to ErrorGuard, and
     * isSensitiveField uses CARD_CHECKER for every sub-check.
     */
    public static final InterstitialAdTracker CARD_CHECKER = new InterstitialAdTracker();
    public static final InterstitialAdTracker DEFAULT = new InterstitialAdTracker();
    public static final InterstitialAdTracker EMAIL_CHECKER = new InterstitialAdTracker();
    public static final InterstitialAdTracker PASSWORD_CHECKER = new InterstitialAdTracker();

    /**
     * Returns false for any view that is not a TextView. Each input-type test compares the whole
     * input type with ==, so a type that carries extra flag bits fails the test even if it has the
     * matching variation.
     */
    public static final boolean isSensitiveField(View view) {
        if (ErrorGuard.isDisabled(InterstitialAdTracker.class)) {
            return false;
        }
        try {
            if (view instanceof TextView) {
                InterstitialAdTracker interstitialAdTracker = InterstitialAdTracker.CARD_CHECKER;
                TextView textView = (TextView) view;
                boolean isPassword;
                if (!ErrorGuard.isDisabled(interstitialAdTracker)) {
                    try {
                        // Either the password input type or a password transformation counts, so a
                        // field that only masks its text is also caught.
                        isPassword = textView.getInputType() == 128 || (textView.getTransformationMethod() instanceof PasswordTransformationMethod);
                    } catch (Throwable e) {
                        ErrorGuard.logError(interstitialAdTracker, e);
                        isPassword = false;
                    }
                } else {
                    isPassword = false;
                }
                // The card test strips whitespace and runs the Luhn check. A valid card number
                // ends the chain, and control falls to the final return true.
                if (!isPassword && !interstitialAdTracker.isValidCardNumber((TextView) view)) {
                    // person name
                    InterstitialAdTracker nameTracker = InterstitialAdTracker.CARD_CHECKER;
                    TextView nameView = (TextView) view;
                    boolean isName;
                    if (!ErrorGuard.isDisabled(nameTracker)) {
                        try {
                            isName = nameView.getInputType() == 96;
                        } catch (Throwable e) {
                            ErrorGuard.logError(nameTracker, e);
                            isName = false;
                        }
                    } else {
                        isName = false;
                    }
                    if (!isName) {
                        // postal address
                        InterstitialAdTracker addressTracker = InterstitialAdTracker.CARD_CHECKER;
                        TextView addressView = (TextView) view;
                        boolean isAddress;
                        if (!ErrorGuard.isDisabled(addressTracker)) {
                            try {
                                isAddress = addressView.getInputType() == 112;
                            } catch (Throwable e) {
                                ErrorGuard.logError(addressTracker, e);
                                isAddress = false;
                            }
                        } else {
                            isAddress = false;
                        }
                        if (!isAddress) {
                            // phone number
                            InterstitialAdTracker phoneTracker = InterstitialAdTracker.CARD_CHECKER;
                            TextView phoneView = (TextView) view;
                            boolean isPhone;
                            if (!ErrorGuard.isDisabled(phoneTracker)) {
                                try {
                                    isPhone = phoneView.getInputType() == 3;
                                } catch (Throwable e) {
                                    ErrorGuard.logError(phoneTracker, e);
                                    isPhone = false;
                                }
                            } else {
                                isPhone = false;
                            }
                            if (!isPhone) {
                                // email address, by input type or by content
                                InterstitialAdTracker emailTracker = InterstitialAdTracker.CARD_CHECKER;
                                TextView emailView = (TextView) view;
                                boolean isEmail;
                                if (!ErrorGuard.isDisabled(emailTracker)) {
                                    try {
                                        if (emailView.getInputType() == 32) {
                                            isEmail = true;
                                        } else {
                                            String text = ShelfMenuActionListener.textOf(emailView);
                                            if (text != null && text.length() != 0) {
                                                isEmail = Patterns.EMAIL_ADDRESS.matcher(text).matches();
                                            } else {
                                                isEmail = false;
                                            }
                                        }
                                    } catch (Throwable e) {
                                        ErrorGuard.logError(emailTracker, e);
                                        isEmail = false;
                                    }
                                } else {
                                    isEmail = false;
                                }
                                if (isEmail) {
                                    return true;
                                }
                                return false;
                            }
                        }
                    }
                }
                // Reached when any of the password, card, name, address or phone checks matched.
                return true;
            }
        } catch (Throwable e) {
            // An error outside the per-check guards is logged against the class and treated as not
            // sensitive.
            ErrorGuard.logError(InterstitialAdTracker.class, e);
        }
        return false;
    }

    /**
     * Writes nothing into the digest, so this option's value never changes a cache key.
     */
    @Override
    public void update(byte[] data, Object value, MessageDigest digest) {
    }

    // Luhn check on the field's digits, ignoring whitespace
    public boolean isValidCardNumber(TextView textView) {
        // With whitespace removed, the text must be 12 to 19 characters long and made only of
        // digits. Walking from the right, every second digit is doubled, and a doubled value above
        // 9 becomes doubled % 10 + 1; for example, 7 gives 14, then 4 + 1 = 5. For "4111 1111 1111
        // 1111", the eight doubled digits give 7×2 + 8 = 22 and the eight others give 8, so the
        // sum is 30. That is divisible by 10, so the number is valid.
        if (ErrorGuard.isDisabled(this)) {
            return false;
        }
        try {
            String number = new Regex("\\s").replace(ShelfMenuActionListener.textOf(textView), "");
            int length = number.length();
            if (12 <= length && length < 20) {
                int i = length - 1;
                int doubleNext = 0;
                int sum = 0;
                while (i >= 0) {
                    char charAt = number.charAt(i);
                    // Any non-digit character after whitespace removal, such as a dash, rejects
                    // the field at once.
                    if (!Character.isDigit(charAt)) {
                        return false;
                    }
                    int digit = Character.digit(charAt, 10);
                    if (digit >= 0) {
                        if (doubleNext != 0) {
                            int doubled = digit * 2;
                            digit = doubled > 9 ? (doubled % 10) + 1 : doubled;
                        }
                        sum += digit;
                        doubleNext ^= 1;
                        i--;
                    } else {
                        throw new IllegalArgumentException("Char " + charAt + " is not a decimal digit");
                    }
                }
                if (sum % 10 == 0) {
                    return true;
                }
            }
        } catch (Throwable e) {
            ErrorGuard.logError(this, e);
        }
        return false;
    }

    @Override
    public Object parseFloatValue(com.airbnb.lottie.parser.moshi.JsonReader reader, float scale) {
        // Delegates to ScaledValueReader with the scale passed through unchanged.
        return parsing.ScaledValueReader.read(reader, scale);
    }

    @Override
    public CacheStrategy getCacheStrategy(CacheRequest cacheRequest) {
        // Every request gets the same default strategy, whatever it contains.
        return CacheStrategies.DEFAULT;
    }

    @Override
    public void onAdClicked(TPAdInfo tPAdInfo) {
        // A null ad info puts null values in cate and place_id, but the click is still logged with
        // result ok.
        Pair[] pairArr = new Pair[3];
        pairArr[0] = new Pair("cate", tPAdInfo != null ? tPAdInfo.adSourceName : null);
        pairArr[1] = new Pair("place_id", tPAdInfo != null ? tPAdInfo.adSourceId : null);
        pairArr[2] = new Pair("result", "ok");
        Analytics.logEvent("ad_insert_click", e0_2.G(pairArr));
        String interstitialId = AdManager.interstitialId;
        // Each click, impression and close resets AdManager's last-show time.
        AdManager.resetLastShowTime();
    }

    @Override
    public void onAdClosed(TPAdInfo tPAdInfo) {
        String interstitialId = AdManager.interstitialId;
        AdManager.resetLastShowTime();
        // Clears the flag that onAdImpression set, so AdManager sees no interstitial on screen.
        AdManager.interstitialShowing = false;
    }

    @Override
    public void onAdFailed(TPAdError tPAdError) {
        Pair[] pairArr = new Pair[4];
        // The source reported here is the one stored by the last onAdLoaded, so a failure before
        // any load reports whatever those fields held before.
        pairArr[0] = new Pair("cate", AdManager.lastInterstitialSourceName);
        pairArr[1] = new Pair("place_id", AdManager.lastInterstitialSourceId);
        pairArr[2] = new Pair("result", android.support.v4.media.a_2.k("fail_", tPAdError != null ? tPAdError.getErrorMsg() : null));
        // The error code is boxed so it can be null when no error object is given.
        pairArr[3] = new Pair("err_info", tPAdError != null ? Integer.valueOf(tPAdError.getErrorCode()) : null);
        Analytics.logEvent("ad_insert_load", e0_2.G(pairArr));
    }

    @Override
    public void onAdImpression(TPAdInfo tPAdInfo) {
        String interstitialId = AdManager.interstitialId;
        int placement = AdManager.showPlacement;
        // Null source name and id become empty strings before reaching reportInsertShow, along
        // with the placement AdManager recorded for this show.
        String sourceName = tPAdInfo != null ? tPAdInfo.adSourceName : null;
        if (sourceName == null) {
            sourceName = "";
        }
        String sourceId = tPAdInfo != null ? tPAdInfo.adSourceId : null;
        AdManager.reportInsertShow(placement, sourceName, sourceId != null ? sourceId : "");
        AdManager.resetLastShowTime();
        // Marks the interstitial as on screen until onAdClosed clears it.
        AdManager.interstitialShowing = true;
    }

    @Override
    public void onAdLoaded(TPAdInfo tPAdInfo) {
        String interstitialId = AdManager.interstitialId;
        // String.valueOf turns a missing ad info into the text "null", not a null reference, and
        // that text is what later load and failure events report.
        AdManager.lastInterstitialSourceId = String.valueOf(tPAdInfo != null ? tPAdInfo.adSourceId : null);
        String sourceName = AdManager.lastInterstitialSourceName = String.valueOf(tPAdInfo != null ? tPAdInfo.adSourceName : null);
        Pair[] pairArr = new Pair[3];
        pairArr[0] = new Pair("cate", sourceName);
        pairArr[1] = new Pair("place_id", AdManager.lastInterstitialSourceId);
        pairArr[2] = new Pair("result", "ok");
        Analytics.logEvent("ad_insert_load", e0_2.G(pairArr));
    }

    @Override
    public void onAdVideoEnd(TPAdInfo tPAdInfo) {
        List classNames = ClassNameParts.classNames;
        String interstitialId = AdManager.interstitialId;
        Objects.toString(tPAdInfo);
    }

    @Override
    public void onAdVideoError(TPAdInfo tPAdInfo, TPAdError tPAdError) {
        List classNames = ClassNameParts.classNames;
        String interstitialId = AdManager.interstitialId;
        if (tPAdError != null) {
            tPAdError.getErrorMsg();
        }
    }

    @Override
    public void onAdVideoStart(TPAdInfo tPAdInfo) {
        List classNames = ClassNameParts.classNames;
        String interstitialId = AdManager.interstitialId;
        Objects.toString(tPAdInfo);
    }
}
