/*
 * Runs with the plain Application, not the app's own, and sets up androidx startup's
 * InitializationProvider by hand so the app's initializers run. The test registers itself on the
 * default EventBus and sends a ringing phone-state broadcast. It then collects the CallStatusEvent
 * objects posted in reply: none while the setting is off, and one carrying the call state once it
 * is on.
 */
package com.teltavik.listen.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import androidx.startup.InitializationProvider;

import com.teltavik.listen.data.AppConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import event.CallStatusEvent;

/**
 * Call pause: the manifest's phone-state receiver hands each call state to the read-aloud service
 * as an event, and only while the setting is on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CallPauseReceiverTest {
    /**
     * Filled by onEvent; each test instance starts with an empty list.
     */
    private final List<CallStatusEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(CallStatusEvent event) {
        events.add(event);
    }

    @Before
    public void startUp() {
        // Creating the startup provider under its authority runs the registered initializers,
        // because the app's own Application class is not used here.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.teltavik.listen.androidx-startup");
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering stops a finished test instance from receiving later events.
        EventBus.getDefault().unregister(this);
    }

    private void ring() {
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // Running the main looper until it is idle delivers the broadcast to the receiver before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aRingingCallReachesTheServiceOnlyWhileTheSettingIsOn() {
        // The setting starts off, so the first ring must post nothing.
        ring();
        assertTrue(events.isEmpty());

        AppConfig.INSTANCE.setCallPauseEnable(true);
        ring();
        assertEquals(1, events.size());
        assertEquals("call_status_change", events.get(0).getAction());
        assertEquals(TelephonyManager.EXTRA_STATE_RINGING, events.get(0).getText());
    }
}
