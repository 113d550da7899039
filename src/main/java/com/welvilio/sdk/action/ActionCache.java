/*
 * Pairs the start and end records of user actions by key and turns each matched pair into an
 * "action" event that carries a duration. onActionEvent stores a state-0 record in pendingEvents
 * under its key. A later state-1 record with the same key removes it and calls sendActionEvent,
 * which builds the EventBean and hands it to the ActionService. currentKey and count track
 * repeated starts with one key, so only the last matching end emits. flushAll emits whatever is
 * still pending at one shared end time and resets that tracking, while toHex and fromHex are
 * standalone hexadecimal converters.
 */
package com.welvilio.sdk.action;

import android.view.View;

import com.welvilio.sdk.agent.business.entity.ActionEventInfoBean;
import com.welvilio.sdk.agent.business.entity.EventBean;
import com.welvilio.sdk.log.LogManager;
import com.welvilio.sdk.method.MethodData;
import com.welvilio.sdk.util.CommonUtils;
import com.welvilio.sdk.util.SafeMap;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

/**
 * 行为缓存类
 */
public class ActionCache {

    private static final String HEX_CHARS = "0123456789ABCDEF";
    private ActionService service;
    /**
     * Holds at most one start record per key; a later start with the same key never replaces the
     * first, so the duration is measured from the earliest start.
     */
    private Map<String, MethodData> pendingEvents;
    /**
     * Key of the first start seen while nothing was tracked; count is how many starts with that
     * key are still open, so two starts and one end with key "a" leave count at 1 and the record
     * pending.
     */
    private String currentKey;
    private int count;


    public ActionCache(ActionService service) {
        this.service = service;
        pendingEvents = new SafeMap<String, MethodData>();
    }

    public final void onActionEvent(MethodData data) {
        if (data.getState() == 0) {
            // 放入缓存
            String key = data.getKey();
            if (key == null) {
                return;
            }
            if (currentKey == null) {
                currentKey = key;
                count = 1;
            } else {
                if (key.equals(currentKey)) {
                    count++;
                } else {
                    // A start with a different key is only logged here, yet it is still stored
                    // below and is closed by its first matching end.
                    LogManager.getLogger().log("miKey=%s,mCurrentDataKey=%s", key, currentKey);
                }
            }
            synchronized (pendingEvents) {
                if (!pendingEvents.containsKey(key)) {
                    pendingEvents.put(key, data);
                }
            }
        } else if (data.getState() == 1) {
            // 接收：移除并且发送
            MethodData preData;
            synchronized (pendingEvents) {
                String key = data.getKey();
                if (key == null) {
                    return;
                }
                preData = pendingEvents.get(key);
                if (preData == null) {
                    return;
                }
                // For the tracked key an end only decrements count, and the event is sent once the
                // last open start closes, using the first stored start record.
                if (key.equals(currentKey)) {
                    count--;
                    if (count == 0) {
                        currentKey = null;
                        pendingEvents.remove(key);
                        sendActionEvent(preData, data.getTimestamp());
                    }
                } else {
                    pendingEvents.remove(key);
                    sendActionEvent(preData, data.getTimestamp());
                }
            }
        }
    }

    private void sendActionEvent(MethodData preData, long endTime) {
        if (preData == null) {
            return;
        }
        EventBean eventBean = new EventBean();
        eventBean.mEventType = "action";
        long launchTime = preData.getEventTime();
        // The service may replace a zero or negative start time with an absolute one; the duration
        // set below is the end timestamp minus the stored start timestamp.
        eventBean.mEventTime = service.resolveEventTime(launchTime);

        eventBean.mStateIndex = eventBean.getStateIndex();

        ActionEventInfoBean eventInfo = new ActionEventInfoBean();
        eventInfo.mType = 1;
        eventInfo.mSourceAction = 0;
        eventInfo.mName = (preData.getName() == null) ? View.class.getSimpleName() : preData.getName();
        eventInfo.mViewName = preData.getViewName();
        // formatTarget can return null, and string concatenation then appends the text "null".
        eventInfo.mInfo = preData.getInfo() + formatTarget(preData.getTarget(), preData.getTargetInfo());
        eventInfo.isCustom = false;
        eventInfo.isSlow = false;
        eventInfo.mLoadTime = CommonUtils.convertTime(endTime - preData.getTimestamp());

        eventBean.mEventInfo = eventInfo;
        eventBean.uploadStateKey();
        service.addEvent(eventBean);
    }

    /**
     * Yields "(target,targetInfo)" when both are set, "(target" when only target is set,
     * "(targetInfo)" when only targetInfo is set, and null when neither is set.
     */
    private static String formatTarget(String target, String targetInfo) {
        try {
            String targetName = null;
            if (target != null) {
                targetName = "(" + target;
            }
            if (target != null && targetInfo != null) {
                targetName = targetName + "," + targetInfo + ")";
            } else {
                if (target == null && targetInfo != null) {
                    targetName = "(" + targetInfo + ")";
                }
            }
            return targetName;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 刷新缓存
     */
    public final void flushAll(long endTime) {
        // Unsynchronized early exit; the map is iterated below only while holding its lock.
        if (pendingEvents.isEmpty()) {
            return;
        }
        synchronized (pendingEvents) {
            Iterator<Map.Entry<String, MethodData>> iterator = pendingEvents.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, MethodData> entry = iterator.next();
                MethodData data = entry.getValue();
                // The entry is removed through the iterator before sending, so the map changes
                // without breaking iteration; every pending record gets the same endTime.
                iterator.remove();
                sendActionEvent(data, endTime);
            }
            // Resetting the tracking means the next start begins a fresh count.
            currentKey = null;
            count = 0;
        }
    }

    private void clear() {
        synchronized (pendingEvents) {
            pendingEvents.clear();
        }
    }

    private ActionCache() {
    }

    /**
     * 转16进制字符串
     *
     * @param raw byte数组
     * @return 16进制字符串
     */
    public static String toHex(byte raw[]) {
        // Writes two uppercase hex digits per byte, high nibble first; byte -1 masks to 255 and
        // becomes "FF", and an empty array gives "".
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        for (int i = 0; i < raw.length; i++) {
            short s = (short) (raw[i] & 0xff);
            bos.write(HEX_CHARS.charAt((byte) (s >> 4)));
            bos.write(HEX_CHARS.charAt((byte) (s & 0xf)));
        }
        return new String(bos.toByteArray());
    }


    /**
     * Removes whitespace, returns null for an odd number of digits, and packs each digit pair into
     * one byte with lower case accepted, so "0a ff" becomes {0x0A, 0xFF}.
     */
    public static byte[] fromHex(String str) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = str.getBytes();
        for (int i = 0; i < buf.length; i++) {
            if (!Character.isWhitespace((char) buf[i])) {
                bos.write(buf[i]);
            }
        }
        buf = bos.toByteArray();
        if (buf.length % 2 != 0) {
            return null;
        }
        bos.reset();
        // bos was reset, so the result holds only the decoded bytes; writeByte keeps the low 8
        // bits, turning 255 into -1.
        DataOutputStream dos = new DataOutputStream(bos);
        for (int i = 0; i < buf.length; i += 2) {
            try {
                dos.writeByte((((byte) HEX_CHARS.indexOf(Character.toUpperCase((char) buf[i]))) << 4) + ((byte) HEX_CHARS.indexOf(Character.toUpperCase((char) buf[i + 1]))));
            } catch (IOException e) {
            }
        }
        return bos.toByteArray();
    }


}
