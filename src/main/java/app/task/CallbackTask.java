package app.task;

import android.os.AsyncTask;

import com.google.android.gms.internal.ads.p7_2;

import listener.ResultListener;

/**
 * Job which notifies a listener when it finishes
 */
public abstract class CallbackTask extends AsyncTask {
	
	public final p7_2 request;
	/**
	 * May stay null; deliver then does nothing.
	 */
	public ResultListener listener; // notified when the task finishes
	
	public CallbackTask(final p7_2 request) {
		this.request = request;
	}
	
	// notifies the listener
	public void deliver(final String result) {
		if (listener != null) {
			listener.payload = null;
			listener.onResult();
		}
	}
	
	@Override
	public void onPostExecute(final Object result) {
		// AsyncTask calls this on the main thread, so doInBackground must return a String or null.
		deliver((String) result);
	}
}
