/*
 * When it receives a message whose what is 1, checks whether Google Play services are usable on
 * the device. If the failure is one the user can resolve, it posts the library's error
 * notification. All other messages are ignored.
 */
package app.availability;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.internal.base.zaq;

public final class AvailabilityHandler extends zaq {
    public final GoogleApiAvailability availability;
    
    public final Context context;
    
    @Override
    public final void handleMessage(Message msg) {
        int prima = msg.what;
        if (prima != 1) {
            return;
        }
        GoogleApiAvailability googleApiAvailability = this.availability;
        Context context = this.context;
        int googlePlayServicesAvailable = googleApiAvailability.isGooglePlayServicesAvailable(context);
        boolean resolvableError = googleApiAvailability.isUserResolvableError(googlePlayServicesAvailable);
        if (resolvableError) {
            googleApiAvailability.showErrorNotification(context, googlePlayServicesAvailable);
        }
    }
    
    public AvailabilityHandler(GoogleApiAvailability availability, Context context) {
        // Uses the constructing thread's looper when it has one and otherwise the main looper, so
        // the handler can be built from a thread without a looper.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.availability = availability;
        // Keeps the application context instead of the one passed in, so the handler does not keep
        // an activity alive.
        this.context = context.getApplicationContext();
    }
}
