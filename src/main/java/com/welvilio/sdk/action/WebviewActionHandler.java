/*
 * Parses webview action JSON into a WebviewActionEvent with Gson and turns it into an "action"
 * event with source action 1. The webview type is mapped through mapType, and the element info is
 * formatted as an xpath and an outerHTML. The event time is negated before resolveEventTime so the
 * ActionService corrects it later. Static Base64 helpers for encoding, line wrapping and decoding
 * sit alongside and use BASE64_ALPHABET, where '=' at index 64 marks padding.
 */
package com.welvilio.sdk.action;

import com.welvilio.sdk.agent.business.entity.ActionEventInfoBean;
import com.welvilio.sdk.agent.business.entity.EventBean;
import com.welvilio.sdk.agent.engine.webview.entity.WebviewActionEvent;
import com.welvilio.sdk.common.gson.Gson;
import com.welvilio.sdk.util.CommonUtils;
import com.welvilio.sdk.webview.WebviewActionData;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * webview数据处理器
 */
public class WebviewActionHandler {

    private ActionService service;
    private Gson gson;

    WebviewActionHandler(ActionService service) {
        this.gson = new Gson();
        this.service = service;
    }

    /**
     * Index 64 is the padding character, and both the encoder and the decoder use 64 as the
     * padding marker.
     */
    private static final String BASE64_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=";

    final void onWebviewData(WebviewActionData webviewData) {
        try {
            if (webviewData == null || webviewData.getJson() == null) {
                return;
            }
            // Missing JSON or a null parse result returns silently, and any Throwable while
            // parsing or sending is swallowed, so malformed JSON drops the event.
            WebviewActionEvent event = gson.fromJson(webviewData.getJson(), WebviewActionEvent.class);
            if (event == null) {
                return;
            }
            sendWebviewEvent(event);
        } catch (Throwable e) {
        }
    }

    private void sendWebviewEvent(WebviewActionEvent event) {
        if (event == null) {
            return;
        }
        EventBean eventBean = new EventBean();
        eventBean.mEventType = "action";
        long launchTime = -CommonUtils.convertTime(event.mEventTime);
        eventBean.mEventTime = service.resolveEventTime(launchTime);

        eventBean.mStateIndex = eventBean.getStateIndex();

        ActionEventInfoBean eventInfo = new ActionEventInfoBean();
        eventInfo.mType = mapType(event.mType);
        eventInfo.mSourceAction = 1;
        eventInfo.mName = event.mName;
        eventInfo.mViewName = event.mViewName;
        // Without mInfo the info field stays unset.
        if (event.mInfo != null) {
            eventInfo.mInfo = "xpath=" + event.mInfo.mXPath + ", outerHTML=" + event.mInfo.mOuterHtml;
        }
        eventInfo.isCustom = false;
        eventInfo.isSlow = false;
        eventInfo.mLoadTime = CommonUtils.convertTime(event.mLoadTime);

        eventBean.mEventInfo = eventInfo;
        eventBean.uploadStateKey();
        service.addEvent(eventBean);
    }

    /**
     * Turns each three input bytes into four 6-bit indexes, marking absent bytes as -1 so their
     * slots become padding. Byte 0x4D gives 77>>2=19 ('T'), then (77&3)<<4=16 ('Q'), then "==",
     * which is "TQ==".
     */
    public static String base64Encode(byte[] data) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // (length+2)/3 rounds up, so one byte still forms a group and an empty array gives "".
        for (int j = 0; j < (data.length + 2) / 3; j++) {
            short[] b = new short[3];
            short[] w = new short[4];
            for (int i = 0; i < 3; i++) {
                int num = j * 3 + i;
                if (num < data.length) b[i] = (short) (data[num] & 0xff);
                else b[i] = -1;
            }
            w[0] = (short) (b[0] >> 2);
            if (b[1] == -1) w[1] = (short) ((b[0] & 0x03) << 4);
            else w[1] = (short) (((b[0] & 0x03) << 4) + ((b[1]) >> 4));
            if (b[1] == -1) w[3] = w[2] = 64;
            else if (b[2] == -1) {
                w[2] = (short) ((b[1] & 0x0f) << 2);
                w[3] = 64;
            } else {
                w[2] = (short) (((b[1] & 0x0f) << 2) + (b[2] >> 6));
                w[3] = (short) (b[2] & 0x3f);
            }
            for (int i = 0; i < 4; i++) bos.write(BASE64_ALPHABET.charAt(w[i]));
        }
        return new String(bos.toByteArray());
    }

    /**
     * Splits the Base64 text into 64-character lines, each prefixed with kind; every line but the
     * last ends in "\n", and the last gets " )" when isSlice. 75 bytes give 100 characters: kind,
     * 64 characters and "\n", then kind and 36 characters.
     */
    public static String wrapBase64(byte[] data, int offset, String kind, boolean isSlice) {
        String base64 = base64Encode(data);
        StringBuffer sb = new StringBuffer();
        int p_max = base64.length();
        int p_step = 64;
        int p = 0;
        while (p < p_max) {
            sb.append(kind);
            if (p + p_step >= base64.length()) {
                sb.append(base64.substring(p));
                if (isSlice) {
                    sb.append(" )");
                }
            } else {
                sb.append(base64.substring(p, p + p_step));
                sb.append("\n");
            }
            p += p_step;
        }
        return sb.toString();
    }

    /**
     * Removes whitespace and returns null unless the length is a multiple of 4. Padding in the
     * third slot yields one byte and in the fourth slot two, and leftover nonzero bits in a padded
     * group return null.
     */
    public static byte[] base64Decode(String str) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = str.getBytes();
        for (int i = 0; i < buf.length; i++) {
            if (!Character.isWhitespace((char) buf[i])) {
                bos.write(buf[i]);
            }
        }
        buf = bos.toByteArray();
        if (buf.length % 4 != 0) {
            return null;
        }
        bos.reset();
        DataOutputStream dos = new DataOutputStream(bos);
        for (int j = 0; j < (buf.length + 3) / 4; j++) {
            short[] w = new short[4];
            short[] b = new short[3];

            for (int i = 0; i < 4; i++) w[i] = (short) BASE64_ALPHABET.indexOf(buf[(j << 2) + i]);
            // "TQ==" gives indexes 19,16,64,64, so b[0]=(19<<2)+(16>>4)=77, which is 0x4D; b[0] is
            // not masked, but writeByte keeps its low 8 bits.
            b[0] = (short) ((w[0] << 2) + (w[1] >> 4));
            if (w[2] == 64) {
                b[1] = b[2] = -1;
                if ((w[1] & 0xf) != 0) return null;
            } else if (w[3] == 64) {
                b[1] = (short) (((w[1] << 4) + (w[2] >> 2)) & 0xff);
                b[2] = -1;
                if ((w[2] & 3) != 0) return null;
            } else {
                b[1] = (short) (((w[1] << 4) + (w[2] >> 2)) & 0xff);
                b[2] = (short) (((w[2] << 6) + w[3]) & 0xff);
            }
            for (int i = 0; i < 3; i++) {
                try {
                    // Slots marked -1 by padding are skipped, and an IOException ends the current
                    // group.
                    if (b[i] >= 0) dos.writeByte(b[i]);
                } catch (IOException e) {
                    break;
                }
            }
        }
        return bos.toByteArray();
    }

    /**
     * 映射数据类型
     */
    private static int mapType(int type) {
        // Webview type 0 maps to 1, type 1 maps to 4, and every other value maps to 0.
        switch (type) {
            case 0:
                return 1;
            case 1:
                return 4;
            default:
                return 0;
        }
    }
}
