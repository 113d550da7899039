package com.dalrevex.im.event;

/**
 * Receiver of the events that CEventCenter dispatches.
 */
public interface I_CEventListener {
    void onCEvent(String topic, int msgCode, int resultCode, Object obj);
}
