package app.task;

import com.google.android.gms.internal.ads.p7_2;

/**
 * Job which passes null to the request
 */
public final class EmptyTask extends CallbackTask {
	
	/**
	 * A final class with a protected constructor can only be created from inside app.task.
	 */
	protected EmptyTask(final p7_2 request) {
		super(request);
	}
	
	@Override
	public Object doInBackground(final Object[] params) {
		request.a(null);
		return null;
	}
}
