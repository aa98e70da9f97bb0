/*
 * A failed status result with code 1 whose onSuccess runs the stored callable and casts its value
 * to String.
 */
package app.availability;

import com.google.android.gms.common.zze;

import java.util.concurrent.Callable;

public final class CallableResult extends StatusResult {
    
    public final Callable callable;
    
    @Override
    public final void onSuccess() {
        try {
            String result = (String) this.callable.call();
        } catch (Exception e) {
            // Any checked or unchecked exception from the callable is rethrown wrapped in a
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }
    
    public CallableResult(zze callable) {
        super(false, 1, null, null);
        this.callable = callable;
    }
}
