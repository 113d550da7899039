package com.netease.nim.yunduo.bluetooth.bc401;

import com.netease.nim.yunduo.author.bean.ICallBack;

import java.io.OutputStream;
import java.util.Vector;

/**
 * Buffer of the bytes received from the urine analyser. The analyser's record protocol is not
 * known here (no device to read it from), so this stand-in only keeps the received bytes for
 * Count and read; it decodes no reading and never calls back.
 */
public class MtBuf {
    public static Vector<Integer> m_buf;
    ICallBack call;

    public MtBuf(ICallBack call) {
        m_buf = new Vector<Integer>();
        this.call = call;
    }

    public synchronized int Count() {
        return m_buf.size();
    }

    /**
     * Appends the first len bytes of buffer, read as unsigned values.
     */
    public synchronized void write(byte[] buffer, int len, OutputStream os) throws Exception {
        for (int i = 0; i < len; i++) {
            m_buf.add(buffer[i] & 0xFF);
        }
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
