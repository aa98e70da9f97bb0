/*
 * Runs one app-event job for an application id. Type 0 hands the event to EventProcessor, and any
 * other type stores it as a custom app event through EventStore. Each stage is wrapped in a
 * CrashShield guard: the stage is skipped when its class is already marked as crashing, and any
 * throwable is passed to CrashShield instead of escaping run.
 */
package app.event;

import com.facebook.appevents.j_2;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import crashshield.CrashShield;

import java.util.List;

import tracking.ActivityType;
import tracking.CustomEventPersister;
import tracking.EventStore;

public final class AppEventTask implements Runnable {
    public final int taskType;
    public final String applicationId;
    public final j_2 event;
    
    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                if (!CrashShield.isCrashing(EventProcessor.class)) {
                    try {
                        // The null checks run inside the try, so whatever they throw goes to
                        // CrashShield along with any processing error.
                        KotlinIntrinsics.checkNotNullParameter(applicationId, "$applicationId");
                        KotlinIntrinsics.checkNotNullParameter(event, "$event");
                        EventProcessor.INSTANCE.process(applicationId, event);
                        return;
                    } catch (Throwable t) {
                        CrashShield.handleThrowable(EventProcessor.class, t);
                    }
                }

                return;
            }
            default:
                CustomEventPersister persister = CustomEventPersister.INSTANCE;
                if (!CrashShield.isCrashing(CustomEventPersister.class)) {
                    try {
                        KotlinIntrinsics.checkNotNullParameter(applicationId, "$applicationId");
                        KotlinIntrinsics.checkNotNullParameter(event, "$event");
                        // persist takes a list, so the single event is wrapped in a one-element
                        // list.
                        List eventsToPersist = KotlinIntrinsics.listOf(event);
                        EventStore store = EventStore.INSTANCE;
                        // This guard is nested inside the persister's. A throwable from persist is
                        // attributed to EventStore, while one thrown before that point is
                        // attributed to CustomEventPersister.
                        if (!CrashShield.isCrashing(EventStore.class)) {
                            try {
                                EventStore.INSTANCE.persist(ActivityType.CUSTOM_APP_EVENTS, applicationId, eventsToPersist);
                            } catch (Throwable t) {
                                CrashShield.handleThrowable(EventStore.class, t);
                            }
                        }

                    } catch (Throwable t) {
                        CrashShield.handleThrowable(CustomEventPersister.class, t);
                    }
                }

        }

    }
    
    public AppEventTask(String applicationId, j_2 event, int taskType) {
        this.taskType = taskType;
        this.applicationId = applicationId;
        this.event = event;
    }
}
