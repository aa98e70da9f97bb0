// Plain stand-in for the TikTok business SDK's configuration (TTConfig), which no registry serves.
package analytics;

import android.content.Context;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * The analytics SDK's settings: the TikTok app ids and access token the app sets, and the app id
 * (the package name) the SDK starts from.
 */
public final class AdConfig {
    public final Context context;
    public String appId;
    public String ttId;
    public String ttAppId;
    public String[] appIds;
    public BigInteger appIdNumber;
    public List<String> eventList = new ArrayList<>();
    public boolean enableEvents = true;
    public int flushInterval = 15;

    public AdConfig(Context context) {
        this.context = context.getApplicationContext();
        this.appId = context.getPackageName();
    }
}
