// Plain stand-in for the Open Measurement code that Google ads carry (its packed names), which no registry serves.
package listener;

/**
 * Stand-in for the measurement task queue's completion callback: payload the task that ran,
 * onResult() told when it finished.
 */
public class ResultListener {
    public Object payload;

    public void onResult() {
    }
}
