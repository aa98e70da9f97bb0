// Plain stand-in for the Open Measurement code that Google ads carry (its packed names), which no registry serves.
package subscriber;

/**
 * Stand-in for a measurement subscriber: its tag and the callback told of data and changes.
 */
public class Subscriber {
    public interface Callback {
        void onData(String data, long time);

        void onChange(String change, long time);
    }

    public final Object tag;
    public final Callback callback;

    public Subscriber(Object tag, Callback callback) {
        this.tag = tag;
        this.callback = callback;
    }
}
