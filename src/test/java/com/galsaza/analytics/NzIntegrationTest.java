/*
 * Runs NzIntegration on a real NzStorage under Robolectric and checks what it persists by reading
 * the raw preference strings back and parsing them with org.json. Each test gets a new context,
 * storage and options from setUp. The network is switched off and the flush thresholds are set
 * very high, so every tracked event stays in the stored queue for the assertions to count. The
 * tests cover trimming a full queue, reloading it in a new instance, keeping or resetting the
 * identity when the user changes, and starting over when stored state is corrupt.
 */
package com.galsaza.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.net.ConnectivityManager;

import com.galsaza.analytics.core.NzStorage;
import com.galsaza.analytics.model.NzEvent;
import com.galsaza.analytics.model.NzIdentity;
import com.galsaza.analytics.util.NzOptions;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The persisted event queue and identity rules that every upload rests on. */
@RunWith(RobolectricTestRunner.class)
public class NzIntegrationTest {

    /**
     * Preference keys holding the queued events (a JSON array) and the identity (a JSON object);
     * the tests read them directly to see exactly what was saved.
     */
    private static final String EVENTS = "com.galsaza.analytics.storage.events";
    private static final String IDENTITY = "com.galsaza.analytics.storage.identity";

    private Context context;
    private NzStorage storage;
    private NzOptions options;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Offline, so flushes find no network and keep the queue.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        storage = new NzStorage(context);
        options = new NzOptions();
        options.writeKey = "key";
        options.endpoint = "http://localhost:1";
        // 10000 is far above the at most 52 events any test tracks, so no flush is triggered by
        // size and the saved counts stay exact.
        options.flushBulkSize = 10000;
        options.flushInterval = 3600;
    }

    private static NzEvent event(String name) {
        NzEvent event = new NzEvent();
        event.setEvent(name);
        return event;
    }

    @Test
    public void fullQueueDropsItsOldestHundredAndSurvivesRestart() throws Exception {
        // With a cap of 150, the 151st event overflows; the expected result is the oldest hundred
        // dropped, leaving 151 − 100 = 51 events, e100 through e150.
        options.maxQueueSize = 150;
        NzIntegration integration = new NzIntegration(storage, options, context);
        for (int i = 0; i < 151; i++) {
            integration.trackEvent(event("e" + i));
        }
        JSONArray saved = new JSONArray(storage.getPreference(EVENTS));
        assertEquals(51, saved.length());
        // The first saved event being e100 shows the drop removed events from the head of the
        // queue, not the tail.
        assertEquals("e100", saved.getJSONObject(0).getString("event"));

        // A new instance (a restart) reads the same queue back and keeps adding to it.
        new NzIntegration(storage, options, context).trackEvent(event("after"));
        // 51 + 1 = 52 proves the second instance loaded the saved queue instead of starting empty
        // and overwriting it.
        assertEquals(52, new JSONArray(storage.getPreference(EVENTS)).length());
    }

    @Test
    public void anotherUserClearsTheQueueAndGetsANewUuidWhileTheSameUserKeepsIt() throws Exception {
        NzIntegration integration = new NzIntegration(storage, options, context);
        integration.identify(new NzIdentity("alice"));
        // The identity is stored as JSON with a generated lfapp_uuid; it is kept here so the later
        // identify calls can be compared against it.
        String aliceUuid = new JSONObject(storage.getPreference(IDENTITY)).getString("lfapp_uuid");
        assertNotNull(aliceUuid);

        integration.trackEvent(event("one"));
        integration.identify(new NzIdentity("alice"));
        // Identifying the same externalId again keeps the uuid and leaves the one queued event in
        // place.
        assertEquals(aliceUuid, new JSONObject(storage.getPreference(IDENTITY)).getString("lfapp_uuid"));
        assertEquals(1, new JSONArray(storage.getPreference(EVENTS)).length());

        integration.identify(new NzIdentity("bob"));
        JSONObject bob = new JSONObject(storage.getPreference(IDENTITY));
        assertEquals("bob", bob.getString("externalId"));
        // A different externalId gets a new uuid, and the queue left over from alice is emptied.
        assertNotEquals(aliceUuid, bob.getString("lfapp_uuid"));
        assertEquals(0, new JSONArray(storage.getPreference(EVENTS)).length());
    }

    @Test
    public void corruptStoredStateStartsFresh() throws Exception {
        // Neither stored value parses as JSON; the assertions expect the constructor to fall back
        // to an empty queue and no identity, so the saved queue holds only the new event and it
        // carries no externalId.
        storage.setPreference(EVENTS, "not json");
        storage.setPreference(IDENTITY, "{broken");
        NzIntegration integration = new NzIntegration(storage, options, context);
        integration.trackEvent(event("first"));
        JSONArray saved = new JSONArray(storage.getPreference(EVENTS));
        assertEquals(1, saved.length());
        assertFalse(saved.getJSONObject(0).has("externalId"));
    }
}
