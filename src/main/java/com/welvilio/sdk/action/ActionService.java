/*
 * Receives action, webview and RnActionData messages on a Looper thread and routes each to the
 * cache or handler that builds its event. It also owns the correction of event times that are
 * still relative. Builders call resolveEventTime: a negative time increments pendingCount, and the
 * next non-negative time, or a collection pass, rewrites negative times through
 * AgentConfig.correctTime. collectEvents snapshots and clears the event list, first flushing open
 * actions when isEnd is set.
 */
package com.welvilio.sdk.action;

import android.os.Looper;
import android.os.Message;

import com.welvilio.sdk.agent.business.entity.EventBean;
import com.welvilio.sdk.config.AgentConfig;
import com.welvilio.sdk.log.LogManager;
import com.welvilio.sdk.method.MethodData;
import com.welvilio.sdk.service.BaseEventService;
import com.welvilio.sdk.webview.WebviewActionData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 行为服务类
 */
public final class ActionService extends BaseEventService<ActionEngine> {

    /**
     * These codes are matched against msg.what in dispatchMessage; any other code is ignored.
     */
    private static int MSG_ACTION = 1;
    private static int MSG_WEBVIEW = 2;
    private static int MSG_RN = 3;

    private final ActionCache cache = new ActionCache(this);
    private final WebviewActionHandler webviewHandler = new WebviewActionHandler(this);
    private final ActionFileHandler fileHandler = new ActionFileHandler(this);
    private final AtomicInteger pendingCount = new AtomicInteger(0);

    public ActionService(Looper looper) {
        super(looper, ActionEngine.Holder.INSTANCE);
    }

    final void dispatchMessage(Message msg) {
        try {
            // A null obj is dropped; an obj of the wrong type raises ClassCastException, which is
            // caught and logged like any other exception, so one bad message does not stop later
            // ones.
            if (msg.obj == null) {
                return;
            }
            if (msg.what == MSG_ACTION) {
                final MethodData data = (MethodData) msg.obj;
                handleActionData(data);
            } else if (msg.what == MSG_WEBVIEW) {
                final WebviewActionData webviewData = (WebviewActionData) msg.obj;
                handleWebviewData(webviewData);
            } else if (msg.what == MSG_RN) {
                final ActionFileHandler.RnActionData rnData = (ActionFileHandler.RnActionData) msg.obj;
                handleRnData(rnData);
            }
        } catch (Exception e) {
            LogManager.getLogger().log("ActionService handleWork is error %s.", e);
        }
    }

    private void handleRnData(ActionFileHandler.RnActionData rnData) {
        fileHandler.onRnData(rnData);
    }

    private void handleActionData(MethodData data) {
        cache.onActionEvent(data);
    }

    private void handleWebviewData(WebviewActionData webviewData) {
        webviewHandler.onWebviewData(webviewData);
    }

    @Override
    public final List<EventBean> collectEvents(boolean isEnd) {
        synchronized (events) {
            // Flushing runs before correction so flushed actions are corrected too, and the copy
            // is taken before clearEvents, so the returned list does not change when events is
            // cleared.
            if (isEnd) {
                flushEvents();
            }
            correctPendingTimes();
            List<EventBean> eventList = new ArrayList<EventBean>(events);
            clearEvents();
            return eventList;
        }
    }

    final long resolveEventTime(long eventTime) {
        // Zero stands for "now" and is replaced by the current event time before the sign check.
        if (eventTime == 0) {
            eventTime = AgentConfig.currentEventTime();
        }
        if (eventTime < 0) {
            // 负号表示当前Event时间戳仍然是一个相对时间
            pendingCount.incrementAndGet();
        } else {
            correctPendingTimes();
        }
        return eventTime;
    }

    private void correctPendingTimes() {
        // The unsynchronized pre-check skips the lock when nothing is pending; the counter drops
        // by one for each negative event found.
        if (!events.isEmpty() && pendingCount.get() > 0) {
            synchronized (events) {
                for (int index = 0; index < events.size(); index++) {
                    EventBean event = events.get(index);
                    if (event.mEventTime < 0) {
                        pendingCount.decrementAndGet();
                        event.correctEventTime(AgentConfig.correctTime(event.mEventTime));
                    }
                }
            }
        }
    }

    private void flushEvents() {
        long endTime = AgentConfig.currentTime();
        // Resolving an absolute time triggers correction of pending relative times before the
        // cache emits its remaining actions at endTime; the returned time is not used.
        resolveEventTime(0);
        cache.flushAll(endTime);
    }
}
