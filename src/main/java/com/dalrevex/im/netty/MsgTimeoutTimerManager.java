/*
 * Keeps one scheduled timeout per localId in a concurrent map, run on a single daemon thread.
 * NettyTcpClient calls add for frames it sends with watching on, and remove ends a watch. When a
 * timeout fires, it either resends through the client and schedules the next timeout, or it marks
 * the stored message failed and dispatches it on the "chat_report_message" topic. The second path
 * is taken after MAX_RESEND resends or when the link is down.
 */
package com.dalrevex.im.netty;

import com.dalrevex.im.constants.SendFlag;
import com.dalrevex.im.database.DaoUtilsStore;
import com.dalrevex.im.database.MessageDataEntity;
import com.dalrevex.im.event.CEventCenter;
import com.dalrevex.im.protobuf.MessageProtobuf;
import com.dalrevex.im.protobuf.MessageType;
import com.dalrevex.im.protobuf.MessageTypeUtil;
import com.dalrevex.im.utils.Logs;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Watches sent chat messages until the server's status report for their localId arrives: a
 * message without a report is sent again, and after the last try it is marked failed.
 */
public class MsgTimeoutTimerManager {
    /**
     * Each try waits this long. With MAX_RESEND 2 a message is sent three times, and it is marked
     * failed 15 seconds after the first send if no remove comes.
     */
    static final long TIMEOUT_MS = 5 * 1000;
    static final int MAX_RESEND = 2;

    private final NettyTcpClient client;
    private final Map<String, ScheduledFuture<?>> timers = new ConcurrentHashMap<>();
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "ims-timeout");
        t.setDaemon(true);
        return t;
    });

    public MsgTimeoutTimerManager(NettyTcpClient client) {
        this.client = client;
    }

    /**
     * Watches the message when it is a chat message (a SendClt with a localId); others are ignored.
     */
    public void add(MessageProtobuf.Msg msg) {
        int id = msg.getMessageId();
        // Only frames with these two ids are watched, and only when their payload parses as
        // SendClt.
        if (id != MessageType.CLT_MSG_SENT_STATUS_REPORT.getMsgType() && id != MessageType.CLT_WELCOME_CHAT.getMsgType()) {
            return;
        }
        String localId;
        try {
            localId = MessageTypeUtil.getSendClt(msg).getLocalId();
        } catch (Exception e) {
            return;
        }
        // An empty localId is not watched, and a localId already watched keeps its running timer
        // rather than restarting it.
        if (localId.isEmpty() || timers.containsKey(localId)) {
            return;
        }
        schedule(localId, msg, 0);
    }

    private void schedule(final String localId, final MessageProtobuf.Msg msg, final int tries) {
        timers.put(localId, scheduler.schedule(() -> {
            // A timer removed after it started running finds its entry gone and does nothing,
            // since cancel(false) does not interrupt it.
            if (!timers.containsKey(localId)) {
                return;
            }
            if (tries < MAX_RESEND && client.isActive()) {
                Logs.w("no report for " + localId + ", sending again");
                // The next timer replaces the entry before the resend, so a remove that comes
                // right after the resend finds it and cancels it.
                schedule(localId, msg, tries + 1);
                client.sendMsg(msg, false);
            } else {
                timers.remove(localId);
                onFailed(localId);
            }
        }, TIMEOUT_MS, TimeUnit.MILLISECONDS));
    }

    private void onFailed(String localId) {
        Logs.e("message " + localId + " not reported, marked failed");
        try {
            MessageDataEntity entity = DaoUtilsStore.getInstance().getMessageDaoUtils().queryById(localId);
            if (entity != null) {
                entity.setSendFlag(SendFlag.SEND_FLAG_FAIL.getSendFlag());
                DaoUtilsStore.getInstance().getMessageDaoUtils().insertOrReplace(entity);
            }
            CEventCenter.dispatchEvent("chat_report_message", 0, 0, entity);
        } catch (IllegalStateException e) {
            Logs.e(e.getMessage());
        }
    }

    public void remove(String localId) {
        ScheduledFuture<?> timer = timers.remove(localId);
        if (timer != null) {
            timer.cancel(false);
        }
    }

    public boolean contains(String localId) {
        return timers.containsKey(localId);
    }

    public void clear() {
        // Pending timers are cancelled and the map is emptied, so no resend or failure marking
        // follows.
        for (ScheduledFuture<?> timer : timers.values()) {
            timer.cancel(false);
        }
        timers.clear();
    }
}
