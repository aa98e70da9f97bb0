package app.task;

/**
 * Job which passes null to the request
 */
public final class EmptyTask extends CallbackTask {
	
	/**
	 * A final class with a protected constructor can only be created from inside app.task.
	 */
	protected EmptyTask() {
		super(null);
	}
	
	@Override
	public Object doInBackground(final Object[] params) {
		request.a(null);
		return null;
	}
}
