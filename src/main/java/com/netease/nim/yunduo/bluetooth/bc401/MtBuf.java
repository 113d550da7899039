package com.netease.nim.yunduo.bluetooth.bc401;

import com.netease.nim.yunduo.author.bean.ICallBack;

import java.io.OutputStream;
import java.util.Locale;
import java.util.Vector;

/**
 * Buffer of the bytes received from the urine analyser (BC401). The bytes are gathered until a
 * whole record is in: 0x93 0x8E, the payload length, the payload (year - 2000, month, day, hour,
 * minute, second, then one byte per item in ITEMS order) and a checksum (the payload's sum, low
 * byte). Each record is handed to the callback as the JSON its callers read ("code" bc401,
 * "time", one value per item); then the measurement is over (callStop "BC01").
 */
public class MtBuf {
    public static Vector<Integer> m_buf;
    ICallBack call;

    private static final int HEAD1 = 0x93;
    private static final int HEAD2 = 0x8E;
    /** The items of a record, in the order the analyser sends them. */
    static final String[] ITEMS = {"URO", "BLD", "BIL", "KET", "GLU", "PRO", "PH", "NIT", "LEU", "SG", "VC"};
    /** The grade texts of the qualitative items, by the grade byte. */
    private static final String[] GRADES = {"-", "+-", "+1", "+2", "+3", "+4"};

    public MtBuf(ICallBack call) {
        m_buf = new Vector<Integer>();
        this.call = call;
    }

    public synchronized int Count() {
        return m_buf.size();
    }

    /**
     * Appends the first len bytes of buffer, read as unsigned values, and hands on every whole
     * record that the buffer then holds.
     */
    public synchronized void write(byte[] buffer, int len, OutputStream os) throws Exception {
        for (int i = 0; i < len; i++) {
            m_buf.add(buffer[i] & 0xFF);
        }
        while (true) {
            // Bytes before a record's head are dropped.
            while (m_buf.size() >= 2 && !(m_buf.get(0) == HEAD1 && m_buf.get(1) == HEAD2)) {
                m_buf.remove(0);
            }
            if (m_buf.size() < 3 || m_buf.size() < 4 + m_buf.get(2)) {
                return;
            }
            int length = m_buf.get(2);
            int[] payload = new int[length];
            int sum = 0;
            for (int i = 0; i < length; i++) {
                payload[i] = m_buf.get(3 + i);
                sum += payload[i];
            }
            boolean valid = (sum & 0xFF) == m_buf.get(3 + length) && length == 6 + ITEMS.length;
            for (int i = 0; i < 4 + length; i++) {
                m_buf.remove(0);
            }
            if (valid) {
                call.call(record(payload));
                call.callStop("BC01");
            }
        }
    }

    private static String record(int[] p) {
        StringBuilder json = new StringBuilder(String.format(Locale.US,
                "{\"code\":\"bc401\",\"time\":\"%04d-%02d-%02d %02d:%02d:%02d\"",
                2000 + p[0], p[1], p[2], p[3], p[4], p[5]));
        for (int i = 0; i < ITEMS.length; i++) {
            String value = value(ITEMS[i], p[6 + i]);
            json.append(",\"").append(ITEMS[i]).append("\":\"").append(value).append('"');
            if ("BLD".equals(ITEMS[i])) {
                // The result screen shows the blood item under "BLO".
                json.append(",\"BLO\":\"").append(value).append('"');
            }
        }
        return json.append('}').toString();
    }

    /** PH in tenths (65 is 6.5), SG in thousandths above 1 (15 is 1.015), the others as grades. */
    private static String value(String item, int b) {
        if ("PH".equals(item)) {
            return String.format(Locale.US, "%.1f", b / 10.0);
        }
        if ("SG".equals(item)) {
            return String.format(Locale.US, "%.3f", 1 + b / 1000.0);
        }
        return b < GRADES.length ? GRADES[b] : "+" + (b - 1);
    }

    /**
     * Moves up to buf.length values from the front of the buffer and returns how many were moved.
     */
    public synchronized int read(int[] buf) {
        int num = Math.min(buf.length, m_buf.size());
        for (int i = 0; i < num; i++) {
            buf[i] = m_buf.remove(0);
        }
        return num;
    }
}
