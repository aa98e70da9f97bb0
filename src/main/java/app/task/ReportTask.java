/*
 * Runs in two modes. Mode 0 always sends the params JSON text through onData to subscribers whose
 * tag is in the task's set. Any other mode first compares params with the request's current data;
 * only when they differ does it store params and report through onChange. The result is built on
 * the background thread and delivered on completion, after which the base listener is notified.
 */
package app.task;

import android.text.TextUtils;

import com.google.android.gms.internal.ads.p7_2;

import registry.SubscriberRegistry;

import subscriber.Subscriber;

import util.JsonUtils;

import java.util.Collections;
import java.util.HashSet;

import org.json.JSONObject;

/**
 * Job which reports changes
 */
public final class ReportTask extends ParamsTask {
	
	public final int mode;
	
	public ReportTask(final p7_2 request, final HashSet tags, final JSONObject params, final long time, final int mode) {
		super(request, tags, params, time);
		this.mode = mode;
	}
	
	@Override
	public void deliver(final String result) {
		// Mode 0 reports unconditionally. Other modes skip reporting when buildResult returned
		// null because the data was unchanged, but the listener is notified in both cases.
		switch (mode) {
			case 0: {
				report(result);
				super.deliver(result);
				break;
			}
			default: {
				// reports it only if there is a result
				if (!TextUtils.isEmpty(result)) report(result);
				super.deliver(result);
			}
		}
	}
	
	public String buildResult() {
		switch (mode) {
			case 0: {
				return params.toString();
			}
			default: {
				final JSONObject data = (JSONObject) (request.a == 27 ? request.b : request.b);
				// no result when the data did not change
				if (JsonUtils.isSame(params, data)) return null;
				// Storing params on the request makes the next comparison use these values, so
				// repeating the same params produces no result.
				request.a(params);
				return params.toString();
			}
		}
	}
	
	public void report(final String result) {
		final HashSet tags = this.tags;
		switch (mode) {
			case 0: {
				final SubscriberRegistry registry = SubscriberRegistry.instance;
				// Iterates an unmodifiable view of the registry's subscribers; with no registry
				// instance nothing is reported.
				if (registry != null) for (final Object item : Collections.unmodifiableCollection(registry.subscribers)) {
					final Subscriber subscriber = (Subscriber) item;
					// finds all subscribers with this tag
					if (tags.contains(subscriber.tag))
						subscriber.callback.onData(result, time); // passes the result to the subscriber
				}
				break;
			}
			default: {
				final SubscriberRegistry registry = SubscriberRegistry.instance;
				if (registry != null) for (final Object item : Collections.unmodifiableCollection(registry.subscribers)) {
					final Subscriber subscriber = (Subscriber) item;
					// finds all subscribers with this tag
					if (tags.contains(subscriber.tag))
						subscriber.callback.onChange(result, time); // passes the change to the subscriber
				}
				break;
			}
		}
	}
	
	@Override
	public Object doInBackground(final Object[] params) {
		switch (mode) {
			case 0: {
				return buildResult();
			}
			default: {
				return buildResult();
			}
		}
	}
	
	@Override
	public void onPostExecute(final Object result) {
		switch (mode) {
			case 0: {
				deliver((String) result);
				break;
			}
			default: {
				deliver((String) result);
				break;
			}
		}
	}
}
