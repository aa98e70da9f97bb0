/*
 * Holds the tag set, JSON payload and timestamp that subclasses use when building and reporting
 * results.
 */
package app.task;

import com.google.android.gms.internal.ads.p7_2;

import java.util.HashSet;

import org.json.JSONObject;

/**
 * Job with data sent to the callback
 */
public abstract class ParamsTask extends CallbackTask {
	
	public final HashSet tags;
	public final JSONObject params;
	public final long time;
	
	public ParamsTask(final p7_2 request, final HashSet tags, final JSONObject params, final long time) {
		super(request);
		// The tags are copied, so later changes to the caller's set do not reach the task.
		this.tags = new HashSet(tags);
		this.params = params;
		this.time = time;
	}
}
