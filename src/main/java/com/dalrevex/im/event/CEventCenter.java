/*
 * Keeps, for each topic string, a list of listeners in one static map that is guarded by its own
 * lock. Registering and unregistering change these lists under the lock. dispatchEvent copies a
 * topic's list under the lock, then calls each listener's onCEvent outside it on the caller's
 * thread.
 */
package com.dalrevex.im.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Topic-based event bus of the IM client: listeners register for topics and dispatchEvent calls
 * them on the dispatching thread.
 */
public class CEventCenter {
    /**
     * Lists stay in the map after their last listener leaves, and dispatchEvent treats an empty
     * list like a missing one.
     */
    private static final Map<String, List<I_CEventListener>> LISTENERS = new HashMap<>();

    public static void registerEventListener(I_CEventListener listener, String[] topics) {
        if (listener == null || topics == null) {
            return;
        }
        synchronized (LISTENERS) {
            for (String topic : topics) {
                List<I_CEventListener> list = LISTENERS.get(topic);
                if (list == null) {
                    list = new ArrayList<>();
                    LISTENERS.put(topic, list);
                }
                // A listener registered twice for one topic is kept once, so it is called once per
                // dispatch.
                if (!list.contains(listener)) {
                    list.add(listener);
                }
            }
        }
    }

    public static void unregisterEventListener(I_CEventListener listener, String[] topics) {
        if (listener == null || topics == null) {
            return;
        }
        synchronized (LISTENERS) {
            for (String topic : topics) {
                List<I_CEventListener> list = LISTENERS.get(topic);
                if (list != null) {
                    list.remove(listener);
                }
            }
        }
    }

    public static void dispatchEvent(String topic, int msgCode, int resultCode, Object obj) {
        List<I_CEventListener> copy;
        synchronized (LISTENERS) {
            List<I_CEventListener> list = LISTENERS.get(topic);
            if (list == null || list.isEmpty()) {
                return;
            }
            // Calling listeners from a copy lets them register or unregister during a dispatch
            // without touching the list being walked.
            copy = new ArrayList<>(list);
        }
        // No exception is caught here, so a listener that throws stops the listeners after it.
        for (I_CEventListener listener : copy) {
            listener.onCEvent(topic, msgCode, resultCode, obj);
        }
    }
}
