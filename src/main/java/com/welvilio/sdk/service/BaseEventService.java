package com.welvilio.sdk.service;

import android.os.Looper;

import com.welvilio.sdk.agent.business.entity.EventBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the event services: collects EventBeans until collectEvents hands them out. Work runs on
 * the given looper; engine is the engine the service belongs to.
 */
public abstract class BaseEventService<T> {
    protected final Looper looper;
    protected final T engine;
    protected final List<EventBean> events = new ArrayList<EventBean>();

    protected BaseEventService(Looper looper, T engine) {
        this.looper = looper;
        this.engine = engine;
    }

    public void addEvent(EventBean event) {
        if (event == null) {
            return;
        }
        synchronized (events) {
            events.add(event);
        }
    }

    protected void clearEvents() {
        synchronized (events) {
            events.clear();
        }
    }

    /**
     * Returns the collected events and clears them; isEnd asks the service to flush what it still
     * holds first.
     */
    public abstract List<EventBean> collectEvents(boolean isEnd);
}
