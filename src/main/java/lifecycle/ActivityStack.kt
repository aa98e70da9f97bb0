/*
 * Once registered as the application's lifecycle callbacks, it appends each created activity and
 * drops it on destruction, so the list holds live activities oldest first.
 */
package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * The live activities, oldest first, kept as the application sees them created and destroyed.
 */
object ActivityStack : Application.ActivityLifecycleCallbacks {

    /**
     * Weak references let finished activities be collected; an entry may read null until the next
     * destroy sweeps it out.
     */
    @JvmField
    val activities: MutableList<WeakReference<Activity>> = mutableListOf()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(WeakReference(activity))
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Compares by identity and also prunes cleared references, so one destroy can remove
        // several entries.
        activities.removeAll { it.get() == null || it.get() === activity }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
